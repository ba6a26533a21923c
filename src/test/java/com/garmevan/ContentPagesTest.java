package com.garmevan;

import android.view.View;
import android.widget.TextView;

import com.garmevan.ui.activity.MyCoustomActivity;
import com.garmevan.ui.activity.MyWalletActivity;
import com.garmevan.ui.activity.SettingActivity;
import com.garmevan.ui.activity.UserAgreementActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pages that only show content: help FAQ, wallet, settings and the user agreement. */
public class ContentPagesTest extends AppTestBase {

    @Test
    public void faqSectionsFoldAndUnfold() {
        MyCoustomActivity page = launch(MyCoustomActivity.class);
        int[][] sections = {{R.id.coustomTvCourse, R.id.coustomTvCourseContent}, {R.id.coustomTvCq, R.id.coustomTvCqContent},
                {R.id.coustomTvOnline, R.id.coustomTvOnlineContent}, {R.id.coustomTvUpdate, R.id.coustomTvUpdateContent}};
        for (int[] s : sections) {
            View content = page.findViewById(s[1]);
            assertEquals(View.GONE, content.getVisibility());
            click(page, s[0]);
            assertEquals(View.VISIBLE, content.getVisibility());
            assertTrue(((TextView) content).getText().length() > 0);
            click(page, s[0]);
            assertEquals(View.GONE, content.getVisibility());
        }
    }

    @Test
    public void walletSettingsAndAgreementShowTheirContent() {
        assertEquals("我的钱包", ((TitleBar) launch(MyWalletActivity.class).findViewById(R.id.tb_wallet_title)).getTitle().toString());
        assertEquals("设置", ((TitleBar) launch(SettingActivity.class).findViewById(R.id.tb_setting_title)).getTitle().toString());
        UserAgreementActivity agreement = launch(UserAgreementActivity.class);
        assertEquals("用户协议", ((TitleBar) agreement.findViewById(R.id.tb_agreement_title)).getTitle().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.agreementTvContent)).getText().toString().contains("注册即表示您已阅读并同意本协议"));
    }
}
