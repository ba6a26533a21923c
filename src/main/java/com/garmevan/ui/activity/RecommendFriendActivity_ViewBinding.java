/*
 * Butter Knife binding for RecommendFriendActivity: the constructor looks up the title bar and the
 * RecyclerView in the given root, the window's decor view by default, and stores them in the
 * activity's fields, failing on a missing view or wrong type. unbind nulls both fields and the
 * activity reference, and throws if called twice.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class RecommendFriendActivity_ViewBinding implements Unbinder {
  private RecommendFriendActivity target;

  @UiThread
  public RecommendFriendActivity_ViewBinding(RecommendFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFriendActivity_ViewBinding(RecommendFriendActivity target, View source) {
    this.target = target;

    target.tbRecommentfriendTitle = Utils.findRequiredViewAsType(source, R.id.tb_recommentfriend_title, "field 'tbRecommentfriendTitle'", TitleBar.class);
    target.recommendFRecy = Utils.findRequiredViewAsType(source, R.id.recommendFRecy, "field 'recommendFRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecommentfriendTitle = null;
    target.recommendFRecy = null;
  }
}
