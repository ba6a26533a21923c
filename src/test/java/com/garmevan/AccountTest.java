/*
 * Robolectric tests of the account screens, checked against the stub server. They register a fresh
 * phone and log in with it, look for the refusals for a taken phone, a wrong password and a failed
 * binding, and sign in through QQ and WeChat with profiles supplied to UMShareAPI. Each test reads
 * both the app's UserSession and the server's stored user, so the app's state and the server's
 * agree. One test uses PublishSubjects in place of network answers to control the order in which
 * two logins answer.
 */
package com.garmevan;

import android.app.Activity;
import android.content.Intent;

import com.garmevan.bean.BaseResBean;
import com.garmevan.ui.activity.BindPhoneActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.RegistActivity;
import com.garmevan.ui.activity.UserAgreementActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import stubserver.StubServer;
import unnamed.LoginPresenter;
import unnamed.LoginModelImpl;
import unnamed.LoginContract;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register, log in with phone and password, and log in through QQ / WeChat. */
public class AccountTest extends AppTestBase {

    /**
     * Clears both third-party profiles after every test, so a later QQ or WeChat tap starts from
     * no profile, which ends as a cancelled login.
     */
    @After
    public void noProfiles() {
        UMShareAPI.setTestProfile(SHARE_MEDIA.QQ, null);
        UMShareAPI.setTestProfile(SHARE_MEDIA.WEIXIN, null);
    }

    /**
     * Reads the name the server stored, blocking on the first answer, so tests check the server's
     * record and not what the screen shows.
     */
    static String serverName(int uid) {
        return api().getUserInfo(uid).blockingFirst().getOut_data().getName();
    }

