/*
 * Binds MyHomePageActivity's layout views onto its @BindView fields and attaches debounced click
 * listeners to the six views in its @OnClick list, each calling onViewClicked. ButterKnife.bind in
 * the activity's onCreate creates this binder with the window's decor view as the root. The
 * clickable views are remembered in this object, so unbind can detach their listeners after
 * clearing the activity's fields.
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

public final class MyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as a once-only guard.
   */
  private MyHomePageActivity target;

  /**
   * One field per view that carries a listener. unbind nulls the activity's fields before it
   * removes listeners, so it works from these copies.
   */
  private View myHomeIconView;

  private View ivBackView;

  private View llCaiView;

  private View llPhotoView;

  private View smallIconView;

  private View bgView;

  @UiThread
  public MyHomePageActivity_ViewBinding(MyHomePageActivity target) {
    // Searching from the decor view covers the whole window, including the app bar and collapsing
    // toolbar the activity binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomePageActivity_ViewBinding(final MyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field name, when the id
    // is absent or of another type. For example, if myhomeImgSmallIcon in the layout were a plain
    // ImageView, the cast to CircleImageView would fail at bind time.
    target.tbMyhomepageTitle = Utils.findRequiredViewAsType(source, R.id.tb_myhomepage_title, "field 'tbMyhomepageTitle'", TitleBar.class);
    target.XCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.XCollapsingToolbarLayout, "field 'XCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // For a clickable view, the same View instance is cast into the field, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.myHomeImgIcon, "field 'myHomeImgIcon' and method 'onViewClicked'");
    target.myHomeImgIcon = Utils.castView(view, R.id.myHomeImgIcon, "field 'myHomeImgIcon'", ImageView.class);
    myHomeIconView = view;
    // The listener routes through onViewClicked, whose switch picks the action by view id. The
    // debounce flag is shared by all DebouncingOnClickListener instances, so a second tap on any
    // bound view is dropped until the main loop re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myHomeTvNiakName = Utils.findRequiredViewAsType(source, R.id.myHomeTvNiakName, "field 'myHomeTvNiakName'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.myhomeLlCai, "field 'myhomeLlCai' and method 'onViewClicked'");
    target.myhomeLlCai = Utils.castView(view, R.id.myhomeLlCai, "field 'myhomeLlCai'", LinearLayout.class);
    llCaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myhomeLlPhoto, "field 'myhomeLlPhoto' and method 'onViewClicked'");
    target.myhomeLlPhoto = Utils.castView(view, R.id.myhomeLlPhoto, "field 'myhomeLlPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myhomeImgSmallIcon, "field 'myhomeImgSmallIcon' and method 'onViewClicked'");
    target.myhomeImgSmallIcon = Utils.castView(view, R.id.myhomeImgSmallIcon, "field 'myhomeImgSmallIcon'", CircleImageView.class);
    smallIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, like the title bar, toolbar and text views, is only assigned and carries no
    // listener.
    target.myhomeRecy = Utils.findRequiredViewAsType(source, R.id.myhomeRecy, "field 'myhomeRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBg, "field 'imgBg' and method 'onViewClicked'");
    target.imgBg = Utils.castView(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomePageActivity target = this.target;
    // A second unbind finds target already null and throws rather than running the clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first and the listeners second. Afterwards this binder
    // holds no path from the views back to the activity.
    target.tbMyhomepageTitle = null;
    target.XCollapsingToolbarLayout = null;
    target.appbar = null;
    target.titlebar = null;
    target.myHomeImgIcon = null;
    target.myHomeTvNiakName = null;
    target.ivBack = null;
    target.tvName = null;
    target.myhomeLlCai = null;
    target.myhomeLlPhoto = null;
    target.myhomeImgSmallIcon = null;
    target.myhomeRecy = null;
    target.imgBg = null;

    myHomeIconView.setOnClickListener(null);
    myHomeIconView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCaiView.setOnClickListener(null);
    llCaiView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    smallIconView.setOnClickListener(null);
    smallIconView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}
