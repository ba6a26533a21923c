package com.garmevan;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

@Config(qualifiers = "w360dp-h1280dp")
public class G7DebugTest extends AppTestBase {
    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void dbg() {
        VideoPlayerActivity p = launch(VideoPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("id", "1"));
        for (int i = 0; i < 50; i++) { Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); try { Thread.sleep(50);} catch (Exception e) {} }
        RecyclerView r = p.findViewById(R.id.videoTimeRecy);
        System.out.println("count " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()));
        System.out.println("toast " + lastToast());
        dump(p.getWindow().getDecorView(), "");
    }
}
