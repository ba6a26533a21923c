/*
 * Lists the current user's posts and sends delete and like requests for them. initData calls
 * fetchPost with UserSession.cqUserId, and showPost fills the adapter or shows the empty state.
 * The adapter's onReply callback redraws the row and calls deletePost for that post id, and onLike
 * calls snapPost with code 1 or 2. Results come back through showResult, showSnapResult,
 * showDeleteError, showMessage and showError.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.MyPostAdapter;
import unnamed.MyPostPresenter;
import unnamed.PostDetailContract;
import unnamed.UserSession;

public final class MyPostActivity extends BaseMvpActivity<PostDetailContract.PostDetailModel, PostDetailContract.PostDetailPresenter> implements PostDetailContract.PostDetailView {
    private MyPostAdapter adapter;

    @BindView(R.id.tb_mypost_title)
    TitleBar tbMypostTitle;
    @BindView(R.id.myPostRecy)
    RecyclerView myPostRecy;
    private int userId;

    @Override
    public BasePresenter createPresenter() {
        // This is the presenter used by fetchPost, deletePost and snapPost below.
        return new MyPostPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the title bar and list fields that initView and the callbacks use.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypost;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_mypost_title;
    }

    @Override
    protected void initData() {
        // Uses the same UserSession.cqUserId that initView stores in userId.
        presenter.fetchPost(UserSession.cqUserId);
    }

    @Override
    protected void initView() {
        // Stores the same UserSession.cqUserId that the fetch, delete and like calls read
        // directly.
        userId = UserSession.cqUserId;
        myPostRecy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPostAdapter(this);
        myPostRecy.setAdapter(adapter);

        // The adapter calls back with the post id, a flag and the row position.
        adapter.setListener(new MyPostAdapter.PostActionListener() {
            @Override
            public void onReply(int id, boolean isShow, int pos) {//读取帖子的评论数据
                // The row is redrawn at pos before the delete request is sent; it is not removed
                // from the adapter here.
                adapter.notifyItemChanged(pos);
                presenter.deletePost(UserSession.cqUserId, id);
            }

            @Override
            public void onLike(int itemId, boolean isLiked, int pos) {
                // A liked post sends 1 and an unliked one sends 2; e.g. isLiked false passes 2.
                presenter.snapPost(UserSession.cqUserId, itemId, isLiked ? 1 : 2);
            }
        });
    }

    @Override
    public void showPost(MyPostBean resBean) {
        // This toast appears on every successful fetch, even when the list turns out empty.
        toast("success");
        List<MyPostBean.ArrBean> arr = resBean.getArr();
        // An empty result shows the empty state and leaves the adapter's previous rows in place.
        if (StringUtils.isNotEmpty(arr)) {
            adapter.setData(arr);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(String msg) {
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + msg);
        // The user sees only the generic error string; the message goes to the log.
        toast(R.string.error);
    }

    @Override
    public void showResult(BaseResBean resBean) {
        // The same fixed toast is shown whatever status resBean carries.
        toast("删除成功");
    }

    @Override
    public void showDeleteError(String errorMsg) {
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + errorMsg);
        toast(R.string.error);
    }

    @Override
    public void showSnapResult(BaseResBean resBean) {
    }

    @Override
    public void showMessage(String msg) {
        // Handled the same way as showError and showDeleteError: log the text, toast the generic
        // error.
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + msg);
        toast(R.string.error);
    }
}
