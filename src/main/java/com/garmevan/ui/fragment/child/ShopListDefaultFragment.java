/*
 * Shows shop items in a two-column grid for one sort tab. newInstance stores the tab title in the
 * arguments, and initView reads it into sortType. initView also installs the grid layout and a
 * ShopListAdapter. initData then switches on sortType. ButterKnife binds the list in onCreateView,
 * and onDestroyView releases it.
 */
package com.garmevan.ui.fragment.child;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmevan.R;
import com.garmevan.common.BaseFragment;
import com.garmevan.ui.activity.ShopActivity;

import unnamed.ShopListAdapter;

public final class ShopListDefaultFragment extends BaseFragment<ShopActivity>{
    /**
     * Argument key that newInstance writes the title under and initView reads it from.
     */
    public static String TITLE_KEY = "title";
    @BindView(R.id.shopListRecy)
    RecyclerView shopListRecy;
    Unbinder unbinder;
    /**
     * Taken from the arguments in initView. It stays null when the fragment has no arguments.
     */
    private String sortType;

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    /**
     * Create this fragment through this factory so the title reaches the arguments. initData
     * switches on it, and switching on a null String throws NullPointerException.
     */
    public static ShopListDefaultFragment newInstance(String title) {
        ShopListDefaultFragment fragment = new ShopListDefaultFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sortType = bundle.getString(TITLE_KEY);

        }
        // A span count of 2 gives two items per row.
        shopListRecy.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        // The adapter is created and attached here without being given any data.
        ShopListAdapter adapter = new ShopListAdapter(getBaseActivity());
        shopListRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only the titles "默认", "销量" and "价格" have cases. Any other non-null title matches none.
        switch (sortType){
            case "默认":
                break;
            case "销量":
                break;
            case "价格":
                break;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoplistdefault;
    }
}
