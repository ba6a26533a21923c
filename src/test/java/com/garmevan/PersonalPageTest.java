/*
 * Tests the personal page (HomePageActivity), the personal hub (SelfHomePageActivity), the lists
 * the hub opens, and MyHomePageActivity behind the community login. Each test first creates its
 * data through api() and the CommunityTest helpers. It then launches the screen, waits for the
 * server's data to appear, and checks each action by reading server state back through api().
 * Titles end in System.nanoTime() % 100000, so findText matches this test's own post.
 */
package com.garmevan;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.ui.activity.CqLoginActivity;
import com.garmevan.ui.activity.HomePageActivity;
import com.garmevan.ui.activity.InformationActivity;
import com.garmevan.ui.activity.MyCommCollectionActivity;
import com.garmevan.ui.activity.MyHomePageActivity;
import com.garmevan.ui.activity.MyPostActivity;
import com.garmevan.ui.activity.MyReplyActivity;
import com.garmevan.ui.activity.RecommendFriendActivity;
import com.garmevan.ui.activity.SelfHomePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import unnamed.UserSession;

import static com.garmevan.CommunityTest.detail;
import static com.garmevan.CommunityTest.findText;
import static com.garmevan.CommunityTest.post;
import static com.garmevan.CommunityTest.rowOf;
import static com.garmevan.CommunityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The personal page, the personal hub and the lists it opens: posts, collected posts, replies. */
public class PersonalPageTest extends AppTestBase {


    /**
     * Class name of the next started intent; this throws if the activity started nothing.
     */
    private static String startedClass(android.app.Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    @Test
    public void personalPageShowsCountersAndPostsAndTakesANewBackground() throws IOException {
        int me = user();
        // For example, a nanoTime ending in 123456 gives "home 23456".
        String title = "home " + System.nanoTime() % 100000;
        int pid = post(me, title);
        api().addPostComment(me, pid, "first").blockingFirst();
        HomePageActivity home = launch(HomePageActivity.class);
        // One post with one comment makes both counters "1"; waiting on tvContent first ensures
        // the page has loaded before tvComment is read.
        await(() -> "1".equals(text(home, R.id.tvContent)));
        assertEquals("1", text(home, R.id.tvComment));
        assertNotNull(findText(home.findViewById(R.id.myhomeRecy), title));

        click(home, R.id.imgIcon);
        assertEquals(SelfHomePageActivity.class.getName(), startedClass(home));
        click(home, R.id.tvUpdate);
        Intent edit = started(home);
        assertEquals(InformationActivity.class.getName(), edit.getComponent().getClassName());
        // The edit link opens InformationActivity with type 1.
        assertEquals(1, edit.getIntExtra("type", 0));

        // The background counts as taken once the server's user record has a non-null background,
        // so the upload is what gets checked.
        CommunityTest.pickPicture(home, R.id.imgBg);
        await(() -> api().getUserInfo(me).blockingFirst().getOut_data().getBackground() != null);
    }

    @Test
    public void hubShowsTheServerUserAndOpensItsRows() {
        int me = user();
        String name = api().getUserInfo(me).blockingFirst().getOut_data().getName();
        SelfHomePageActivity hub = launch(SelfHomePageActivity.class);
        // Waits for the nickname to equal the server's name before clicking any row.
        await(() -> name.equals(text(hub, R.id.selfHomeTvNickName)));
        // rows and screens are parallel: the row at index i must open the screen at index i.
        int[] rows = {R.id.llMyPost, R.id.llMyCollection, R.id.llMyReply, R.id.llRecomendFriend};
        Class<?>[] screens = {MyPostActivity.class, MyCommCollectionActivity.class, MyReplyActivity.class, RecommendFriendActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub, rows[i]);
            assertEquals(screens[i].getName(), startedClass(hub));
        }
        click(hub, R.id.llSetting);
        // The settings row passes type 2, while the personal page's edit link passes 1.
        assertEquals(2, started(hub).getIntExtra("type", 0));
    }

    @Test
    public void myPostsAreLikedAndDeleted() {
        int me = user();
        String title = "own " + System.nanoTime() % 100000;
        int pid = post(me, title);
        MyPostActivity screen = launch(MyPostActivity.class);
        RecyclerView list = screen.findViewById(R.id.myPostRecy);
        await(() -> findText(list, title) != null);
        // rowOf gives the row that holds the title, so the like and delete clicks act on this
        // post.
        View row = rowOf(findText(list, title));
        row.findViewById(R.id.adapterImgLike).performClick();
        // A like is confirmed by the server's iszan flag for the post, not by the icon.
        await(() -> detail(me, pid).getIszan() == 1);
        // In this list adapterLikeTvReply deletes the post; after the toast the server's list must
        // be empty.
        row.findViewById(R.id.adapterLikeTvReply).performClick();
        await(() -> "删除成功".equals(lastToast()));
        assertTrue(api().getMyPosts(me).blockingFirst().getArr().isEmpty());
    }

