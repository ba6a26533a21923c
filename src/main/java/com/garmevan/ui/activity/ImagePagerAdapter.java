/*
 * Shows a fixed list of ImageViews in a ViewPager, one per page, adding a view to the pager when
 * its page is created and removing it when the page is destroyed.
 */
package com.garmevan.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages through ready-made image views, one a page (PrettyActivity's covers).
 */
public class ImagePagerAdapter extends PagerAdapter {
    /**
     * The pager reads this list directly, so the page count is the list's current size.
     */
    private final List<ImageView> views;

    public ImagePagerAdapter(List<ImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // The view itself is the page's key, which lets isViewFromObject compare by identity; an
        // ImageView can have only one parent, so it is attached only while its page exists.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaching the view lets the same ImageView be added again if the page is rebuilt.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
