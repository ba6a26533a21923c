/*
 * Lists the user's orders under three tab labels, each loading a different order type from the
 * presenter. initData builds the adapter and loads type 2; each tab click recolours the labels,
 * shows loading, retags the adapter and reloads with code 2, 1 or 0. Loads come back through
 * showOrders or showError, and deletes through showResult or showDeleteError. Pull-to-refresh only
 * hides its spinner after two seconds and makes no request.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.MyOrderAdapter;
import unnamed.MyOrderContract;
import unnamed.MyOrderPresenter;
import unnamed.UserSession;

public class MyOrderActivity extends BaseMvpActivity<MyOrderContract.Model, MyOrderContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, MyOrderContract.View2 {
    private MyOrderAdapter adapter;

    @BindView(R.id.tb_order_title)
    TitleBar tbOrderTitle;
    @BindView(R.id.myOrderTvAll)
    TextView myOrderTvAll;
    @BindView(R.id.myOrderTvNoPay)
    TextView myOrderTvNoPay;
    @BindView(R.id.myOrderTvFinish)
    TextView myOrderTvFinish;
    @BindView(R.id.myOrderRecy)
    RecyclerView myOrderRecy;
    @BindView(R.id.myOrderSwipRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_order_title;
    }

    @Override
    protected void initView() {
        // Highlights the first tab at start, the same colour setTabSelected(1) gives, matching the
        // type-2 load in initData.
        myOrderTvAll.setTextColor(getResources().getColor(R.color.color325187));
        myOrderRecy.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The four colour resources are cycled by the refresh spinner.
        mSwipeRefreshLayout.setColorScheme(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light
        );
    }

    @Override
    protected void initData() {
        // The adapter is created here, and onViewClicked and showOrders call methods on it, so
        // both depend on initData having run.
        adapter = new MyOrderAdapter(this);
        // The adapter reports the order number and row position; the number goes to deleteOrder
        // and the position to removeItem.
        adapter.setListener(new MyOrderAdapter.OrderActionListener() {
            @Override
            public void onOrderClick(String orderNo, int pos) {
                // The row is removed right away, before the delete result arrives. showDeleteError
                // does not put it back.
                presenter.deleteOrder(orderNo);
                //之后需要取消View上的这一项
                adapter.removeItem(pos);
            }
        });
        myOrderRecy.setAdapter(adapter);
        // Tag and type code 2 are the same pair the first tab uses in onViewClicked.
        adapter.setTag("全部");

        // UserSession.getUser() is dereferenced directly, so a user must be present before this
        // screen loads.
        presenter.loadOrders(UserSession.getUser().getId(), 2);

    }

    @OnClick({R.id.myOrderTvAll, R.id.myOrderTvNoPay, R.id.myOrderTvFinish})
    public void onViewClicked(View view) {
        // Each case keeps a fixed pairing: tab 1 loads code 2, tab 2 loads code 1, tab 3 loads
        // code 0, each with its own adapter tag. showLoading is ended later by showComplete or
        // showEmpty in showOrders.
        switch (view.getId()) {
            case R.id.myOrderTvAll:
                setTabSelected(1);
                showLoading();
                adapter.setTag("全部");
                presenter.loadOrders(UserSession.getUser().getId(), 2);
                break;
            case R.id.myOrderTvNoPay:
                setTabSelected(2);
                showLoading();
                adapter.setTag("待支付");
                presenter.loadOrders(UserSession.getUser().getId(), 1);
                break;
            case R.id.myOrderTvFinish:
                setTabSelected(3);
                showLoading();
                adapter.setTag("已完成");
                presenter.loadOrders(UserSession.getUser().getId(), 0);
                break;
        }
    }

    private void setTabSelected(int position) {
        // Exactly one label gets the highlight colour and the others gray; e.g. position 2 colours
        // only the second tab, and a value outside 1 to 3 leaves all three gray.
        myOrderTvAll.setTextColor(position == 1 ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.gray));
        myOrderTvNoPay.setTextColor(position == 2 ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.gray));
        myOrderTvFinish.setTextColor(position == 3 ? getResources().getColor(R.color.color325187) : getResources().getColor(R.color.gray));
    }

    @Override
    public void onRefresh() {
        // The no-argument Handler posts to the looper of the calling thread; the runnable runs
        // 2000 ms later and only clears the spinner.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void showOrders(MyOrderBean resBean) {
        List<MyOrderBean.ArrBean> arr = resBean.getArr();
        // A non-empty list ends loading via showComplete and then replaces the adapter rows;
        // otherwise showEmpty is called and the adapter keeps its previous rows.
        if (StringUtils.isNotEmpty(arr)) {
            showComplete();
            adapter.setData(arr);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(String msg) {
        // The message is both logged and shown to the user.
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + msg);
        // Load errors show the message text itself, while delete errors show the generic error
        // string.
        toast(msg);
    }

    @Override
    public void showResult(BaseResBean resBean) {
        // The status is read but not acted on; the row was already taken out of the adapter in
        // onOrderClick.
        resBean.getStatus();
    }

    @Override
    public void showDeleteError(String errorMsg) {
        // A failed delete gets the generic error string, and the message only goes to the log.
        toast(R.string.error);
        Log.d("failure", this.getClass().getSimpleName() + "==== " + "错误原因:" + errorMsg);
    }
}