    /**
     * Only fills the form and taps login; it does not wait, so callers await the UserSession
     * change themselves.
     */
    static void logInWith(String phone, String pwd) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.loginEditPhone, phone);
        type(login, R.id.loginEditPwd, pwd);
        click(login, R.id.loginLlLogin);
    }

    /** The request lines the app logs (method and URL) leave the password out. */
    static void requestLinesLeaveOut(String password) throws InterruptedException {
        // Waits for the requests in flight first, so their lines are already in ShadowLog when it
        // is scanned.
        awaitRequests();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only lines starting with "-->", the request lines, are checked; other log lines may
            // contain the password without failing the test.
            assertFalse(item.msg, item.msg.startsWith("-->") && item.msg.contains(password));
        }
    }

    @Test
    public void registerCreatesTheAccountThatLogsIn() throws InterruptedException {
        // Starts logged out, so the isLoggedIn check further down can only pass through this
        // test's own login.
        UserSession.clearUser();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.loginTvRegist);
        assertEquals(RegistActivity.class.getName(), started(login).getComponent().getClassName());

        RegistActivity regist = launch(RegistActivity.class);
        String phone = newPhone();
        type(regist, R.id.registEditName, "Lily");
        type(regist, R.id.registEditPhone, phone);
        click(regist, R.id.registCountdown);
        // The code request has to reach the server before StubServer.lastCode can return the code
        // sent to this phone.
        await(() -> "验证码已发送".equals(lastToast()));
        type(regist, R.id.registEditPwd, "pw1234");
        // The register button stays disabled while the code field is empty and turns on once a
        // code is typed.
        assertFalse(regist.findViewById(R.id.registTvRegist).isEnabled());
        type(regist, R.id.registEditCode, StubServer.lastCode(phone));
        assertTrue(regist.findViewById(R.id.registTvRegist).isEnabled());
        click(regist, R.id.registTvRegist);
        await(regist::isFinishing);

        logInWith(phone, "pw1234");
        // Waits for both the session user and cqUserId; the asserts below need both of them set.
        await(() -> UserSession.isLoggedIn() && UserSession.cqUserId != 0);
        assertEquals("Lily", serverName(UserSession.getUser().getId()));
        assertEquals(UserSession.getUser().getId(), UserSession.cqUserId);
        requestLinesLeaveOut("pw1234");
    }

    @Test
    public void aLogInAnsweredFirstLeavesTheLaterOneItsAnswer() {
        // The two subjects stand in for the login answers, so the test decides when each one
        // arrives.
        PublishSubject<BaseResBean> first = PublishSubject.create();
        PublishSubject<BaseResBean> second = PublishSubject.create();
        LoginPresenter presenter = new LoginPresenter() {
            @Override
            public LoginContract.Model createModel() {
                return new LoginModelImpl() {
                    @Override
                    public Observable<BaseResBean> requestLogin(String phone, String password) {
                        // Phone "1" gets the first subject and any other phone the second.
                        return "1".equals(phone) ? first : second;
                    }
                };
            }
        };
        List<String> calls = new ArrayList<>();
        // The view is a recorder that writes into calls, and the test counts the showResult
        // entries there.
        presenter.attachView(recorder(LoginContract.View2.class, calls));
        presenter.login("1", "pw");
        presenter.login("2", "pw");
        // The first login answers and completes before the second answers; the test needs the
        // second answer to reach the view as well, giving two showResult calls in all.
        first.onNext(new BaseResBean());
        first.onComplete();
        second.onNext(new BaseResBean());
        assertEquals(2, Collections.frequency(calls, "showResult"));
    }

    @Test
    public void registerRules() {
        RegistActivity regist = launch(RegistActivity.class);
        // With no phone typed, the code button is refused on the spot with the empty-phone toast.
        click(regist, R.id.registCountdown);
        assertEquals("手机号码不能为空", lastToast());

        String phone = newPhone();
        // Registers the phone on the server first, so the form below runs into an
        // already-registered number.
        register(phone, "pw1");
        type(regist, R.id.registEditName, "Ann");
        type(regist, R.id.registEditPhone, phone);
        type(regist, R.id.registEditPwd, "pw2");
        type(regist, R.id.registEditCode, "000000");
        click(regist, R.id.registTvRegist);
        await(() -> "该手机号已注册".equals(lastToast()));
        // On a refusal the screen stays open so the user can change the input.
        assertFalse(regist.isFinishing());

        click(regist, R.id.registEditDetail);
        assertEquals(UserAgreementActivity.class.getName(), started(regist).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        UserSession.clearUser();
        String phone = newPhone();
        // The account exists with a different password, so the failure comes from the password
        // check and not from an unknown phone.
        register(phone, "right1");
        logInWith(phone, "wrong1");
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(UserSession.isLoggedIn());

        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.loginEditPhone, phone);
        click(login, R.id.loginLlLogin);
        // An empty password is caught on the screen without a request, so the toast can be checked
        // without awaiting.
        assertEquals("请输入密码", lastToast());
    }

    @Test
    public void bindingShowsTheServersRefusal() throws InterruptedException {
        logIn();
        String other = newPhone();
        register(other, "secret2");
        // The binding screen gets the logged-in uid, the sign-in type and an openid made unique
        // from a new phone.
        BindPhoneActivity bind = launch(BindPhoneActivity.class, new Intent()
                .putExtra("uid", UserSession.getUser().getId()).putExtra("type", "qq").putExtra("openid", "qq" + other));
        // llA shows the form that asks only for a phone; the phone already belongs to another
        // account, so the server refuses it.
        click(bind, R.id.llA);
        type(bind, R.id.bindEditPhone, other);
        click(bind, R.id.bindTvNext);
        awaitRequests();
        assertEquals("该手机号已绑定", lastToast());

        // llB shows the form with phone and password; the wrong password gets the login failure
        // toast.
        click(bind, R.id.llB);
        type(bind, R.id.bindEditRegistPhone, other);
        type(bind, R.id.bindEditRegistPwd, "wrong2");
        click(bind, R.id.bindTvNext);
        awaitRequests();
        assertEquals("账号或密码错误", lastToast());
    }

    /**
     * Builds the profile map a third-party login returns, with the uid also used in the icon
     * address so each profile is distinct.
     */
    private static Map<String, String> profile(String name, String uid) {
        Map<String, String> p = new HashMap<>();
        p.put("name", name);
        p.put("gender", "男");
        p.put("iconurl", "http://img.example/" + uid + ".png");
        p.put("uid", uid);
        return p;
    }

    @Test
    public void qqAndWeChatSignIn() {
        UserSession.clearUser();
        LoginActivity login = launch(LoginActivity.class);
        // No profile is set yet, so the QQ tap is treated as a cancel and nobody is logged in.
        click(login, R.id.qqLogin);
        assertEquals("取消第三方登录", lastToast());
        assertFalse(UserSession.isLoggedIn());

        // The QQ uid is made unique from a new phone, so every run creates a new server user.
        String qqId = "qq" + newPhone();
        UMShareAPI.setTestProfile(SHARE_MEDIA.QQ, profile("QQ Ming", qqId));
        click(login, R.id.qqLogin);
        await(() -> UserSession.isLoggedIn() && UserSession.cqUserId != 0);
        int qqUser = UserSession.getUser().getId();
        assertEquals("qq", UserSession.getUser().getType());
        assertEquals("QQ Ming", serverName(qqUser));
        assertEquals(qqUser, UserSession.cqUserId);

        // Both the session and cqUserId are reset, so the await below cannot pass on the QQ user's
        // leftover id.
        UserSession.clearUser();
        UserSession.cqUserId = 0;
        UMShareAPI.setTestProfile(SHARE_MEDIA.WEIXIN, profile("Wx Hong", "wx" + newPhone()));
        click(launch(LoginActivity.class), R.id.wxLogin);
        await(() -> UserSession.isLoggedIn() && UserSession.cqUserId != 0);
        assertEquals("wx", UserSession.getUser().getType());
        assertEquals("Wx Hong", serverName(UserSession.getUser().getId()));
    }
}
