/*
 * Checks the category screens against what the stub server itself answers: the languages on the
 * left, the sub-categories a language shows on the right, and the level tabs and course pages a
 * sub-category opens. Each expectation is fetched with api() and compared with the rows once the
 * screen's own asynchronous loads have landed. A presenter test checks that failures arriving
 * after detachView reach no view. Another checks that a level page keeps its courses when the
 * screen is recreated.
 */
package com.garmevan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.ui.activity.HomeClassActivity;
import com.garmevan.ui.activity.SumclassTapActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.ApiService;
import unnamed.HomeClassModelImpl;
import unnamed.HomeContract;
import unnamed.HomePresenter;

import static com.garmevan.HomeTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTest extends AppTestBase {

    private static List<String> names(HomeClassLeftBean bean) {
        List<String> out = new ArrayList<>();
        for (HomeClassLeftBean.ArrBean a : bean.getArr()) out.add(a.getCname());
        return out;
    }

    /** The tab titles, and the course titles each page lists, of a course screen. */
    static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        // Read in index order so the list lines up with the server's level list.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(tabs.getTabAt(i).getText().toString());
        return out;
    }

    static RecyclerView page(ViewPager pager, int index) {
        // Switching without smooth scroll lets the pager add that page right away; the list is
        // then looked up in the fragment getItem returns for the same position.
        pager.setCurrentItem(index, false);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.fmCourseTabRecy);
    }

    @Test
    public void levelRequestsFailingAfterTheScreenHasGoneAreDropped() {
        // Its model fails both requests, so only the presenter's error paths can run.
        HomePresenter presenter = new HomePresenter() {
            @Override
            public HomeContract.Model createModel() {
                return new HomeClassModelImpl() {
                    @Override
                    public Observable<RightonclickBean> requestRightOnClick(int id) {
                        return Observable.error(new IOException("offline"));
                    }

                    @Override
                    public Observable<CourseActivityBean> requestCourseActivity(int page) {
                        return Observable.error(new IOException("offline"));
                    }
                };
            }
        };
        List<String> calls = new ArrayList<>();
        presenter.attachView(recorder(HomeContract.View2.class, calls));
        // Detached before either load, so both failures arrive with no view attached; any call the
        // presenter still made would land in calls.
        presenter.detachView();
        presenter.loadRightOnClick(1);
        presenter.loadCourseActivity(1);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aLanguageShowsItsSubCategoriesWhoseLevelsListTheirCourses() throws Exception {
        ApiService api = api();
        HomeClassActivity classes = launch(HomeClassActivity.class);
        RecyclerView left = classes.findViewById(R.id.classLeftRecy);
        RecyclerView right = classes.findViewById(R.id.classRightRecy);
        await(() -> left.getChildCount() > 0);
        // The first rows can show before every load of the screen is done; waiting on the requests
        // keeps a late answer from changing the list mid-check.
        awaitRequests();
        HomeClassLeftBean languages = api.getLanguages().blockingFirst();
        assertEquals(names(languages), rows(left, R.id.adapterHomeClassTvTitle));

        // The third language is used, so the server must list at least three; child 2 matches
        // position 2 only while the list is unscrolled.
        HomeClassLeftBean.ArrBean language = languages.getArr().get(2);
        left.getChildAt(2).performClick();
        List<String> subs = names(api.getLanguageCategory(language.getId()).blockingFirst());
        // The click loads the sub-categories asynchronously, so the right list is polled until it
        // matches the server's answer exactly.
        await(() -> rows(right, R.id.adapterTvContent).equals(subs));

        right.getChildAt(0).performClick();
        Intent open = started(classes);
        assertEquals(SumclassTapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(language.getCname(), open.getStringExtra("title"));
        // The first sub-category is the one child 0 of the right list shows.
        int sub = api.getLanguageCategory(language.getId()).blockingFirst().getArr().get(0).getId();
        assertEquals(sub, open.getIntExtra("id", 0));

        SumclassTapActivity levels = launch(SumclassTapActivity.class, open);
        assertEquals(language.getCname(), ((TitleBar) levels.findViewById(R.id.tb_course_title)).getTitle().toString());
        TabLayout tabLayout = levels.findViewById(R.id.courseTabLayout);
        List<RightonclickBean.ArrBean> levelList = api.getLevelRightClick(sub).blockingFirst().getArr();
        await(() -> tabLayout.getTabCount() == levelList.size());
        // More than one level makes the loop check pages beyond the first, which are only built
        // when the pager moves to them.
        assertTrue(levelList.size() > 1);
        for (int i = 0; i < levelList.size(); i++) {
            assertEquals(levelList.get(i).getCname(), tabs(tabLayout).get(i));
            RecyclerView list = page(levels.findViewById(R.id.courseViewPager), i);
            List<String> courses = new ArrayList<>();
            for (CourseTbDetailBean.ArrBean c : api.getClassById(levelList.get(i).getId()).blockingFirst().getArr()) courses.add(c.getTitle());
            // Each page loads its own courses, so its rows are polled until they match that
            // level's list.
            await(() -> rows(list, R.id.adapterHomeEngTvTitle).equals(courses));
        }
    }

    @Test
    public void aLevelPageKeepsItsCoursesWhenTheScreenIsMadeAgain() {
        ApiService api = api();
        HomeClassLeftBean.ArrBean language = api.getLanguages().blockingFirst().getArr().get(2);
        int sub = api.getLanguageCategory(language.getId()).blockingFirst().getArr().get(0).getId();
        List<String> courses = new ArrayList<>();
        int level = api.getLevelRightClick(sub).blockingFirst().getArr().get(0).getId();
        for (CourseTbDetailBean.ArrBean c : api.getClassById(level).blockingFirst().getArr()) courses.add(c.getTitle());
        ActivityController<SumclassTapActivity> levels = Robolectric.buildActivity(SumclassTapActivity.class,
                new Intent().putExtra("title", language.getCname()).putExtra("id", sub)).setup();
        // Waits for the levels to load, so the recreation happens on a populated screen.
        await(() -> ((TabLayout) levels.get().findViewById(R.id.courseTabLayout)).getTabCount() > 0);
        levels.recreate(); // a rotation
        // After recreation the fragment manager restores pages under FragmentPagerAdapter's tag,
        // android:switcher: followed by the pager id and the position. Page 0 is thus found in the
        // new activity without going through the pager.
        RecyclerView list = levels.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.courseViewPager + ":0").getView().findViewById(R.id.fmCourseTabRecy);
        // The restored page must show the first level's courses again.
        await(() -> rows(list, R.id.adapterHomeEngTvTitle).equals(courses));
    }

    @Test
    public void anEmptyClassListShowsNoClasses() throws InterruptedException {
        HomeClassActivity classes = launch(HomeClassActivity.class);
        awaitRequests();
        HomeClassLeftBean none = api().getLanguageCategory(api().getLanguages().blockingFirst().getArr().get(0).getId()).blockingFirst();
        // Guards the premise: the server's first language has no sub-categories, so this answer is
        // an empty list.
        assertTrue(none.getArr().isEmpty());
        classes.showClassLeft(none); // what the presenter hands on when the server has no classes
        // Runs whatever showClassLeft posted before the count is read.
        awaitRequests();
        assertEquals(0, ((RecyclerView) classes.findViewById(R.id.classLeftRecy)).getAdapter().getItemCount());
    }
}
