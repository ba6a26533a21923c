/*
 * Pager adapter over a list that only grows. Each added fragment becomes the next page, and the
 * pager is told to refresh. The pager's setPrimaryItem calls record which page is in front, so
 * getCurrentFragment follows swipes.
 */
package com.garmevan.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a screen's fragments in the order they were added, and knows which one is shown.
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> fragments = new ArrayList<>();
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private T currentFragment;

    public FragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    public void addFragment(T fragment) {
        fragments.add(fragment);
        // Without this call the pager would keep its old page count.
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (T) object;
        super.setPrimaryItem(container, position, object);
    }

    public T getCurrentFragment() {
        return currentFragment;
    }
}
