/*
 * Serves fragments and their tab titles to a ViewPager from two lists matched by position, so
 * titles needs an entry for each fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;
  private List<String> titles;

  public TabPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm,
      ArrayList<String> titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    // Zero pages for a null or empty list.
    return fragments == null || fragments.isEmpty() ? 0 : fragments.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
