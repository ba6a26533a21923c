/*
 * Looks up each bound view of VideoPlayerActivity in a source view, casts it and assigns it to the
 * activity's field; eight of them also get a click listener that calls onViewClicked. The
 * constructor must run after the layout is set, because a missing or mistyped id throws. Each
 * clickable view is also kept in a field, so unbind can remove its listener after clearing the
 * activity's fields. unbind may be called only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private VideoPlayerActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewVideoPlayerTvVideo;

  private View viewVideoPlayerTvEvaluate;

  private View viewVideoPlayerEditContent;

  private View viewVideoPlayerTvShare;

  private View viewVideoPlayerTvCollection;

  private View viewVideoPlayerTvHc;

  private View viewVideoCourseTvIntroduce;

  private View viewVideoPlayerTvCourseTime;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view is not the
    // requested type, with the quoted field name in the message.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", VideoView.class);
    target.tbVideoplayerTitle = Utils.findRequiredViewAsType(source, R.id.tb_videoplayer_title, "field 'tbVideoplayerTitle'", TitleBar.class);
    // Found and cast in two steps because the plain View is also kept and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.videoPlayerTvVideo, "field 'videoPlayerTvVideo' and method 'onViewClicked'");
    target.videoPlayerTvVideo = Utils.castView(view, R.id.videoPlayerTvVideo, "field 'videoPlayerTvVideo'", TextView.class);
    viewVideoPlayerTvVideo = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then passes the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlayerTvEvaluate, "field 'videoPlayerTvEvaluate' and method 'onViewClicked'");
    target.videoPlayerTvEvaluate = Utils.castView(view, R.id.videoPlayerTvEvaluate, "field 'videoPlayerTvEvaluate'", TextView.class);
    viewVideoPlayerTvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoPlayerRecy = Utils.findRequiredViewAsType(source, R.id.videoPlayerRecy, "field 'videoPlayerRecy'", RecyclerView.class);
    target.videoPlayerTvJc = Utils.findRequiredViewAsType(source, R.id.videoPlayerTvJc, "field 'videoPlayerTvJc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoPlayerEditContent, "field 'videoPlayerEditContent' and method 'onViewClicked'");
    target.videoPlayerEditContent = Utils.castView(view, R.id.videoPlayerEditContent, "field 'videoPlayerEditContent'", EditText.class);
    viewVideoPlayerEditContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlayerTvShare, "field 'videoPlayerTvShare' and method 'onViewClicked'");
    target.videoPlayerTvShare = Utils.castView(view, R.id.videoPlayerTvShare, "field 'videoPlayerTvShare'", TextView.class);
    viewVideoPlayerTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlayerTvCollection, "field 'videoPlayerTvCollection' and method 'onViewClicked'");
    target.videoPlayerTvCollection = Utils.castView(view, R.id.videoPlayerTvCollection, "field 'videoPlayerTvCollection'", TextView.class);
    viewVideoPlayerTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlayerTvHc, "field 'videoPlayerTvHc' and method 'onViewClicked'");
    target.videoPlayerTvHc = Utils.castView(view, R.id.videoPlayerTvHc, "field 'videoPlayerTvHc'", TextView.class);
    viewVideoPlayerTvHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoCourseTvTitle = Utils.findRequiredViewAsType(source, R.id.videoCourseTvTitle, "field 'videoCourseTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoCourseTvIntroduce, "field 'videoCourseTvIntroduce' and method 'onViewClicked'");
    target.videoCourseTvIntroduce = Utils.castView(view, R.id.videoCourseTvIntroduce, "field 'videoCourseTvIntroduce'", TextView.class);
    viewVideoCourseTvIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoCourseTvTime = Utils.findRequiredViewAsType(source, R.id.videoCourseTvTime, "field 'videoCourseTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoPlayerTvCourseTime, "field 'videoPlayerTvCourseTime' and method 'onViewClicked'");
    target.videoPlayerTvCourseTime = Utils.castView(view, R.id.videoPlayerTvCourseTime, "field 'videoPlayerTvCourseTime'", TextView.class);
    viewVideoPlayerTvCourseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoTimeRecy = Utils.findRequiredViewAsType(source, R.id.videoTimeRecy, "field 'videoTimeRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer points at the activity even while the
    // remaining fields are reset.
    this.target = null;

    // Clearing the fields means that any later use of them in the activity meets null.
    target.videoView = null;
    target.tbVideoplayerTitle = null;
    target.videoPlayerTvVideo = null;
    target.videoPlayerTvEvaluate = null;
    target.videoPlayerRecy = null;
    target.videoPlayerTvJc = null;
    target.videoPlayerEditContent = null;
    target.videoPlayerTvShare = null;
    target.videoPlayerTvCollection = null;
    target.videoPlayerTvHc = null;
    target.videoCourseTvTitle = null;
    target.videoCourseTvIntroduce = null;
    target.videoCourseTvTime = null;
    target.videoPlayerTvCourseTime = null;
    target.videoTimeRecy = null;

    // Removing each listener stops the view from keeping this binding, and through it the
    // activity, reachable.
    viewVideoPlayerTvVideo.setOnClickListener(null);
    viewVideoPlayerTvVideo = null;
    viewVideoPlayerTvEvaluate.setOnClickListener(null);
    viewVideoPlayerTvEvaluate = null;
    viewVideoPlayerEditContent.setOnClickListener(null);
    viewVideoPlayerEditContent = null;
    viewVideoPlayerTvShare.setOnClickListener(null);
    viewVideoPlayerTvShare = null;
    viewVideoPlayerTvCollection.setOnClickListener(null);
    viewVideoPlayerTvCollection = null;
    viewVideoPlayerTvHc.setOnClickListener(null);
    viewVideoPlayerTvHc = null;
    viewVideoCourseTvIntroduce.setOnClickListener(null);
    viewVideoCourseTvIntroduce = null;
    viewVideoPlayerTvCourseTime.setOnClickListener(null);
    viewVideoPlayerTvCourseTime = null;
  }
}
