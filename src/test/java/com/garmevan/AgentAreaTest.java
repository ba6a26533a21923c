/*
 * Robolectric tests of the agent area, checked against the stub server. They send an agent
 * application with three ID photos, both in one go and across a screen recreation, check its
 * refusals, and follow an agent's earnings from a referred user's paid order through the hub, the
 * orders and agents lists, and a withdrawal. The helpers build agents and paid orders through the
 * API and StubServer, get the agent's share rate from the server's catalogue, and drive the
 * gallery and crop screens for the photo picker. Expected amounts are always derived from that
 * rate, so the tests hold whatever the catalogue says.
 */
package com.garmevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.ui.activity.AgentAuthenticaActivity;
import com.garmevan.ui.activity.AgentDetailActivity;
import com.garmevan.ui.activity.AgentManagerActivity;
import com.garmevan.ui.activity.AgentProfitActivity;
import com.garmevan.ui.activity.AgentWithdrawalActivity;
import com.garmevan.ui.activity.ApplyMaterialActivity;
import com.garmevan.ui.activity.BecomeAgentActivity;
import com.garmevan.ui.activity.DevelopmentActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.StubServer;
import unnamed.UserSession;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AgentAreaTest extends AppTestBase {

    @Test
    public void applicationWithThreePhotosIsRecordedForReview() throws Exception {
        logIn();
        // The screen has two steps: the text fields, then tvNext shows llTwo with the three photo
        // tiles.
        AgentAuthenticaActivity a = launch(AgentAuthenticaActivity.class);
        type(a, R.id.editName, "张三");
        type(a, R.id.editAliPhone, "13800000000");
        type(a, R.id.editUserCode, "11010519491231002X");
        click(a, R.id.tvNext);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llTwo).getVisibility());
        // The tile order sets which photo goes where: tile k gets photo(k), so the check at the
        // end can match photos to their slots.
        int[] tiles = {R.id.rlZ, R.id.rlF, R.id.rlS};
        for (int k = 0; k < 3; k++) pickPhoto(a, tiles[k], k);
        click(a, R.id.tvCommit);
        await(a::isFinishing);
        assertEquals("提交成功,请等待审核", lastToast());
        int uid = UserSession.getUser().getId();
        // An application only moves the user to 1, applied; approval is a separate server step.
        assertEquals(1, isAgent(uid));
        List<String> sent = StubServer.application(uid);
        // The server records name, ID number and phone in that order, which differs from the order
        // the fields were typed.
        assertEquals(Arrays.asList("张三", "11010519491231002X", "13800000000"), sent.subList(0, 3));
        photosSent(sent);
    }

    /** The application's three photo parts, in their slots' order, are on the server. */
    private static void photosSent(List<String> sent) throws Exception {
        // Six entries: the three text fields, then the three photo addresses.
        assertEquals(6, sent.size());
        for (int k = 0; k < 3; k++)
            try (InputStream in = new URL(sent.get(3 + k)).openStream()) {
                assertArrayEquals(photo(k), in.readAllBytes());
            }
    }

    @Test
    public void photoPickedAcrossARecreationKeepsItsSlotAndTheEarlierOnes() throws Exception {
        logIn();
        // Built through a controller so the same screen can be recreated halfway.
        ActivityController<AgentAuthenticaActivity> screen = Robolectric.buildActivity(AgentAuthenticaActivity.class).setup();
        AgentAuthenticaActivity a = screen.get();
        type(a, R.id.editName, "张三");
        type(a, R.id.editAliPhone, "13800000000");
        type(a, R.id.editUserCode, "11010519491231002X");
        click(a, R.id.tvNext);
        pickPhoto(a, R.id.rlZ, 0);
        pickPhoto(a, R.id.rlF, 1);
        click(a, R.id.rlS);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        // The request code is kept now, because the recreated screen's shadow holds no record of
        // this started activity.
        int pick = Shadows.shadowOf(a).getNextStartedActivityForResult().requestCode;
        // The system recreates the screen while the gallery is open; the result goes to the new one.
        AgentAuthenticaActivity b = screen.recreate().get();
        File picked = File.createTempFile("idcard", ".jpg");
        Files.write(picked.toPath(), photo(2));
        // callOnActivityResult hands the gallery result straight to the new screen under the saved
        // request code.
        Shadows.shadowOf(b).callOnActivityResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = Shadows.shadowOf(b).getNextStartedActivityForResult().intent;
        // Copies the photo to the crop screen's output path, so the crop finishes with a file in
        // place.
        Files.copy(picked.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        Shadows.shadowOf(b).receiveResult(crop, Activity.RESULT_OK, null);
        click(b, R.id.tvNext);
        click(b, R.id.tvCommit);
        assertEquals("commit", lastToast());
        await(b::isFinishing);
        List<String> sent = StubServer.application(UserSession.getUser().getId());
        // Photos 0 and 1 were picked before the recreation; all three slots must still hold their
        // own photos.
        photosSent(sent);
    }

    @Test
    public void applicationChecksItsFieldsAndPhotos() throws Exception {
        logIn();
        AgentAuthenticaActivity a = launch(AgentAuthenticaActivity.class);
        click(a, R.id.tvNext);
        // The empty name is refused first, before any other field is checked.
        assertEquals("姓名不能为空", lastToast());
        type(a, R.id.editName, "张三");
        type(a, R.id.editAliPhone, "zs@example.com");
        type(a, R.id.editUserCode, "12345");
        click(a, R.id.tvNext);
        // A five-digit ID number is refused, and the screen stays on its first step.
        assertEquals("身份证号输入有误", lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.llTwo).getVisibility());
        // An 18-digit ID number ending in a digit passes the check and moves on to the photos.
        type(a, R.id.editUserCode, "110105194912310021");
        click(a, R.id.tvNext);
        pickPhoto(a, R.id.rlZ, 0);
        click(a, R.id.tvCommit);
        // With one photo out of three the commit is refused; nothing is sent, so the user stays at
        // 0.
        assertEquals("请上传三张证件照片", lastToast());
        assertFalse(a.isFinishing());
        assertEquals(0, isAgent(UserSession.getUser().getId()));
    }

    @Test
    public void hubShowsTheEarningsOfReferredOrdersAndOpensItsScreens() throws Exception {
        String phone = agentWithReferredBuyer("150");
        ActivityController<AgentProfitActivity> c = Robolectric.buildActivity(AgentProfitActivity.class).setup();
        AgentProfitActivity hub = c.get();
        // Derived like the server: with a catalogue rate of 10, 150 * 10 / 100 = 15.0, shown as
        // "15.00".
        String total = String.format("%.2f", 150 * rate() / 100);
        await(() -> total.equals(text(hub, R.id.tvPrice)));
        // The name is "u" followed by the phone's characters from index 7 on.
        assertEquals("u" + phone.substring(7) + " 的", text(hub, R.id.tvName));
        // Rows and screens pair by index: each row must start the screen at the same position.
        int[] rows = {R.id.llDetail, R.id.llAgentManager, R.id.llApplyMaterial, R.id.llDevelopment};
        Class<?>[] screens = {AgentDetailActivity.class, AgentManagerActivity.class, ApplyMaterialActivity.class, DevelopmentActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            assertEquals(screens[i].getName(), started(hub).getComponent().getClassName());
        }
        click(hub, R.id.tvTx);
        Intent withdraw = started(hub);
        // The withdraw screen gets the shown total as its price extra, which sets the limit there.
        assertEquals(total, withdraw.getStringExtra("price"));

        AgentWithdrawalActivity w = launch(AgentWithdrawalActivity.class, withdraw);
        type(w, R.id.editMoney, "5");
        click(w, R.id.tvNext);
        await(w::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        // Pausing and resuming the hub makes it load again, so the balance after the withdrawal
        // shows up.
        c.pause().resume();
        // With the same rate of 10, 15.0 - 5 = 10.0, shown as "10.00".
        String left = String.format("%.2f", 150 * rate() / 100 - 5);
        await(() -> left.equals(text(hub, R.id.tvPrice)));
    }

    @Test
    public void withdrawalRefusesAnEmptyOrTooLargeAmount() {
        logIn();
        AgentWithdrawalActivity w = launch(AgentWithdrawalActivity.class,
                new Intent().putExtra("price", "12.50"));
        click(w, R.id.tvNext);
        assertEquals("请输入提现金额", lastToast());
        // 12.51 is one cent over the 12.50 passed in, and is refused without a request.
        type(w, R.id.editMoney, "12.51");
        click(w, R.id.tvNext);
        assertEquals("不能大于可提现金额", lastToast());
        assertFalse(w.isFinishing());
    }

    @Test
    public void ordersAndManagedAgentsComeFromTheReferredUsers() throws Exception {
        agentWithReferredBuyer("80");
        // The share the agent earns from the referred user's 80 order, formatted like the screens
        // show it.
        String share = String.format("%.2f", 80 * rate() / 100);
        AgentDetailActivity d = launch(AgentDetailActivity.class);
        RecyclerView orders = d.findViewById(R.id.recy);
        // rows() lays the list out by hand, since the list is not drawn otherwise.
        await(() -> rows(orders) == 1);
        assertEquals(share + "元", text(orders.getChildAt(0), R.id.adapterPrice));
        AgentManagerActivity m = launch(AgentManagerActivity.class);
        RecyclerView agents = m.findViewById(R.id.recy);
        await(() -> rows(agents) == 1);
        // The managed agent's row shows the same share as its order return.
        assertEquals("订单回款: " + share, text(agents.getChildAt(0), R.id.tvPrice));
    }

    @Test
    public void materialOrderIsSentWithTheRegionAndClosesOnSuccess() {
        logIn();
        ApplyMaterialActivity a = launch(ApplyMaterialActivity.class);
        click(a, R.id.editCommit);
        // An empty address is refused before any other field is checked.
        assertEquals("收货地址不能为空", lastToast());
        click(a, R.id.editDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the picker's preset region, which the assert below expects to begin with 北京市.
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        String region = text(a, R.id.editDialog);
        assertTrue(region.startsWith("北京市"));
        // The street is appended to whatever the address field already holds, and that whole text
        // is expected on the server.
        String address = text(a, R.id.editAddress) + "长安街1号";
        type(a, R.id.editAddress, address);
        type(a, R.id.editNum, "20");
        type(a, R.id.editPhone, "13800000001");
        type(a, R.id.editName, "李四");
        click(a, R.id.editCommit);
        await(a::isFinishing);
        assertEquals("申请成功", lastToast());
        // The server records one entry per order: name, phone, address and quantity joined with
        // "|".
        assertEquals(Collections.singletonList("李四|13800000001|" + address + "|20"),
                StubServer.materials(UserSession.getUser().getId()));
    }

    @Test
    public void promotionCodeShowsTheAgentsOwnCodeImage() throws Exception {
        logIn();
        // The address the API gives for the agent's code image, compared below with the one the
        // screen loaded.
        String url = api().getAgentPngCode(UserSession.getUser().getId()).blockingFirst().getData();
        DevelopmentActivity a = launch(DevelopmentActivity.class);
        ImageView code = a.findViewById(R.id.imgCode);
        await(() -> code.getDrawable() != null);
        // the image Glide's request for this view loaded
        Field model = code.getTag().getClass().getDeclaredField("model");
        // setAccessible lets the field be read whatever its access.
        model.setAccessible(true);
        assertEquals(url, model.get(code.getTag()));
    }

    @Test
    public void becomeAgentReportsItsFailedUpload() {
        logIn();
        BecomeAgentActivity a = launch(BecomeAgentActivity.class);
        // The screen's failed upload shows the error string, and the user stays a non-agent.
        await(() -> a.getString(R.string.error).equals(lastToast()));
        assertEquals(0, isAgent(UserSession.getUser().getId()));
    }

    // ---- helpers ----

    /** A logged-in agent (applied, then approved) and a referred agent who paid an order of moneyP; the first one's phone. */
    private static String agentWithReferredBuyer(String moneyP) throws Exception {
        // logIn returns the agent's phone, which the hub test uses for the name it expects.
        String agentPhone = logIn();
        int agent = UserSession.getUser().getId();
        apply(agent);
        String phone = newPhone();
        register(phone, "secret1");
        // The buyer logs in through the API only to get its uid; the app's session stays with the
        // agent.
        int buyer = api().login(phone, "secret1").blockingFirst().getUid();
        // StubServer.refer makes the buyer the agent's referral, which is what links the order's
        // share to the agent.
        assertTrue(StubServer.refer(agent, buyer));
        // The buyer also becomes an agent, so it shows up in the agent's managed agents.
        apply(buyer);
        // execute() runs the order request on this thread, so the order exists before it is marked
        // paid.
        api().createWxPay(buyer, 1, "课程", "v", 1, "198", moneyP, "wx").execute();
        assertTrue(StubServer.markPaid(StubServer.lastOrder(buyer)));
        return agentPhone;
    }

    /** Sends an application the way AgentAuthenticaActivity does, and has the server approve it. */
    private static void apply(int uid) {
        // One three-byte body is reused for all three photo parts; the server only needs the parts
        // to be there.
        RequestBody img = RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3});
        api().becomeAgent(uid, "王五", "110105194912310021", "13800000000", "ALIPAY_LOGONID",
                MultipartBody.Part.createFormData("beforeimg", "a.jpg", img),
                MultipartBody.Part.createFormData("afterimg", "b.jpg", img),
                MultipartBody.Part.createFormData("handimg", "c.jpg", img)).blockingFirst();
        // Approval is done through StubServer, since the app has no step that approves an
        // application.
        assertTrue(StubServer.approveAgent(uid));
    }


    /** The agent's share of an order, in percent, from the server's catalogue. */
    private static double rate() {
        // Reads rules.agentRate from the catalogue.json resource that sits next to StubServer, as
        // a percentage.
        return new JsonParser().parse(new InputStreamReader(StubServer.class.getResourceAsStream("catalogue.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("rules").get("agentRate").getAsDouble();
    }

    /** 0: not an agent, 1: applied, 2: approved, as the user's info on the server says. */
    private static int isAgent(int uid) {
        return api().getUserInfo(uid).blockingFirst().getOut_data().getIs_agent();
    }

    private static byte[] photo(int k) {
        // The photos differ only in their last byte, so the photos of the three slots can be told
        // apart.
        return new byte[]{(byte) 0xFF, (byte) 0xD8, 1, (byte) k};
    }

    /** Picks photo k for a tile through the gallery and the crop screen, as TakePhoto asks for them. */
    private static void pickPhoto(Activity a, int tile, int k) throws Exception {
        click(a, tile);
        // The tile opens a dialog; its album entry starts the gallery for a result.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("idcard", ".jpg");
        Files.write(picked.toPath(), photo(k));
        // Answers the gallery with the temp file's URI, after which the screen starts the crop
        // screen.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file may already exist, so the copy replaces it instead of failing.
        Files.copy(picked.toPath(), new File(out.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The crop result carries no data; the screen reads the photo from the output path.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
    }

    private static View findText(View v, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null
        // when none does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static int rows(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the list create its row views;
        // the count covers only the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }


    private static String text(View row, int id) {
        // Casts to TextView, so an id that is not a TextView fails the test with a
        // ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
