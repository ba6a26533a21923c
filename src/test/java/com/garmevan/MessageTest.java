/*
 * Checks the message tab of MainActivity: each row must start its screen with the right class and
 * type extra, and each screen must list the stub server's data for the user set up by
 * CommunityTest.user(). The intent captured from the Evaluate row is reused to launch
 * LikeActivity, so that screen gets exactly the extras the tab sent. The like screen is started
 * with a hand-built intent, and the follow and at-me screens are started with no extras.
 */
package com.garmevan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garmevan.ui.activity.AtMeActivity;
import com.garmevan.ui.activity.FollowActivity;
import com.garmevan.ui.activity.LikeActivity;
import com.garmevan.ui.activity.MainActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;

import static com.garmevan.CommunityTest.findText;
import static com.garmevan.CommunityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The message tab and the lists its rows open. */
public class MessageTest extends AppTestBase {

    @Test
    public void messageRowsOpenTheirLists() {
        user();
        MainActivity main = launch(MainActivity.class);
        // The message tab must be selected first so that its rows are the ones that get clicked.
        click(main, R.id.llMessage);
        click(main, R.id.messageLlQMe);
        assertEquals(AtMeActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.messageLlEvaluate);
        Intent evaluate = started(main);
        assertEquals(LikeActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("Evaluate", evaluate.getStringExtra("type"));
        click(main, R.id.messageLlLike);
        assertEquals("like", started(main).getStringExtra("type"));
        click(main, R.id.messageLlFollow);
        assertEquals(FollowActivity.class.getName(), started(main).getComponent().getClassName());

        // The title comes from the "Evaluate" type in the captured intent; the like case below
        // builds its own intent with type "like".
        LikeActivity comments = launch(LikeActivity.class, evaluate);
        assertEquals("评论", ((TitleBar) comments.findViewById(R.id.tb_like_title)).getTitle().toString());
        assertNotNull(findText(comments.findViewById(R.id.likeRecy), "回复@示例用户"));
        LikeActivity likes = launch(LikeActivity.class, new Intent().putExtra("type", "like"));
        assertEquals("点赞", ((TitleBar) likes.findViewById(R.id.tb_like_title)).getTitle().toString());
        assertNotNull(findText(launch(FollowActivity.class).findViewById(R.id.followRecy), "取消关注"));
        // The at-me list is expected to hold exactly ten items from the stub data.
        assertEquals(10, ((RecyclerView) launch(AtMeActivity.class).findViewById(R.id.atMeRecy)).getAdapter().getItemCount());
    }
}
