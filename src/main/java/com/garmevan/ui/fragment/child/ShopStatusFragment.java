/*
 * Shows one tab of the current user's score orders in a vertical list, with the tab chosen by the
 * title passed to newInstance. initView reads that title from the arguments and attaches a new
 * adapter to the RecyclerView. initData, which must run after initView because it reads both,
 * turns the title into a state code and starts the request. loadOrders then fills the adapter or
 * switches to the empty or error view, and the binding made in onCreateView is released in
 * onDestroyView.
 */
package com.garmevan.ui.fragment.child;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmevan.R;
import com.garmevan.bean.ShopStatusBean;
import com.garmevan.common.BaseFragment;
import com.garmevan.ui.activity.ShopActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.ApiService;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.ShopStatusAdapter;
import unnamed.UserSession;

public final class ShopStatusFragment extends BaseFragment<ShopActivity> {
    /**
     * Shared key that newInstance writes and initView reads; changing only one side leaves the
     * title null.
     */
    private final static  String TITLE_KEY="title";
    @BindView(R.id.recyshopstatus)
    RecyclerView recyshopstatus;
    Unbinder unbinder;
    private String title;
    private ShopStatusAdapter adapter;


    /**
     * Build fragments here rather than with the constructor, since initView reads the title only
     * from the arguments bundle.
     */
    public static ShopStatusFragment newInstance(String title) {
        final ShopStatusFragment fragment = new ShopStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
        protected int getLayoutId() {
            return R.layout.fragment_shopstatus;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the title stays null, and the switch in initData would then throw
        // NullPointerException.
        if(bundle != null){
            title = bundle.getString(TITLE_KEY);
        }
        // A RecyclerView lays out no items until it has a layout manager.
        recyshopstatus.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new  ShopStatusAdapter(getBaseActivity());
        recyshopstatus.setAdapter(adapter);
    }

    @Override
    protected void initData() {

       // The first title loads state 3, the second state 0 and the third state 1. Any other title
       // matches no case, so no request is sent and the list stays as initView left it.
       switch (title){
           case "全部":
               loadOrders(3);
               break;
           case "待审核":
               loadOrders(0);
               break;
           case "已审核":
               loadOrders(1);
               break;
       }

    }
    /**
     * Requests the current user's orders with the given state; the first consumer handles the
     * parsed response and the second handles any error.
     */
    private void loadOrders(int state){
        RetrofitClient2.getRetrofit().create(ApiService.class)
                .getScoreOrders(UserSession.getUser().getId(),state)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer<ShopStatusBean>() {
                    @Override
                    public void accept( ShopStatusBean result) throws Exception {
                        List<ShopStatusBean.DataBean> data = result.getData();
                        // An empty result shows the empty view over the list.
                        if(!StringUtils.isNotEmpty(data)){
                            showEmpty(R.drawable.shop_null, R.string.shop_order_null);
                            return;
                        }
                        // Only a non-empty list reaches the adapter, after which the completed
                        // state is shown.
                        adapter.setData(data);
                        showComplete();
                    }


                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failure the list keeps whatever it already held, under the error hint.
                        showErrorView();
                    }
                });}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound RecyclerView field.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, because the binding clears its
        // target on the first call.
        this.unbinder.unbind();
    }
}
