/*
 * Shows images in a paging viewer, one page per address in the comma-separated "imgList" extra,
 * and inverts the base class's swipe-back setting. Views are bound in onCreate after
 * super.onCreate, and initView fills the pager from the extra.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.common.MyActivity;
import com.garmevan.widget.PhotoViewPager;

import java.util.ArrayList;

import unnamed.PhotoPagerAdapter;

public final class PhotoActivity extends MyActivity {
    @BindView(R.id.photoViewPager)
    PhotoViewPager photoViewPager;
    private String imgList;

    @Override
    protected void initData() {
        imgList = getIntent().getStringExtra("imgList");
    }

    @Override
    protected void initView() {
        // split keeps inner empty pieces and drops trailing ones, so "a,,b" gives three pages and
        // "" gives a single page with an empty address.
        ArrayList<String> list = new ArrayList<>();
        // initView runs before initData, so the extra is read here; it holds the post's URLs joined by commas.
        for (String url : getIntent().getStringExtra("imgList").split(",")) list.add(url);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(this, list);
        photoViewPager.setAdapter(photoPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Returns the opposite of the base class's setting, so swipe-back is off here whenever it
        // is on by default.
        return !super.isSwipeBackEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected int getTitleBarId() {
        // 0 means this screen gives no title bar id.
        return 0;
    }
}
