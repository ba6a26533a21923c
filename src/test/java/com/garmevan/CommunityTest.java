/*
 * Covers the community feed inside MainActivity, publishing from PublishTextActivity, and the post
 * detail screen, each against the stub server. Helpers build state straight through api(). user
 * logs a fresh account in through the app and returns its Cq id, post creates a picture post and
 * reads its id back, and detail reads the server's view of a post. Screens are then launched and
 * polled with await and findText until server data shows. Actions are checked both on screen and
 * through detail. Post texts carry a clock-derived suffix so they can be told apart from earlier
 * tests' posts on the shared server.
 */
package com.garmevan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garmevan.base.FragmentAdapter;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.ui.activity.CqLoginActivity;
import com.garmevan.ui.activity.HomePageActivity;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.MainActivity;
import com.garmevan.ui.activity.PhotoActivity;
import com.garmevan.ui.activity.PublishTextActivity;
import com.garmevan.ui.activity.SearchActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The community feed, publishing a post, and the post's detail screen. */
public class CommunityTest extends AppTestBase {


    /** A post with one picture by this user, made by the request the app sends; returns its id. */
    static int post(int uid, String text) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3});
        // The text goes in as both text arguments; the picture is a few raw bytes in a part named
        // photo.
        api().createPost(uid, text, text, MultipartBody.Part.createFormData("photo", "p.png", body)).blockingFirst();
        // Assumes the newest post heads the recommend list, so the id read back is the one just
        // made.
        return api().getRecommend(uid).blockingFirst().getArr().get(0).getId();
    }

    /** Logs a new account in through the app, after logging the last one out; returns its id. */
    static int user() {
        UserSession.clearUser();
        UserSession.cqUserId = 0;
        logIn();
        // Returns the Cq id that logIn waited to become nonzero; each call registers a fresh
        // account, so two calls give two users.
        return UserSession.cqUserId;
    }

    static String name(int uid) {
        return api().getUserInfo(uid).blockingFirst().getOut_data().getName();
    }

    static void settle() {
        try {
            // Unlike await, this waits on no condition: a fixed real pause lets pending answers
            // arrive, then idle runs them.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static CommunityDetailBean.ArrBean detail(int uid, int pid) {
        return api().getPostDetail(uid, pid).blockingFirst().getArr();
    }

    static TextView findText(View view, String text) {
        // Searches depth-first for an exact match on the whole text and returns the first match in
        // child order, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds this view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop above stops at the child of a RecyclerView, which is the list row; the view
        // must sit inside a RecyclerView.
        return view;
    }

    static void tapInDialog(String text) {
        // Searches the latest dialog's whole window by text.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Taps the picture view, chooses the album and answers the gallery (and crop) screens with a file. */
    static void pickPicture(Activity activity, int id) throws IOException {
        click(activity, id);
        tapInDialog("相册");
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request;
        // Answers every result request in turn; answering one may start another, such as a crop,
        // which the loop then picks up.
        while ((request = shadow.getNextStartedActivityForResult()) != null) {
            Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // A request that names an output file gets the picture copied there, as a crop screen
            // would write it.
            if (out != null) Files.copy(picked.toPath(), new File(out.getPath()).toPath());
            // Every answer is RESULT_OK with the picked file's uri as data.
            shadow.callOnActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
    }

    /**
     * Taps the title bar's third child, which this helper takes as the publish action.
     */
    static void publish(PublishTextActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.tb_recommentfriend_title)).getChildAt(2).performClick();
    }

    static Intent detailIntent(int pid, String title, String images) {
        // Extras as the detail screen reads them; images is a comma-joined list of URLs, or null.
        return new Intent().putExtra("id", pid).putExtra("title", title).putExtra("imageList", images);
    }

    private static MainActivity communityTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tvMine);
        // The extra idle runs anything the page's first showing posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aPublishedPostShowsInTheFeedAndOpensItsDetail() throws IOException {
        int me = user();
        PublishTextActivity publish = launch(PublishTextActivity.class);
        // The suffix makes the text unique on the shared server, so findText matches only this
        // post.
        String text = "Hi feed " + System.nanoTime() % 100000000;
        type(publish, R.id.publishTextEdit, text);
        pickPicture(publish, R.id.publishImg);
        publish(publish);
        await(publish::isFinishing);
        assertEquals("发表成功", lastToast());
        // Likes the newest post through the API, so the feed row must show its like icon selected.
        api().snapPost(me, api().getRecommend(me).blockingFirst().getArr().get(0).getId(), 1).blockingFirst();

        MainActivity main = communityTab();
        View list = main.findViewById(R.id.commRecy);
        await(() -> findText(list, text) != null);
        assertTrue(rowOf(findText(list, text)).findViewById(R.id.imgLike).isSelected());
        rowOf(findText(list, text)).performClick();
        Intent open = started(main);
        assertEquals(CommunityDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(text, open.getStringExtra("title"));
        // The picture URLs the detail screen gets point at the stub server's files path.
        assertTrue(open.getStringExtra("imageList").startsWith(SERVER.baseUrl() + "files/"));
    }

    @Test
    public void publishNeedsTextAndAPicture() throws IOException {
        user();
        PublishTextActivity publish = launch(PublishTextActivity.class);
        publish(publish);
        // Each check fails with a toast before any request, so the screen stays open.
        assertEquals("内容不能为空", lastToast());
        type(publish, R.id.publishTextEdit, "no picture");
        publish(publish);
        assertEquals("图片不能为空", lastToast());
        assertTrue(!publish.isFinishing());
    }

    @Test
    public void feedButtonsAskALoggedOutUserToLogIn() {
        MainActivity main = communityTab();
        // Logged out, each of these buttons opens the login screen instead of its own.
        for (int id : new int[]{R.id.commTvFollow, R.id.btnSend, R.id.communityImgHome}) {
            click(main, id);
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        click(main, R.id.communityImgSearch);
        Intent search = started(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets the button's id name as its type.
        assertEquals("communityImgSearch", search.getStringExtra("type"));
    }

    @Test
    public void followAndHotTabsListTheServersPostsAndRefreshReloads() {
        int author = user();
        String followed = "followed " + System.nanoTime() % 100000;
        int pid = post(author, followed);
        // The second user follows the first user's post and publishes its own, so the follow tab
        // can be told apart from the recommend tab.
        int me = user();
        api().focusPost(me, pid, 1).blockingFirst();
        String mine = "mine " + System.nanoTime() % 100000;
        post(me, mine);

        MainActivity main = communityTab();
        View list = main.findViewById(R.id.commRecy);
        await(() -> findText(list, mine) != null);
        settle(); // the page loads the recommend list twice on its first showing: both answers are in
        click(main, R.id.commTvFollow);
        // The follow tab must show the followed post and drop the user's own.
        await(() -> findText(list, followed) != null && findText(list, mine) == null);
        click(main, R.id.btnSend);
        // Logged in, these buttons now open their own screens.
        assertEquals(PublishTextActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.communityImgHome);
        assertEquals(HomePageActivity.class.getName(), started(main).getComponent().getClassName());

        String later = "later " + System.nanoTime() % 100000;
        post(author, later);
        // Refresh is driven by calling the current page's listener directly, so that page must
        // implement OnRefreshListener.
        ViewPager pager = main.findViewById(R.id.vp_home_pager);
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentAdapter<?>) pager.getAdapter()).getCurrentFragment()).onRefresh();
        // Advancing the clock a second lets any delayed work of the refresh run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        await(() -> findText(list, later) != null);

        click(main, R.id.commTvHot);
        // The hot tab must show the first title of the server's hot list.
        String top = api().getHotList(me).blockingFirst().getArr().get(0).getTitle();
        await(() -> findText(list, top) != null);
    }

    @Test
    public void aReaderLikesCollectsFollowsCommentsAndShares() {
        int author = user();
        String authorName = name(author);
        int pid = post(author, "detail " + System.nanoTime() % 100000);
        int me = user();
        CommunityDetailActivity screen = launch(CommunityDetailActivity.class, detailIntent(pid, "t", null));
        // Polled until the author's name has loaded, so the taps below act on a loaded post.
        await(() -> authorName.equals(((TextView) screen.findViewById(R.id.commDetailTvName)).getText().toString()));
        // Before any action the follow button shows its not-following label.
        assertEquals("关注", ((TextView) screen.findViewById(R.id.commDetailTvfollow)).getText().toString());

        click(screen, R.id.commDetailTvLike);
        click(screen, R.id.commDetailTvCollection);
        click(screen, R.id.commDetailTvfollow);
        // Each of the three taps sends a request; all three flags must reach 1 on the server.
        await(() -> detail(me, pid).getIszan() == 1 && detail(me, pid).getIscollect() == 1 && detail(me, pid).getIsfocus() == 1);
        assertTrue(screen.findViewById(R.id.commDetailTvLike).isSelected());
        assertEquals("取消关注", ((TextView) screen.findViewById(R.id.commDetailTvfollow)).getText().toString());

        EditText edit = screen.findViewById(R.id.commDetailEditContent);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // An empty comment is refused with a toast, without a request.
        assertEquals("评论内容不能为空", lastToast());
        edit.setText("well said");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> detail(me, pid).getComment().size() == 1);
        assertEquals("well said", detail(me, pid).getComment().get(0).getContent());
        // The new comment must also show in the screen's comment list.
        assertTrue(findText(screen.findViewById(R.id.commDetailRecy), "well said") != null);

        click(screen, R.id.imgWx);
        // ShareAction.lastShared holds the last share; its link must be the post's URL built from
        // its id.
        assertEquals("http://community.example/posts/" + pid, ((UMWeb) ShareAction.lastShared.getMedia()).toUrl());
    }

    @Test
    public void loggedOutReaderIsSentToLogIn() {
        int author = user();
        int pid = post(author, "gate " + System.nanoTime() % 100000);
        // Both sessions are cleared after posting, so the screen opens for a logged-out reader.
        UserSession.clearUser();
        UserSession.cqUserId = 0;
        String authorName = name(author);
        ActivityController<CommunityDetailActivity> controller =
                Robolectric.buildActivity(CommunityDetailActivity.class, detailIntent(pid, "t", null)).setup();
        CommunityDetailActivity screen = controller.get();
        await(() -> findText(screen.findViewById(R.id.commDetailTvName), authorName) != null);
        click(screen, R.id.commDetailTvfollow);
        // Following sends a logged-out reader to the main login screen.
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        EditText edit = screen.findViewById(R.id.commDetailEditContent);
        edit.setText("hello");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Commenting instead sends the reader to the community login screen.
        assertEquals(CqLoginActivity.class.getName(), started(screen).getComponent().getClassName());

        // logged in through the community's own screen, the reader comes back and comments
        String phone = newPhone();
        // An account made through register can log in on the community screen with the same phone
        // and password.
        register(phone, "cq1234");
        // The detail screen is paused and stopped while login runs, then brought back, as when
        // returning from another screen.
        controller.pause().stop();
        CqLoginActivity login = launch(CqLoginActivity.class);
        type(login, R.id.loginEditPhone, phone);
        type(login, R.id.loginEditPwd, "cq1234");
        click(login, R.id.loginLlLogin);
        await(login::isFinishing);
        controller.restart().start().resume();
        edit.setText("hello");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> detail(UserSession.cqUserId, pid).getComment().size() == 1);
        // Once logged in, commenting starts no other screen.
        assertNull(started(screen));
    }

    @Test
    public void anAnswerWithoutThePostKeepsTheScreen() {
        CommunityDetailActivity screen = launch(CommunityDetailActivity.class, detailIntent(0, "t", null));
        // An empty answer, handed straight to the screen, must not close it.
        screen.showDetail(new CommunityDetailBean());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void theAuthorDeletesTheirOwnPost() {
        int me = user();
        int pid = post(me, "to delete " + System.nanoTime() % 100000);
        CommunityDetailActivity screen = launch(CommunityDetailActivity.class, detailIntent(pid, "t", null));
        await(() -> findText(screen.findViewById(R.id.commDetailTvfollow), "删除") != null);
        click(screen, R.id.commDetailTvfollow);
        // Deleting closes the screen at once; the toast arrives with the server's answer.
        assertTrue(screen.isFinishing());
        await(() -> "删除成功".equals(lastToast()));
        // The new account had only this post, so its list on the server is now empty.
        assertTrue(api().getMyPosts(me).blockingFirst().getArr().isEmpty());
    }

    @Test
    public void picturesOpenThePagerOnEveryPictureOfThePost() {
        int me = user();
        int pid = post(me, "pictures " + System.nanoTime() % 100000);
        // The post's picture path from the server serves as the single-picture list.
        String one = detail(me, pid).getPicpath();
        CommunityDetailActivity single = launch(CommunityDetailActivity.class, detailIntent(pid, "t", one));
        click(single, R.id.commDetailImg);
        PhotoActivity photo = launch(PhotoActivity.class, started(single));
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.photoViewPager)).getAdapter().getCount());

        // Two comma-joined URLs switch the screen from one image to a grid of two.
        String two = one + "," + SERVER.baseUrl() + "files/second.png";
        CommunityDetailActivity many = launch(CommunityDetailActivity.class, detailIntent(pid, "t", two));
        RecyclerView grid = many.findViewById(R.id.recyImg);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).findViewById(R.id.adapterMyHomeMoreImg).performClick();
        Intent open = started(many);
        // The photo screen is opened with the full list under imgList, not just the tapped
        // picture.
        assertEquals(two, open.getStringExtra("imgList"));
        photo = launch(PhotoActivity.class, open);
        assertEquals(2, ((ViewPager) photo.findViewById(R.id.photoViewPager)).getAdapter().getCount());
    }
}
