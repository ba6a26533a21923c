/*
 * Shows the signed-in user's profile header and a menu of rows that open other screens. On every
 * resume, reload and refresh it asks the presenter for the user by the session's id. The presenter
 * answers through the View2 callbacks: showUserInfo saves the user and fills the header, while
 * showError() and dismissLoading reset it to the logged-out look. Views are bound in onCreateView
 * and unbound in onDestroyView, so the view fields are usable only between the two. A click first
 * checks the login state, then opens the screen for the row that was clicked.
 */
package com.garmevan.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseMvpFragment;
import com.garmevan.bean.UserBean;
import com.garmevan.ui.activity.AgentAuthenticaActivity;
import com.garmevan.ui.activity.AgentProfitActivity;
import com.garmevan.ui.activity.InformationActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.LookRecordActivity;
import com.garmevan.ui.activity.MineAddressActivity;
import com.garmevan.ui.activity.MyBuyCourseActivity;
import com.garmevan.ui.activity.MyCollectionActivity;
import com.garmevan.ui.activity.MyCouponActivity;
import com.garmevan.ui.activity.MyCoustomActivity;
import com.garmevan.ui.activity.MyLiveActivity;
import com.garmevan.ui.activity.MyOrderActivity;
import com.garmevan.ui.activity.MyTaskActivity;
import com.garmevan.ui.activity.MyWalletActivity;
import com.garmevan.ui.activity.ShopActivity;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ApiConstants;
import unnamed.ImageLoader;
import unnamed.UserInfoContract;
import unnamed.UserInfoPresenter;
import unnamed.UserSession;

/**
 * 我的页面
 */

public final class MineFragment extends BaseMvpFragment<UserInfoContract.Model, UserInfoContract.Presenter> implements UserInfoContract.View2 {

