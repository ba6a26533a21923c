/*
 * Shows the user's collected courses with two tabs, pull-to-refresh and a multi-select delete
 * mode. Loads go through the presenter by user id, and showCollect stores the returned items in
 * collectItems, which the edit and delete clicks read. The delete click joins ids into a comma
 * list and calls deleteCollect. showResult then leaves edit mode and reloads. Errors from either
 * request are logged and shown as a toast. The second tab only shows the empty view.
 */
package com.garmevan.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.utils.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.MyCollectAdapter;
import unnamed.MyCollectContract;
import unnamed.MyCollectPresenter;
import unnamed.UserSession;

/**
 * 我的收藏与MVP
 */
public final class MyCollectionActivity extends BaseMvpActivity<MyCollectContract.Model, MyCollectContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener,MyCollectContract.View2{

    @BindView(R.id.tb_collection_title)
    TitleBar tbCollectionTitle;
    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.myCollectionCourse)
    TextView myCollectionCourse;
    @BindView(R.id.myCollectionPin)
    TextView myCollectionPin;
    @BindView(R.id.myCollectionTvGl)
    TextView myCollectionTvGl; //修改编辑
    @BindView(R.id.myCollectionImgSearch)
    ImageView myCollectionImgSearch;
    @BindView(R.id.collectionRecy)
    RecyclerView collectionRecy;
    @BindView(R.id.myCollectionImgSelect)
    ImageView myCollectionImgSelect; //全选
    @BindView(R.id.myCollectionDel)
    TextView myCollectionDel;
    @BindView(R.id.myCollectionNo)
    TextView myCollectionNo;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myCollectionBottom)
    LinearLayout myCollectionBottom;

    /**
     * 收藏课程列表
     */
    private List<MyCollectBean.ArrBean> collectItems;
    private MyCollectAdapter collectionAdapter;
    private ArrayList<MyCollectBean> collectList;

    //默认是收藏课程界面
    private int currentType = 1;
    //默认是编辑状态，再点击选中即可
    private boolean isEditMode = true;
    @Override
    public BasePresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_collection_title;
    }

    @Override
    protected void initView() {
        // Applies tab 1 styling to match currentType's starting value before the list is built.
        updateTabStyle(currentType);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four system colors.
        mSwipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        collectionRecy.setLayoutManager(new LinearLayoutManager(this));
        collectionAdapter = new MyCollectAdapter(this);
        collectionAdapter.setTag("mineRecyCollectionAdapter");
        collectionRecy.setAdapter(collectionAdapter);
        // The adapter reports whether every row is selected and the select-all icon follows it.
        // The delete click reads the icon's selected state to choose between deleting all rows and
        // deleting the flagged ones.
        collectionAdapter.setListener(new MyCollectAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(boolean isAllSelect) {
                //全选
                myCollectionImgSelect.setSelected(isAllSelect);
            }
        });
    }

    @Override
    protected void initData() {
        collectList = new ArrayList<>();
        //我的收藏接口调接口，用id获取收藏的课程列表
        presenter.loadCollect(UserSession.getUser().getId());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.tvBack, R.id.myCollectionCourse, R.id.myCollectionPin, R.id.myCollectionTvGl,
            R.id.myCollectionImgSearch, R.id.myCollectionImgSelect, R.id.myCollectionDel, R.id.myCollectionNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myCollectionCourse:
                //收藏课程
                currentType = 1;
                updateTabStyle(currentType);
                // Clears the empty state that tab 2 may have left before reloading the course
                // list.
                showComplete();
                //我的收藏接口调接口，用id获取收藏的课程列表
                presenter.loadCollect(UserSession.getUser().getId());
                break;
            case R.id.myCollectionPin:
                currentType = 2;
                updateTabStyle(currentType);

                // Tab 2 requests nothing; collectItems still holds the course list from the last
                // load.
                showEmpty(R.drawable.course_null_bg, R.string.course_null);
                break;
            case R.id.myCollectionTvGl:
                //编辑  底部的编辑
                if (StringUtils.isNotEmpty(collectItems)) {
                    // Edit mode opens only when the last load returned items.
                    myCollectionBottom.setVisibility(View.VISIBLE);
                    collectionAdapter.setEditMode(true);
                } else {
                    toast("当前没有收藏");
                }
                break;
            case R.id.myCollectionImgSelect:
                //全选
                if (myCollectionImgSelect.isSelected()) {
                    // Toggles the icon and applies the same state to every row through the
                    // adapter.
                    myCollectionImgSelect.setSelected(false);
                    collectionAdapter.selectAll(false);
                } else {
                    myCollectionImgSelect.setSelected(true);
                    collectionAdapter.selectAll(true);
                }
                break;
            case R.id.myCollectionDel:
                //删除，然后底部省略
                if (myCollectionImgSelect.isSelected()) {
                    // With select-all on, every loaded id is sent whatever each row's flag. Ids
                    // are prepended, so items 3 then 7 give "3," then "7,3,", and the trailing
                    // comma is cut to "7,3".
                    String collectId = "";
                    if (StringUtils.isNotEmpty(collectItems)) {
                        for (int i = 0; i < collectItems.size(); i++) {
                            //一次性删除所有的收藏中数据
                            collectId = collectItems.get(i).getId() + ","+collectId;
                        }
                    }
                    collectId = collectId.substring(0,collectId.length()-1);
                    URLEncoder.encode(collectId);
                    Log.d("liuyi",getClass().getSimpleName()+"========="+collectId);
                    presenter.deleteCollect(UserSession.getUser().getId(), collectId);

                } else {
                    // Otherwise only rows flagged selected are joined the same way. When none are
                    // flagged, nothing is sent and a toast says so.
                    String collectId = "";
                    if (StringUtils.isNotEmpty(collectItems)) {
                        for (int i = 0; i < collectItems.size(); i++) {
                            if (collectItems.get(i).isSelected()) {
                                collectId = collectItems.get(i).getId() + ","+collectId;
                            }
                        }
                        if (StringUtils.isNotBlank(collectId)) {
                            collectId = collectId.substring(0,collectId.length()-1);
                            presenter.deleteCollect(UserSession.getUser().getId(), collectId);
                        } else {
                            toast("没有选中");
                        }
                    }
                }
                break;

            case R.id.myCollectionNo:
                //底部不显示，点击按钮选择取消
                collectionAdapter.setEditMode(false);
                // Cancel turns off edit mode in the adapter and hides the bottom bar.
                myCollectionBottom.setVisibility(View.GONE);
                break;
            case R.id.tvBack:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Puts the same drawable below the active tab's text and colors that tab color325187, the
     * other black. setBounds is needed because setCompoundDrawables draws with the drawable's own
     * bounds.
     */
    private void updateTabStyle(int type) {
        Drawable drawable = getResources().getDrawable(R.drawable.mycollection_);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        myCollectionPin.setCompoundDrawables(null, null, null, type == 2 ? drawable : null);
        myCollectionCourse.setCompoundDrawables(null, null, null, type == 1 ? drawable : null);
        myCollectionCourse.setTextColor(getResources().getColor(type == 1 ? R.color.color325187 : R.color.black));
        myCollectionPin.setTextColor(getResources().getColor(type == 2 ? R.color.color325187 : R.color.black));
    }

    @Override
    public void showCollect(MyCollectBean collectData) {
        // Stops the spinner for every load result, whether it came from a refresh, a tab click or
        // a delete.
        mSwipeRefreshLayout.setRefreshing(false);
        // Each response replaces collectItems; the edit and delete clicks work on this list.
        collectItems = collectData.getArr();
        if (StringUtils.isNotEmpty(collectItems)) {
            collectionAdapter.setData(collectItems);
            showComplete();
        } else {
            // An empty result also ends edit mode and hides the bottom bar, so the delete controls
            // are not left open over an empty list.
            showEmpty(R.drawable.course_null_bg, R.string.course_null);
            collectionAdapter.setEditMode(false);
            myCollectionBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        mSwipeRefreshLayout.setRefreshing(false);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
        toast(R.string.error);
    }

    /**
     * 删除成功后退出编辑并刷新列表
     * @param baseResBean
     */
    @Override
    public void showResult(BaseResBean baseResBean) {
        // After a delete, edit mode and the bottom bar close and the list is requested again.
        collectionAdapter.setEditMode(false);
        myCollectionBottom.setVisibility(View.GONE);
        //再次请求刷新
        presenter.loadCollect(UserSession.getUser().getId());
    }

    /**
     * A failed delete leaves edit mode and the bottom bar as they were.
     */
    @Override
    public void showDeleteError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:"+errorMsg);
        toast(R.string.error);
    }

    @Override
    public void onRefresh() {
        // The reload starts 2000 ms after the pull, and the spinner is turned off right after the
        // request is sent; showCollect or showError also turns it off when the answer arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //再次请求刷新
                presenter.loadCollect(UserSession.getUser().getId());
                //停止刷新动画
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}
