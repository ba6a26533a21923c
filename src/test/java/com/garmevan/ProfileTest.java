/*
 * Drives the profile screen (InformationActivity) end to end against the stub server. Each test
 * logs in, works the real UI through Robolectric and waits for the confirming toast. It then
 * checks both the text on screen and the record read back from the server with onServer. Buttons
 * inside dialogs are found by their label through the two inDialog helpers. Results of activities
 * started for result are handed back by hand through ShadowActivity, so the pick, crop and
 * phone-change flows rely on taking the started intents in the order the screen starts them.
 */
package com.garmevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garmevan.bean.UserBean;
import com.garmevan.ui.activity.CqLoginActivity;
import com.garmevan.ui.activity.ForgetPwdActivity;
import com.garmevan.ui.activity.InformationActivity;
import com.garmevan.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import stubserver.StubServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The profile screen from the Mine tab (type 1): nickname, sex, avatar and phone. */
public class ProfileTest extends AppTestBase {

    /**
     * Reads the session user's record from the server by id and blocks on the first emission.
     * Assertions therefore compare against what the server stored, so the change must already have
     * been awaited.
     */
    private static UserBean onServer() {
        return api().getUserInfo(UserSession.getUser().getId()).blockingFirst().getOut_data();
    }

    /** The view in the dialog now showing whose text is the given text, or its first EditText. */
    private static View inDialog(View view, String text) {
        // With a null text this matches the first EditText. Otherwise it matches only a TextView
        // whose text equals the label exactly. EditText is a TextView, so an input whose content
        // equals the label also matches.
        if (text == null ? view instanceof EditText : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first with children in order, so the first match in layout order
        // wins. It returns null when nothing matches, and callers use the result directly.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inDialog(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View inDialog(String text) {
        // Only the most recently shown dialog is searched, so each lookup must come after the
        // click that opens that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return inDialog(dialog.getWindow().getDecorView(), text);
    }

    private static InformationActivity open() {
        // Type 1 selects the main account's profile, while communityProfileShowsNotTheMainAccount
        // opens type 2.
        return launch(InformationActivity.class, new Intent().putExtra("type", 1));
    }

    @Test
    public void nicknameAndSexChangeOnTheServer() {
        logIn();
        InformationActivity info = open();
        // Confirming with the field left empty must be refused with the empty-nickname toast.
        click(info, R.id.infoTvName);
        inDialog("确定").performClick();
        assertEquals("昵称不能为空", lastToast());

        // The dialog is opened again and its first EditText is found by passing null, then filled
        // before confirming.
        click(info, R.id.infoTvName);
        ((EditText) inDialog(null)).setText("Neo");
        inDialog("确定").performClick();
        await(() -> "修改昵称成功".equals(lastToast()));
        assertEquals("Neo", ((TextView) info.findViewById(R.id.infoTvName)).getText().toString());
        assertEquals("Neo", onServer().getName());

        click(info, R.id.infoTvSex);
        inDialog("女").performClick();
        await(() -> "修改性别成功".equals(lastToast()));
        assertEquals("女", ((TextView) info.findViewById(R.id.infoTvSex)).getText().toString());
        // The same choice is stored in two encodings: the server record holds "0" for "女" while
        // the local preference "sex" holds "2", so both are asserted.
        assertEquals("0", onServer().getSex());
        assertEquals("2", SpHelper.getInstance().getString("sex"));
    }

    @Test
    public void pickedAvatarIsUploaded() throws IOException {
        logIn();
        InformationActivity info = open();
        // The gallery button in the chooser dialog starts an ACTION_PICK for result. Handing back
        // a content Uri makes the screen start a crop request whose EXTRA_OUTPUT names the file it
        // will upload.
        click(info, R.id.infoImgIcon);
        inDialog("相册").performClick();
        ShadowActivity shadow = Shadows.shadowOf(info);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // No crop activity actually runs, so the test writes the file the crop would have produced
        // and then reports the crop as successful.
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // RESULT_OK comes with null data, so the screen must read the image from the output file
        // rather than from the returned intent.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        await(() -> "上传成功".equals(lastToast()));
        String head = onServer().getHeadimg();
        // The stored headimg is a path under /files/ ending in .jpg, whatever the uploaded file
        // was called. The same value must also be cached locally under "image". The message
        // argument prints the actual path if the check fails.
        assertTrue(head, head.endsWith(".jpg") && head.contains("/files/"));
        assertEquals(head, SpHelper.getInstance().getString("image"));
    }

    @Test
    public void phoneChangeReturnsTheNewNumber() {
        logIn();
        InformationActivity info = open();
        // The phone row starts ForgetPwdActivity for result. The test launches that intent itself,
        // completes it, then delivers its result back to the profile screen.
        click(info, R.id.infoTvPhone);
        ShadowActivity shadow = Shadows.shadowOf(info);
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ForgetPwdActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, intent);
        String phone = newPhone();
        type(forget, R.id.forgetEditPhone, phone);
        click(forget, R.id.forgetTvNext);
        // Pressing next with a phone but no code is refused with a toast.
        assertEquals("手机号或验证码不能为空", lastToast());
        click(forget, R.id.forgetCountdown);
        await(() -> "验证码已发送".equals(lastToast()));
        // StubServer.lastCode gives the code the server issued for this phone, so the real code is
        // typed rather than a fixed one.
        type(forget, R.id.forgetEditCode, StubServer.lastCode(phone));
        click(forget, R.id.forgetTvNext);
        await(forget::isFinishing);

        Intent result = Shadows.shadowOf(forget).getResultIntent();
        // The change screen finishes with result code 1000, not RESULT_OK, and that code is passed
        // on unchanged to the profile screen.
        assertEquals(1000, Shadows.shadowOf(forget).getResultCode());
        shadow.receiveResult(intent, 1000, result);
        assertEquals(phone, ((TextView) info.findViewById(R.id.infoTvPhone)).getText().toString());
        assertEquals(phone, onServer().getPhone());
    }