    @BindView(R.id.mineImgIcon)
    CircleImageView mineImgIcon;
    @BindView(R.id.mineTvLogin)
    TextView mineTvLogin;
    @BindView(R.id.mineMyLive)
    LinearLayout mineMyLive;
    @BindView(R.id.mineMyOrder)
    LinearLayout mineMyOrder;
    @BindView(R.id.mineBuyCourse)
    LinearLayout mineBuyCourse;
    @BindView(R.id.mineMyCollection)
    LinearLayout mineMyCollection;
    @BindView(R.id.mineMyWallet)
    LinearLayout mineMyWallet;
    @BindView(R.id.mineCoupon)
    LinearLayout mineCoupon;
    @BindView(R.id.mineCustom)
    LinearLayout mineCustom;
    @BindView(R.id.tb_my_title)
    TitleBar tbMyTitle;
    @BindView(R.id.mineTvNickName)
    TextView mineTvNickName;
    @BindView(R.id.mineTvCQNumber)
    TextView mineTvCQNumber;
    @BindView(R.id.mineLlNameAndNumber)
    LinearLayout mineLlNameAndNumber;
    @BindView(R.id.mineImgQRCode)
    ImageView mineImgQRCode;
    @BindView(R.id.mineInvitatRegiest)
    LinearLayout mineInvitatRegiest;
    @BindView(R.id.mineSet)
    LinearLayout mineSet;
    @BindView(R.id.mineTask)
    LinearLayout mineTask;
    @BindView(R.id.mineShop)
    LinearLayout mineShop;
    @BindView(R.id.mineAgent)
    LinearLayout mineAgent;
    @BindView(R.id.mineBackstage)
    LinearLayout mineBackstage;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null outside
     * that span.
     */
    Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Each of these three entry points runs the same request, so the header always reflects
        // the latest server answer. Each relies on UserSession.getUser() returning a user object
        // to read the id from.
        presenter.getUserInfo(UserSession.getUser().getId());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Coming back from any screen opened in onViewClicked therefore
        // re-reads the user, for example after logging in or editing the profile.
        presenter.getUserInfo(UserSession.getUser().getId());
        Log.d("fragment", "MineFragment");
    }

    @Override
    protected void onRefreshNetData() {
        super.onRefreshNetData();
        presenter.getUserInfo(UserSession.getUser().getId());
        Log.d("fragment", "onRefreshNetData: MineFragment");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_my_title;
    }

    @Override
    public boolean isTitleBarHidden() {
        // Inverts the base class's answer: if the base says false, this page reports true, and the
        // other way round.
        return !super.isTitleBarHidden();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated fragment_my, because every bound id
        // must already exist in that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field. Presenter callbacks that touch views must
        // therefore not arrive after this.
        unbinder.unbind();
    }

    @OnClick({R.id.mineImgIcon, R.id.mineTvLogin, R.id.mineMyLive, R.id.mineMyOrder, R.id.mineBuyCourse,
            R.id.mineAddressManager, R.id.mineLookRecord, R.id.mineMyCollection, R.id.mineMyWallet,
            R.id.mineCoupon, R.id.mineCustom, R.id.mineSet, R.id.mineTask, R.id.mineShop,
            R.id.mineAgent, R.id.mineBackstage
    })
    public void onViewClicked(View view) {
        // The login check comes before the switch. Any row, including mineTvLogin, opens
        // LoginActivity while no one is logged in.
        if (!UserSession.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // The avatar and the settings row lead to the same screen, with type 1 as an extra.
            case R.id.mineImgIcon:
            case R.id.mineSet:
                //进入个人信息页面
                intent = new Intent(getBaseActivity(), InformationActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Reached only when logged in, since the check above already handles the logged-out
            // case.
            case R.id.mineTvLogin:
                //跳转到登录页面
                startActivity(LoginActivity.class);
                break;
            case R.id.mineMyLive:
                //我的直播
                startActivity(MyLiveActivity.class);
                break;
            case R.id.mineMyOrder:
                //我的订单
                startActivity(MyOrderActivity.class);
                break;
            case R.id.mineBuyCourse:
                //已购课程
                startActivity(MyBuyCourseActivity.class);
                break;
            case R.id.mineMyCollection:
                //我的收藏
                startActivity(MyCollectionActivity.class);
                break;
            case R.id.mineMyWallet:
                //钱包
                startActivity(MyWalletActivity.class);
                break;
            case R.id.mineCoupon:
                //优惠券
                startActivity(MyCouponActivity.class);
                break;
            case R.id.mineCustom:
                startActivity(MyCoustomActivity.class);
                break;
            case R.id.mineAddressManager:
                //地址管理
                startActivity(MineAddressActivity.class);
                break;
            case R.id.mineLookRecord: //浏览记录
                startActivity(LookRecordActivity.class);
                break;
            case R.id.mineShop: //商城
                startActivity(ShopActivity.class);
                break;
            case R.id.mineTask: //任务
                startActivity(MyTaskActivity.class);
                break;
            case R.id.mineAgent: //代理商认证
                startActivity(AgentAuthenticaActivity.class);
                break;
            case R.id.mineBackstage: //代理商后台
                //is_agent 为 2 时已是代理商
                if (UserSession.getUser().getIs_agent() == 2) {
                    startActivity(AgentProfitActivity.class);
                    break;
                }
                toast("您还不是代理商,请先认证");
                startActivity(AgentAuthenticaActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public BasePresenter createPresenter() {
        // Supplies the presenter whose getUserInfo calls above drive the View2 callbacks below.
        return new UserInfoPresenter();
    }


    @Override
    public void showLoading() {
        // Loading, complete and empty states only write to the log; the views are left unchanged.
        Log.d("failure", getActivity().getLocalClassName() + "==== onloading");

    }

    @Override
    public void showComplete() {
        Log.d("failure", getActivity().getLocalClassName() + "==== onComplete");
    }

    @Override
    public void showEmpty() {
        Log.d("failure", getActivity().getLocalClassName() + "==== onEmpty");
    }


    @Override
    public void showError() {
        // Resets the header to the logged-out look but leaves the session intact, unlike
        // dismissLoading.
        Log.d("failure", getActivity().getLocalClassName() + "==== error");
        mineTvLogin.setVisibility(View.VISIBLE);
        mineLlNameAndNumber.setVisibility(View.GONE);
        mineImgQRCode.setVisibility(View.GONE);
        mineImgIcon.setImageResource(R.drawable.default_icon);
    }

    @Override
    public void showUserInfo(UserBean bean) {
        // A null user leaves the header in whatever state it already had.
        if (bean == null) return;
        bindUserInfo(bean);
    }

    @Override
    public void dismissLoading() {
        // Clears the stored user first, then resets the header the same way as showError(). The
        // only difference is that the default avatar goes through ImageLoader.
        UserSession.clearUser();
        mineTvLogin.setVisibility(View.VISIBLE);
        mineLlNameAndNumber.setVisibility(View.GONE);
        mineImgQRCode.setVisibility(View.GONE);
        ImageLoader.load(mineImgIcon, R.drawable.default_icon);
    }

    @Override
    public void showError(String errorMsg) {
        // Shows a toast and logs the message; the header views are not touched.
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    private void bindUserInfo(UserBean bean) {


        // Saving before binding means later reads of UserSession, such as getId() on resume and
        // getIs_agent() for the agent row, see this user.
        UserSession.saveUser(bean);

        mineTvLogin.setVisibility(View.GONE);
        mineLlNameAndNumber.setVisibility(View.VISIBLE);
        mineTvNickName.setText(bean.getName());
        mineTvCQNumber.setText("等级:" + bean.getRank());
        // With an empty recommend code, the QR view's visibility is left as it was. It stays GONE
        // after a reset, or stays showing an older image if an earlier bind had a code.
        if (StringUtils.isNotEmpty(bean.getRecommendcode())) {
            mineImgQRCode.setVisibility(View.VISIBLE);
            // The image URL is the server followed by the recommend code.
            ImageLoader.load(mineImgQRCode, ApiConstants.BASE_URL + bean.getRecommendcode());
        }
        //保存头像信息
        SpHelper.getInstance().put("image", bean.getHeadimg());
        // The avatar path was stored under "image" just above, before this load.
        ImageLoader.load(mineImgIcon, bean.getHeadimg());
    }
}
