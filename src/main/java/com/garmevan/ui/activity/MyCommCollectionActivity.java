/*
 * Screen listing the user's collected items, backed by a CommCollectContract presenter. initView
 * wires the list, the title bar's right button that toggles edit mode, and the adapter's
 * select-all and collect callbacks. initData asks the presenter for the list, which comes back
 * through showCollect and is kept in collections. In edit mode the bottom bar offers select-all
 * and delete: deleting builds a comma-joined id string, sends it to the presenter, removes rows
 * from the adapter and leaves edit mode. Presenter results and errors arrive through the show*
 * callbacks, which only log and toast.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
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

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.CommCollectAdapter;
import unnamed.CommCollectContract;
import unnamed.CommCollectPresenter;
import unnamed.UserSession;

public final class MyCommCollectionActivity extends BaseMvpActivity<CommCollectContract.Model, CommCollectContract.Presenter> implements CommCollectContract.View2 {

    @BindView(R.id.tb_commcollection_title)
    TitleBar tbCommcollectionTitle;
    @BindView(R.id.collectionRecy)
    RecyclerView collectionRecy;
    @BindView(R.id.myCollectionImgSelect)
    ImageView myCollectionImgSelect;
    @BindView(R.id.myCollectionNo)
    TextView myCollectionNo;
    @BindView(R.id.myCollectionBottom)
    LinearLayout myCollectionBottom;
    /**
     * editMode mirrors the adapter's select mode and the bottom bar's visibility. Every place that
     * changes one of them changes all three.
     */
    private CommCollectAdapter adapter;
    private int userId;
    private boolean editMode = false;
    /**
     * This is the same list reference that showCollect hands to the adapter. The delete code reads
     * isSelected from it and relies on adapter.removeItem shrinking it.
     */
    private List<CommCollectBean.ArrBean> collections;

    @Override
    protected int getTitleBarId() {
        return R.id.tb_commcollection_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commcollection;
    }

    @Override
    protected void initView() {

        // Read once here, and later update and delete requests use this copy. initData reads
        // UserSession.cqUserId again instead.
        userId = UserSession.cqUserId;

        collectionRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommCollectAdapter(this);
        collectionRecy.setAdapter(adapter);

        //点击编辑按钮，变为批量操作

        tbCommcollectionTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Flipping edit mode shows the bottom bar only while it is on. Leaving edit mode
                // this way does not reset the select-all image.
                editMode = !editMode;
                adapter.setSelectMode(editMode);
                myCollectionBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);

            }
        });

        adapter.setSelectAllListener(new CommCollectAdapter.OnSelectAllChangedListener() {
            @Override
            public void onSelectAllChanged(boolean selected) {
                // Keeps the select-all image in step when the adapter reports that all rows have
                // become selected or not.
                myCollectionImgSelect.setSelected(selected);
            }
        });

        adapter.setCollectListener(new CommCollectAdapter.OnCollectChangedListener() {
            @Override
            public void onCollectChanged(int id, boolean collect, int position) {
                // Sends 1 when the row is now collected and 2 otherwise, using the userId captured
                // in initView.
                presenter.snapCollect(userId, id, collect ? 1 : 2);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadCommCollect(UserSession.cqUserId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommCollectPresenter();
    }

    @Override
    public void showCollect(CommCollectBean collectBean) {
        // An empty or null list leaves the adapter's earlier rows in place, while collections
        // still points at the new value.
        collections = collectBean.getArr();
        if (StringUtils.isListNotEmpty(collections)) {
            adapter.setData(collections);
        }
    }

    @Override
    public void showError(String message) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
        toast(R.string.error);
    }

    @Override
    public void showResult(BaseResBean result) {
        toast("删除成功");
    }

    @Override
    public void showDeleteError(String message) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
        toast(R.string.error);
    }

    @Override
    public void showSnapResult(BaseResBean result) {
        toast("点赞成功");
    }

    @Override
    public void showSnapError(String message) {
        toast("取消点赞");
    }

    @OnClick({R.id.myCollectionImgSelect, R.id.myCollectionNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myCollectionImgSelect:
                // The image's selected state is the only record of select-all. The delete branch
                // below reads it to choose between deleting everything and deleting only marked
                // rows.
                if (myCollectionImgSelect.isSelected()) {
                    myCollectionImgSelect.setSelected(false);
                    adapter.selectAll(false);
                } else {
                    myCollectionImgSelect.setSelected(true);
                    adapter.selectAll(true);
                }
                break;
            case R.id.myCollectionNo:
                if (myCollectionImgSelect.isSelected()) {
                    if (StringUtils.isListNotEmpty(collections)) {
                        String ids = "";
                        //全选，一起删除
                        for (int i = 0; i < collections.size(); i++) {
                            // Each id is put in front of the string. For example, ids 3, 5, 7 give
                            // "7,5,3,", and the substring below drops the trailing comma to send
                            // "7,5,3".
                            ids = collections.get(i).getId() + "," + ids;
                        }
                        String idList = ids.substring(0, ids.length() - 1);
                        Log.d("dev_user", getClass().getSimpleName() + "id=" + ids);
                        presenter.deleteCollect(userId, idList);

                        Log.d("dev_user", getClass().getSimpleName() + "长度 " + collections.size());

                        // The loop ends only once collections is empty, so it relies on
                        // adapter.removeItem shortening that same list.
                        while (collections.size() > 0) {
                            Log.d("dev_user", getClass().getSimpleName() + "删除 " + 0);
                            adapter.removeItem(0);
                        }

                        myCollectionBottom.setVisibility(View.GONE);
                        // The assignment inside the call clears editMode and passes false to the
                        // adapter in one step.
                        adapter.setSelectMode(editMode = false);
                    }
                } else {

                    if (StringUtils.isListNotEmpty(collections)) {
                        //部分选中删除
                        String ids = "";
                        // Ids are gathered before any row is removed, because removal takes the
                        // selected items out of collections.
                        for (int i = 0; i < collections.size(); i++) {
                            if (collections.get(i).isSelected()) {
                                ids = collections.get(i).getId() + "," + ids;
                            }
                        }
                        Log.d("dev_user", getClass().getSimpleName() + "id=" + ids);

                        for (int i = 0; i < collections.size(); i++) {
                            if (collections.get(i).isSelected()) {
                                // After a removal the next item shifts into index i, so i is
                                // stepped back. For example, with rows 1 and 2 selected, row 1
                                // goes, i returns to 1, and the former row 2 is removed next.
                                adapter.removeItem(i);
                                i--;
                            }
                        }

                        // With nothing marked, ids stays empty and no request is sent, but edit
                        // mode is still closed below.
                        if (StringUtils.isStringNotEmpty(ids)) {
                            String idList = ids.substring(0, ids.length() - 1);
                            presenter.deleteCollect(userId, idList);
                        } else {
                            toast("没有选中");
                        }
                        myCollectionBottom.setVisibility(View.GONE);
                        adapter.setSelectMode(editMode = false);
                    }
                }

                break;
        }
    }
}
