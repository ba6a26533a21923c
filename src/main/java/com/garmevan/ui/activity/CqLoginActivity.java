/*
 * Signs a user in, either with a phone and password or through a platform login. Typing in either
 * field reruns watchInput's check, which enables the login row only while both fields hold text; a
 * click then passes the pair to presenter.login. A platform click starts ShareManager.authorize.
 * Its onSuccess callback forwards the platform profile to loginWithQq or loginWithWx, and
 * onActivityResult must pass results to ShareManager for that flow to finish. The presenter
 * answers through showResult, which on status "1" stores the user and closes the screen.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareManager;
import com.garmevan.umeng.UmengAuth;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import unnamed.CqLoginContract;
import unnamed.CqLoginPresenter;
import unnamed.UserSession;

public final class CqLoginActivity
        extends BaseMvpActivity<CqLoginContract.Model, CqLoginContract.Presenter>
        implements UmengAuth.AuthCallback, CqLoginContract.View2 {

    @BindView(R.id.loginEditPhone)
    EditText loginEditPhone;
    @BindView(R.id.loginEditPwd)
    EditText loginEditPwd;
    @BindView(R.id.loginTvNoPwd)
    TextView loginTvNoPwd;
    @BindView(R.id.loginTvLogin)
    TextView loginTvLogin;
    @BindView(R.id.loginLlLogin)
    LinearLayout loginLlLogin;
    @BindView(R.id.loginTvRegist)
    TextView loginTvRegist;
    @BindView(R.id.qqLogin)
    ImageView qqLogin;
    @BindView(R.id.wxLogin)
    ImageView wxLogin;
    /**
     * Set on each platform click and passed to authorize. onSuccess switches on its own platform
     * argument, not on this field.
     */
    private Platform selectedPlatform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cqlogin;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        SpannableString spannableString = new SpannableString("还没有账号去创建?");
        ForegroundColorSpan resColor = new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674));
        // Colours characters 5 up to the end (index 9, exclusive) of the nine-character prompt,
        // which is the last four characters "去创建?".
        spannableString.setSpan(resColor, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTvRegist.setText(spannableString);
        // Stays disabled until a text change in either field lets watchInput see both fields
        // filled.
        loginLlLogin.setEnabled(false);

        watchInput(loginEditPhone);
        watchInput(loginEditPwd);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.loginLlLogin, R.id.loginTvNoPwd, R.id.loginTvRegist, R.id.qqLogin, R.id.wxLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginLlLogin:
                String loginPhone = loginEditPhone.getText().toString();
                String loginPwd = loginEditPwd.getText().toString();
                // Checks the phone before the password, so when both are empty only the phone
                // toast shows.
                if (TextUtils.isEmpty(loginPhone)) {
                    toast("请输入手机号码");
                } else if (TextUtils.isEmpty(loginPwd)) {
                    toast("请输入密码");
                } else {
                    presenter.login(loginPhone, loginPwd);
                }
                break;
            case R.id.loginTvNoPwd:
                Intent intent = new Intent(this, CqForgetPwdActivity.class);
                // The "forgetPwd" type puts CqForgetPwdActivity into its code-check mode.
                intent.putExtra("type", "forgetPwd");
                startActivity(intent);
                break;
            case R.id.loginTvRegist:
                startActivity(CqRegistActivity.class);

                break;
            case R.id.qqLogin:
                selectedPlatform = Platform.QQ;
                ShareManager.authorize(this, selectedPlatform, this);

                break;
            case R.id.wxLogin:
                selectedPlatform = Platform.WEIXIN;
                ShareManager.authorize(this, selectedPlatform, this);
                break;
            default:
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
            public void afterTextChanged(Editable s) {
                // Reads both fields, not only s, so one watcher on either field keeps the whole
                // form's state right. Appending "" turns each Editable into a String.
                loginLlLogin.setEnabled(StringUtils.isNotEmpty(loginEditPhone.getText() + "")
                        && StringUtils.isNotEmpty(loginEditPwd.getText() + ""));
                // The login label's colour follows the enabled state just set: white when enabled,
                // black when disabled.
                loginTvLogin.setTextColor(loginLlLogin.isEnabled() ? Color.WHITE : Color.BLACK);
            }
        });
    }

    @Override
    public void showError(String e) {
        // Logs only; the user gets no toast and the screen stays open.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e);

    }

    @Override
    public void showResult(BaseResBean result) {
        Log.d("success", getClass().getSimpleName() + "==== 数据类型:进入了");
        String status = result.getStatus();
        // Any status other than "1" shows the server's message and keeps the screen open for
        // another try.
        if (status.equals("1")) {
            UserBean userBean = new UserBean();
            userBean.setId(result.getUid());
            userBean.setToken(result.getToken());
            userBean.setType(result.getType());
            // The uid from the response goes to three places: the saved user, the "cquserid"
            // preference and the static UserSession.cqUserId.
            UserSession.saveCqUser(userBean);
            // The community screens read the id here, as LoginActivity's binding leaves it.
            SpHelper.getInstance().put("cquserid", result.getUid());
            UserSession.cqUserId = result.getUid();
            Log.i("ifhnasndokw", "loginSuccess: " + result.getType());
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:登陆成功");
            toast("登录成功");
            finish();
        } else {
            toast("" + result.getMsg());
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:登陆失败了");
        }
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + result.toString());
    }

    @Override
    public BasePresenter createPresenter() {
        return new CqLoginPresenter();
    }

    @Override
    public void onSuccess(Platform platform, UmengAuth.UserInfo userInfo) {
        switch (platform) {
            case QQ:
                // Hides the loading indicator before the presenter login starts; both platform
                // branches do this.
                dismissLoading();
                Log.d("zhangsan", getClass().getSimpleName() + userInfo.getIconUrl() + "====" + userInfo.getUid() + "====" + userInfo.getName() + "=====" + userInfo.getGender());
                presenter.loginWithQq(userInfo.getIconUrl(), userInfo.getName(), userInfo.getGender(), userInfo.getUid());
                break;
            case WEIXIN:
                dismissLoading();
                presenter.loginWithWx(userInfo.getIconUrl(), userInfo.getName(), userInfo.getGender(), userInfo.getUid());
                Log.d("zhangsan", getClass().getSimpleName() + userInfo.getIconUrl() + "====" + userInfo.getName() + "=====" + userInfo.getGender() + "====" + userInfo.getUid());
                break;
            default:
        }
    }


    /**
     * Platform errors and cancels are ignored, so the screen stays as it was with no message.
     */
    @Override
    public void onError(Platform platform, Throwable t) {
    }

    @Override
    public void onCancel(Platform platform) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the result to ShareManager before super, so the platform login can deliver its
        // callback to this activity.
        ShareManager.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


}
