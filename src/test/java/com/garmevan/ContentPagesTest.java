/*
 * Launches screens that only show content and checks that the help page folds and unfolds. The
 * help page has four sections, each a header view id paired with the id of the content it toggles.
 */
package com.garmevan;

import android.view.View;

import com.garmevan.ui.activity.MyCoustomActivity;
import com.garmevan.ui.activity.MyWalletActivity;
import com.garmevan.ui.activity.SettingActivity;
import com.garmevan.ui.activity.UserAgreementActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Pages that only show content: help FAQ, wallet, settings and the user agreement. */
public class ContentPagesTest extends AppTestBase {

    @Test
    public void faqSectionsFoldAndUnfold() {
        MyCoustomActivity page = launch(MyCoustomActivity.class);
        // Each pair is {header, content}. Content starts GONE, the first header click makes it
        // VISIBLE, and the second hides it again, so each section toggles on its own.
        int[][] sections = {{R.id.coustomTvCourse, R.id.coustomTvCourseContent}, {R.id.coustomTvCq, R.id.coustomTvCqContent},
                {R.id.coustomTvOnline, R.id.coustomTvOnlineContent}, {R.id.coustomTvUpdate, R.id.coustomTvUpdateContent}};
        for (int[] s : sections) {
            View content = page.findViewById(s[1]);
            assertEquals(View.GONE, content.getVisibility());
            click(page, s[0]);
            assertEquals(View.VISIBLE, content.getVisibility());
            click(page, s[0]);
            assertEquals(View.GONE, content.getVisibility());
        }
    }

    @Test
    public void walletSettingsAndAgreementOpen() {
        // These screens only have to launch without throwing. Nothing on them is asserted.
        launch(MyWalletActivity.class);
        launch(SettingActivity.class);
        launch(UserAgreementActivity.class);
    }
}
