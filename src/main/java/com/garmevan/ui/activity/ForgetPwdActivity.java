/*
 * Runs password recovery by code, changing the bound phone number and setting a new password, all
 * on one screen, with the flow chosen by the "type" intent extra read in initView. onViewClicked
 * sends the presenter the request that fits the current type. Replies arrive in the View2
 * callbacks, which may change the screen: showCheckResult moves recovery into the new-password
 * step, and showCodeResult keeps the number that showResult later returns to the caller. The
 * number checked during recovery reaches the reset step through the "phone" SpHelper store, so the
 * check must succeed before a reset can be submitted.
 */
package com.garmevan.ui.activity;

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

import unnamed.ForgetPwdPresenter;
import unnamed.ForgetPwdContract;
import unnamed.UserSession;

/**
 * One screen with three modes picked by type: "forgetPwd", "UpdatePhone", and "resetPwd".
 * "resetPwd" is reached only after showCheckResult succeeds, and then forgetEditPhone holds the new
 * password.
 */
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdContract.Model, ForgetPwdContract.Presenter> implements ForgetPwdContract.View2 {
    @BindView(R.id.tb_forget_title)
    TitleBar tbForgetTitle;
    @BindView(R.id.forgetTvTip)
    TextView forgetTvTip;
    @BindView(R.id.forgetEditPhone)
    EditText forgetEditPhone;
    @BindView(R.id.forgetTvPhone)
    TextView forgetTvPhone;
    @BindView(R.id.forgetEditCode)
    EditText forgetEditCode;
    @BindView(R.id.forgetCountdown)
    CountdownView forgetCountdown;
    @BindView(R.id.forgetLlCode)
    LinearLayout forgetLlCode;
    @BindView(R.id.forgetEditpwd2)
    EditText forgetEditpwd2;
    @BindView(R.id.forgetEye)
    ImageView forgetEye;
    @BindView(R.id.forgetLlPwd)
    LinearLayout forgetLlPwd;
    @BindView(R.id.forgetTvNext)
    TextView forgetTvNext;
    /**
     * Sent unchanged with updatePhone. Nothing in this class changes it.
     */
    private int sendType = 1;
    private String type = "null";
    /**
     * Set by showCodeResult and read in showResult. It stays null until a code result arrives.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }


    @Override
    public BasePresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_forget_title;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent; then no branch here or in the Next
        // handler matches, and the Next button does nothing.
        type = getIntent().getStringExtra("type");
        // Only the texts change for UpdatePhone: the same phone and code fields are reused for the
        // new number and its code.
        if ("UpdatePhone".equals(type)) {
            forgetTvTip.setText("请输入你需要绑定的新手机号");
            tbForgetTitle.setTitle("换绑手机");
            forgetTvNext.setText("确定");
        } else if ("forgetPwd".equals(type)) {

        }
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @OnClick({R.id.forgetCountdown, R.id.forgetTvNext, R.id.forgetEye})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.forgetTvNext:
                // First step of recovery: when both fields have text, the phone and code go to
                // checkCode, and the reply arrives in showCheckResult.
                if ("forgetPwd".equals(type)) {
                    String code = forgetEditCode.getText().toString();
                    String inputPhone = forgetEditPhone.getText().toString();
                    if (TextUtils.isEmpty(code)||TextUtils.isEmpty(inputPhone)) {
                        toast("手机号或验证码为空");
                    } else {
                        presenter.checkCode("" + inputPhone, "" + code);
                    }

                } else if ("UpdatePhone".equals(type)) {
                    String code = forgetEditCode.getText().toString();
                    String newPhone = forgetEditPhone.getText().toString();
                    if (TextUtils.isEmpty(code)||TextUtils.isEmpty(newPhone)) {
                        toast("手机号或验证码不能为空");
                    } else {
                        Log.i("sdkjaskdmaskdm,askd,", "onViewClicked: " + phone + "     " + forgetEditCode.getText().toString());
                        // Sends the new number from the field, together with the current user's id.
                        presenter.updatePhone(newPhone, UserSession.getUser().getId(), code, sendType);
                    }
                } else if ("resetPwd".equals(type)) {
                    String newPwd = forgetEditPhone.getText().toString();
                    String newPwd2 = forgetEditpwd2.getText().toString();
                    // The first check stops only when both fields are empty. For example, "abc123"
                    // and "abc124" stop at the mismatch check below, and only equal values go on
                    // to the stored phone.
                    if (TextUtils.isEmpty(newPwd) && TextUtils.isEmpty(newPwd2)) {
                        toast("密码不能为空");
                        return;
                    }
                    if (!newPwd.equals(newPwd2)) {
                        toast("两次密码不一致");
                        return;
                    }

                    // Reads the phone number stored by showCheckResult. If it is empty, the screen
                    // closes with an error instead of submitting.
                    String savedPhone = SpHelper.getInstance("phone").getString("phone", "");
                    Log.d("zhangsan", "onViewClicked: " + savedPhone);
                    if (StringUtils.isNotEmpty(savedPhone)) {
                        presenter.confirmPassword("" + savedPhone, "" + newPwd, "" + newPwd2);
                    } else {
                        finish();
                        toast(R.string.error);
                    }
                }
                break;
            case R.id.forgetEye:
                // The selected state records whether the second password is shown, selected
                // meaning visible. Only forgetEditpwd2 changes its input type; forgetEditPhone
                // keeps its own.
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
            case R.id.forgetCountdown:
                // In UpdatePhone mode the field text goes straight to requestForgetCode. The other
                // modes need a non-empty number for requestCode and otherwise reset the countdown.
                if ("UpdatePhone".equals(type)) {
                    presenter.requestForgetCode(forgetEditPhone.getText().toString());
                } else {
                    String inputPhone = forgetEditPhone.getText().toString();
                    if (!TextUtils.isEmpty(inputPhone)) {
                        presenter.requestCode(inputPhone);

                    } else {
                        toast("请输入手机号码");
                        forgetCountdown.resetState();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast(R.string.error);
    }

    @Override
    public void showForgetInfo(CqForgetPwdBean bean) {

    }

    @Override
    public void showConfirmResult(LoginBean forgetBean) {
        // Status "1" means the password was changed and the screen closes; any other status shows
        // the reply's message and leaves the form as it is.
        if ("1".equals(forgetBean.getStatus())) {
            toast("修改成功");
            finish();
        } else {
            toast(forgetBean.getMsg());
        }

    }

    @Override
    public void showConfirmError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast(R.string.error);
    }

    @Override
    public void showCodeResult(RegistCodeBean bean) {
        toast(bean.getMsg());
        // Kept for showResult, which returns this number to the caller in preference to the field
        // text.
        phone = bean.getPhone();
        Log.d("zhangsan", "codeSuccess: " + phone);

    }

    @Override
    public void showCheckResult(RegistCodeBean bean) {
        Log.d("zhangsan", "forgetSuccess() called with: loginBean = [" + bean + "]");
        // A non-empty phone in the reply marks a passed check. The field's current text, the
        // number the user checked, is saved before the field is cleared, because the reset step
        // reads it back from that store.
        if (StringUtils.isNotEmpty(bean.getPhone())) {
            forgetTvPhone.setText("新密码");
            forgetLlPwd.setVisibility(View.VISIBLE);
            forgetLlCode.setVisibility(View.GONE);
            SpHelper.getInstance("phone").put("phone", forgetEditPhone.getText().toString());
            forgetEditPhone.setText("");
            forgetEditPhone.setHint("密码长度为6-15位");
            forgetEditCode.setText("");
            forgetEditCode.setHint("请输入验证码");
            forgetTvNext.setText("重置密码");
            forgetTvTip.setVisibility(View.GONE);
            forgetCountdown.setVisibility(View.GONE);
            // From here on, the Next button runs the resetPwd branch instead of checkCode.
            type = "resetPwd";
        }
        else {
            toast(bean.getMsg());
        }
    }

    @Override
    public void showPhoneError(String errorMsg) {
        toast(R.string.error);
        Log.d("asdasdsadasd", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showCodeError(String errorMsg) {
        toast("获取验证码超时");
    }

    @Override
    public void showResult(BaseResBean baseResBean) {
        // Toasts success, hands the number back to the caller and closes the screen.
        toast("更改手机号成功");
        Log.i("sakdsjnakdmsak", "updatePhoneSuccess: " + baseResBean.getMsg());
        Intent intent = new Intent();
        // If showCodeResult stored a non-empty number, that number is returned. If phone is null
        // or empty, the text in forgetEditPhone is returned instead.
        intent.putExtra("phone", StringUtils.isEmpty(phone) ? forgetEditPhone.getText().toString() : phone);
        // The caller receives result code 1000 with the number under the "phone" extra.
        setResult(1000, intent);
        finish();
    }
}
