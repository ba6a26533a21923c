/*
 * Shows the message tab: four tappable rows, each opening its own screen, with two rows sharing
 * LikeActivity and told apart only by a type extra. ButterKnife binds the rows and title bar in
 * onCreateView and releases them in onDestroyView, so those fields are valid only in between.
 */
package com.garmevan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpFragment;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.ui.activity.AtMeActivity;
import com.garmevan.ui.activity.FollowActivity;
import com.garmevan.ui.activity.LikeActivity;

import unnamed.MessagePresenter;
import unnamed.MessageContract;

public class MessageFragment extends BaseMvpFragment<MessageContract.Model, MessageContract.Presenter> implements MessageContract.View2 {

    /**
     * Set by onCreateView and needed by onDestroyView to release the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.messageLlQMe)
    LinearLayout messageLlQMe;
    @BindView(R.id.messageLlEvaluate)
    LinearLayout messageLlEvaluate;
    @BindView(R.id.messageLlLike)
    LinearLayout messageLlLike;
    @BindView(R.id.messageLlFollow)
    LinearLayout messageLlFollow;
    /**
     * Bound to the same id that getTitleBarId returns.
     */
    @BindView(R.id.tb_message_title)
    TitleBar tbMessageTitle;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_message_title;
    }

    /**
     * No view setup is needed here; the rows get their click handling from the binding.
     */
    @Override
    protected void initView() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fragment", " MessageFragment");
    }

    @Override
    protected void onRefreshNetData() {
        super.onRefreshNetData();
        Log.d("fragment", "onRefreshNetData: MessageFragment");
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Returns the opposite of the base class's default, as HomeFragment does.
        return !super.isLazyLoadEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base inflation so the row ids exist in the returned view.
        unbinder = ButterKnife.bind(this,view);
        return view;
   }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and removes the row click listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.messageLlQMe, R.id.messageLlEvaluate, R.id.messageLlLike, R.id.messageLlFollow})
    public void onViewClicked(View view) {
        // The evaluate and like rows both open LikeActivity, and the type extra, "Evaluate" or
        // "like" exactly as written, is the only difference; the at-me and follow rows pass no
        // extras.
        switch (view.getId()) {
            case R.id.messageLlQMe:
                startActivity(AtMeActivity.class);
                break;
            case R.id.messageLlEvaluate:{
                Intent eva = new Intent(getActivity(),LikeActivity.class);
                eva.putExtra("type", "Evaluate");
                startActivity(eva);
                break;
            }
            case R.id.messageLlLike:{
                Intent like = new Intent(getActivity(),LikeActivity.class);
                like.putExtra("type", "like");
                startActivity(like);
                break;
            }
            case R.id.messageLlFollow:
                startActivity(FollowActivity.class);
                break;
            default:
                break;
        }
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
