/*
 * Shows a community feed in a RecyclerView with three tabs: recommend, follow and hot. The
 * selected tab is held in tabType, which decides which presenter load call runs. initView reads
 * the stored user id, styles the tabs and installs a CommunityAdapter. initData wires
 * pull-to-refresh and requests the recommend list. onResume reads the id again, reloads the
 * current tab and sets the home avatar. The presenter answers through the RecommendContract.View2
 * callbacks, which fill the adapter or show the empty state, hide progress and stop the refresh
 * spinner. Clicks switch tabs or open search, home or publish, and users who are not logged in are
 * sent to LoginActivity for follow, home and publish.
 */
package com.garmevan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpFragment;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.UserBean;
import com.garmevan.ui.activity.HomePageActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.PublishTextActivity;
import com.garmevan.ui.activity.SearchActivity;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.CommRecommendPresenter;
import unnamed.CommunityAdapter;
import unnamed.ImageLoader;
import unnamed.RecommendContract;
import unnamed.UserSession;

public class CommunityFragment extends BaseMvpFragment<RecommendContract.Model, RecommendContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener,RecommendContract.View2 {
    Unbinder unbinder;
    @BindView(R.id.commTvRecommend)
    TextView commTvRecommend;
    @BindView(R.id.commTvFollow)
    TextView commTvFollow;
    @BindView(R.id.commTvHot)
    TextView commTvHot;
    @BindView(R.id.communityImgSearch)
    ImageView communityImgSearch;
    @BindView(R.id.tb_community_title)
    TitleBar tbCommunityTitle;
    @BindView(R.id.commRecy)
    RecyclerView commRecy;
    @BindView(R.id.commLlTitle)
    LinearLayout commLlTitle;
    @BindView(R.id.communityImgHome)
    ImageView communityImgHome;
    @BindView(R.id.commSwip)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnSend)
    DragFloatActionButton btnSend;
    /**
     * Created in initView; showRecommend builds a new one only if this is null.
     */
    private CommunityAdapter adapter;
    /**
     * Holds the last list delivered to showRecommend; only that callback writes it.
     */
    private List<CommRecommendBean.ArrBean> recommendList;
    /**
     * The id passed to every presenter load call in this class; it is re-read from the "cquserid"
     * preference in initView and onResume.
     */
    private int userId;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }
    /**
     * 布局文件id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * 标题栏id
     */
    @Override
    protected int getTitleBarId() {
        return R.id.tb_community_title;
    }

    @Override
    protected void initView() {
        // The user id is read from the "cquserid" preference and mirrored into
        // UserSession.cqUserId. onResume reads both again.
        userId = SpHelper.getInstance().getInt("cquserid");
        UserSession.cqUserId = SpHelper.getInstance().getInt("cquserid");
        // Styles the tabs for the starting tabType, which is TAB_RECOMMEND unless something has
        // changed it.
        updateTabStyle(tabType);
        commRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Keeps up to 500 off-screen item views attached to the cache, so scrolling back to them
        // can reuse them without rebinding.
        commRecy.setItemViewCacheSize(500);
        adapter = new CommunityAdapter(getBaseActivity());
        // Must come before setAdapter, because RecyclerView's adapter throws IllegalStateException
        // if stable ids are changed once an observer is registered.
        adapter.setHasStableIds(true);
        commRecy.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A pull-down gesture calls onRefresh below.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colours while refreshing.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // Requests the recommend list, whatever tabType currently holds.
        presenter.loadRecommend(userId);
    }

    @Override
    public BasePresenter createPresenter() {
        // Load calls made on this presenter report back through the View2 callbacks in this class.
        return new CommRecommendPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume picks up a value stored while this fragment was paused, such
        // as a login done in LoginActivity.
        userId = SpHelper.getInstance().getInt("cquserid");
        UserSession.cqUserId = SpHelper.getInstance().getInt("cquserid");
        Log.i("lsamkdasd", "onResume: "+ UserSession.getUser().getId());

        // Reloads the tab that is currently selected. Any tabType other than 1 or 2 falls through
        // to the hot list.
        if (tabType == TAB_RECOMMEND) {
            presenter.loadRecommend(userId);
        }else if (tabType == TAB_FOLLOW) {
            presenter.loadFocus(userId);
        }else{
            presenter.loadHotList(userId);
        }


        // 设置头像
        if (UserSession.isLoggedIn() && !SpHelper.getInstance().getString("image").equals("")) {
            String image = SpHelper.getInstance().getString("image");
            Log.i("ksajdfhasijd", "onResume: " + SpHelper.getInstance().getString("image"));
            ImageLoader.preload(communityImgHome, image);
        } else {
            ImageLoader.preload(communityImgHome, R.drawable.community_home);
        }
    }

    @Override
    protected void onRefreshNetData() {
        super.onRefreshNetData();
        Log.d("fragment", "onRefreshNetData: CommunityFragment");
    }

    /**
     * Returns the inverse of the base class value, so the result flips whatever BaseMvpFragment
     * reports.
     */
    @Override//禁止懒加载
    public boolean isLazyLoadEnabled() {
        return !super.isLazyLoadEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding after the base class inflates the layout attaches the @BindView fields and the
        // @OnClick handler to this view tree.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and removes the click listeners. Calling it a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * A tab tap sets tabType, restyles the tabs, empties the adapter and requests that tab's list.
     * For example, tapping follow sets tabType to 2 and calls loadFocus(userId).
     */
    @OnClick({R.id.commTvRecommend, R.id.commTvFollow, R.id.commTvHot, R.id.communityImgSearch, R.id.communityImgHome,R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commTvRecommend:
                tabType = TAB_RECOMMEND;
                updateTabStyle(tabType);
                adapter.clear();
                presenter.loadRecommend(userId);
                commTvRecommend.setSelected(true);
                break;
            case R.id.commTvFollow:
                // If no user is logged in, the method returns before tabType changes, so the
                // previous tab, its styling and its rows stay as they were while LoginActivity
                // opens.
                if (!UserSession.isLoggedIn()) {
                    toast("请先登录示例应用");
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                    return;
                }
                tabType = TAB_FOLLOW;
                updateTabStyle(tabType);
                adapter.clear();
                presenter.loadFocus(userId);
                break;
            case R.id.commTvHot:
                tabType = TAB_HOT;
                updateTabStyle(tabType);
                presenter.loadHotList(userId);
                adapter.clear();
                commTvHot.setSelected(true);
                break;
            case R.id.communityImgSearch:
                Intent intent = new Intent(getBaseActivity(),SearchActivity.class);
                // Passes the extra "type" with the value "communityImgSearch" for SearchActivity
                // to read.
                intent.putExtra("type","communityImgSearch");
                startActivity(intent);
                break;
            case R.id.communityImgHome:
                if (UserSession.isLoggedIn()) {
                    startActivity(HomePageActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.btnSend:
                if (UserSession.isLoggedIn()) {
                    startActivity(PublishTextActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Draws the tab equal to type with white text on color325187, and the other two the other way
     * round. For type 3, only commTvHot gets the filled background. A value matching none of the
     * constants leaves all three unfilled.
     */
    private void updateTabStyle(int type) {
        commTvFollow.setBackgroundColor(type == TAB_FOLLOW ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.white));
        commTvFollow.setTextColor(type == TAB_FOLLOW ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color325187));

        commTvHot.setBackgroundColor(type == TAB_HOT ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.white));
        commTvHot.setTextColor(type == TAB_HOT ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color325187));

        commTvRecommend.setBackgroundColor(type == TAB_RECOMMEND ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.white));
        commTvRecommend.setTextColor(type == TAB_RECOMMEND ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color325187));
    }

    /**
     * Package-private; read by onResume, onRefresh and onViewClicked to choose the load call.
     */
    int tabType = TAB_RECOMMEND;//1-推荐，2-关注，3-热帖
    public static final int TAB_RECOMMEND = 1;//推荐
    public static final int TAB_FOLLOW = 2;//关注
    public static final int TAB_HOT = 3;//热帖

    /**
     * <p>
     * 下拉刷新
     * </p>
     */
    @Override
    public void onRefresh() {
        // Waits 1000 ms on the main thread, where this Handler is created, and then reloads the
        // current tab. The spinner keeps spinning until a callback that calls setRefreshing(false)
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabType == TAB_RECOMMEND) {
                    presenter.loadRecommend(userId);
                } else if (tabType == TAB_FOLLOW) {
                    presenter.loadFocus(userId);
                } else {
                    presenter.loadHotList(userId);
                }
            }
        }, 1000);
    }

