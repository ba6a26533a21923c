/*
 * Connects HomePageActivity's annotated fields to the views in its layout and sends clicks on nine
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each
 * required view by resource id under a source view and casts it to the field's declared type. For
 * each clickable view it also attaches a debouncing listener and keeps the view in a field of its
 * own. unbind reverses this: it clears every bound field on the activity and detaches the
 * listeners, and it can run only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomePageActivity target;

  /**
   * These clickable views are kept only so unbind can remove their click listeners. Each listener
   * captures the activity, so leaving them attached would keep the activity referenced from the
   * views.
   */
  private View imgBgView;
  private View imgIconView;
  private View tvFollowNumView;
  private View tvFensiNumView;
  private View tvUpdateView;
  private View ivBackView;
  private View llReadView;
  private View llCommentView;
  private View llContentView;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent from the layout. castView throws if the view is not an ImageView, so the layout and
    // the field types must stay in step.
    view = Utils.findRequiredView(source, R.id.imgBg, "field 'imgBg' and method 'onViewClicked'");
    target.imgBg = Utils.castView(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
    imgBgView = view;
    // Every clickable view forwards to the same onViewClicked, which must tell them apart by
    // v.getId(). The debouncing base class drops rapid repeated clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
    imgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view with no click handler is found and cast in one step and is not kept here, since
    // unbind has no listener to remove from it.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollowNum, "field 'tvFollowNum' and method 'onViewClicked'");
    target.tvFollowNum = Utils.castView(view, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    tvFollowNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFensiNum, "field 'tvFensiNum' and method 'onViewClicked'");
    target.tvFensiNum = Utils.castView(view, R.id.tvFensiNum, "field 'tvFensiNum'", TextView.class);
    tvFensiNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tbHomepageTitle = Utils.findRequiredViewAsType(source, R.id.tb_homepage_title, "field 'tbHomepageTitle'", TitleBar.class);
    target.XCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.XCollapsingToolbarLayout, "field 'XCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.llRead, "field 'llRead' and method 'onViewClicked'");
    target.llRead = Utils.castView(view, R.id.llRead, "field 'llRead'", LinearLayout.class);
    llReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myhomeRecy = Utils.findRequiredViewAsType(source, R.id.myhomeRecy, "field 'myhomeRecy'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tvRead, "field 'tvRead'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind fails fast instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any later use of them in the activity throws
    // NullPointerException instead of reaching a detached layout.
    target.imgBg = null;
    target.imgIcon = null;
    target.tvNickName = null;
    target.tvFollowNum = null;
    target.tvFensiNum = null;
    target.tvUpdate = null;
    target.titlebar = null;
    target.ivBack = null;
    target.tvName = null;
    target.tbHomepageTitle = null;
    target.XCollapsingToolbarLayout = null;
    target.appbar = null;
    target.llRead = null;
    target.llComment = null;
    target.llContent = null;
    target.myhomeRecy = null;
    target.tvRead = null;
    target.tvComment = null;
    target.tvContent = null;
    target.tvTips = null;

    // Listeners are removed before the references are dropped, because the views may outlive this
    // binding and each listener still holds the activity.
    imgBgView.setOnClickListener(null);
    imgBgView = null;
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    tvFollowNumView.setOnClickListener(null);
    tvFollowNumView = null;
    tvFensiNumView.setOnClickListener(null);
    tvFensiNumView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llReadView.setOnClickListener(null);
    llReadView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
