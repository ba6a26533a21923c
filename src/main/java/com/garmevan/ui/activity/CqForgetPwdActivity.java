/*
 * Runs a screen in three modes, all kept in the mode field. initData reads the mode from the
 * launching Intent. onViewClicked sends each button press to a presenter call chosen by that mode,
 * and the presenter answers through the View2 callbacks. In forgetPwd mode, a code check that
 * returns status "1" saves the phone to the "phone" preferences, reuses the phone field for the
 * new password and moves to resetPwd, whose submit reads that saved phone back. In UpdatePhone
 * mode, showCodeResult stores the server's phone in boundPhone, updatePhone needs the typed phone
 * to match it, and showResult hands the phone back with result code 1000.
 */
package com.garmevan.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.CountdownView;

import unnamed.CqForgetPwdPresenter;
import unnamed.CqForgetPwdContract;
import unnamed.UserSession;

/**
 * Screen with three modes held in mode: "forgetPwd" checks a phone by code, "UpdatePhone" rebinds
 * the phone, and "resetPwd" is entered from showCheckResult. Presenter results arrive through the
 * View2 callbacks below.
 */
public class CqForgetPwdActivity extends BaseMvpActivity<CqForgetPwdContract.Model, CqForgetPwdContract.Presenter> implements CqForgetPwdContract.View2 {
    /**
     * Written only in showCodeResult; showResult uses the phone field text while this is empty.
     */
    private String boundPhone;
    @BindView(R.id.tb_forget_title)
    TitleBar tbForgetTitle;
    @BindView(R.id.forgetEditPhone)
    EditText forgetEditPhone;
    @BindView(R.id.forgetEditCode)
    EditText forgetEditCode;
    @BindView(R.id.forgetCountdown)
    CountdownView forgetCountdown;
    @BindView(R.id.forgetTvNext)
    TextView forgetTvNext;
    @BindView(R.id.forgetTvTip)
    TextView forgetTvTip;
    @BindView(R.id.forgetTvPhone)
    TextView forgetTvPhone;
    @BindView(R.id.forgetEditpwd2)
    EditText forgetEditpwd2;
    @BindView(R.id.forgetEye)
    ImageView forgetEye;
    @BindView(R.id.forgetLlPwd)
    LinearLayout forgetLlPwd;
    @BindView(R.id.forgetLlCode)
    LinearLayout forgetLlCode;
    /**
     * Starts as the text "null". If the Intent has no "type" extra, getStringExtra returns null.
     * Then no branch of the next button matches, so it does nothing, and the countdown takes the
     * requestForgetInfo path.
     */
    private String mode = "null";
    private int updateType;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mode = intent.getStringExtra("type");
        // 0 when the "types" extra is absent; passed unchanged to updatePhone.
        updateType = intent.getIntExtra("types", 0);
        // Only UpdatePhone changes the tip, title and button texts; forgetPwd keeps the texts from
        // the layout.
        if ("UpdatePhone".equals(mode)) {
            forgetTvTip.setText("请输入你需要绑定的新手机号");
            tbForgetTitle.setTitle("换绑手机");
            forgetTvNext.setText("确定");
        } else if ("forgetPwd".equals(mode)) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // CqForgetPwdActivity_ViewBinding; every view access below depends on this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cqforget_pwd;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_forget_title;
    }

    @OnClick({R.id.forgetCountdown, R.id.forgetTvNext, R.id.forgetEye})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In UpdatePhone mode the phone text goes to requestForgetCode with no empty check.
            // The other modes refuse an empty phone and reset the countdown view's state.
            case R.id.forgetCountdown:
                //获取验证码
                if ("UpdatePhone".equals(mode)) {
                    presenter.requestForgetCode(forgetEditPhone.getText().toString());
                } else {
                    String phone = forgetEditPhone.getText().toString();
                    if (!TextUtils.isEmpty(phone)) {
                        presenter.requestForgetInfo(phone);
                    } else {
                        toast("请输入手机号码");
                        forgetCountdown.resetState();
                    }
                }
                break;
            case R.id.forgetTvNext:

                // In forgetPwd mode, a status of "1" in showCheckResult turns this screen into the
                // resetPwd form.
                if ("forgetPwd".equals(mode)) {
                    String code = forgetEditCode.getText().toString();
                    String phone = forgetEditPhone.getText().toString();
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                        presenter.checkForgetCode(phone, code);
                        Log.d("zhangsan", getClass().getSimpleName() + "phone" + phone);
                    } else {
                        toast("手机号或验证码为空");
                    }
                } else if ("UpdatePhone".equals(mode)) {
                    String code = forgetEditCode.getText().toString();
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(forgetEditPhone.getText().toString())) {
                        // updatePhone runs only when the typed phone equals boundPhone, which only
                        // showCodeResult sets. Before any code response boundPhone is null, so
                        // equals returns false and the click has no effect.
                        if (forgetEditPhone.getText().toString().equals(boundPhone)) {
                            presenter.updatePhone(boundPhone, UserSession.getUser().getId(), code, updateType);
                        }
                    } else {
                        toast("手机号或验证码不能为空");
                    }

                } else if ("resetPwd".equals(mode)) {
                    // In resetPwd mode, showCheckResult has cleared the phone field and given it a
                    // password hint. So newPwd holds the new password and newPwd2 holds its repeat.
                    String newPwd = forgetEditPhone.getText().toString();
                    String newPwd2 = forgetEditpwd2.getText().toString();
                    // Only two empty fields get the empty-password toast. With "abc123" in one
                    // field and the other empty, the equals test below fails and the mismatch
                    // toast shows instead.
                    if (TextUtils.isEmpty(newPwd) && TextUtils.isEmpty(newPwd2)) {
                        toast("密码不能为空");
                    } else {
                        if (newPwd.equals(newPwd2)) {
                            // The phone that showCheckResult saved before clearing the field. If it
                            // is empty, the screen closes with an error toast.
                            String savedPhone = SpHelper.getPrefs("phone").getString("phone", "");
                            Log.d("zhangsan", "onViewClicked: " + savedPhone);
                            if (StringUtils.isNotEmpty(savedPhone)) {
                                presenter.confirmPassword("" + savedPhone, "" + newPwd, "" + newPwd2);
                            } else {
                                finish();
                                toast(R.string.error);
                            }

                        } else {
                            toast("两次密码不一致");
                        }
                    }
                }
                break;
            // The eye's selected state tracks visibility and only switches forgetEditpwd2; the new
            // password typed into forgetEditPhone keeps that field's own input type.
            case R.id.forgetEye:
                if (forgetEye.isSelected()) {
                    forgetEye.setSelected(false);
                    forgetEye.setImageDrawable(getResources().getDrawable(R.drawable.eye_false));
                    forgetEditpwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    forgetEye.setSelected(true);
                    forgetEye.setImageDrawable(getResources().getDrawable(R.drawable.eye_true));
                    forgetEditpwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            default:
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return new CqForgetPwdPresenter();
    }

    @Override
    public void showForgetInfo(CqForgetPwdBean cqForgetPwdBean) {
        // Shows the response message only; mode and fields stay as they are.
        toast(cqForgetPwdBean.getMessage());
    }

    @Override
    public void showPhoneError(String message) {
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
    }

    @Override
    public void showCodeResult(RegistCodeBean registCodeBean) {
        toast(registCodeBean.getMsg());
        // Sets the phone that the UpdatePhone branch compares against and that showResult returns
        // to the caller.
        boundPhone = registCodeBean.getPhone();
        Log.d("zhangsan", "codeSuccess: " + boundPhone);

    }

    @Override
    public void showConfirmError(String e) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e);
        toast(R.string.error);
    }

    @Override
    public void showCheckResult(RegistCodeBean registCodeBean) {
        Log.d("zhangsan", "forgetSuccess() called with: loginBean = [" + registCodeBean + "]");
        registCodeBean.getPhone();
        String status = registCodeBean.getStatus();
        // Any status other than "1" leaves the screen in forgetPwd mode and shows the server's
        // message.
        if (status.equals("1")) {
            forgetTvPhone.setText("新密码");
            forgetLlPwd.setVisibility(View.VISIBLE);
            forgetLlCode.setVisibility(View.GONE);
            // Must run before the field is cleared on the next line. After that the field holds
            // the new password, and the resetPwd branch can only get the phone back from these
            // preferences.
            SpHelper.getPrefs("phone").putString("phone", forgetEditPhone.getText().toString());
            forgetEditPhone.setText("");
            forgetEditPhone.setHint("密码长度为6-15位");
            forgetEditCode.setText("");
            forgetEditCode.setHint("请输入验证码");
            forgetTvNext.setText("重置密码");
            forgetTvTip.setVisibility(View.GONE);
            forgetCountdown.setVisibility(View.GONE);
            // Set last, so the next press of the next button takes the resetPwd branch.
            mode = "resetPwd";
        } else {
            toast(registCodeBean.getMsg());
        }
    }

    @Override
    public void showCodeError(String message) {
        // Ignores message and shows the same timeout toast for every failure.
        toast("获取验证码超时");
    }

    @Override
    public void showError(String e) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e);
        toast(R.string.error);
    }

    @Override
    public void showConfirmResult(LoginBean loginBean) {
        // "1".equals returns false for a null status, so a missing status falls through to the
        // message toast.
        if ("1".equals(loginBean.getStatus())) {
            toast("修改成功");
            finish();
        } else {
            toast(loginBean.getMsg());
        }
    }

    @Override
    public void showResult(BaseResBean result) {
        toast("更改手机号成功");
        Intent intent = new Intent();
        // Prefers the phone from the code response and uses the typed text only when boundPhone is
        // null or empty.
        intent.putExtra("phone", StringUtils.isEmpty(boundPhone) ? forgetEditPhone.getText().toString() : boundPhone);
        // A caller that started this screen for a result gets code 1000 with the phone in the
        // "phone" extra.
        setResult(1000, intent);
        finish();
    }
}
