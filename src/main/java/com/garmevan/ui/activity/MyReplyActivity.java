/*
 * Shows the current user's replies. initData calls fetchReplies with UserSession.cqUserId, and
 * showReplies fills the adapter. The rows and the user's name, avatar and count are updated
 * separately, each only when its part of the response is not empty. showError does nothing.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.MyReplyBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.MyReplyAdapter;
import unnamed.MyReplyPresenter;
import unnamed.ReplyListContract;
import unnamed.UserSession;

public final class MyReplyActivity extends BaseMvpActivity<ReplyListContract.ReplyListModel, ReplyListContract.ReplyListPresenter> implements ReplyListContract.ReplyListView {

    @BindView(R.id.tb_myreply_title)
    TitleBar tbMyreplyTitle;
    @BindView(R.id.replyRecy)
    RecyclerView replyRecy;

    private MyReplyAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // This is the presenter initData asks for the replies.
        return new MyReplyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myreply;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_myreply_title;
    }

    @Override
    protected void initView() {
        replyRecy.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because showReplies updates it when the response arrives.
        adapter = new MyReplyAdapter(this);
        replyRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.fetchReplies(UserSession.cqUserId);
    }

    @Override
    public void showReplies(MyReplyBean resBean) {
        List<MyReplyBean.ArrBean> arr = resBean.getArr();
        // An empty list leaves the adapter's rows unchanged and shows no empty state.
        if (StringUtils.isNotEmpty(arr)) {
            adapter.setData(arr);
        }
        MyReplyBean.UsersBean users = resBean.getUsers();
        // The user block is checked apart from the list, so name and avatar can be set with no
        // rows, and rows without them.
        if (StringUtils.isNotEmpty(users)) {
            adapter.setUserName(users.getName());
            adapter.setAvatarUrl(users.getHeadimg());
            // setCount receives the user's id value.
            adapter.setCount(users.getId());
        }

    }

    @Override
    public void showError(String error) {

    }
}
