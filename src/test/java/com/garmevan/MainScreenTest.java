/*
 * Drives MainActivity under Robolectric against the stub API, covering the update dialog, the task
 * centre's jump back to the home tab, and the double back press that leaves the app. The server's
 * update record is read through api() first, so every expectation follows whatever version the
 * server reports. startWithVersion sets the package's version code in the shadow package manager
 * before launching, so the screen's update check compares against that number. It then waits for
 * the hot list to fill, which tells the test that startup loading has answered.
 */
package com.garmevan;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garmevan.bean.UpdateBean;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.MyTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTestBase {

    /**
     * Blocks on the update check and takes the first entry of its data list; the tests compare the
     * installed version code against its version code string.
     */
    private static UpdateBean.DataBean serverVersion() {
        return api().checkUpdate().blockingFirst().getData().get(0);
    }

    /** Starts the main screen as if the installed app had this version code. */
    private static MainActivity startWithVersion(int versionCode) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // This has to run before launch, because the activity reads the version code when it
        // starts its update check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = versionCode;
        MainActivity main = launch(MainActivity.class);
        RecyclerView hot = main.findViewById(R.id.homeHotRecy);
        // Rows in the hot list are taken as the sign that the screen's startup requests have
        // answered.
        await(() -> hot.getChildCount() > 0);
        return main;
    }

    private static boolean shows(Dialog dialog, String text) {
        // Searches the dialog's whole decor view for the text, so a match anywhere in its layout
        // counts.
        return SearchTest.showsText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialog() {
        UpdateBean.DataBean version = serverVersion();
        // One below the server's code makes the server newer; for example, a server code of "12"
        // installs as 11.
        startWithVersion(Integer.parseInt(version.getVersoncode()) - 1);
        // The dialog only opens once the update response arrives, so the test waits for it and
        // does not check right after launch.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog, "发现新版本 " + version.getVersionname()));
        assertTrue(shows(dialog, "大小：" + version.getFilesize()));
        assertTrue(shows(dialog, version.getUpdatelog()));
        // not forced: "later" is offered and the dialog can be cancelled
        assertEquals(version.getForceupdate() != 1, shows(dialog, "以后再说"));
        assertEquals(version.getForceupdate() != 1, Shadows.shadowOf(dialog).isCancelable());
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        // With equal codes no dialog is expected; awaitRequests lets the update check finish, so a
        // null dialog means none opened rather than none yet.
        startWithVersion(Integer.parseInt(serverVersion().getVersoncode()));
        awaitRequests();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theTaskCentreGoesBackToTheHomeTab() {
        logIn();
        // The installed version equals the server's, so no update dialog covers the screen during
        // the clicks.
        MainActivity main = startWithVersion(Integer.parseInt(serverVersion().getVersoncode()));
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        click(main, R.id.tvDemo);
        // tvDemo moves the pager to page 4 before the task screen is opened.
        assertEquals(4, pager.getCurrentItem());
        MyTaskActivity tasks = launch(MyTaskActivity.class);
        // Uses the first task row; the two clicks inside it are meant to send the user back home.
        View row = ((RecyclerView) tasks.findViewById(R.id.recyNewTask)).getChildAt(0);
        row.findViewById(R.id.tvShow).performClick();
        row.findViewById(R.id.adapterTvShare).performClick();
        // Idling the main looper runs the work posted by the clicks, so the pager and the finish
        // state are settled before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvHome).isSelected());
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        // Built through a controller rather than launch so the test can tear the activity down at
        // the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first press only shows the exit hint toast and must leave the task in place.
        main.onBackPressed();
        assertEquals(main.getString(R.string.home_exit_hint), lastToast());
        assertFalse(Shadows.shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(Shadows.shadowOf(main).isTaskMovedToBack());
        // the process exit that follows is dropped with the screen
        controller.pause().stop().destroy();
    }
}
