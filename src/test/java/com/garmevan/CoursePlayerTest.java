/*
 * Exercises VideoPlayerActivity, opened with a course "id" extra. It covers which videos a tap
 * plays or blocks, the introduction, comments, likes, replies, collecting and sharing. Helpers
 * find a view by its exact shown text with a depth-first walk. They idle the main looper in 20 ms
 * steps until lists bound after a request show that text, then click the nearest ancestor that has
 * a click listener. Expected values come from the same API, queried with the current UserSession
 * user's id. Effects are checked on screen and again on the server.
 */
package com.garmevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.ui.activity.LoginActivity;
import com.garmevan.ui.activity.PayOrderActivity;
import com.garmevan.ui.activity.VideoIntroduceActivity;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.CoursePresenter;
import unnamed.UserSession;
import unnamed.VideoCourseContract;
import unnamed.VideoCourseRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A 360dp by 1280dp screen lays out more rows of each RecyclerView, and findText only sees rows
 * that are laid out.
 */
@Config(qualifiers = "w360dp-h1280dp")
public class CoursePlayerTest extends AppTestBase {


    static VideoPlayerBean.CurriculaBean course(String id) {
        // Blocks on the course request made with the current user's id and returns only its
        // curricula part.
        return api().getCourse(id, UserSession.getUser().getId()).blockingFirst().getCurricula();
    }

