/*
 * Tests forgot password from both login screens. verify follows the link from the given login
 * screen, checks the "forgetPwd" type extra and launches the forget screen with that intent. It
 * then requests a code, shows that a wrong code is rejected, enters the code StubServer recorded
 * for the phone, and waits for the new-password form. setPassword types the first password into
 * forgetEditPhone and the confirmation into forgetEditpwd2, then submits. Each test registers a
 * fresh phone first, because an unregistered phone is refused.
 */
package com.garmevan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garmevan.ui.activity.CqForgetPwdActivity;
import com.garmevan.ui.activity.CqLoginActivity;
import com.garmevan.ui.activity.ForgetPwdActivity;
import com.garmevan.ui.activity.LoginActivity;

import org.junit.Test;


import stubserver.StubServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot password on both login screens: request a code, check it, set a new password. */
public class PasswordTest extends AppTestBase {

    /** Runs the forgot-password screen that the login screen opened up to its new-password form. */
    private static <T extends Activity> T verify(Class<T> type, Activity from, int link, String phone, String sent) {
        click(from, link);
        Intent intent = started(from);
        assertEquals("forgetPwd", intent.getStringExtra("type"));
        T forget = launch(type, intent);
        type(forget, R.id.forgetEditPhone, phone);
        click(forget, R.id.forgetCountdown);
        await(() -> sent.equals(lastToast()));
        // Picks a code that cannot match the one sent: "111111" if the stub sent "000000",
        // otherwise "000000".
        type(forget, R.id.forgetEditCode, "000000".equals(StubServer.lastCode(phone)) ? "111111" : "000000");
        click(forget, R.id.forgetTvNext);
        await(() -> "验证码错误".equals(lastToast()));
        // lastCode returns the code the stub server recorded for this phone, so the form opens
        // only after server-side verification.
        type(forget, R.id.forgetEditCode, StubServer.lastCode(phone));
        click(forget, R.id.forgetTvNext);
        await(() -> forget.findViewById(R.id.forgetLlPwd).getVisibility() == View.VISIBLE);
        return forget;
    }

    private static void setPassword(Activity forget, String first, String second) {
        type(forget, R.id.forgetEditPhone, first);
        type(forget, R.id.forgetEditpwd2, second);
        click(forget, R.id.forgetTvNext);
    }

    @Test
    public void forgotPasswordSetsANewOne() throws InterruptedException {
        UserSession.clearUser();
        String phone = newPhone();
        // Registers the phone with an old password so that the code request is accepted and the
        // change can be checked later.
        register(phone, "old111");
        LoginActivity login = launch(LoginActivity.class);
        ForgetPwdActivity forget = verify(ForgetPwdActivity.class, login, R.id.loginTvNoPwd, phone, "验证码已发送");

        // Mismatch and empty cases are checked right after the click with no wait, then matching
        // passwords finish the screen with a success toast.
        setPassword(forget, "new222", "new333");
        assertEquals("两次密码不一致", lastToast());
        setPassword(forget, "", "");
        assertEquals("密码不能为空", lastToast());
        setPassword(forget, "new222", "new222");
        await(forget::isFinishing);
        assertEquals("修改成功", lastToast());

        // The old password must now be refused and the new one must log in.
        AccountTest.logInWith(phone, "old111");
        await(() -> "账号或密码错误".equals(lastToast()));
        AccountTest.logInWith(phone, "new222");
        await(UserSession::isLoggedIn);
        AccountTest.requestLinesLeaveOut("new222");
    }

    @Test
    public void forgotPasswordNeedsARegisteredPhone() {
        // Launched directly with the type extra, without going through a login screen.
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, new Intent().putExtra("type", "forgetPwd"));
        click(forget, R.id.forgetCountdown);
        // The empty phone is refused at once, with no wait; the unregistered case below needs
        // await because the server answers it.
        assertEquals("请输入手机号码", lastToast());
        type(forget, R.id.forgetEditPhone, newPhone());
        click(forget, R.id.forgetCountdown);
        await(() -> "该手机号未注册".equals(lastToast()));
        click(forget, R.id.forgetTvNext);
        // Next with an empty code is refused at once.
        assertEquals("手机号或验证码为空", lastToast());
    }

    @Test
    public void communityForgotPasswordSetsANewOne() {
        // Only the community session is cleared, so CqLoginActivity starts logged out.
        UserSession.clearCqUser();
        String phone = newPhone();
        register(phone, "old111");
        CqLoginActivity login = launch(CqLoginActivity.class);
        CqForgetPwdActivity forget = verify(CqForgetPwdActivity.class, login, R.id.loginTvNoPwd, phone, "验证码已发送");
        setPassword(forget, "", "cq4444");
        // An empty first password must keep the screen open; no toast is checked here.
        assertFalse(forget.isFinishing());
        setPassword(forget, "cq4444", "cq4444");
        await(forget::isFinishing);

        // The new password must log in on the community screen, which then finishes itself.
        CqLoginActivity again = launch(CqLoginActivity.class);
        type(again, R.id.loginEditPhone, phone);
        type(again, R.id.loginEditPwd, "cq4444");
        click(again, R.id.loginLlLogin);
        await(UserSession::isCqLoggedIn);
        assertTrue(again.isFinishing());
    }
}
