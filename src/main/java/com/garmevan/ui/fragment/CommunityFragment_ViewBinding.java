/*
 * Binds CommunityFragment's views and clicks. The constructor looks up each required view in the
 * source tree, casts it and stores it in the fragment field. For each of the six clickable views,
 * it installs a DebouncingOnClickListener that forwards to onViewClicked. The class keeps its own
 * references to those six views, so unbind can still remove their listeners after it has nulled
 * the fragment fields. unbind can run once; a second call throws IllegalStateException.
 */
package com.garmevan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind call is detected.
   */
  private CommunityFragment target;

  /**
   * These references are kept apart from the fragment fields so the listeners can still be removed
   * once those fields are null.
   */
  private View viewCommTvRecommend;
  private View viewCommTvFollow;
  private View viewCommTvHot;
  private View viewCommunityImgHome;
  private View viewCommunityImgSearch;
  private View viewBtnSend;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.commTvRecommend, "field 'commTvRecommend' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, so a layout type mismatch fails at bind
    // time and not at first use.
    target.commTvRecommend = Utils.castView(view, R.id.commTvRecommend, "field 'commTvRecommend'", TextView.class);
    viewCommTvRecommend = view;
    // The debouncing listener ignores further clicks, on any view that uses it, until a re-enable
    // posted to the main thread has run. So a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commTvFollow, "field 'commTvFollow' and method 'onViewClicked'");
    target.commTvFollow = Utils.castView(view, R.id.commTvFollow, "field 'commTvFollow'", TextView.class);
    viewCommTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commTvHot, "field 'commTvHot' and method 'onViewClicked'");
    target.commTvHot = Utils.castView(view, R.id.commTvHot, "field 'commTvHot'", TextView.class);
    viewCommTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in a
    // separate field.
    target.tbCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tb_community_title, "field 'tbCommunityTitle'", TitleBar.class);
    target.commRecy = Utils.findRequiredViewAsType(source, R.id.commRecy, "field 'commRecy'", RecyclerView.class);
    target.commLlTitle = Utils.findRequiredViewAsType(source, R.id.commLlTitle, "field 'commLlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.communityImgHome, "field 'communityImgHome' and method 'onViewClicked'");
    target.communityImgHome = Utils.castView(view, R.id.communityImgHome, "field 'communityImgHome'", ImageView.class);
    viewCommunityImgHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.communityImgSearch, "field 'communityImgSearch' and method 'onViewClicked'");
    target.communityImgSearch = Utils.castView(view, R.id.communityImgSearch, "field 'communityImgSearch'", ImageView.class);
    viewCommunityImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field mSwipeRefreshLayout is bound from the id commSwip.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commSwip, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", DragFloatActionButton.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fragment's bound fields first, then detaches the listeners through the saved view
   * references. The fragment fields stay null until the next bind.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the line after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commTvRecommend = null;
    target.commTvFollow = null;
    target.commTvHot = null;
    target.tbCommunityTitle = null;
    target.commRecy = null;
    target.commLlTitle = null;
    target.communityImgHome = null;
    target.communityImgSearch = null;
    target.mSwipeRefreshLayout = null;
    target.btnSend = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // fragment.
    viewCommTvRecommend.setOnClickListener(null);
    viewCommTvRecommend = null;
    viewCommTvFollow.setOnClickListener(null);
    viewCommTvFollow = null;
    viewCommTvHot.setOnClickListener(null);
    viewCommTvHot = null;
    viewCommunityImgHome.setOnClickListener(null);
    viewCommunityImgHome = null;
    viewCommunityImgSearch.setOnClickListener(null);
    viewCommunityImgSearch = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