    /** The first TextView under root showing exactly this text, or null. */
    static View findText(View root, String text) {
        // Text must equal the whole string, not contain it. The search goes depth first in child
        // index order, so the first match in layout order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the text is laid out on screen (lists fill after their request answers). */
    static View awaitText(View root, String text) {
        await(() -> {
            // Advancing the looper between polls lets posted work and answers delivered to the
            // main thread run. Without it the condition would be checked against a frozen screen.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(root, text) != null;
        });
        // Searches once more to hand back the view, since the awaited condition only gives a
        // boolean.
        return findText(root, text);
    }

    static View awaitText(Activity activity, String text) {
        return awaitText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row (or button) that shows the text. */
    static void tap(View root, String text) {
        // The match is often a TextView inside a row whose listener sits higher up, so the walk
        // climbs parents until one has a click listener. Some ancestor must have one.
        View view = awaitText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Runs whatever the click posted before the caller checks its effects.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }



    static VideoPlayerActivity openCourse(String id) {
        VideoPlayerActivity player = launch(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("id", id));
        // The first chapter's name shows only once the course request has answered and the
        // chapters are bound, so callers get a filled screen.
        awaitText(player, course(id).getChapter().get(0).getZ_name());
        return player;
    }

    /** The title of the video the player stand-in plays, or null when it plays nothing. */
    static String playing(VideoPlayerActivity player) {
        VideoView video = player.findViewById(R.id.player);
        // The title is read from the first child of the VideoView's first child and returned only
        // while isPlaying is true.
        View title = ((ViewGroup) video.getChildAt(0)).getChildAt(0);
        return video.isPlaying() ? ((TextView) title).getText().toString() : null;
    }

    @Test
    public void loggedOutVideoTapOpensLogin() {
        UserSession.clearUser();
        VideoPlayerActivity player = openCourse("1");
        // Logged out, tapping chapter 0's second video must start LoginActivity instead of
        // playing.
        tap(player, course("1").getChapter().get(0).getVideo().get(1).getK_name());
        assertEquals(LoginActivity.class.getName(), started(player).getComponent().getClassName());
    }

    @Test
    public void paidVideoOpensCheckoutFreeCoursePlays() {
        logIn();
        VideoPlayerActivity player = openCourse("1");
        String firstVideo = course("1").getChapter().get(0).getVideo().get(0).getK_name();
        // Course 1 starts on video 0 right away. Tapping video 1 must toast, start
        // PayOrderActivity with the course in the "detail" extra, and leave video 0 playing.
        assertEquals(firstVideo, playing(player));
        tap(player, course("1").getChapter().get(0).getVideo().get(1).getK_name());
        assertEquals("请先购买,才能观看哦", lastToast());
        Intent pay = started(player);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(course("1").getTitle(), ((VideoPlayerBean) pay.getSerializableExtra("detail")).getCurricula().getTitle());
        assertEquals(firstVideo, playing(player));

        VideoPlayerActivity free = openCourse("3");
        String paidVideo = course("3").getChapter().get(0).getVideo().get(1).getK_name();
        // The same tap on course 3 plays that video, so blocking depends on the course, not on the
        // video's position.
        tap(free, paidVideo);
        assertEquals(paidVideo, playing(free));
    }

    @Test
    public void unknownCourseShowsError() {
        VideoPlayerActivity player = launch(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("id", "999"));
        // Course 999 gets no course back, and the error string's toast comes only after the
        // request answers, hence the wait.
        await(() -> player.getString(R.string.error).equals(lastToast()));
    }

    @Test
    public void introduceShowsTheCourse() {
        VideoPlayerActivity player = openCourse("2");
        click(player, R.id.videoCourseTvIntroduce);
        // The intro screen is launched with the exact intent the player started, so it gets only
        // the extras the player put in.
        VideoIntroduceActivity intro = launch(VideoIntroduceActivity.class, started(player));
        assertEquals(course("2").getTitle(), text(intro, R.id.videoIntroduceTvTitle));
        assertEquals(course("2").getShortX(), text(intro, R.id.videoIntroduceTvContent));
    }

    @Test
    public void commentLikeAndReplyShowAndReachServer() {
        logIn();
        int uid = UserSession.getUser().getId();
        VideoPlayerActivity player = openCourse("4");
        click(player, R.id.videoPlayerTvEvaluate);
        EditText edit = player.findViewById(R.id.videoPlayerEditContent);
        // Sending with an empty box must only toast.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", lastToast());

        String comment = "讲得清楚" + uid;
        edit.setText(comment);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        awaitText(player, comment);
        // The new comment is expected first in the server's list for course 4.
        CourseCommentBean.ArrBean saved = api().getCourseComments("4", uid).blockingFirst().getArr().get(0);
        assertEquals(comment, saved.getComment());

        click(player, R.id.imgLike);
        // The count changes on screen at once, while the server's znum is polled until it matches.
        assertEquals("1", text(player, R.id.tvLike));
        await(() -> api().getCourseComments("4", uid).blockingFirst().getArr().get(0).getZnum() == 1);

        click(player, R.id.tvComment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reply box is in a dialog, so it is looked up there rather than in the activity.
        EditText reply = dialog.findViewById(R.id.dialogEditContent);
        reply.setText("同意" + uid);
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        awaitText(player, "同意" + uid);
        // The server must hold exactly one reply under the comment, carrying the text and the name
        // the server's user info gives.
        await(() -> {
            List<CourseCommentBean.ArrBean.ReplyBean> replies = api().getCourseComments("4", uid).blockingFirst().getArr().get(0).getReply();
            return replies.size() == 1 && replies.get(0).getComment().equals("同意" + uid)
                    && replies.get(0).getName().equals(api().getUserInfo(uid).blockingFirst().getOut_data().getName());
        });
    }

    @Test
    public void likesOnTwoCommentsCountEachOnItsOwn() {
        logIn();
        int uid = UserSession.getUser().getId();
        // Both comments exist before the screen opens. The uid suffix makes each text unique to
        // this user.
        api().publishIssue(5, 1, uid, "一" + uid).blockingFirst();
        api().publishIssue(5, 1, uid, "二" + uid).blockingFirst();
        VideoPlayerActivity player = openCourse("5");
        click(player, R.id.videoPlayerTvEvaluate);
        View first = CommunityTest.rowOf(awaitText(player, "一" + uid));
        View second = CommunityTest.rowOf(awaitText(player, "二" + uid));
        // Each row is liked then unliked in the order first, second, first, second. Both must end
        // at 0, so each row keeps its own count.
        for (View row : new View[]{first, second, first, second}) row.findViewById(R.id.imgLike).performClick();
        assertEquals("0", ((TextView) first.findViewById(R.id.tvLike)).getText().toString());
        assertEquals("0", ((TextView) second.findViewById(R.id.tvLike)).getText().toString());
    }

    static List<String> collected(int uid) {
        List<String> ids = new ArrayList<>();
        // Ids of the user's collected courses as the server reports them.
        for (MyCollectBean.ArrBean item : api().getMyCollects(uid).blockingFirst().getArr()) ids.add(item.getId());
        return ids;
    }

    @Test
    public void aFailedReplyIsReported() {
        // The subclasses replace only the model's postVideoReply with an immediate error, so the
        // presenter's own error handling is what runs.
        CoursePresenter presenter = new CoursePresenter() {
            @Override
            public VideoCourseContract.VideoCourseModel createModel() {
                return new VideoCourseRepository() {
                    @Override
                    public Observable<BaseResBean> postVideoReply(int user_pid, int txt_pid, int txt, String title) {
                        return Observable.error(new IOException("offline"));
                    }
                };
            }
        };
        List<String> calls = new ArrayList<>();
        presenter.attachView(recorder(VideoCourseContract.VideoCourseView.class, calls));
        presenter.postVideoReply(1, 2, 3, "同意");
        // The view must receive exactly one call, showReplyError, and no success callback.
        assertEquals(List.of("showReplyError"), calls);
    }

    @Test
    public void collectUncollectAndShare() {
        logIn();
        int uid = UserSession.getUser().getId();
        VideoPlayerActivity player = openCourse("6");
        View collect = player.findViewById(R.id.videoPlayerTvCollection);
        collect.performClick();
        // Both the selected state and the server's list must change, and the second click must
        // undo both.
        await(() -> collect.isSelected() && collected(uid).contains("6"));
        collect.performClick();
        await(() -> !collect.isSelected() && !collected(uid).contains("6"));

        click(player, R.id.videoPlayerTvShare);
        Dialog share = ShadowDialog.getLatestDialog();
        // Chooses the platform in the share dialog by its label text.
        tap(share.getWindow().getDecorView(), player.getString(R.string.dialog_share_platform_wx));
        UMWeb web = (UMWeb) ShareAction.lastShared.getMedia();
        // The shared link must be chapter 0's first video path with the course title, and the
        // dialog must close with a success toast.
        assertEquals(course("6").getChapter().get(0).getVideo().get(0).getVideopath(), web.toUrl());
        assertEquals(course("6").getTitle(), web.getTitle());
        assertFalse(share.isShowing());
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void shareOfACourseWithoutChaptersOpensTheDialog() {
        VideoPlayerActivity player = openCourse("2");
        VideoPlayerBean none = api().getCourse("2", UserSession.getUser().getId()).blockingFirst();
        none.getCurricula().getChapter().clear();
        // With an empty chapter list there is no first video, yet the share click must still show
        // the dialog.
        player.showVideoPlayer(none); // the server's answer for a course with no chapters yet
        click(player, R.id.videoPlayerTvShare);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
