/*
 * Covers the logged-in user's own lists: MainActivity's course tab, bought and live courses,
 * collections, watch history, orders and coupons, plus screens nothing opens. Each test first
 * makes data through the API: orders with alipayOrderUrl, optionally marked paid on StubServer,
 * and collections with collectCurrent. It then launches or refreshes a screen and awaits text with
 * CoursePlayerTest's helpers. Pulls call the listener stored in SwipeRefreshLayout's private
 * mListener, found by reflection. Most tests then check both what is shown and what the server now
 * holds.
 */
package com.garmevan;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garmevan.base.FragmentAdapter;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.MyCouponBean;
import com.garmevan.ui.activity.AddAddressActivity;
import com.garmevan.ui.activity.LookRecordActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.MyBuyCourseActivity;
import com.garmevan.ui.activity.MyCollectionActivity;
import com.garmevan.ui.activity.MyCouponActivity;
import com.garmevan.ui.activity.MyLiveActivity;
import com.garmevan.ui.activity.MyOrderActivity;
import com.garmevan.ui.activity.OrderFillingActivity;
import com.garmevan.ui.activity.PayDetailActivity;
import com.garmevan.ui.activity.VideoTimeActivity;
import com.garmevan.ui.activity.VipActivity;
import com.garmevan.ui.fragment.CourseFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import unnamed.HomeEnglishAdapter;
import unnamed.UserSession;

import static com.garmevan.CoursePlayerTest.awaitText;
import static com.garmevan.CoursePlayerTest.collected;
import static com.garmevan.CoursePlayerTest.course;
import static com.garmevan.CoursePlayerTest.findText;
import static com.garmevan.CoursePlayerTest.openCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w360dp-h1280dp")
public class LearningListsTest extends AppTestBase {

