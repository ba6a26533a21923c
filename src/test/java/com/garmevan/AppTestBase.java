/*
 * Gives every test class one stub server for the whole JVM, plus the helpers the tests share.
 * Tests launch screens and type and click through them. They then call await or awaitRequests, so
 * answers from OkHttp's threads run on Robolectric's paused main looper before anything is
 * asserted. Each test starts with the session cleared and the click lock open, and ends only after
 * its requests have answered. logIn chains newPhone, register and the real login screen, so a test
 * that needs a user always gets a fresh account.
 */
package com.garmevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garmevan.ui.activity.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubserver.StubServer;
import unnamed.ApiService;
import unnamed.RetrofitClient;
import unnamed.RetrofitClient2;
import unnamed.UserSession;

/**
 * Starts the stub server in this JVM, points the app's base-URL setting at it, and gives the tests
 * the waits and the log-in they share. Each test logs in with its own phone number.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static initializers run in textual order, so the server is already running when the block
     * below reads its base URL.
     */
    protected static final StubServer SERVER = StubServer.start(0);

    static {
        System.setProperty("garmevan.server", SERVER.baseUrl());
    }

    /**
     * Seeded from the clock once per JVM; newPhone pre-increments it, so no two calls in one run
     * give the same number.
     */
    private static int phones = (int) (System.nanoTime() % 10000);

    /** Clears what one test leaves behind. */
    @Before
    public void clearSession() {
        openClickLock();
        UserSession.clearUser();
        UserSession.clearCqUser();
        // logIn waits for this id to become nonzero, so it must start at 0 for that wait to mean
        // this test's login.
        UserSession.cqUserId = 0;
    }

    /** Lets the test's last requests answer now, so that none answers into the next test. */
    @After
    public void finishRequests() throws InterruptedException {
        awaitRequests();
    }

    /** Waits until no request is running and the answers have run on the main thread. */
    public static void awaitRequests() throws InterruptedException {
        Dispatcher requests = RetrofitClient.getInstance().getOkHttpClient().dispatcher();
        await(() -> requests.runningCallsCount() == 0);
        // A call can leave runningCallsCount before its answer is queued on the main looper; the
        // short real pause lets the answer be posted before idle runs it.
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void await(BooleanSupplier condition) {
        // Polls for at most 15 seconds of wall time. Each round advances the looper clock 20 ms,
        // tests the condition, then sleeps 20 ms of real time so background threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The clock moves on too, so that the views' next frame (their layout) runs.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity this one asked Android to start, or null. */
    public static Intent started(Activity activity) {
        // Robolectric removes the intent it returns, so successive calls give the started
        // activities in order, then null once none is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static ApiService api() {
        return RetrofitClient2.getInstance().create(ApiService.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view of a presenter's contract that records the names of the calls it gets. */
    public static <V> V recorder(Class<V> view, List<String> calls) {
        // Every call, Object methods such as hashCode included, reaches this handler, records its
        // name and returns null. A contract method the presenter calls must therefore return void
        // or an object type, since a primitive return cannot take null.
        return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * ButterKnife takes one click until the clicked view posts its lock open again, which a view
     * that is not attached, or a test that ends first, never lets happen.
     */
    private static void openClickLock() {
        try {
            Field clickLock = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clickLock.setAccessible(true);
            // The field is static, hence the null target; a missing field fails the test through
            // the AssertionError below.
            clickLock.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        // Opened before each click so that repeated clicks in one test all get through; the idle
        // then runs what the click posted.
        openClickLock();
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new phone number for each call, so tests never share an account. */
    public static String newPhone() {
        // Eight zero-padded digits after the prefix: with phones at 42 the call returns
        // 13900000043.
        return "139" + String.format("%08d", ++phones);
    }

    /** Registers an account on the server the way RegistActivity's requests do. */
    public static void register(String phone, String password) {
        // The code must be requested first, because lastCode reads what the server recorded for
        // this phone; blockingFirst waits for each answer.
        api().requestRegisterCode(phone).blockingFirst();
        // The user name is u plus the phone's last four digits, so 13900000043 registers as u0043.
        api().register("u" + phone.substring(7), phone, StubServer.lastCode(phone), password).blockingFirst();
    }

    /** Registers a new account and logs it in through LoginActivity; returns its phone number. */
    public static String logIn() {
        String phone = newPhone();
        register(phone, "secret1");
        // Cleared so LoginActivity starts logged out and the wait below sees only this login's
        // values.
        UserSession.clearUser();
        UserSession.cqUserId = 0;
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.loginEditPhone, phone);
        type(login, R.id.loginEditPwd, "secret1");
        click(login, R.id.loginLlLogin);
        await(() -> UserSession.isLoggedIn() && UserSession.cqUserId != 0);
        return phone;
    }
}
