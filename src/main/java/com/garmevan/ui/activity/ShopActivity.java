/*
 * A shop home screen with a one-image banner, a five-column grid of items from
 * getReferCommodities, a four-column grid from getClassTwo and a two-column grid of sub-categories
 * that four tabs re-sort. The two upper grids are filled directly from Retrofit calls made once in
 * initData. The lower grid goes through the presenter, which answers in showSubCategories.
 * initView must build the adapters before any of these answers arrive, because every callback
 * writes into them. Tapping a tab moves the underline and requests the sub-categories again with
 * that tab's number.
 */
package com.garmevan.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.RecommendShopBean;
import com.garmevan.bean.ShopRightClassBean;
import com.garmevan.utils.StringUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.RecommendShopAdapter;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.ShopGridAdapter;
import unnamed.ShopRightAdapter;
import unnamed.ShopSubCategoryContract;
import unnamed.ShopSubCategoryPresenter;

public final class ShopActivity extends BaseMvpActivity<ShopSubCategoryContract.ShopSubCategoryModel,
        ShopSubCategoryContract.ShopSubCategoryPresenter> implements ShopSubCategoryContract.ShopSubCategoryView {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.imgMoney)
    ImageView imgMoney;
    @BindView(R.id.imgTask)
    ImageView imgTask;
    @BindView(R.id.tb_shop_title)
    TitleBar tbShopTitle;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recyOne)
    RecyclerView recyOne;
    @BindView(R.id.recyTwo)
    RecyclerView recyTwo;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvD)
    TextView tvD;
    @BindView(R.id.recyThree)
    RecyclerView recyThree;
    /**
     * Which tab has the underline, 1 to 4 for tvA to tvD; it starts on tvA.
     */
    private int selectedTab = 1;
    /**
     * The sort value sent to the presenter; every tab click sets it to the same number as
     * selectedTab.
     */
    private int selectedSort = 1;
    private RecommendShopAdapter recyOneAdapter;
    private ShopGridAdapter recyTwoAdapter;
    private ShopRightAdapter recyThreeAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new ShopSubCategoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shop_title;
    }

    @Override
    protected void initView() {
        // Puts the underline under the starting tab before any click happens.
        updateTabStyle(this.selectedTab);
        // Five columns for the hot items; recyTwo and recyThree below use four and two.
        this.recyOne.setLayoutManager(new GridLayoutManager(this, 5));
        this.recyOne.setNestedScrollingEnabled(true);
        this.recyOne.setHasFixedSize(true);
        this.recyOne.setFocusable(false);
        this.recyTwo.setLayoutManager(new GridLayoutManager(this, 4));
        this.recyTwo.setNestedScrollingEnabled(true);
        this.recyTwo.setHasFixedSize(true);
        this.recyTwo.setFocusable(false);
        this.recyThree.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyThree.setNestedScrollingEnabled(true);
        this.recyThree.setHasFixedSize(true);
        this.recyThree.setFocusable(false);
        // These adapters are the only ones the lists use. The callbacks from initData and
        // showSubCategories call setData on them, and they would throw a NullPointerException if a
        // reply came in before this point.
        this.recyOneAdapter = new RecommendShopAdapter(this);
        this.recyTwoAdapter = new ShopGridAdapter(this);
        this.recyThreeAdapter = new ShopRightAdapter(this);
        this.recyOne.setAdapter(this.recyOneAdapter);
        this.recyTwo.setAdapter(this.recyTwoAdapter);
        this.recyThree.setAdapter(this.recyThreeAdapter);
    }

    @Override
    protected void initData() {
        // The banner's only entry is a single local drawable id.
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.shop_c);
        this.xbanner.setData(integers, null);
        this.xbanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    ImageLoader.loadThumbnail((ImageView) view, R.drawable.shop_c, 20.0F);
                } catch (Exception ignored) {
                }

            }
        });
        // The two direct requests below fill separate grids, so the order in which they arrive
        // does not matter.
        presenter.loadSubCategories(selectedSort);
        loadHotShops();
        loadRecommendedShops();
    }

    private void loadRecommendedShops() {
        // Fills recyTwo. The callbacks touch an adapter and a toast, so the transformer must
        // return the results on the main thread.
        RetrofitClient2.getRetrofit().create(ApiService.class).getClassTwo().compose(RxHelper.ioToMainTransformer()).subscribe(new RecordConsumer<RecommendShopBean>() {
            @Override
            public void accept(RecommendShopBean data) throws Exception {
                List<RecommendShopBean.DataBean> dataBeans = data.getData();
                // When the list fails the check, recyTwo keeps what it showed before and nothing
                // else is updated.
                if (StringUtils.isNotEmpty(dataBeans)) {
                    recyTwoAdapter.setData(dataBeans);
                }
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable data) throws Exception {
                // A failure only shows the generic error, and nothing retries the request.
                toast(R.string.error);
            }
        });
    }

    private void loadHotShops() {
        // Same shape as loadRecommendedShops, but the results go to recyOne.
        RetrofitClient2.getRetrofit().create(ApiService.class).getReferCommodities().compose(RxHelper.ioToMainTransformer()).subscribe(new RecordConsumer<RecommendShopBean>() {
            @Override
            public void accept(RecommendShopBean data) throws Exception {
                List<RecommendShopBean.DataBean> dataBeans = data.getData();
                if (StringUtils.isNotEmpty(dataBeans)) {
                    recyOneAdapter.setData(dataBeans);
                }
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable data) throws Exception {
                toast(R.string.error);
            }
        });
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding builds ShopActivity_ViewBinding, which searches the window's decor view, so the
        // layout must already be set here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.editSearch, R.id.imgMoney, R.id.imgTask, R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD, R.id.imgBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editSearch:
                startActivity(ShopSearchActivity.class);
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgMoney:
                startActivity(ShopClassActivity.class);
                break;
            case R.id.imgTask:
                startActivity(ShopListActivity.class);
                break;
            // For example, a tap on tvC sets both fields to 3, moves the underline to tvC and asks
            // the presenter for sort 3; tvA, tvB and tvD do the same with 1, 2 and 4. A tap on the
            // tab that is already selected still requests again.
            case R.id.tvA:
                selectedTab = 1;
                this.updateTabStyle(selectedTab);
                selectedSort = 1;
                presenter.loadSubCategories(selectedSort);
                break;
            case R.id.tvB:
                selectedTab = 2;
                this.updateTabStyle(selectedTab);
                selectedSort = 2;
                presenter.loadSubCategories(selectedSort);
                break;
            case R.id.tvC:
                selectedTab = 3;
                this.updateTabStyle(selectedTab);
                selectedSort = 3;
                presenter.loadSubCategories(selectedSort);
                break;
            case R.id.tvD:
                selectedTab = 4;
                this.updateTabStyle(selectedTab);
                selectedSort = 4;
                presenter.loadSubCategories(selectedSort);
                break;
            default:
        }
    }


    // Shows the underline drawable only below the selected tab.
    private void updateTabStyle(int selectedTab) {
        // One drawable instance is shared, and on each call only the selected TextView gets it
        // while the other three get null.
        Drawable nav_up=getResources().getDrawable(R.drawable.shop_e);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to its minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        this.tvA.setCompoundDrawables(null, null, null, selectedTab == 1 ? nav_up : null);
        this.tvB.setCompoundDrawables(null, null, null, selectedTab == 2 ? nav_up : null);
        this.tvC.setCompoundDrawables(null, null, null, selectedTab == 3 ? nav_up : null);
        this.tvD.setCompoundDrawables(null, null, null, selectedTab == 4 ? nav_up : null);
    }

    @Override
    public void showSubCategories(ShopRightClassBean shopRightClassBean) {
        // Unlike the two direct requests, the list inside is passed on without an emptiness check,
        // so an empty list reaches the adapter as it is.
        if (StringUtils.isNotNull(shopRightClassBean)) {
            List<ShopRightClassBean.DataBean> dataBeans = shopRightClassBean.getData();
            recyThreeAdapter.setData(dataBeans);
        }
    }

    @Override
    public void showError(String msg) {

    }

}
