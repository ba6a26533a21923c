/*
 * Drives CourseActivity, which picks its tabs from the "title" extra, plus a "pid" extra for the
 * category mode, and shows one course list per ViewPager page. Each test asks the same ApiService
 * for the expected tab names and course titles. It then waits until the matching page's
 * RecyclerView binds exactly those titles, using helpers borrowed from CategoryTest and
 * HomeTabTest. Row clicks are checked by the intent they start, or by none. Refreshes call a tab
 * fragment's onRefresh directly and require both the reload and the spinner to end.
 */
package com.garmevan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.ui.activity.CourseActivity;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.ui.fragment.child.CourseTabFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiService;

import static com.garmevan.CategoryTest.page;
import static com.garmevan.CategoryTest.tabs;
import static com.garmevan.HomeTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class CourseListTest extends AppTestBase {

    /**
     * The VIP screen's whole tab row must equal this list, in this order.
     */
    private static final List<String> KINDS_TABS = Arrays.asList("西语", "德语", "英语能力与考试", "法语", "韩语", "日语", "英语口语", "少儿英语", "出国留学", "俄语");

    private final ApiService api = api();

    private static CourseActivity open(String title) {
        return launch(CourseActivity.class, new Intent().putExtra("title", title));
    }

    /**
     * Blocks for the first answer and keeps the curricula titles in server order, which is the
     * order the list must show.
     */
    private static List<String> titles(Observable<CourseActivityBean> call) {
        List<String> out = new ArrayList<>();
        for (CourseActivityBean.CurriculaBean c : call.blockingFirst().getCurricula()) out.add(c.getTitle());
        return out;
    }

    /**
     * Polls until the titles bound at this page equal courses exactly. Missing, extra or reordered
     * rows keep it waiting.
     */
    private static RecyclerView shows(CourseActivity screen, int tab, List<String> courses) {
        RecyclerView list = page(screen.findViewById(R.id.courseViewPager), tab);
        await(() -> rows(list, R.id.adapterHomeEngTvTitle).equals(courses));
        return list;
    }

    @Test
    public void aLanguageHasAnAllTabAndOneTabPerSubCategory() {
        CourseActivity english = open("英语");
        TabLayout tabLayout = english.findViewById(R.id.courseTabLayout);
        CourseActivityBean level = api.getLevelCourse(9).blockingFirst();
        // The "all" tab leads, so the count is one more than the sub-categories. For example,
        // three sub-categories give four tabs.
        await(() -> tabLayout.getTabCount() == level.getArr().size() + 1);
        List<String> expected = new ArrayList<>();
        expected.add("全部");
        for (CourseActivityBean.ArrBean a : level.getArr()) expected.add(a.getCname());
        assertEquals(expected, tabs(tabLayout));

        RecyclerView all = shows(english, 0, titles(api.getLevelCourse(9)));
        List<String> sub = new ArrayList<>();
        for (CourseTbDetailBean.ArrBean c : api.getClassById(level.getArr().get(0).getId()).blockingFirst().getArr()) sub.add(c.getTitle());
        shows(english, 1, sub);

        all.getChildAt(0).performClick();
        Intent play = started(english);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The first row was clicked, so the id extra must be the first curriculum's id.
        assertEquals(level.getCurricula().get(0).getId(), play.getStringExtra("id"));
    }

    @Test
    public void vipLiveAndOpenHaveTheFixedLanguageTabsAndLiveRowsDoNotPlay() {
        CourseActivity vip = open("VIP课");
        assertEquals(KINDS_TABS, tabs(vip.findViewById(R.id.courseTabLayout)));
        RecyclerView vipRows = shows(vip, 4, titles(api.getLevelCourse(22)));
        vipRows.getChildAt(0).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), started(vip).getComponent().getClassName());

        shows(open("公开课"), 6, titles(api.getOpenClass(31)));

        CourseActivity live = open("直播课");
        RecyclerView liveRows = shows(live, 5, titles(api.getLiveClass(26)));
        liveRows.getChildAt(0).performClick();
        // A live row is clicked, yet no screen may have been started.
        assertNull(started(live));
    }

    @Test
    public void refreshLoadsTheTabAgain() {
        CourseActivity vip = open("VIP课");
        ViewPager pager = vip.findViewById(R.id.courseViewPager);
        RecyclerView rows = shows(vip, 5, titles(api.getLevelCourse(26)));
        // With the adapter dropped, the titles can only show again if onRefresh fetches and binds
        // them anew.
        rows.setAdapter(null);
        ((CourseTabFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(5)).onRefresh();
        shows(vip, 5, titles(api.getLevelCourse(26)));
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) rows.getParent()).isRefreshing());
    }

    /**
     * Turns the spinner on first, as a real pull would, so a later isRefreshing of false proves
     * the refresh ended it.
     */
    private static void pull(CourseActivity screen, RecyclerView rows, int tab) {
        ((SwipeRefreshLayout) rows.getParent()).setRefreshing(true);
        ViewPager pager = screen.findViewById(R.id.courseViewPager);
        ((CourseTabFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab)).onRefresh();
    }

    @Test
    public void refreshOnAnAllTabOrACategoryTabEnds() throws InterruptedException {
        CourseActivity english = open("英语");
        RecyclerView all = shows(english, 0, titles(api.getLevelCourse(9)));
        pull(english, all, 0);
        // The all tab already shows its titles, so the test waits for the refresh's requests
        // instead of for the rows.
        awaitRequests();
        assertFalse(((SwipeRefreshLayout) all.getParent()).isRefreshing());

        // In category mode with pid 9, the test expects tab 1 to list the courses of the second
        // category (index 1) of that language.
        CourseActivity category = launch(CourseActivity.class, new Intent().putExtra("title", "分类").putExtra("pid", 9));
        HomeClassLeftBean.ArrBean second = api.getLanguageCategory(9).blockingFirst().getArr().get(1);
        List<String> courses = new ArrayList<>();
        for (CourseTbDetailBean.ArrBean c : api.getClassById(second.getId()).blockingFirst().getArr()) courses.add(c.getTitle());
        // Page 1 can't be read until more than one tab exists.
        await(() -> ((TabLayout) category.findViewById(R.id.courseTabLayout)).getTabCount() > 1);
        RecyclerView rows = shows(category, 1, courses);
        rows.setAdapter(null);
        pull(category, rows, 1);
        shows(category, 1, courses);
        assertFalse(((SwipeRefreshLayout) rows.getParent()).isRefreshing());
    }
}
