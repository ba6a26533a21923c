/*
 * Builds the home screen: a sideways row of fixed search tags, an image banner, a hot row, an
 * open-class grid and three stacked language lists, each filled from a result the presenter passes
 * to one of the show callbacks. initView sets each list's layout, and initData creates the
 * adapters, fills the search tags and then asks the presenter for every section through
 * setupDefaults. Each result replaces its adapter's data and sets the adapter on its list again,
 * while error callbacks show a generic toast. A pull to refresh sends the same requests again
 * after a delay.
 */
package com.garmevan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpFragment;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.ui.activity.CourseActivity;
import com.garmevan.ui.activity.HomeClassActivity;
import com.garmevan.ui.activity.SearchActivity;
import com.garmevan.widget.XCollapsingToolbarLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.HomeEnglishAdapter;
import unnamed.HomeEnglishContract;
import unnamed.HomeEnglishListPresenter;
import unnamed.HomeHotAdapter;
import unnamed.HomeOpenAdapter;
import unnamed.HomeSearchAdapter;
import unnamed.ImageLoader;

/**
 * The swipe layout is registered with this instance in initView, and setSearchVisible, from the
 * collapsing toolbar's listener interface, shows or hides the header controls.
 */
public class HomeFragment extends BaseMvpFragment<HomeEnglishContract.Model, HomeEnglishContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, XCollapsingToolbarLayout.OnSearchVisibleListener, HomeEnglishContract.View2 {


