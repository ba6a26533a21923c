/*
 * Runs the Cq register and login screens against the stub server, then checks the Cq session and
 * the name the server stored. The QQ path feeds a test profile to UMShareAPI.
 */
package com.garmevan;

import com.garmevan.ui.activity.CqLoginActivity;
import com.garmevan.ui.activity.CqRegistActivity;
import com.garmevan.ui.activity.UserAgreementActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The community ("Cq") account: register and log in on its own screens. */
public class CommunityAccountTest extends AppTestBase {

    @Test
    public void registerThenLogIn() throws InterruptedException {
        UserSession.clearCqUser();
        CqLoginActivity login = launch(CqLoginActivity.class);
        click(login, R.id.loginTvRegist);
        assertEquals(CqRegistActivity.class.getName(), started(login).getComponent().getClassName());

        // Only the intent was checked above; the register screen is launched on its own.
        CqRegistActivity regist = launch(CqRegistActivity.class);
        // With no phone typed the click is refused at once, so the toast can be read without
        // waiting.
        click(regist, R.id.registCountdown);
        assertEquals("手机号码不能为空", lastToast());
        click(regist, R.id.registEditDetail);
        assertEquals(UserAgreementActivity.class.getName(), started(regist).getComponent().getClassName());
        String phone = newPhone();
        type(regist, R.id.registEditName, "Cq Tom");
        type(regist, R.id.registEditPhone, phone);
        click(regist, R.id.registCountdown);
        // The code request is asynchronous, so its toast is awaited before lastCode is read.
        await(() -> "验证码已发送".equals(lastToast()));
        type(regist, R.id.registEditPwd, "cq1234");
        type(regist, R.id.registEditCode, StubServer.lastCode(phone));
        click(regist, R.id.registTvRegist);
        await(regist::isFinishing);

        // The login screen launched at the start is still open and is reused.
        type(login, R.id.loginEditPhone, phone);
        type(login, R.id.loginEditPwd, "bad");
        click(login, R.id.loginLlLogin);
        await(() -> "账号或密码错误".equals(lastToast()));
        // A wrong password must leave the Cq session empty.
        assertFalse(UserSession.isCqLoggedIn());
        type(login, R.id.loginEditPwd, "cq1234");
        click(login, R.id.loginLlLogin);
        await(UserSession::isCqLoggedIn);
        assertEquals("phone", UserSession.getCqUser().getType());
        assertEquals(AccountTest.serverName(UserSession.getCqUser().getId()), "Cq Tom");
        AccountTest.requestLinesLeaveOut("cq1234");
    }

    @Test
    public void qqSignIn() {
        UserSession.clearCqUser();
        CqLoginActivity login = launch(CqLoginActivity.class);
        click(login, R.id.qqLogin);
        // Without a test profile, a QQ tap must not log anyone in.
        assertFalse(UserSession.isCqLoggedIn());

        Map<String, String> profile = new HashMap<>();
        profile.put("name", "Cq QQ");
        profile.put("gender", "女");
        // newPhone makes the QQ uid unique for each run.
        profile.put("uid", "cqqq" + newPhone());
        UMShareAPI.setTestProfile(SHARE_MEDIA.QQ, profile);
        try {
            click(login, R.id.qqLogin);
            await(UserSession::isCqLoggedIn);
        } finally {
            // Reset in finally so the profile cannot leak into later tests when the wait fails.
            UMShareAPI.setTestProfile(SHARE_MEDIA.QQ, null);
        }
        assertEquals("qq", UserSession.getCqUser().getType());
        assertEquals("Cq QQ", AccountTest.serverName(UserSession.getCqUser().getId()));
    }
}
