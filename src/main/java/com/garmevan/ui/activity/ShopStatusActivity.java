/*
 * Sets up a three-tab order status screen, with tabs for all, awaiting review and reviewed. Each
 * tab pages to a ShopStatusFragment created from that tab's title. initView builds the tabs, the
 * fragments and a TabPagerAdapter, then links the ViewPager and TabLayout. initData loads nothing.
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
import com.garmevan.ui.fragment.child.ShopStatusFragment;

import java.util.ArrayList;

import unnamed.TabPagerAdapter;

public final class ShopStatusActivity extends MyActivity {
    @BindView(R.id.tb_shopstatus_title)
    TitleBar tbShopstatusTitle;
    /**
     * The layout id is tabalyout, spelled differently from the field name, and both places must
     * match the layout.
     */
    @BindView(R.id.tabalyout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Filled once in initView and handed to the pager adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopstatus;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shopstatus_title;
    }

    @Override
    protected void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("已审核");
        // Tabs and fragments come from the same titles list in the same order, so tab i always
        // pages to the fragment made from titles[i].
        for (int i = 0; i < titles.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(titles.get(i)));
        }

        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ShopStatusFragment.newInstance(titles.get(i)));
        }
        //创建ViewPager适配器
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager(), titles);
        viewpager.setAdapter(pagerAdapter);
        //TabLayout加载viewpager
        tablayout.setupWithViewPager(viewpager);
        // The shown labels end up as the adapter's page titles, because setupWithViewPager and
        // setTabsFromPagerAdapter both rebuild the tabs from it.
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
