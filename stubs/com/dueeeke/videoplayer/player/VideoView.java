// Stand-in for the dueeeke video player (a renderer), which no registry serves: a plain view that takes the URL and keeps the play state; it decodes nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private StandardVideoController controller;
    private String url;
    private float speed = 1.0f;
    private int playState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Plays the URL set last; with none there is nothing to play. */
    public void start() {
        if (url != null) {
            playState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            playState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            playState = STATE_PLAYING;
        }
    }

    /** Stops playing and forgets the URL. */
    public void release() {
        playState = STATE_IDLE;
        url = null;
    }

    public void setSpeed(float speed) {
        // The speed is only stored here and nothing reads it, unlike the real player, which
        // changes how fast the video plays.
        this.speed = speed;
    }

    /** No full-screen mode here, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }
}