    @Test
    public void aPostWithoutATitleIsListed() {
        int me = user();
        // The post is created with a null title; its row must show an empty title text.
        api().createPost(me, "no title", null, MultipartBody.Part.createFormData("note", "-")).blockingFirst();
        MyPostActivity screen = launch(MyPostActivity.class);
        RecyclerView list = screen.findViewById(R.id.myPostRecy);
        await(() -> list.getChildCount() == 1);
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.adapterLikeTvContentTitle)).getText().toString());
    }

    /**
     * Keep-rows check after pause and resume.
     */
    @Test
    public void postsWithAndWithoutAPictureKeepTheirRowsWhenThePageComesBack() throws InterruptedException {
        int me = user();
        // One post comes straight from createPost with only a note part; the other comes from the
        // post helper.
        api().createPost(me, "plain", "plain", MultipartBody.Part.createFormData("note", "-")).blockingFirst();
        String title = "pictured " + System.nanoTime() % 100000;
        post(me, title);
        ActivityController<HomePageActivity> page = Robolectric.buildActivity(HomePageActivity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.myhomeRecy);
        await(() -> findText(list, "plain") != null && findText(list, title) != null);
        // Pause and resume make the page load again; awaitRequests and a one-second idle let the
        // reload and its posted UI work finish before the row is clicked.
        page.pause().resume();
        awaitRequests();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        rowOf(findText(list, title)).performClick();
        // A row opened from one's own page carries isme set to true.
        assertTrue(started(page.get()).getBooleanExtra("isme", false));
    }

    @Test
    public void collectedPostsAreDeletedOneOrAllInEditMode() throws InterruptedException {
        int me = user();
        // Three posts are collected; the first collected one is then liked so its row starts with
        // a selected like icon.
        for (int i = 0; i < 3; i++) api().collectPost(me, post(me, "kept " + i), 1).blockingFirst();
        int liked = api().getMyCommCollect(me).blockingFirst().getArr().get(0).getId();
        api().snapPost(me, liked, 1).blockingFirst();
        MyCommCollectionActivity screen = launch(MyCommCollectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.collectionRecy);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Assumes the screen lists collections in the server's order, so the first row is the
        // liked post.
        View like = list.getChildAt(0).findViewById(R.id.imgLike);
        assertTrue(like.isSelected());
        like.performClick();
        await(() -> detail(me, liked).getIszan() == 0);
        // awaitRequests lets the screen apply the unlike response before the icon state is read.
        awaitRequests();
        assertTrue(!like.isSelected());

        ((ViewGroup) screen.findViewById(R.id.tb_commcollection_title)).getChildAt(2).performClick();
        // Clicking the title bar's third child shows the bottom delete bar.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.myCollectionBottom).getVisibility());
        click(screen, R.id.myCollectionNo);
        // Deleting with nothing selected only shows the nothing-selected toast.
        assertEquals("没有选中", lastToast());

        ((ViewGroup) screen.findViewById(R.id.tb_commcollection_title)).getChildAt(2).performClick();
        // After another click on that title-bar child, the test waits for the first row's
        // selection marker before selecting it.
        await(() -> list.getChildAt(0).findViewById(R.id.imgSelected).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.imgSelected).performClick();
        click(screen, R.id.myCollectionNo);
        // One deleted collection leaves two on the server, and the adapter must match that count.
        await(() -> api().getMyCommCollect(me).blockingFirst().getArr().size() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        ((ViewGroup) screen.findViewById(R.id.tb_commcollection_title)).getChildAt(2).performClick();
        // Select-all followed by delete must empty both the server list and the adapter.
        click(screen, R.id.myCollectionImgSelect);
        click(screen, R.id.myCollectionNo);
        await(() -> api().getMyCommCollect(me).blockingFirst().getArr().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void myRepliesOpenTheirPost() {
        int me = user();
        String title = "replied " + System.nanoTime() % 100000;
        int pid = post(me, title);
        api().addPostComment(me, pid, "my reply").blockingFirst();
        MyReplyActivity screen = launch(MyReplyActivity.class);
        RecyclerView list = screen.findViewById(R.id.replyRecy);
        // Replies are listed with the "回复:" prefix before the reply text.
        await(() -> findText(list, "回复:my reply") != null);
        rowOf(findText(list, title)).performClick();
        Intent open = started(screen);
        assertEquals(CommunityDetailActivity.class.getName(), open.getComponent().getClassName());
        // The intent must carry the post's id and title to the detail screen.
        assertEquals(pid, open.getIntExtra("id", 0));
        assertEquals(title, open.getStringExtra("title"));
    }

    @Test
    public void theOtherPersonalPageListsPostsBehindTheCommunityLogIn() {
        // Without a community login the page starts CqLoginActivity straight away; that first
        // instance is then torn down.
        ActivityController<MyHomePageActivity> gate = Robolectric.buildActivity(MyHomePageActivity.class).setup();
        assertEquals(CqLoginActivity.class.getName(), startedClass(gate.get()));
        gate.pause().stop().destroy();
        String phone = logIn();
        // The post is written as the community user id, so it belongs on the community personal
        // page.
        int me = UserSession.cqUserId;
        String title = "other " + System.nanoTime() % 100000;
        int pid = post(me, title);
        CqLoginActivity cq = launch(CqLoginActivity.class);
        type(cq, R.id.loginEditPhone, phone);
        type(cq, R.id.loginEditPwd, "secret1");
        click(cq, R.id.loginLlLogin);
        await(UserSession::isCqLoggedIn);

        MyHomePageActivity page = launch(MyHomePageActivity.class);
        // Once the community login has succeeded, the page starts nothing.
        assertNull(started(page));
        RecyclerView list = page.findViewById(R.id.myhomeRecy);
        await(() -> findText(list, title) != null);
        rowOf(findText(list, title)).findViewById(R.id.adapterImgLike).performClick();
        // Liking from this page is confirmed through the server's iszan flag.
        await(() -> detail(me, pid).getIszan() == 1);
    }
}
