/*
 * Registration screen: the user enters a name, phone number, verification code and password, and
 * requests go to the presenter made by createPresenter. initView colors part of two labels,
 * disables the register button and attaches a watcher to each of the four fields, so the button is
 * enabled only while all four hold text. Every click arrives at onViewClicked, which switches on
 * the view id to go back, request a code, open the agreement screen or submit. Replies arrive in
 * the View2 callbacks: showResult closes the screen when the status is 1, and showError and
 * showMessage log failures and toast them.
 */
package com.garmevan.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.CountdownView;

import unnamed.CqRegistPresenter;
import unnamed.CqRegistContract;

public final class CqRegistActivity extends BaseMvpActivity<CqRegistContract.Model, CqRegistContract.Presenter> implements CqRegistContract.View2 {

    @BindView(R.id.registEditName)
    EditText registEditName;
    @BindView(R.id.registEditPhone)
    EditText registEditPhone;
    @BindView(R.id.registEditCode)
    EditText registEditCode;
    @BindView(R.id.registCountdown)
    CountdownView registCountdown;
    @BindView(R.id.registEditPwd)
    EditText registEditPwd;
    @BindView(R.id.registEditDetail)
    TextView registEditDetail;
    @BindView(R.id.loginTvLogin)
    TextView loginTvLogin;
    @BindView(R.id.registTvRegist)
    LinearLayout registTvRegist;
    @BindView(R.id.registTvBack)
    TextView registTvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cqregist;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CqRegistPresenter();
    }

    @Override
    protected void initView() {
        SpannableString spannableString = new SpannableString("已有账号去登录");
        // Span 4 to 7, end exclusive, on this seven-character text colors its last three
        // characters, the part that reads as the login link; changing the wording means recounting
        // both offsets.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registTvBack.setText(spannableString);

        SpannableString agreementText = new SpannableString("点击注册即代表您已同意《示例应用隐私政策》");
        // The text is 21 characters long, so span 11 to 21 covers the bracketed policy title from
        // the opening bracket to the closing one; any edit to the wording must move both offsets.
        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674)), 11, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registEditDetail.setText(agreementText);
        // The button starts disabled, and only the watchers attached below turn it on, once every
        // field has text.
        registTvRegist.setEnabled(false);
        // Each of the four fields gets its own watcher, and every watcher checks all four, so the
        // order in which the user types does not matter.
        addTextWatcher(registEditPhone);
        addTextWatcher(registEditPwd);
        addTextWatcher(registEditCode);
        addTextWatcher(registEditName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * All four bound click targets share this handler; the binding forwards each click here and
     * the view id picks the branch.
     */
    @OnClick({R.id.registTvBack, R.id.registTvRegist, R.id.registEditDetail, R.id.registCountdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registTvBack:
                finish();
                break;
            case R.id.registTvRegist:
                String code = registEditCode.getText().toString();
                String name = registEditName.getText().toString();
                String phone = registEditPhone.getText().toString();
                String pwd = registEditPwd.getText().toString();
                // Fields are checked in the order name, phone, password, code, and only the first
                // empty one is reported before returning without a request.
                if (TextUtils.isEmpty(name)) {
                    toast("用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("验证码不能为空");
                    return;
                }
                // The presenter takes the values in the order name, phone, code, password, which
                // differs from the order of the checks above.
                presenter.register(name, phone, code, pwd);
                break;
            case R.id.registCountdown:
                // With no number, no code request goes out and the countdown view is reset
                // instead.
                if (TextUtils.isEmpty(registEditPhone.getText().toString())) {
                    toast("手机号码不能为空");
                    registCountdown.resetState();
                } else {
                    presenter.loadCode(registEditPhone.getText().toString());
                }
                break;
            case R.id.registEditDetail:
                startActivity(UserAgreementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 添加edittext监听
     *
     * @param editText
     */
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The state is recomputed from all four fields on every edit, not just the edited
                // one. For example, clearing the code after all four were filled disables the
                // button again.
                registTvRegist.setEnabled(StringUtils.isNotEmpty("" + registEditPhone.getText())
                        && StringUtils.isNotEmpty("" + registEditPwd.getText())
                        && StringUtils.isNotEmpty("" + registEditCode.getText())
                        && StringUtils.isNotEmpty("" + registEditName.getText()));
                // The label color follows the button state: white while enabled, black while
                // disabled.
                loginTvLogin.setTextColor(registTvRegist.isEnabled() ? Color.WHITE : Color.BLACK);
            }
        });
    }

    @Override
    public void showResult(BaseResBean baseResBean) {
        // String.valueOf lets the comparison with "1" work whether the status is a number or text.
        // Status 1 toasts the message and closes the screen; any other value only toasts it.
        String status = String.valueOf(baseResBean.getStatus());
        String msg = baseResBean.getMsg();
        if ("1".equals(status)) {
            toast(msg);
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The detailed reason goes only to the log; the user sees the generic error string.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast(R.string.error);
    }

    @Override
    public void showCode(RegistCodeBean bean) {
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + bean.toString());
        toast(bean.getMsg());
    }

    @Override
    public void showMessage(String message) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
        // Unlike showError, this shows the message itself to the user as well as logging it.
        toast(message);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

}