    @Test
    public void photoConversionRequestIsSent() {
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2});
        // The stub server has no conversion endpoint, so the sent request is answered with 404.
        Throwable answer = api().convertPhoto(MultipartBody.Part.createFormData("file", "a.png", photo), photo, 1)
                .ignoreElements().blockingGet();
        // Turning the call into a Completable makes blockingGet return the error instead of
        // throwing it, so the HTTP status can be read from the HttpException.
        assertEquals(404, ((HttpException) answer).code());
    }

    @Test
    public void phoneChangeKeepsTheTypedNumberAcrossARecreation() throws InterruptedException {
        logIn();
        // The screen is built through an ActivityController instead of launch so the same screen
        // can be recreated mid-flow. The type "UpdatePhone" opens the phone-change mode directly.
        ActivityController<ForgetPwdActivity> screen = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("type", "UpdatePhone")).setup();
        String phone = newPhone();
        type(screen.get(), R.id.forgetEditPhone, phone);
        click(screen.get(), R.id.forgetCountdown);
        await(() -> "验证码已发送".equals(lastToast()));
        // The activity is destroyed and rebuilt after the code was sent. Only the code is typed
        // afterwards, so the phone typed before must survive the recreation.
        ForgetPwdActivity forget = screen.recreate().get();
        type(forget, R.id.forgetEditCode, StubServer.lastCode(phone));
        click(forget, R.id.forgetTvNext);
        // No toast is awaited here, so awaitRequests is what lets outstanding calls finish before
        // the server is read.
        awaitRequests();
        assertEquals(phone, onServer().getPhone());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void communityProfileShowsNotTheMainAccount() {
        // logIn returns the main account's phone, which is kept to compare against the community
        // profile.
        String phone = logIn();
        // The Mine tab stores the main account's details in the session.
        UserSession.saveUser(onServer());
        String cqPhone = newPhone();
        register(cqPhone, "cq1234");
        // A separate community account is registered and logged in through CqLoginActivity. The
        // wait ends once the session reports the community login.
        CqLoginActivity login = launch(CqLoginActivity.class);
        type(login, R.id.loginEditPhone, cqPhone);
        type(login, R.id.loginEditPwd, "cq1234");
        click(login, R.id.loginLlLogin);
        await(UserSession::isCqLoggedIn);

        InformationActivity info = launch(InformationActivity.class, new Intent().putExtra("type", 2));
        // Type 2 must show the community account, so neither the main phone nor the session user's
        // name may appear.
        assertNotEquals(phone, text(info, R.id.infoTvPhone));
        assertNotEquals(UserSession.getUser().getName(), text(info, R.id.infoTvName));
    }
}
