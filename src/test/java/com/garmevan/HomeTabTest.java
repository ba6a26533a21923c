/*
 * Checks MainActivity's home tab: five course rows and a banner filled from the API, chips, "more"
 * links and icons that start other screens, and pull-to-refresh. rows reads every adapter position
 * by binding a fresh holder. Expected lists therefore include rows not laid out, truncated to the
 * count each row shows. The refresh tests call the current HomeFragment's onRefresh directly. One
 * drops the adapters first and requires every list to fill again. The other destroys the screen
 * while the refresh is pending.
 */
package com.garmevan;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.base.FragmentAdapter;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.ui.activity.CourseActivity;
import com.garmevan.ui.activity.HomeClassActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.SearchActivity;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.ApiService;
import unnamed.HomeOpenAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HomeTabTest extends AppTestBase {

    /** The texts of the given view in every row of the list's adapter (a RecyclerView lays out only the visible ones). */
    static List<String> rows(RecyclerView list, int textId) {
        // Also used by CourseListTest. A throwaway holder is created and bound per position, so
        // scrolling doesn't matter. A null adapter gives an empty list, and textId must name a
        // TextView in the row.
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The first titles of a server list, as many as the row shows. */
    private static List<String> titles(Observable<HomeEnglishBean> call, int count) {
        // Keeps server order and takes at most count titles. For example, count 2 on five items
        // gives the first two, and Integer.MAX_VALUE keeps all.
        List<String> out = new ArrayList<>();
        for (HomeEnglishBean.DataBean d : call.blockingFirst().getData()) {
            if (out.size() < count) out.add(d.getTitle());
        }
        return out;
    }

    private static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView hot = main.findViewById(R.id.homeHotRecy);
        // Both the first and last rows having children is the signal that the home requests have
        // answered.
        await(() -> hot.getChildCount() > 0 && ((RecyclerView) main.findViewById(R.id.homeHanRecy)).getChildCount() > 0);
        return main;
    }

    @Test
    public void rowsShowTheServersCoursesAndOpenThePlayer() {
        MainActivity main = home();
        ApiService api = api();
        RecyclerView hot = main.findViewById(R.id.homeHotRecy);
        // The hot row shows every item, while the other four show only the first two.
        assertEquals(titles(api.getCommend("4"), Integer.MAX_VALUE), rows(hot, R.id.adapterHomeHotTvTitle));
        assertEquals(titles(api.getPublic("2"), 2), rows(main.findViewById(R.id.homeOpenRecy), R.id.adapterHomeOpenTvTitle));
        assertEquals(titles(api.getEnglish("4"), 2), rows(main.findViewById(R.id.homeEnglishRecy), R.id.adapterHomeEngTvTitle));
        assertEquals(titles(api.getTortoise("4"), 2), rows(main.findViewById(R.id.homeJapanRecy), R.id.adapterHomeEngTvTitle));
        assertEquals(titles(api.getKorean("4"), 2), rows(main.findViewById(R.id.homeHanRecy), R.id.adapterHomeEngTvTitle));
        // The banner's pager is the xbanner's first child, with one page per banner item.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(api.getBanners().blockingFirst().getData().size(), banner.getAdapter().getCount());

        RecyclerView japan = main.findViewById(R.id.homeJapanRecy);
        // Clicking the second item must start the player with that item's numeric id turned into a
        // string.
        japan.getChildAt(1).performClick();
        Intent play = started(main);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("" + api.getTortoise("4").blockingFirst().getData().get(1).getId(), play.getStringExtra("id"));

        // a shorter answer for the open-class row shows only what it holds
        RecyclerView open = main.findViewById(R.id.homeOpenRecy);
        ((HomeOpenAdapter) open.getAdapter()).setData(api.getPublic("1").blockingFirst().getData());
        // After setData with the one-item answer, the row must show just that one title.
        assertEquals(titles(api.getPublic("1"), 1), rows(open, R.id.adapterHomeOpenTvTitle));
    }

    @Test
    public void chipsLinksAndIconsOpenTheirScreens() {
        MainActivity main = home();
        RecyclerView chips = main.findViewById(R.id.homeRecySearch);
        // The third chip must open CourseActivity titled with the chip's own text.
        chips.getChildAt(2).performClick();
        Intent course = started(main);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(rows(chips, R.id.adapterHomeTvTitle).get(2), course.getStringExtra("title"));
        int[] more = {R.id.homeTvOpenMore, R.id.homeTvEnglishMore, R.id.homeTvJapanMore, R.id.homeTvHanMore};
        String[] titles = {"公开课", "英语", "日语", "韩语"};
        // Each "more" link must start a screen with its row's title, in the order of the two
        // arrays, which must stay the same length.
        for (int i = 0; i < more.length; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
            click(main, more[i]);
            assertEquals(titles[i], started(main).getStringExtra("title"));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.homeImgSearch);
        assertEquals(SearchActivity.class.getName(), started(main).getComponent().getClassName());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.homeImgMore);
        assertEquals(HomeClassActivity.class.getName(), started(main).getComponent().getClassName());
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in later tests
    }

    @Test
    public void pullToRefreshLoadsEveryRowAgain() {
        MainActivity main = home();
        int[] lists = {R.id.homeHotRecy, R.id.homeOpenRecy, R.id.homeEnglishRecy, R.id.homeJapanRecy, R.id.homeHanRecy};
        // With every adapter dropped, the lists can only fill again through the refresh.
        for (int id : lists) ((RecyclerView) main.findViewById(id)).setAdapter(null);
        SwipeRefreshLayout refresh = main.findViewById(R.id.homeSwipRefreshLayout);
        refresh.setRefreshing(true);
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        // the listener a pull calls
        ((HomeFragment) ((FragmentAdapter<?>) pager.getAdapter()).getCurrentFragment()).onRefresh();
        // Advances two seconds of main-thread time so delayed steps of the refresh run before
        // polling.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        for (int id : lists) {
            RecyclerView list = main.findViewById(id);
            await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        }
        // The spinner, turned on by hand above, must be off once all five lists are back.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void leavingWhileARefreshWaitsEndsQuietly() {
        // A controller lets the test drive pause, stop and destroy itself, which launch doesn't.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView han = screen.get().findViewById(R.id.homeHanRecy);
        await(() -> han.getChildCount() > 0);
        ViewPager pager = screen.get().findViewById(R.id.vp_home_pager);
        ((HomeFragment) ((FragmentAdapter<?>) pager.getAdapter()).getCurrentFragment()).onRefresh();
        // Tears down the screen with the refresh still pending. Running the looper afterwards lets
        // the pending work run, and the test only requires that nothing throws.
        screen.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }
}
