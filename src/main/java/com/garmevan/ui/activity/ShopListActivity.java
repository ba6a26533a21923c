/*
 * Sets up a three-tab shop list in which each tab pages to a ShopListDefaultFragment built from
 * that tab's title. initView creates the titles and one fragment per title, then wires a
 * TabPagerAdapter to the ViewPager and TabLayout. initData loads nothing.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.common.MyActivity;
import com.garmevan.ui.fragment.child.ShopListDefaultFragment;

import java.util.ArrayList;

import unnamed.TabPagerAdapter;

public final class ShopListActivity extends MyActivity {

    @BindView(R.id.tb_shoplist_title)
    TitleBar tbShoplistTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpageer)
    ViewPager viewpageer;

    /**
     * Filled in initView and passed to the pager adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoplist;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shoplist_title;
    }

    @Override
    protected void initView() {

        // Both loops run over this list, so tabs, fragments and adapter titles share the same
        // index. Adding a title adds a tab and a page.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("默认");
        titles.add("销量");
        titles.add("价格");

        for (int i = 0; i < titles.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(titles.get(i)));
        }

        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ShopListDefaultFragment.newInstance(titles.get(i)));
        }
        //创建ViewPager适配器
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager(), titles);
        viewpageer.setAdapter(pagerAdapter);
        //TabLayout加载viewpager
        tablayout.setupWithViewPager(viewpageer);
        // The tab labels that finally show come from the adapter's page titles, because
        // setupWithViewPager and setTabsFromPagerAdapter both rebuild the tabs from the adapter.
        tablayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
