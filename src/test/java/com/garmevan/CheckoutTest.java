/*
 * Walks the purchase path. A course's detail opens PayOrderActivity, quantity and a coupon change
 * the total, and commit creates an order on the stub server. Payment never completes in these
 * tests, so each order stays unpaid until StubServer.markPaid flips it, after which the paid video
 * plays. SelectCouponActivity runs as its own activity, so its result is handed to the order
 * screen by hand.
 */
package com.garmevan;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.garmevan.bean.MyOrderBean;
import com.garmevan.ui.activity.PayOrderActivity;
import com.garmevan.ui.activity.SelectCouponActivity;
import com.garmevan.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;
import unnamed.UserSession;

import static com.garmevan.CoursePlayerTest.course;
import static com.garmevan.CoursePlayerTest.openCourse;
import static com.garmevan.CoursePlayerTest.playing;
import static com.garmevan.CoursePlayerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@Config(qualifiers = "w360dp-h1280dp")
public class CheckoutTest extends AppTestBase {

    private static PayOrderActivity checkout(String courseId) {
        // Needs a logged-in user, because the detail extra is fetched for that user's id.
        return launch(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("detail", api().getCourse(courseId, UserSession.getUser().getId()).blockingFirst()));
    }

    /** The coupon list, once it shows each of the user's coupons. */
    private static ViewGroup couponRows(SelectCouponActivity coupons) {
        ViewGroup list = coupons.findViewById(R.id.CouRecycler);
        // RecyclerView lays out only the rows that fit, so this wait assumes every coupon fits on
        // the tall configured screen.
        int count = api().getMyCoupons(UserSession.getUser().getId()).blockingFirst().getData().size();
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == count;
        });
        return list;
    }

    private static List<MyOrderBean.ArrBean> unpaidOrders(int uid) {
        return api().getMyOrders(uid, 1).blockingFirst().getArr();
    }

    @Test
    public void alipayWithCouponCreatesUnpaidOrderUntilPaid() {
        logIn();
        int uid = UserSession.getUser().getId();
        // The second video of the first chapter, which the test treats as one that must be bought.
        String paidVideo = course("1").getChapter().get(0).getVideo().get(1).getK_name();
        VideoPlayerActivity player = openCourse("1");
        tap(player, paidVideo);
        PayOrderActivity pay = launch(PayOrderActivity.class, started(player));
        int price = Integer.parseInt(course("1").getPrice());
        assertEquals(course("1").getTitle(), text(pay, R.id.tvTitle));
        click(pay, R.id.tvAdd);
        // One tvAdd takes the quantity from 1 to 2; with a price of 30 the text would end ¥60.00.
        assertEquals("共2件, 合计: ¥" + 2 * price + ".00", text(pay, R.id.tvPriceNum));

        click(pay, R.id.tvSelectCoupon);
        Intent toCoupons = started(pay);
        SelectCouponActivity coupons = launch(SelectCouponActivity.class, toCoupons);
        int coupon = api().getMyCoupons(uid).blockingFirst().getData().get(0).getPrice();
        couponRows(coupons).getChildAt(0).findViewById(R.id.check).performClick();
        tap(coupons, "确定");
        ShadowActivity result = Shadows.shadowOf(coupons);
        assertEquals(1, result.getResultCode());
        // Activities launched separately are not linked, so the coupon screen's result is
        // delivered to the order screen explicitly.
        Shadows.shadowOf(pay).receiveResult(toCoupons, 1, result.getResultIntent());
        // With a price of 30 and a coupon of 5 the total reads ¥55.00, followed by the discount of
        // 5.
        assertEquals("共2件, 合计: ¥" + (2 * price - coupon) + ".00  (已优惠" + coupon + "元)", text(pay, R.id.tvPriceNum));

        click(pay, R.id.tvCommit);
        await(() -> "支付失败".equals(lastToast()));
        List<MyOrderBean.ArrBean> orders = unpaidOrders(uid);
        assertEquals(1, orders.size());
        // The server stores the discounted total, not the list price.
        assertEquals(String.valueOf(2 * price - coupon), orders.get(0).getPrice());
        assertFalse(pay.isFinishing());

        // The same video plays only after the order is marked paid.
        StubServer.markPaid(StubServer.lastOrder(uid));
        VideoPlayerActivity bought = openCourse("1");
        tap(bought, paidVideo);
        assertEquals(paidVideo, playing(bought));
    }

    @Test
    public void wechatCreatesUnpaidOrder() {
        logIn();
        int uid = UserSession.getUser().getId();
        PayOrderActivity pay = checkout("6");
        click(pay, R.id.llPayWx);
        click(pay, R.id.tvCommit);
        await(() -> "支付失败".equals(lastToast()));
        assertEquals(course("6").getTitle(), unpaidOrders(uid).get(0).getTitle());
        // The order shows only in the list unpaidOrders reads, with none under argument 0.
        assertEquals(0, api().getMyOrders(uid, 0).blockingFirst().getArr().size());
    }

    @Test
    public void quantityStaysWithinOneToTenAndOneCouponAtMost() {
        logIn();
        PayOrderActivity pay = checkout("4");
        int price = Integer.parseInt(course("4").getPrice());
        // Removing at quantity 1 keeps it at 1.
        click(pay, R.id.tvDel);
        assertEquals("1", text(pay, R.id.tvNum));
        // Eleven adds from 1 would reach 12; the count stops at 10.
        for (int i = 0; i < 11; i++) click(pay, R.id.tvAdd);
        assertEquals("共10件, 合计: ¥" + 10 * price + ".00", text(pay, R.id.tvPriceNum));

        // Launched without an intent, since only the one-coupon rule is under test; the user needs
        // at least two coupons.
        SelectCouponActivity coupons = launch(SelectCouponActivity.class);
        ViewGroup list = couponRows(coupons);
        list.getChildAt(0).findViewById(R.id.check).performClick();
        list.getChildAt(1).findViewById(R.id.check).performClick();
        tap(coupons, "确定");
        assertEquals("最多选一张优惠券", lastToast());
        assertFalse(coupons.isFinishing());
    }
}
