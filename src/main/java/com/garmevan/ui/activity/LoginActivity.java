/*
 * Runs the login screen, which supports phone-and-password login and QQ or WeChat login through
 * ShareManager authorization. Button taps go to onViewClicked. The phone login calls
 * presenter.login, and the social login results come back through onSuccess, which calls the
 * presenter's QQ or WeChat login. The presenter's answer arrives at showResult or
 * showQqWxLoginResult. On status "1" these save a UserBean in UserSession and then start a
 * two-step chain: a load*UserInfo request reads the profile from MAIN_URL, then a bind*Account
 * request to CQ_URL stores the returned uid as "cquserid". The text watchers keep the login layout
 * enabled only while both fields hold text.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.garmevan.bean.Phonebean;
import com.garmevan.bean.Qqbean;
import com.garmevan.bean.Qqbean2;
import com.garmevan.bean.UserBean;
import com.garmevan.bean.Wxbean;
import com.garmevan.bean.Wxbean2;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareManager;
import com.garmevan.umeng.UmengAuth;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiConstants;
import unnamed.ApiService;
import unnamed.LoginPresenter;
import unnamed.LoginContract;
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMvpActivity<LoginContract.Model, LoginContract.Presenter> implements UmengAuth.AuthCallback, LoginContract.View2{
    @BindView(R.id.loginEditPhone)
    EditText loginEditPhone;
    @BindView(R.id.loginTvNoPwd)
    TextView loginTvNoPwd;
    @BindView(R.id.loginEditPwd)
    EditText loginEditPwd;
    /**
     * Acts as the login button. initView disables it, and the text watchers switch it on only
     * while both fields are non-empty.
     */
    @BindView(R.id.loginLlLogin)
    LinearLayout loginLlLogin;
    @BindView(R.id.loginTvRegist)
    TextView loginTvRegist;
    @BindView(R.id.qqLogin)
    ImageView qqLogin;

    @BindView(R.id.wxLogin)
    ImageView wxLogin;

    /**
     * The label inside the login layout. Its colour tracks whether loginLlLogin is enabled: white
     * when enabled, black when disabled.
     */
    @BindView(R.id.loginTvLogin)
    TextView loginTvLogin;

    /**
     * Platform chosen by the last social-login tap, passed to ShareManager.authorize.
     */
    private Platform platform;

    /**
     * Keeps the user info from the last successful authorization.
     */
    private UmengAuth.UserInfo authResult;
    /**
     * Set to "qq" or "wx" alongside platform when a social login starts.
     */
    private String loginType;

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        SpannableString spannableString = new SpannableString("还没有账号去创建?");
        // The text has nine characters, so the span from 5 to 9 colours the last four: the
        // "create" prompt and its question mark. EXCLUSIVE_EXCLUSIVE stops the colour spreading to
        // text inserted at either edge.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorfe8674)), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTvRegist.setText(spannableString);
        // Starts disabled because both fields are empty. The watchers added next re-evaluate this
        // after every edit of either field.
        loginLlLogin.setEnabled(false);
        addTextWatcher(loginEditPhone);
        addTextWatcher(loginEditPwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Binds the annotated fields and the click handler by looking up view ids in the window, so
       // it has to run after super.onCreate.
       ButterKnife.bind(this);
    }


    @OnClick({R.id.loginLlLogin, R.id.loginTvNoPwd, R.id.loginTvRegist, R.id.qqLogin, R.id.wxLogin, R.id.loginEditPhone, R.id.loginEditPwd, R.id.loginTvLogin})
    public void onViewClicked(View view) {
        // The two edit fields and loginTvLogin are listed in @OnClick but have no case here, so
        // tapping them does nothing in this switch.
        switch (view.getId()) {
            case R.id.loginLlLogin:
                String phone = loginEditPhone.getText().toString();
                String pwd = loginEditPwd.getText().toString();
                // A second guard on top of the disabled button. The empty phone is checked before
                // the password, so only the first missing field is reported.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                presenter.login(phone, pwd);
                break;
            case R.id.loginTvNoPwd:
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                // Opens ForgetPwdActivity with the "forgetPwd" type extra.
                intent.putExtra("type", "forgetPwd");
                startActivity(intent);
                break;
            case R.id.loginTvRegist:
                startActivity(RegistActivity.class);
                break;
            case R.id.qqLogin:
                // Records the platform before authorize, because the flow answers through this
                // activity's AuthCallback methods and onActivityResult.
                loginType = "qq";
                platform = Platform.QQ;
                ShareManager.authorize(this, platform, this);
                break;

            case R.id.wxLogin:

                loginType = "wx";
                platform = Platform.WEIXIN;
                ShareManager.authorize(this, platform, this);
                break;
        }
    }


    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check reads both fields, not just the one that changed, so one watcher shape
                // serves both. Appending "" turns the Editable into a String for StringUtils.
                loginLlLogin.setEnabled(StringUtils.isNotEmpty(loginEditPhone.getText() + "") && StringUtils.isNotEmpty(loginEditPwd.getText() + ""));
                loginTvLogin.setTextColor(loginLlLogin.isEnabled() ? Color.WHITE : Color.BLACK);
            }
        });
    }

    @Override
    public void onSuccess(Platform platform, UmengAuth.UserInfo userInfo) {
        authResult = userInfo;
        switch (platform) {
            case QQ:
                showLoading();
                presenter.loginWithQq(userInfo.getIconUrl(), userInfo.getName(), userInfo.getGender(), userInfo.getUid());

                break;
            case WEIXIN:
                showLoading();
                Log.d("zhangsan", "onSucceed: " + userInfo.toString());
                presenter.loginWithWx(userInfo.getIconUrl(), userInfo.getName(), userInfo.getGender(), userInfo.getUid());
                break;
        }
    }

    @Override
    public void onError(Platform platform, Throwable t) {
        toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        toast("取消第三方登录");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the result to ShareManager before the superclass, so it can finish the
        // authorizations it started from this activity.
        ShareManager.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the numeric code to a profile loader: 1 is QQ, 2 is WeChat and 3 is phone. Any other
     * value does nothing. Both result callbacks call this only after UserSession.saveUser, because
     * every loader reads UserSession.getUser().getId().
     */
    private void loginByType(int loginType) {
        switch (loginType) {
            case 1:
                loadQqUserInfo();
                break;
            case 2:
                loadWxUserInfo();
                break;
            case 3:
                loadPhoneUserInfo();
                break;
        }
    }

    /**
     * Fetches the WeChat profile for the saved user id from MAIN_URL on an IO thread, delivering
     * to the main thread. It stores the head image under "image", then passes the name, WeChat
     * openid and head image to bindWxAccount.
     */
    private void loadWxUserInfo() {
        RetrofitClient.getInstance().
                createService(ApiConstants.MAIN_URL, ApiService.class).
                getCommunityWx(UserSession.getUser().getId()+"").
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showWxInfo((Wxbean) o);
                    }

                    public void showWxInfo(Wxbean bean) {

                        Log.i("dkajshdfisa", "onNext: "+bean.getHeadimg());

                        SpHelper.getInstance().put("image",bean.getHeadimg());
                        bindWxAccount(bean.getName(),bean.getWxopenid(),bean.getHeadimg());
                    }

                    @Override
                    public void onError(Throwable e) {

                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Sends the WeChat nickname, openid and picture to the CQ_URL service. A non-null Wxbean2
     * reply puts its uid both in SpHelper under "cquserid" and in UserSession.cqUserId.
     */
    private void bindWxAccount(String nickName,String openId,String pic){
        RetrofitClient.getInstance().
                createService(ApiConstants.CQ_URL, ApiService.class).
                loginCqWx(nickName,openId,pic).
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showWxBind((Wxbean2) o);
                    }

                    public void showWxBind(Wxbean2 bean) {
                        if (bean!=null){
                            SpHelper.getInstance().put("cquserid",bean.getUid());
                            UserSession.cqUserId= bean.getUid();

                            Log.i("dihfqweuidhu", "onNext: "+bean.getUid());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

    }

    /**
     * Does the same as loadWxUserInfo for QQ: it reads the QQ profile from MAIN_URL, saves the
     * head image as "image" and hands the name, QQ openid and head image to bindQqAccount.
     */
    private void loadQqUserInfo() {
        RetrofitClient.getInstance().
                createService(ApiConstants.MAIN_URL, ApiService.class).
                getCommunityQq(UserSession.getUser().getId()+"").
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showQqInfo((Qqbean) o);
                    }

                    public void showQqInfo(Qqbean bean) {
                        Log.i("dkajshdfisa", "onNext: "+bean.getName());
                        SpHelper.getInstance().put("image",bean.getHeadimg());
                        bindQqAccount(bean.getName(),bean.getQqopenid(),bean.getHeadimg());
                    }

                    @Override
                    public void onError(Throwable e) {

                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }
    /**
     * Registers the QQ identity with the CQ_URL service and keeps the uid from a non-null Qqbean2
     * reply in "cquserid" and UserSession.cqUserId.
     */
    private void bindQqAccount(String niceName,String openId,String picPath){
        RetrofitClient.getInstance().
                createService(ApiConstants.CQ_URL, ApiService.class).
                loginCqQq(niceName,openId,picPath).
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showQqBind((Qqbean2) o);
                    }

                    public void showQqBind(Qqbean2 bean) {
                        if (bean!=null){
                            SpHelper.getInstance().put("cquserid",bean.getUid());
                            UserSession.cqUserId= bean.getUid();
                            Log.i("dihfqweuidhu", "onNext: "+bean.getUid());

                        }
                        }

                    @Override
                    public void onError(Throwable e) {

                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

    }

    /**
     * Reads the phone-account profile from MAIN_URL, saves its head image as "image" and forwards
     * the name, phone, password and head image to bindPhoneAccount.
     */
    private void loadPhoneUserInfo() {
        RetrofitClient.getInstance().
                createService(ApiConstants.MAIN_URL, ApiService.class).
                getCommunityPhone(UserSession.getUser().getId()+"").
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showPhoneInfo((Phonebean) o);
                    }

                    public void showPhoneInfo(Phonebean bean) {
                        Log.i("dkajshdfisa", "onNext: "+bean.getName());
                        SpHelper.getInstance().put("image",bean.getHeadimg());
                        bindPhoneAccount(bean.getName(),bean.getPhone(),bean.getPassword(),bean.getHeadimg());
                    }

                    @Override
                    public void onError(Throwable e) {

                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Logs the phone account in on the CQ_URL service. The reply is read as Wxbean2, and its uid
     * is saved the same way as in the WeChat and QQ binds.
     */
    private void bindPhoneAccount(String niceName,String phone,String pwd,String picPath){
        RetrofitClient.getInstance().
                createService(ApiConstants.CQ_URL, ApiService.class).
                loginCqPhone(niceName,phone,pwd,picPath).
                compose(RxHelper.ioToMainTransformer()).
                subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(Object o) {
                        showPhoneBind((Wxbean2) o);
                    }

                    public void showPhoneBind(Wxbean2 bean) {
                        if (bean!=null){
                            SpHelper.getInstance().put("cquserid",bean.getUid());
                            UserSession.cqUserId= bean.getUid();
                            Log.i("dihfqweuidhu", "onNext: "+bean.getUid());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast( R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

    }
    @Override
    public void showResult(BaseResBean result) {
        hideLoading();
        Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + "进入了");
        if (result.getStatus().equals("1".trim())) {
            UserBean userBean = new UserBean();
            userBean.setId(result.getUid());
            userBean.setType(result.getType());

            // Must come before loginByType, because the loaders build their request from this
            // saved user's id.
            UserSession.saveUser(userBean);
            SpHelper.getInstance().put("type", result.getType());
            // The server's type string picks the loader: "qq" gives 1, "wx" gives 2 and "phone"
            // gives 3. For example, a phone login answered with type "phone" runs
            // loadPhoneUserInfo. An unknown type skips the profile step but still finishes.
            if (result.getType().equals("qq")) {
                loginByType(1);
            } else if (result.getType().equals("wx")) {
                loginByType(2);
            } else if (result.getType().equals("phone")) {
                loginByType(3);
            }
            Log.d("successsssssssssssssss", getClass().getSimpleName() + "==== 数据类型:" + "登陆成功");

            Log.i("ifhnasndokw", "loginSuccess: "+result.getType());
            toast("登录成功");
            // The loader requests are only subscribed at this point, so their callbacks arrive
            // after finish() has been requested.
            finish();
        } else {
            toast("" + result.getMsg());
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + "登陆失败了");
        }
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + result.toString());
    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();
        toast("登录失败");
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showQqWxLoginResult(BaseResBean result) {
        hideLoading();
        Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + "进入了");
        if (result.getStatus().equals("1".trim())) {
            UserBean userBean = new UserBean();
            userBean.setId(result.getUid());
            userBean.setType(result.getType());
            SpHelper.getInstance().put("type", result.getType());
            UserSession.saveUser(userBean);
            if (result.getType().equals("qq")) {
                loginByType(1);
            } else if (result.getType().equals("wx")) {
                loginByType(2);
            } else if (result.getType().equals("phone")) {
                loginByType(3);
            }
            Log.i("asodifjiedfowmkdlaqd", "loginQQSuccess: "+UserSession.getUser().getType());
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + "登陆成功");
            toast("登录成功");
            finish();
        } else {
            toast("" + result.getMsg());
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + "登陆失败了");
        }
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + result.toString());
    }

    @Override
    public void showQqWxLoginError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast( R.string.error);
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        Log.d("zhangsan", this.getLocalClassName() + "onError");
        showErrorView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        Log.d("zhangsan", this.getLocalClassName() + "onComplete");
        dismissProgress();

    }

    @Override
    public void showLoading() {
        super.showLoading();
        Log.d("zhangsan", this.getLocalClassName() + "onLoading");
        showProgress();

    }


}
