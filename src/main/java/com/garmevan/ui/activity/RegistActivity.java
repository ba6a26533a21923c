/*
 * Registration screen built on the MVP base, with RegistPresenter doing the network work. initView
 * colours the links inside two hint texts, disables the register button and watches the four
 * inputs so the button turns on only when all are filled. Clicks go through onViewClicked: the
 * countdown asks the presenter for an SMS code, the register button checks each field and asks the
 * presenter to register, and the two links open the agreement or close the screen. The presenter
 * reports back through the show methods, and a status of "1" closes the screen.
 */
package com.garmevan.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.CountdownView;

import unnamed.RegistContract;
import unnamed.RegistPresenter;

public class RegistActivity extends BaseMvpActivity<RegistContract.RegistModel, RegistContract.RegistPresenter> implements RegistContract.RegistView {
    @BindView(R.id.registEditName)
    EditText registEditName;
    @BindView(R.id.registEditPhone)
    EditText registEditPhone;
    @BindView(R.id.registEditPwd)
    EditText registEditPwd;
    @BindView(R.id.registEditCode)
    EditText registEditCode;
    @BindView(R.id.registCountdown)
    CountdownView registCountdown;
    @BindView(R.id.registTvRegist)
    LinearLayout registTvRegist;
    @BindView(R.id.registEditDetail)
    TextView registEditDetail;
    @BindView(R.id.registTvBack)
    TextView registTvBack;
    @BindView(R.id.loginTvLogin)
    TextView loginTvRegist;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {

        SpannableString spannableString = new SpannableString("已有账号去登录");
        // Span 4 to 7 covers the last three characters, 去登录, in the accent colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674)), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registTvBack.setText(spannableString);

        SpannableString agreementText = new SpannableString("点击注册即代表您已同意《示例应用隐私政策》");
        // Span 11 to 21 covers the bracketed policy name through the closing bracket, which is the
        // last character.
        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674)), 11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registEditDetail.setText(agreementText);

        // Starts disabled; the watchers below are the only place that enables it.
        registTvRegist.setEnabled(false);

        watchInput(registEditPhone);
        watchInput(registEditPwd);
        watchInput(registEditCode);
        watchInput(registEditName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.registCountdown, R.id.registTvRegist, R.id.registEditDetail, R.id.registTvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registCountdown:
                // An empty phone resets the countdown button so it does not keep counting with no
                // code requested.
                if (TextUtils.isEmpty(registEditPhone.getText().toString())) {
                    toast("手机号码不能为空");
                    registCountdown.resetState();
                    return;
                }
                presenter.fetchRegisterCode(registEditPhone.getText().toString());
                break;
            case R.id.registTvRegist:
                String userCode = registEditCode.getText().toString();
                String userName = registEditName.getText().toString();
                String userPhone = registEditPhone.getText().toString();
                String userPwd = registEditPwd.getText().toString();

                // Fields are checked in the order name, phone, password, code, and only the first
                // empty one is reported.
                if (TextUtils.isEmpty(userName)) {
                    toast("用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userPhone)) {
                    toast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userPwd)) {
                    toast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(userCode)) {
                    toast("验证码不能为空");
                    return;
                }
                // The presenter takes the code before the password, unlike the order the fields
                // are read above.
                presenter.requestRegister(userName, userPhone, userCode, userPwd);
                break;
            case R.id.registEditDetail:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.registTvBack:
                finish();
                break;
        }
    }

    private void watchInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every change in any watched field re-checks all four, so the result does not
                // depend on which field changed; adding "" turns each Editable into a String.
                registTvRegist.setEnabled(StringUtils.isNotEmpty(registEditPhone.getText() + "") && StringUtils.isNotEmpty(registEditPwd.getText() + "")
                        && StringUtils.isNotEmpty(registEditCode.getText() + "") && StringUtils.isNotEmpty(registEditName.getText() + ""));

                // The login label turns white while the button is enabled and black otherwise.
                loginTvRegist.setTextColor(registTvRegist.isEnabled() ? Color.WHITE : Color.BLACK);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    public void showRegisterCode(RegistCodeBean respond) {
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + respond.toString());
        toast(respond.getMsg());
    }

    @Override
    public void showFailMessage(String msg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
        toast(msg);
    }

    @Override
    public void showMessage(String msg) {
        // Unlike showFailMessage, the message is only logged and the user sees the generic error
        // string.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
        toast(R.string.error);
    }

    @Override
    public void showRegisterResult(LoginBean data) {
        String status = data.getStatus();
        String msg = data.getMsg();
        // A status of "1" shows the server message and closes the screen; any other status shows
        // the message and keeps the form for another try.
        if ("1".equals(status)) {
            toast(msg);
            finish();
        } else {
            toast(msg);
        }
    }
}