    /** Creates an order the way AlipayPayer does; paid ones through the billing test hook. */
    private static void order(int uid, String courseId, boolean paid) {
        // Uses the course's own title and price for both price arguments, and the id must be
        // numeric for parseInt.
        api().alipayOrderUrl(uid, Integer.parseInt(courseId), course(courseId).getTitle(), "v", 1,
                course(courseId).getPrice(), course(courseId).getPrice(), "ali").blockingFirst();
        // Marks the user's last order, so it must be the one just created and no other order for
        // this user may come between.
        if (paid) StubServer.markPaid(StubServer.lastOrder(uid));
    }

    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static View courseTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        Fragment page = ((FragmentAdapter<?>) pager.getAdapter()).getCurrentFragment();
        // Fails unless the course tab is the current page, so callers switch to it first.
        assertTrue(page instanceof CourseFragment);
        return page.getView();
    }

    @Test
    public void courseTabListsTheUsersCoursesOrEmptyView() throws Exception {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tvTeaching);
        // Before any order, the tab shows the empty-list text.
        awaitText(courseTab(main), main.getString(R.string.course_null));

        order(UserSession.getUser().getId(), "5", true);
        // After a paid order for course 5, a pull must list it and hide the empty text.
        pull(courseTab(main).findViewById(R.id.CourseSwipeRefresh));
        awaitText(courseTab(main).findViewById(R.id.courseFmRecy), course("5").getTitle());
        assertFalse(findText(courseTab(main), main.getString(R.string.course_null)).isShown());

        // the course's row, bound again to a course without its live-course record, opens nothing
        RecyclerView list = courseTab(main).findViewById(R.id.courseFmRecy);
        HomeEnglishAdapter adapter = (HomeEnglishAdapter) list.getAdapter();
        List<HomeEnglishBean.DataBean> data = new ArrayList<>(adapter.getData());
        // A row made from JSON with only pid and title, appended so it is position 1.
        data.add(new Gson().fromJson("{\"pid\":\"3\",\"title\":\"no live\"}", HomeEnglishBean.DataBean.class));
        adapter.setData(data);
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        // Rebinds the first laid-out holder to position 1, so that row's click can be tried
        // without scrolling.
        adapter.bindViewHolder(row, 1);
        assertEquals("no live", ((TextView) row.itemView.findViewById(R.id.adapterHomeEngTvTitle)).getText().toString());
        row.itemView.performClick();
        // Clicking that row must start nothing.
        assertNull(started(main));
    }

    @Test
    public void boughtAndLiveCourses() {
        logIn();
        int uid = UserSession.getUser().getId();
        order(uid, "1", true);
        order(uid, "5", true);
        order(uid, "7", false);
        MyBuyCourseActivity bought = launch(MyBuyCourseActivity.class);
        awaitText(bought, course("1").getTitle());
        awaitText(bought, course("5").getTitle());
        // The unpaid order for course 7 must not appear among bought courses.
        assertNull(findText(bought.getWindow().getDecorView(), course("7").getTitle()));

        MyLiveActivity live = launch(MyLiveActivity.class);
        awaitText(live, course("5").getTitle());
        // Course 5 is live and course 1 is not, though both were bought.
        assertNull(findText(live.getWindow().getDecorView(), course("1").getTitle()));
    }

    /** Pulls the list down: runs the listener that the screen registered, as a swipe does. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Depends on the support library's private field name. If it were renamed,
        // getDeclaredField would throw NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Spinner on first, so the test can later require the listener to have turned it off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void pullToRefreshShowsWhatTheServerGainedSince() throws Exception {
        logIn();
        int uid = UserSession.getUser().getId();
        api().collectCurrent(uid, "1", 1).blockingFirst();
        MyLiveActivity live = launch(MyLiveActivity.class);
        MyCollectionActivity collection = launch(MyCollectionActivity.class);
        awaitText(collection, course("1").getTitle());
        // Lets the first loads finish, so the data added below can only show through the pulls.
        awaitRequests();
        order(uid, "5", true);
        api().collectCurrent(uid, "2", 1).blockingFirst();
        SwipeRefreshLayout liveRefresh = live.findViewById(R.id.myLiveSwipeRefreshLayout);
        SwipeRefreshLayout collectionRefresh = collection.findViewById(R.id.mSwipeRefreshLayout);
        pull(liveRefresh);
        pull(collectionRefresh);
        awaitText(live, course("5").getTitle());
        awaitText(collection, course("2").getTitle());
        assertFalse(liveRefresh.isRefreshing() || collectionRefresh.isRefreshing());
    }

    @Test
    public void watchHistoryIsTheUsersOwn() {
        logIn();
        openCourse("1");
        // Course 1 is opened before the second logIn and course 2 after it, and the history may
        // list only course 2.
        logIn();
        openCourse("2");
        LookRecordActivity history = launch(LookRecordActivity.class);
        awaitText(history, course("2").getTitle());
        assertNull(findText(history.getWindow().getDecorView(), course("1").getTitle()));
    }

    @Test
    public void collectionEditSelectAndDelete() {
        logIn();
        int uid = UserSession.getUser().getId();
        api().collectCurrent(uid, "1", 1).blockingFirst();
        api().collectCurrent(uid, "2", 1).blockingFirst();
        MyCollectionActivity collection = launch(MyCollectionActivity.class);
        awaitText(collection, course("2").getTitle());
        // Enters edit mode, where rows gain a select mark. The walk then climbs from the title to
        // the row that holds that mark.
        click(collection, R.id.myCollectionTvGl);
        View row = awaitText(collection, course("1").getTitle());
        while (row.findViewById(R.id.adapterCollImgSelected) == null) row = (View) row.getParent();
        row.findViewById(R.id.adapterCollImgSelected).performClick();
        click(collection, R.id.myCollectionDel);
        // Deleting the one selected row must leave only course 2 on the server.
        await(() -> collected(uid).equals(java.util.Collections.singletonList("2")));

        await(() -> !shows(collection, course("1").getTitle()));
        click(collection, R.id.myCollectionTvGl);
        // Second round: select all and delete, after which the server's list is empty and the
        // empty text shows.
        click(collection, R.id.myCollectionImgSelect);
        click(collection, R.id.myCollectionDel);
        await(() -> collected(uid).isEmpty());
        awaitText(collection, collection.getString(R.string.course_null));
    }

    @Test
    public void ordersByStateAndDeleteFinished() {
        logIn();
        int uid = UserSession.getUser().getId();
        order(uid, "6", false);
        order(uid, "4", true);
        order(uid, "5", true);
        MyOrderActivity orders = launch(MyOrderActivity.class);
        awaitText(orders, course("6").getTitle());
        awaitText(orders, course("4").getTitle());
        click(orders, R.id.myOrderTvNoPay);
        // The unpaid tab must drop paid course 4, and no dialog may be showing before the list is
        // read.
        await(() -> !shows(orders, course("4").getTitle()) && !ShadowDialog.getLatestDialog().isShowing());
        awaitText(orders, course("6").getTitle());
        click(orders, R.id.myOrderTvFinish);
        await(() -> !shows(orders, course("6").getTitle()));
        awaitText(orders, course("4").getTitle());
        // Each click hits the first delete icon found. State 0 must drop to one order, then to
        // none, while state 2 still returns one order.
        click(orders, R.id.imgDel);
        await(() -> api().getMyOrders(uid, 0).blockingFirst().getArr().size() == 1);
        click(orders, R.id.imgDel);
        await(() -> api().getMyOrders(uid, 0).blockingFirst().getArr().isEmpty());
        assertEquals(1, api().getMyOrders(uid, 2).blockingFirst().getArr().size());
    }

    @Test
    public void couponsOfTheUser() {
        logIn();
        MyCouponActivity coupons = launch(MyCouponActivity.class);
        // Each coupon's price must appear as its string form, price + "".
        for (MyCouponBean.DataBean coupon : api().getMyCoupons(UserSession.getUser().getId()).blockingFirst().getData())
            awaitText(coupons, coupon.getPrice() + "");
    }

    @Test
    public void screensThatNothingOpensDoWhatTheirCodeDoes() {
        // Launched directly. Toasts are compared exactly, the VIP one after choosing llPayWx and
        // paying.
        VipActivity vip = launch(VipActivity.class);
        click(vip, R.id.imgB);
        click(vip, R.id.llPayWx);
        click(vip, R.id.tvPay);
        assertEquals("微信支付99", lastToast());
        PayDetailActivity detail = launch(PayDetailActivity.class);
        click(detail, R.id.tvPay);
        assertEquals("支付", lastToast());
        OrderFillingActivity filling = launch(OrderFillingActivity.class);
        click(filling, R.id.tvAddAddress);
        assertEquals(AddAddressActivity.class.getName(), started(filling).getComponent().getClassName());
        launch(VideoTimeActivity.class);
    }
}
