/*
 * Covers the Mine tab. Logged out, a row sends the user to login. Logged in, the header shows the
 * server's name, QR code and rank, each row opens its screen, and the backstage row changes target
 * once an agent application is approved. Logging out clears the session. mineTab keeps its
 * controller in a field so a test can pause and resume that same activity to make it reload the
 * user. opened clicks a row and returns the class of the next started intent, or null.
 */
package com.garmevan;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.ui.activity.AgentAuthenticaActivity;
import com.garmevan.ui.activity.AgentProfitActivity;
import com.garmevan.ui.activity.InformationActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.LookRecordActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.MineAddressActivity;
import com.garmevan.ui.activity.MyBuyCourseActivity;
import com.garmevan.ui.activity.MyCollectionActivity;
import com.garmevan.ui.activity.MyCouponActivity;
import com.garmevan.ui.activity.MyCoustomActivity;
import com.garmevan.ui.activity.MyLiveActivity;
import com.garmevan.ui.activity.MyOrderActivity;
import com.garmevan.ui.activity.MyTaskActivity;
import com.garmevan.ui.activity.MyWalletActivity;
import com.garmevan.ui.activity.ShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.StubServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;

/** The Mine tab, page 4 of MainActivity: a login header and gated rows. */
public class MineTabTest extends AppTestBase {

    /**
     * ROWS and SCREENS are parallel arrays: the row at index i must open the screen at index i, so
     * both must keep the same length and order. Both mineImgIcon and mineSet map to
     * InformationActivity.
     */
    private static final int[] ROWS = {R.id.mineImgIcon, R.id.mineMyLive, R.id.mineMyOrder, R.id.mineBuyCourse,
            R.id.mineMyCollection, R.id.mineMyWallet, R.id.mineCoupon, R.id.mineCustom, R.id.mineAddressManager,
            R.id.mineLookRecord, R.id.mineShop, R.id.mineTask, R.id.mineAgent, R.id.mineSet};
    private static final Class<?>[] SCREENS = {InformationActivity.class, MyLiveActivity.class, MyOrderActivity.class,
            MyBuyCourseActivity.class, MyCollectionActivity.class, MyWalletActivity.class, MyCouponActivity.class,
            MyCoustomActivity.class, MineAddressActivity.class, LookRecordActivity.class, ShopActivity.class,
            MyTaskActivity.class, AgentAuthenticaActivity.class, InformationActivity.class};

    /**
     * Set by mineTab; loggedInHeaderAndRows pauses and resumes it after the agent approval.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity mineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Switches to page 4, then calls started until it returns null so that intents from setup
        // and the tab switch are used up and opened sees only a row's own intent.
        click(controller.get(), R.id.tvDemo);
        while (started(controller.get()) != null) ;
        return controller.get();
    }

    private static String opened(MainActivity main, int row) {
        click(main, row);
        Intent next = started(main);
        // Null means the click started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutARowAsksForLogin() {
        // With no stored user, the header must show the login prompt.
        UserSession.clearUser();
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mineTvLogin).getVisibility());
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.mineMyOrder));
    }

    @Test
    public void loggedInHeaderAndRows() {
        logIn();
        int uid = UserSession.getUser().getId();
        MainActivity main = mineTab();
        TextView name = main.findViewById(R.id.mineTvNickName);
        // Waits until the shown nickname equals the server-side name for this uid, which means the
        // user info request has answered.
        await(() -> name.isShown() && name.getText().toString().equals(AccountTest.serverName(uid)));
        ImageView qr = main.findViewById(R.id.mineImgQRCode);
        await(() -> qr.getDrawable() != null);
        // The expected rank comes from the same getUserInfo call the screen uses.
        assertEquals("等级:" + api().getUserInfo(uid).blockingFirst().getOut_data().getRank(), text(main, R.id.mineTvCQNumber));
        assertEquals(View.GONE, main.findViewById(R.id.mineTvLogin).getVisibility());
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(SCREENS[i].getName(), opened(main, ROWS[i]));
        }

        // Before any approval, the backstage row leads to agent authentication and shows the
        // not-an-agent toast.
        assertEquals(AgentAuthenticaActivity.class.getName(), opened(main, R.id.mineBackstage));
        assertEquals("您还不是代理商,请先认证", lastToast());
        // Builds the three one-byte image parts, named img0 to img2, that becomeAgent takes after
        // its text fields.
        MultipartBody.Part[] parts = new MultipartBody.Part[3];
        for (int i = 0; i < 3; i++) {
            parts[i] = MultipartBody.Part.createFormData("img" + i, i + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}));
        }
        api().becomeAgent(uid, "Li", "110101199001011234", "a@b.c", "1", parts[0], parts[1], parts[2]).blockingFirst();
        // The stub server approves the application directly; the app only learns of it when it
        // reloads the user.
        StubServer.approveAgent(uid);
        // Pause and resume make the tab fetch the user again; once the session's is_agent is 2,
        // backstage must open the profit screen.
        controller.pause().resume();
        await(() -> UserSession.getUser().getIs_agent() == 2);
        assertEquals(AgentProfitActivity.class.getName(), opened(main, R.id.mineBackstage));
    }

    @Test
    public void logOutClearsTheSession() {
        logIn();
        MainActivity main = mineTab();
        click(main, R.id.mineSet);
        Intent intent = started(main);
        // The settings row opens InformationActivity with type 1.
        assertEquals(1, intent.getIntExtra("type", 0));
        InformationActivity info = launch(InformationActivity.class, intent);
        click(info, R.id.infoTvLogout);
        await(() -> !UserSession.isLoggedIn());
        assertEquals("退出成功", lastToast());
        assertEquals(true, info.isFinishing());
        // After logout the gated row must lead back to login.
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.mineMyOrder));
    }
}
