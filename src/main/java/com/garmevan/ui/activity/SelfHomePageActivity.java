/*
 * Shows the signed-in user's own page: an avatar, a nickname and a set of entries that open other
 * screens. The user id is taken from UserSession in initView, and each onResume asks the presenter
 * for that user. The answer arrives in showUser, which writes the avatar and name, or in
 * showError, which logs the message and shows a toast. Every click goes through onViewClicked,
 * which sends users who are not logged in to LoginActivity and otherwise opens the screen for the
 * tapped view.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.garmevan.bean.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageLoader;
import unnamed.UserInfoContract2;
import unnamed.UserInfoPresenter2;
import unnamed.UserSession;

public final class SelfHomePageActivity extends BaseMvpActivity<UserInfoContract2.UserInfoModel,
        UserInfoContract2.UserInfoPresenter> implements UserInfoContract2.UserInfoView {

    @BindView(R.id.tb_selfhomepage_title)
    TitleBar tbSelfhomepageTitle;
    @BindView(R.id.selfHomeImgIcon)
    CircleImageView selfHomeImgIcon;
    @BindView(R.id.seleHomeImgUpdate)
    ImageView seleHomeImgUpdate;
    @BindView(R.id.selfHomeTvNickName)
    TextView selfHomeTvNickName;
    @BindView(R.id.llMyPost)
    LinearLayout llMyPost;
    @BindView(R.id.llMyCollection)
    LinearLayout llMyCollection;
    @BindView(R.id.llMyReply)
    LinearLayout llMyReply;
    @BindView(R.id.llRecomendFriend)
    LinearLayout llRecomendFriend;
    @BindView(R.id.llSetting)
    LinearLayout llSetting;
    /**
     * The id sent with every fetch; it is set only in initView.
     */
    private int userId;

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selfhomepage;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_selfhomepage_title;
    }

    @Override
    protected void initView() {
        // userId is read once, when the view is set up. A later change to UserSession.cqUserId
        // is not picked up until the activity is created again.
        userId = UserSession.cqUserId;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData reloads the avatar and name each time the
        // page comes back to the front, such as after returning from a screen opened below.
        presenter.fetchUserInfo(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind(this) builds SelfHomePageActivity_ViewBinding, which looks the views up
        // in the window's decor view, so the layout must already be set at this point; the bound
        // fields stay null until then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llMyCollection, R.id.selfHomeImgIcon, R.id.llMyReply, R.id.seleHomeImgUpdate, R.id.selfHomeTvNickName, R.id.llMyPost, R.id.llRecomendFriend, R.id.llSetting})
    public void onViewClicked(View view) {
        // Every entry on this page needs a logged-in user.
        if (!UserSession.isLoggedIn()){
            startActivity(LoginActivity.class);
            return;
        }
        // selfHomeImgIcon is bound to this handler but has no case, so a logged-in user's tap on
        // the avatar falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.llMyCollection:
                startActivity(MyCommCollectionActivity.class);
                break;
            case R.id.llMyReply:
                startActivity(MyReplyActivity.class);
                break;
            case R.id.seleHomeImgUpdate:
                toast("修改头像");
                break;
            case R.id.selfHomeTvNickName:
                toast("昵称");
                break;
            case R.id.llMyPost:
                startActivity(MyPostActivity.class);
                break;
            case R.id.llRecomendFriend:
                startActivity(RecommendFriendActivity.class);
                break;
            case R.id.llSetting:
                // An explicit Intent is used here instead of the class-only helper because
                // InformationActivity is given a "type" extra.
                Intent intent = new Intent(this,InformationActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
                default:
        }
    }

    @Override
    public void showUser(UserBean bean) {
        // A null bean leaves the avatar and name that are already shown in place.
        if (bean == null){
            return;
        }
        bean.getStatus();
        fillUserInfo(bean);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // The server's message goes only to the log; the user sees the generic error string.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + msg);
        toast(R.string.error);
    }

    // Avatar and nickname come from the server's user.
    private void fillUserInfo(UserBean userInfo) {
        ImageLoader.load(selfHomeImgIcon,userInfo.getHeadimg());
        selfHomeTvNickName.setText(userInfo.getName());
    }
}
