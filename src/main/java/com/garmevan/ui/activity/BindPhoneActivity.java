/*
 * Shows a two-tab screen for linking a sign-in to an account. The first tab sends a phone number
 * to attach to the user id passed in. The second sends a phone number and password to bind an
 * existing account to the login type and open id passed in. initData reads the three intent
 * extras, onCreate binds the views, and onViewClicked either switches tabs or, for Next, picks one
 * of the two requests by selectedTab. Both requests run through RxHelper's schedulers and report
 * the server status in a toast; a successful account bind also saves the returned uid into
 * UserSession and trims the activity stack down to MainActivity.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;
import com.garmevan.common.MyActivity;
import com.garmevan.widget.CountdownView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ActivityStack;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class BindPhoneActivity extends MyActivity {

    @BindView(R.id.rlIcon)
    RelativeLayout rlIcon;

    @BindView(R.id.tvBindTextA)
    TextView tvBindTextA;
    @BindView(R.id.tvBindImgA)
    ImageView tvBindImgA;

    @BindView(R.id.llA)
    LinearLayout llA;//tab1

    @BindView(R.id.tvBindTextB)
    TextView tvBindTextB;
    @BindView(R.id.tvBindImgB)
    ImageView tvBindImgB;
    @BindView(R.id.llB)
    LinearLayout llB;//tab2

    @BindView(R.id.forgetTvPhone)
    TextView forgetTvPhone;
    @BindView(R.id.bindEditName)
    EditText bindEditName;//昵称
    @BindView(R.id.bindEditPhone)
    EditText bindEditPhone;
    @BindView(R.id.bindEditCode)
    EditText bindEditCode;
    @BindView(R.id.forgetCountdown)
    CountdownView forgetCountdown;//验证码重新获取倒计时
    @BindView(R.id.forgetLlCode)
    LinearLayout forgetLlCode;
    @BindView(R.id.lla)
    LinearLayout lla;//tab1 content

    @BindView(R.id.forgetTvUser)
    TextView forgetTvUser;
    @BindView(R.id.bindEditRegistPhone)
            EditText bindEditRegistPhone;//注册手机号
    @BindView(R.id.bindEditRegistPwd)
            EditText bindEditRegistPwd;//密码
    @BindView(R.id.llb)
    LinearLayout llb;//tab2 content

    @BindView(R.id.bindTvNext)
    TextView bindTvNext;//下一步

    /**
     * Defaults to 0 when the "uid" extra is missing, and is sent to fillAccount as it is.
     */
    private int userId;
    /**
     * Null when the "type" extra is absent; it is passed straight to bindAccount together with
     * openId.
     */
    private String loginType;
    private String openId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("uid", 0);
        loginType = intent.getStringExtra("type");
        openId = intent.getStringExtra("openid");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind lookups search the window's decor view and throw if a required view is missing,
        // so this runs only after super.onCreate has had its chance to set up the screen.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.llA, R.id.llB, R.id.bindTvNext })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llA:
                // Tabs are numbered 1 and 2, and updateTabState highlights only the tab whose
                // number equals the index it is given.
                selectedTab = 1;
                updateTabState(selectedTab);
                break;
            case R.id.llB:
                selectedTab = 2;
                updateTabState(selectedTab);
                break;
            case R.id.bindTvNext:
                // tab 1 binds a phone to the user id, any other tab binds an existing account
                if (selectedTab == 1) {
                    // The number is sent exactly as typed, so an empty field sends an empty
                    // string.
                    String phone = bindEditPhone.getText().toString();
                    RetrofitClient2.getRetrofit().create(ApiService.class)
                            .fillAccount(userId, phone)
                            .compose(RxHelper.applySchedulers())
                            .subscribe(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object result) {
                                    handleResult((BaseResBean) result);
                                }

                                public void handleResult(BaseResBean response) {
                                    // Only status "1" is a success; any other status shows the
                                    // server message.
                                    toast("1".equals(response.getStatus()) ? "success" : response.getMsg());
                                }
                                @Override
                                public void onError(Throwable e) {

                                    // A network or parsing failure is only logged; no toast is
                                    // shown and the screen stays as it is.
                                    Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // selectedTab starts at 0, so pressing Next before any tab has been tapped
                    // also takes this account-binding path.
                    String phone = bindEditRegistPhone.getText().toString();
                    String pwd = bindEditRegistPwd.getText().toString();
                    Log.d("bindlog", getClass().getSimpleName() + "phone" + phone+"====type"+loginType+"=====openid"+openId);
                    RetrofitClient2.getRetrofit().create(ApiService.class)
                            .bindAccount(pwd,phone,loginType,openId)
                            .compose(RxHelper.applySchedulers())
                            .subscribe(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object result) {
                                    handleResult((BaseResBean) result);
                                }

                                public void handleResult(BaseResBean response) {
                                    if (response.getStatus().equals("1")){
                                        UserBean userBean = new UserBean();
                                        // Only the uid from the response is stored; the other
                                        // UserBean fields keep their defaults.
                                        userBean.setId(response.getUid());
                                        UserSession.saveUser(userBean);
                                        // The user is saved before the stack is trimmed, so
                                        // whatever screen remains can already read the new
                                        // session.
                                        ActivityStack.getInstance().finishAllExcept(MainActivity.class);


                                    }
                                    // Any status other than "1" shows the server message.
                                    toast("1".equals(response.getStatus()) ? "success" : response.getMsg());
                                }
                                @Override
                                public void onError(Throwable e) {

                                    Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;

        }
    }

    /**
     * Starts at 0 until a tab is tapped. A value of 1 makes Next send the phone request; any other
     * value makes it bind an account.
     */
    private int selectedTab;

    private void updateTabState(int index) {
        // Example with index 2: text A takes colorPrimaryDark and image A becomes INVISIBLE, while
        // tab B gets color2A97FF and its image is shown. INVISIBLE keeps the indicator's space, so
        // the tab row does not shift when the selection changes.
        tvBindTextA.setTextColor(index == 1 ? getResources().getColor(R.color.color2A97FF) : getResources().getColor(R.color.colorPrimaryDark));
        tvBindImgA.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        tvBindTextB.setTextColor(index == 2 ? getResources().getColor(R.color.color2A97FF) : getResources().getColor(R.color.colorPrimaryDark));
        tvBindImgB.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);

        // The content panels use GONE instead, so the hidden panel takes no space; with index 2,
        // lla collapses and llb is shown.
        lla.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        llb.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }
}
