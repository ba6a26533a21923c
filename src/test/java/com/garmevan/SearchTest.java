/*
 * Covers search: SearchActivity turns a typed query or a preset chip into an intent for
 * SearchContentActivity, which the tests then launch themselves. The expected rows are computed by
 * calling the API with the same query. The test therefore holds for whatever the stub data
 * contains, as long as the screen matches the server. Lists are compared as ordered titles through
 * HomeTabTest.rows, and row clicks are checked by the intent they start.
 */
package com.garmevan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.bean.HomeSearchBean;
import com.garmevan.ui.activity.CommunityDetailActivity;
import com.garmevan.ui.activity.SearchActivity;
import com.garmevan.ui.activity.SearchContentActivity;
import com.garmevan.ui.activity.VideoPlayerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ApiService;
import unnamed.UserSession;

import static com.garmevan.HomeTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SearchTest extends AppTestBase {

    /**
     * One API client per test instance, used to work out the expected results.
     */
    private final ApiService api = api();

    /** Types the query into the search box and presses the keyboard's search key. */
    private static Intent search(SearchActivity screen, String query) {
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        // The helper returns the next started intent, which is null when the screen refuses the
        // query.
        type(screen, R.id.editSearch, query);
        ((EditText) screen.findViewById(R.id.editSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return started(screen);
    }

    private static List<String> titles(HomeSearchBean bean) {
        List<String> out = new ArrayList<>();
        // The server's order is kept because the on-screen rows are compared with equals, order
        // included.
        for (HomeSearchBean.ArrBean a : bean.getArr()) out.add(a.getTitle());
        return out;
    }

    static boolean showsText(View view, String text) {
        // Only views currently shown count, so a hint that is laid out but hidden fails the check.
        // The walk is depth-first and stops at the first match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static SearchContentActivity results(Intent intent, int textId, List<String> expected) {
        // Waits until the row texts equal the expected titles exactly and in order. An empty
        // expected list means waiting for an empty list.
        SearchContentActivity results = launch(SearchContentActivity.class, intent);
        RecyclerView list = results.findViewById(R.id.searchRecy);
        await(() -> rows(list, textId).equals(expected));
        return results;
    }

    @Test
    public void aTypedQueryOrAChipListsTheMatchingCourses() {
        Intent intent = search(launch(SearchActivity.class), "英语");
        assertEquals(SearchContentActivity.class.getName(), intent.getComponent().getClassName());
        HomeSearchBean found = api.searchHomeTitle("英语").blockingFirst();
        SearchContentActivity results = results(intent, R.id.adapterHomeEngTvTitle, titles(found));
        ((RecyclerView) results.findViewById(R.id.searchRecy)).getChildAt(1).performClick();
        Intent play = started(results);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("" + found.getArr().get(1).getId(), play.getStringExtra("id"));

        SearchActivity chips = launch(SearchActivity.class);
        // A chip passes its own label as the "title" extra.
        click(chips, R.id.tvC);
        Intent chip = started(chips);
        assertEquals(SearchContentActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals(text(chips, R.id.tvC), chip.getStringExtra("title"));
    }

    @Test
    public void fromTheCommunityTabItListsMatchingPosts() {
        logIn();
        // The nanoTime suffix makes the topic unique, so only posts made by this test match it.
        String topic = "话题" + System.nanoTime();
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        api.createPost(UserSession.getUser().getId(), "今天的" + topic, topic, MultipartBody.Part.createFormData("photo", "a.png", png)).blockingFirst();

        // The type "communityImgSearch" switches the search to posts and must be carried through
        // to the results intent.
        Intent intent = search(launch(SearchActivity.class, new Intent().putExtra("type", "communityImgSearch")), topic);
        assertEquals("communityImgSearch", intent.getStringExtra("type"));
        SearchContentActivity results = results(intent, R.id.adapterCommTvTitle, titles(api.searchPosts(topic).blockingFirst()));
        ((RecyclerView) results.findViewById(R.id.searchRecy)).getChildAt(0).performClick();
        Intent detail = started(results);
        assertEquals(CommunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(topic, detail.getStringExtra("title"));

        // a picture row bound again to a post without a picture no longer shows that picture
        api.createPost(UserSession.getUser().getId(), "没有图的" + topic, topic, MultipartBody.Part.createFormData("note", "-")).blockingFirst();
        // The results are launched again so the list holds both posts. The server decides the
        // order, so the pictured row is found from getPicpath: 0 if the first result has a
        // picture, otherwise 1.
        results = results(intent, R.id.adapterCommTvTitle, titles(api.searchPosts(topic).blockingFirst()));
        RecyclerView list = results.findViewById(R.id.searchRecy);
        int pictured = api.searchPosts(topic).blockingFirst().getArr().get(0).getPicpath() != null ? 0 : 1;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pictured);
        ImageView icon = row.itemView.findViewById(R.id.adapterCommImgIcon);
        await(() -> icon.getDrawable() != null);
        // Rebinding the pictured holder to the other post (position 1 - pictured, so 0 becomes 1)
        // must clear its image.
        list.getAdapter().bindViewHolder(row, 1 - pictured);
        assertNull(icon.getDrawable());
    }

    @Test
    public void anEmptyQueryIsRefusedAndNoMatchShowsTheEmptyHint() {
        SearchActivity screen = launch(SearchActivity.class);
        // An empty query starts nothing and only shows a toast.
        assertNull(search(screen, ""));
        assertEquals("内容不能为空", lastToast());

        // A timestamped query matches nothing, so the results screen must make its empty-state
        // string visible.
        Activity results = launch(SearchContentActivity.class, search(screen, "没有这门课" + System.nanoTime()));
        String hint = results.getString(R.string.no_content_null);
        await(() -> showsText(results.getWindow().getDecorView(), hint));
    }
}
