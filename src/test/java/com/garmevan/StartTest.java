/*
 * Checks the app's start and tab switching. startLauncher grants the three runtime permissions,
 * runs three seconds of main-looper time and returns the MainActivity intent the launcher started,
 * asserting the launcher finished. Tests build MainActivity from that intent with setup, so the
 * pager behaves as after a real start. TABS lists the tab views in page order and must stay
 * aligned with the expected fragment classes.
 */
package com.garmevan;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.garmevan.base.FragmentAdapter;
import com.garmevan.ui.activity.LauncherActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.fragment.CommunityFragment;
import com.garmevan.ui.fragment.CourseFragment;
import com.garmevan.ui.fragment.HomeFragment;
import com.garmevan.ui.fragment.MessageFragment;
import com.garmevan.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    private static final int[] TABS = {R.id.tvHome, R.id.tvTeaching, R.id.llMessage, R.id.tvMine, R.id.tvDemo};

    /** The launcher, once its permissions are granted, opens MainActivity and closes. */
    static Intent startLauncher() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        LauncherActivity launcher = launch(LauncherActivity.class);
        // Three seconds of looper time are run so the launcher's scheduled work has happened
        // before started() is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = started(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return next;
    }

    @Test
    public void eachTabShowsItsOwnFragment() {
        Intent next = startLauncher();
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        Class<?>[] pages = {HomeFragment.class, CourseFragment.class, MessageFragment.class,
                CommunityFragment.class, MineFragment.class};
        for (int i = 0; i < TABS.length; i++) {
            click(main, TABS[i]);
            // Idling after each click lets the page change and the fragment's view creation run
            // before the checks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = ((FragmentAdapter<?>) pager.getAdapter()).getCurrentFragment();
            // The check needs both the right fragment class and a created view. The failure
            // message names the expected fragment.
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown) && shown.getView() != null);
        }
    }

    @Test
    public void gatedTabsAskALoggedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startLauncher()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        // While logged out, the teaching and message tabs start LoginActivity and leave the pager
        // on page 0.
        for (int tab : new int[]{R.id.tvTeaching, R.id.llMessage}) {
            click(main, tab);
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
            assertEquals(0, pager.getCurrentItem());
        }
    }
}