/******************************RecommendContract**********************************/
   @Override
    public void showLoading() {
      showProgress();
    }

    @Override
    public void hideLoading() {
       showComplete();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showRecommend(CommRecommendBean data) {
        // Replaces the adapter rows with data.getArr(). If StringUtils.isNotEmpty rejects the
        // list, the base empty state is shown and this method leaves the adapter untouched.
        showComplete();
        recommendList = data.getArr();
        if (StringUtils.isNotEmpty(recommendList)) {
            Log.d("success", getClass().getSimpleName() + "==== 数据类型:" + recommendList.toString());
                // If the adapter is null, this rebuilds it the same way initView does. In both
                // branches, clear runs before setData.
                if (adapter == null) {
                    adapter = new CommunityAdapter(getBaseActivity());
                    adapter.setHasStableIds(true);
                    commRecy.setAdapter(adapter);
                    adapter.clear();
                    adapter.setData(recommendList);
                } else {
                    adapter.clear();
                    adapter.setData(recommendList);
                }
        } else {
            // Calls the base class empty state directly, because this class's own showEmpty
            // override has an empty body.
            super.showEmpty();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(String error) {
        // Logs the error text, but the user sees only the generic R.string.error toast.
        // showErrorMessage below does the same.
        showComplete();
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorMessage(String error) {
        showComplete();
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showHotList(CommRecommendBean result) {
        showComplete();
        // Unlike showRecommend, this callback does not call adapter.clear() itself; the hot-tab
        // click clears the adapter.
        List<CommRecommendBean.ArrBean> data = result.getArr();
        if (StringUtils.isNotEmpty(data)) {
            adapter.setData(data);
        }else{
            super.showEmpty();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showResult(BaseResBean commStatusResult) {
        // Shows a fixed confirmation for cancelling a like; the response object is not read.
        toast("取消点赞成功");
    }

    @Override
    public void showCancelSnapError(String errorMsg) {
        toast(errorMsg);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);

    }

    @Override
    public void showSnapResult(BaseResBean commStatusResult) {
        // Shows a fixed confirmation for a like; the response object is not read.
        toast("点赞成功");
    }

    @Override
    public void showSnapError(String errorMsg) {
        toast(errorMsg);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showFocus(CommRecommendBean data) {

            // Fills the adapter with the follow list, or shows the base empty state. Hiding
            // progress is left to hideLoading.
            List<CommRecommendBean.ArrBean> mList = data.getArr();
            if (StringUtils.isNotEmpty(mList)) {
                adapter.setData(mList);
            }
        else {
                super.showEmpty();
            }
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showFailure(String errorMsg) {
        // Hides progress and shows the generic error toast; the message itself only reaches the
        // log.
        showComplete();
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showUser(UserBean userBean) {
        // A null user is ignored, so the avatar stays as it is.
        if (userBean == null) {
            return;
        }
        int result = userBean.getStatus();
        updateUserAvatar(userBean);
    }

    @Override
    public void showNotice(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast(R.string.error);
    }

    /**
     * Saves the user into UserSession and then picks the avatar: the saved user's head image, made
     * into a String by concatenation, when logged in, otherwise the bundled community_home
     * drawable.
     */
    private void updateUserAvatar(UserBean userBean) {
        UserSession.saveUser(userBean);
        if (UserSession.isLoggedIn()) {
            ImageLoader.preload(communityImgHome, UserSession.getUser().getHeadimg() + "");
        } else {
            ImageLoader.preload(communityImgHome, R.drawable.community_home);
        }
    }

}