    @BindView(R.id.homeImgSearch)
    ImageView homeImgSearch;
    @BindView(R.id.homeImgMore)
    ImageView homeImgMore;
    @BindView(R.id.homeLl)
    LinearLayout homeLl;
    @BindView(R.id.homeRecySearch)
    RecyclerView homeRecySearch;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.homeTvOpenMore)
    TextView homeTvOpenMore;
    @BindView(R.id.homeTvEnglishMore)
    TextView homeTvEnglishMore;
    @BindView(R.id.homeTvJapanMore)
    TextView homeTvJapanMore;
    @BindView(R.id.homeEnglishRecy)
    RecyclerView homeEnglishRecy;
    @BindView(R.id.homeJapanRecy)
    RecyclerView homeJapanRecy;
    @BindView(R.id.homeHanRecy)
    RecyclerView homeHanRecy;
    @BindView(R.id.homeTvHanMore)
    TextView homeTvHanMore;
    @BindView(R.id.homeSwipRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.homeHotRecy)
    RecyclerView homeHotRecy;
    @BindView(R.id.homeOpenRecy)
    RecyclerView homeOpenRecy;
    /**
     * Created once in initData and reused; each show callback gives its adapter the new list and
     * sets it on its RecyclerView again.
     */
    private HomeHotAdapter hotAdapter;
    private HomeOpenAdapter openAdapter;
    private HomeEnglishAdapter japanAdapter;
    private HomeEnglishAdapter hanAdapter;
    /**
     * Rebuilt by every showBanner and read by position from the banner adapter, so slide i shows
     * bannerUrls.get(i).
     */
    private ArrayList<String> bannerUrls;
    /**
     * Uses the looper of the thread that creates the fragment, and carries only the delayed
     * refresh so that onDestroyView can cancel it.
     */
    private final Handler refreshHandler = new Handler();


    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private HomeEnglishAdapter englishAdapter;
    private HomeSearchAdapter searchAdapter;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_home_title;
    }

    @Override
    protected void initView() {

        // Each list turns nested scrolling off so the scroll parent moves the page, declares a
        // fixed size so adapter updates skip measuring the list itself again, and is made
        // non-focusable so it cannot pull the page to itself on focus.
        homeRecySearch.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeRecySearch.setNestedScrollingEnabled(false);
        homeRecySearch.setHasFixedSize(true);
        homeRecySearch.setFocusable(false);

        // The hot row scrolls sideways, like the search tags.
        homeHotRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeHotRecy.setNestedScrollingEnabled(false);
        homeHotRecy.setHasFixedSize(true);
        homeHotRecy.setFocusable(false);

        homeOpenRecy.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        homeOpenRecy.setNestedScrollingEnabled(false);
        homeOpenRecy.setHasFixedSize(true);
        homeOpenRecy.setFocusable(false);

        // The three language lists stack vertically and use identically configured adapters built
        // in initData.
        homeEnglishRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        homeEnglishRecy.setNestedScrollingEnabled(false);
        homeEnglishRecy.setHasFixedSize(true);
        homeEnglishRecy.setFocusable(false);
        homeHanRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        homeHanRecy.setNestedScrollingEnabled(false);
        homeHanRecy.setHasFixedSize(true);
        homeHanRecy.setFocusable(false);
        homeJapanRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        homeJapanRecy.setNestedScrollingEnabled(false);
        homeJapanRecy.setHasFixedSize(true);
        homeJapanRecy.setFocusable(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // setColorScheme makes the refresh spinner cycle through these four holo colours.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
    }

    @Override
    public void initData() {
        super.initData();

        // Adapters exist before any request goes out, but only the search adapter is attached now;
        // the others are attached when their first result arrives.
        hotAdapter = new HomeHotAdapter(getBaseActivity());
        openAdapter = new HomeOpenAdapter(getBaseActivity());
        englishAdapter = new HomeEnglishAdapter(getBaseActivity());
        // One adapter class serves all three language lists; each instance gets its own tag string
        // and the same limit of 2.
        englishAdapter.setTag("homeRecyEnglishAdapter");
        englishAdapter.setLimit(2);
        japanAdapter = new HomeEnglishAdapter(getBaseActivity());
        japanAdapter.setTag("homeRecyJapanAdapter");
        japanAdapter.setLimit(2);
        hanAdapter = new HomeEnglishAdapter(getBaseActivity());
        hanAdapter.setTag("homeRecyHanAdapter");
        hanAdapter.setLimit(2);

        searchAdapter = new HomeSearchAdapter(getBaseActivity());
        homeRecySearch.setAdapter(searchAdapter);
        // The tag labels are fixed here and never come from the presenter.
        ArrayList<String> search = new ArrayList<>();
        search.add("VIP课");
        search.add("直播课");
        search.add("公开课");
        search.add("英语");
        search.add("日语");
        search.add("韩语");
        search.add("法语");
        search.add("俄语");
        search.add("西班牙语");
        searchAdapter.setData(search);
        // Called last because the show callbacks write into the adapters created above; a result
        // arriving earlier would find them null.
        setupDefaults();
    }

    // Requests every section of the home page from the presenter
    private void setupDefaults() {
        // Each load maps to its own callback: loadEnglish to showEnglish, loadPublic to showPublic,
        // loadTortoise to showTortoise, loadKorean to showKorean, loadCommend to showCommend, and
        // loadBanner to showBanner.
        presenter.loadEnglish(4);
        presenter.loadPublic(2);
        presenter.loadTortoise(4);
        presenter.loadKorean(4);
        presenter.loadCommend(4);
        presenter.loadBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fragment", "HomeFragment");
    }

    @Override
    protected void onRefreshNetData() {
        super.onRefreshNetData();
        Log.d("fragment", "onRefreshNetData: HomeFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the base inflation so the ids exist in the returned view; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A refresh still waiting would touch the views unbound below.
        refreshHandler.removeCallbacksAndMessages(null);
        // From here the bound view fields are null and their click listeners are removed.
        unbinder.unbind();
    }


    @OnClick({R.id.homeImgSearch, R.id.homeImgMore, R.id.homeTvOpenMore, R.id.homeTvEnglishMore, R.id.homeTvJapanMore, R.id.homeTvHanMore})
    public void onViewClicked(View view) {
        // Search and more-categories open activities with no extras; each More link opens
        // CourseActivity and differs only in the title string it passes.
        switch (view.getId()) {
            case R.id.homeImgSearch:
                startActivity(SearchActivity.class);
                break;
            case R.id.homeImgMore:
                //更多分类
                startActivity(HomeClassActivity.class);
                break;
            case R.id.homeTvOpenMore: {
                Intent open = new Intent(getActivity(), CourseActivity.class);
                open.putExtra("title", "公开课");
                startActivity(open);
                break;
            }
            case R.id.homeTvEnglishMore: {
                Intent english = new Intent(getActivity(), CourseActivity.class);
                english.putExtra("title", "英语");
                startActivity(english);
                break;
            }
            case R.id.homeTvJapanMore: {
                Intent japan = new Intent(getActivity(), CourseActivity.class);
                japan.putExtra("title", "日语");
                startActivity(japan);
                break;
            }
            case R.id.homeTvHanMore: {
                Intent han = new Intent(getActivity(), CourseActivity.class);
                han.putExtra("title", "韩语");
                startActivity(han);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void setSearchVisible(boolean searchVisible) {
        // INVISIBLE keeps the space reserved, so the header's layout does not shift each time the
        // search controls are hidden or shown.
        if (searchVisible) {
            homeRecySearch.setVisibility(View.VISIBLE);
            homeImgMore.setVisibility(View.VISIBLE);
            homeImgSearch.setVisibility(View.VISIBLE);
        } else {
            homeRecySearch.setVisibility(View.INVISIBLE);
            homeImgMore.setVisibility(View.INVISIBLE);
            homeImgSearch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Returns the opposite of the base class's default, so lazy loading is on here exactly
        // when the base would turn it off.
        return !super.isLazyLoadEnabled();
    }

    @Override
    public void onRefresh() {
        // Reload the sections, then stop the refresh indicator after a short delay
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Requests go out only after 2000 ms, and the spinner stops as soon as they are
                // sent, not when results arrive; each pull posts another runnable, and
                // onDestroyView drops every one still pending.
                setupDefaults();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public BasePresenter createPresenter() {
        // setupDefaults calls the load requests on the presenter field, so the object returned
        // here must provide them.
        return new HomeEnglishListPresenter();
    }

    @Override
    public void showEnglish(HomeEnglishBean response) {
        Log.d("bean", getClass().getSimpleName() + "==== 数据如下:" + response.toString());
        // The data list goes to the adapter as is; setting the adapter again afterwards makes the
        // list drop its current rows and lay them out anew.
        List<HomeEnglishBean.DataBean> list = response.getData();
        englishAdapter.setData(list);
        homeEnglishRecy.setAdapter(englishAdapter);

    }

    @Override
    public void showError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showPublicError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showPublic(HomeEnglishBean response) {
        // The result of loadPublic arrives here and fills the two-column open grid.
        List<HomeEnglishBean.DataBean> list = response.getData();
        openAdapter.setData(list);
        homeOpenRecy.setAdapter(openAdapter);
        Log.d("bean", getClass().getSimpleName() + "==== open 数据如下:" + response.toString());
    }

    @Override
    public void showTortoise(HomeEnglishBean response) {
        // The result of loadTortoise arrives here and fills the Japanese row.
        List<HomeEnglishBean.DataBean> list = response.getData();
        japanAdapter.setData(list);
        homeJapanRecy.setAdapter(japanAdapter);
        Log.d("bean", getClass().getSimpleName() + "==== japanSuccess 数据如下:" + response.toString());

    }

    @Override
    public void showTortoiseError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);

    }

    @Override
    public void showBanner(HomeBannerBean response) {
        // A new list per result, so the adapter closure below reads the URLs of the latest banner
        // response.
        bannerUrls = new ArrayList<>();
        Log.d("bean", getClass().getSimpleName() + "==== homeBannerSuccess 数据如下:" + response.toString());
        for (int i = 0; i < response.getData().size(); i++) {
            String url = response.getData().get(i).getPicdir();
            // Each picture path is appended to ApiConstants.BASE_URL with no separator added, so a
            // path p becomes BASE_URL + p.
            bannerUrls.add(ApiConstants.BASE_URL + url);
        }
        // The adapter set next ignores its model argument and loads each position's image from
        // bannerUrls instead.
        xbanner.setData(bannerUrls, null);
        xbanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    // Any exception while loading a slide, such as a failed cast of the view, is
                    // caught and ignored.
                    ImageLoader.loadThumbnail((ImageView) view, "" + bannerUrls.get(position), 20);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showBannerError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showKorean(HomeEnglishBean response) {
        // The result of loadKorean arrives here.
        List<HomeEnglishBean.DataBean> list = response.getData();
        hanAdapter.setData(list);
        homeHanRecy.setAdapter(hanAdapter);
    }

    @Override
    public void showKoreanError(String error) {
        // Unlike the four error callbacks above, this one and showCommendError show the toast
        // without logging the reason.
        toast(R.string.error);
    }

    @Override
    public void showCommend(HomeEnglishBean response) {
        // The result of loadCommend arrives here and fills the horizontal hot row.
        List<HomeEnglishBean.DataBean> list = response.getData();
        hotAdapter.setData(list);
        homeHotRecy.setAdapter(hotAdapter);
    }

    @Override
    public void showCommendError(String notice) {
        toast(R.string.error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }
}
