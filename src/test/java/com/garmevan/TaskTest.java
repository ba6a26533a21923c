/*
 * Tests the task centre with the points rules read from the catalogue.json resource beside
 * StubServer, so expected amounts follow that catalogue rather than fixed numbers. Opening
 * MyTaskActivity signs in for the day, so shownPoints doubles as the way to read the current
 * balance. Task rows expand through tvShow and act through adapterTvShare. The wheel test spends
 * the server's turns one spin at a time and checks the count after each.
 */
package com.garmevan;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.ui.activity.InvitFriendActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.MyTaskActivity;
import com.garmevan.ui.activity.PrettyActivity;
import com.garmevan.ui.activity.ZhuanpanActivity;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task centre: daily sign-in, the task rows, the lucky wheel, and the poster share. */
public class TaskTest extends AppTestBase {



    /** A points rule from the server's catalogue. */
    private static int rule(String name) {
        // Parses the resource on every call and reads rules.<name> as an int.
        return new JsonParser().parse(new InputStreamReader(StubServer.class.getResourceAsStream("catalogue.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("rules").get(name).getAsInt();
    }

    /** The points the task centre shows once it has signed in (or found today's sign-in done). */
    private static int shownPoints() {
        // Toast history is cleared first, so the wait is for this launch's sign-in toast, whether
        // success or already signed, rather than an earlier one.
        ShadowToast.reset();
        MyTaskActivity task = launch(MyTaskActivity.class);
        await(() -> lastToast() != null);
        // tvPrice must hold a plain integer for parseInt.
        return Integer.parseInt(text(task, R.id.tvPrice));
    }

    @Test
    public void signingTodayMarksTheDayAndAddsPoints() {
        logIn();
        MyTaskActivity task = launch(MyTaskActivity.class);
        await(() -> "签到成功".equals(lastToast()));
        // The balance must equal exactly one signPoints award, so the logged-in account starts
        // this test with no points.
        String points = String.valueOf(rule("signPoints"));
        assertEquals(points, text(task, R.id.tvPrice));
        // Today is marked on the first day and the second day stays unmarked.
        assertTrue(task.findViewById(R.id.llOne).isSelected());
        assertFalse(task.findViewById(R.id.llTwo).isSelected());
        // a second sign-in the same day adds nothing
        click(task, R.id.llTwo);
        await(() -> "今日已签到,请明日再来".equals(lastToast()));
        assertEquals(points, text(task, R.id.tvPrice));
        click(task, R.id.btnSend);
        // btnSend opens the wheel with the balance as the int extra "jinbi". The default of -1
        // would fail the comparison if the extra were missing.
        Intent wheel = started(task);
        assertEquals(ZhuanpanActivity.class.getName(), wheel.getComponent().getClassName());
        assertEquals(points, String.valueOf(wheel.getIntExtra("jinbi", -1)));
    }

    /** Opens a task row's action button and taps it. */
    private static void tapTask(MyTaskActivity task, int listId, int row, String label) {
        RecyclerView list = task.findViewById(listId);
        // The row may be off screen, so it is scrolled to and the looper idled until its holder
        // exists.
        list.scrollToPosition(row);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // tvShow expands the row. The action's label is checked before clicking, so the wrong row
        // fails on its label.
        item.findViewById(R.id.tvShow).performClick();
        TextView action = item.findViewById(R.id.adapterTvShare);
        assertEquals(label, action.getText().toString());
        action.performClick();
    }

    @Test
    public void inviteShowsTheLinkAndShareReturnsHome() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        // MainActivity is left on page 4 so the test can see the share later bring it back to page
        // 0.
        pager.setCurrentItem(4, false);
        MyTaskActivity task = launch(MyTaskActivity.class);
        // the action's first label, before the toggle was tapped, invites too
        RecyclerView daily = task.findViewById(R.id.recyEveryTask);
        // The first daily row's action is clicked before the row is expanded, and it must already
        // start the invite screen.
        daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapterTvShare).performClick();
        assertEquals(InvitFriendActivity.class.getName(), started(task).getComponent().getClassName());
        tapTask(task, R.id.recyEveryTask, 0, "去邀请");
        assertEquals(InvitFriendActivity.class.getName(), started(task).getComponent().getClassName());
        InvitFriendActivity invite = launch(InvitFriendActivity.class);
        String link = api().taskInvite(UserSession.getUser().getId()).blockingFirst().getData();
        await(() -> link.equals(text(invite, R.id.lianjie_text)));

        // Sharing from the third new-task row must finish the task screen and return the
        // still-open main screen to page 0.
        tapTask(task, R.id.recyNewTask, 2, "去分享");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void eachTaskRowOpensItsOwnPanel() {
        logIn();
        RecyclerView list = launch(MyTaskActivity.class).findViewById(R.id.recyNewTask);
        // Both rows expand, so opening the second must not collapse the first.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        first.findViewById(R.id.tvShow).performClick();
        second.findViewById(R.id.tvShow).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.llVisibility).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.llVisibility).getVisibility());
    }

    @Test
    public void wheelShowsTurnsSpinsAndStopsWhenNoneLeft() {
        logIn();
        int uid = UserSession.getUser().getId();
        // Turns come from the server, and the loop below needs at least one.
        int turns = api().getTaskCircle(uid, "").blockingFirst().getTurn();
        assertTrue(turns > 0);
        // jinbi is only displayed here, and must appear as "35" in tv_changqing.
        ZhuanpanActivity wheel = launch(ZhuanpanActivity.class, new Intent().putExtra("jinbi", 35));
        assertEquals("35", text(wheel, R.id.tv_changqing));
        // On opening, the screen toasts a message that contains the remaining number of turns.
        await(() -> lastToast() != null && lastToast().contains(String.valueOf(turns)));
        for (int k = turns; k > 0; k--) {
            int count = ShadowToast.shownToastCount();
            click(wheel, R.id.zhen);
            // Five seconds of looper time let a spin end. Each spin must add a toast and lower the
            // server's count by one, for example 3 to 2 to 1 to 0.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            await(() -> ShadowToast.shownToastCount() > count);
            assertEquals(k - 1, api().getTaskCircle(uid, "").blockingFirst().getTurn());
        }
        // no turns left: a tap starts no draw
        int count = ShadowToast.shownToastCount();
        click(wheel, R.id.zhen);
        // With no turns left, a tap adds no toast and the server's count stays at 0.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(count, ShadowToast.shownToastCount());
        assertEquals(0, api().getTaskCircle(uid, "").blockingFirst().getTurn());
    }

    @Test
    public void prettySharesThePageShownAndReportsTheTaskOnce() {
        logIn();
        // The balance is read first. shownPoints signs in on the way, so the sign-in award is
        // already counted.
        int before = shownPoints();
        PrettyActivity pretty = launch(PrettyActivity.class);
        ViewPager pager = pretty.findViewById(R.id.viewpager_meitu);
        assertEquals(4, pager.getAdapter().getCount());
        // The pager's first child must be an ImageView that loads its cover.
        ImageView cover = (ImageView) pager.getChildAt(0);
        await(() -> cover.getDrawable() != null);
        pager.setCurrentItem(2);
        // Page 2 is current, so the share must use SHARE_MEDIA.WEIXIN_CIRCLE with media ending in
        // cover3.png.
        click(pretty, R.id.lin_pyq);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShared.getPlatform());
        assertTrue(ShareAction.lastShared.getMedia().toString().endsWith("cover3.png"));
        await(() -> "分享成功".equals(lastToast()));
        // The first share adds taskPoints once. The second share through lin_wx still toasts
        // success, but the balance stays the same, so the task is credited only once.
        assertEquals(before + rule("taskPoints"), shownPoints());
        ShadowToast.reset();
        click(pretty, R.id.lin_wx);
        await(() -> "分享成功".equals(lastToast()));
        assertEquals(before + rule("taskPoints"), shownPoints());
    }
}
