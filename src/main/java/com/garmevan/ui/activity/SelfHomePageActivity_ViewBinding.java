/*
 * Wires SelfHomePageActivity's annotated fields and its onViewClicked handler to views in a
 * layout, in the form ButterKnife generates for such a class. The constructor looks up nine views
 * and stores them in the activity's fields. It gives eight of them a debouncing click listener
 * that forwards the tapped view to onViewClicked, and it also keeps those eight views in this
 * object's own fields. unbind reverses this by clearing the activity's fields and the listeners,
 * and it may be called only once per binding.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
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

public final class SelfHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private SelfHomePageActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View selfHomeImgIconView;

  private View seleHomeImgUpdateView;

  private View selfHomeTvNickNameView;

  private View llMyPostView;

  private View llMyCollectionView;

  private View llMyReplyView;

  private View llRecomendFriendView;

  private View llSettingView;

  @UiThread
  public SelfHomePageActivity_ViewBinding(SelfHomePageActivity target) {
    // With no explicit root, the lookups search the whole window's decor view, so the activity's
    // content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfHomePageActivity_ViewBinding(final SelfHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The title bar takes no clicks, so it is looked up and cast in one step and no reference to
    // it is kept here.
    target.tbSelfhomepageTitle = Utils.findRequiredViewAsType(source, R.id.tb_selfhomepage_title, "field 'tbSelfhomepageTitle'", TitleBar.class);
    // findRequiredView throws an IllegalStateException with this description if the id is missing
    // from the layout, and castView does the same if the view has another type, so a layout change
    // shows up at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.selfHomeImgIcon, "field 'selfHomeImgIcon' and method 'onViewClicked'");
    target.selfHomeImgIcon = Utils.castView(view, R.id.selfHomeImgIcon, "field 'selfHomeImgIcon'", CircleImageView.class);
    selfHomeImgIconView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
    // previous click has run, and that state is shared by every such listener, so a quick double
    // tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seleHomeImgUpdate, "field 'seleHomeImgUpdate' and method 'onViewClicked'");
    target.seleHomeImgUpdate = Utils.castView(view, R.id.seleHomeImgUpdate, "field 'seleHomeImgUpdate'", ImageView.class);
    seleHomeImgUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selfHomeTvNickName, "field 'selfHomeTvNickName' and method 'onViewClicked'");
    target.selfHomeTvNickName = Utils.castView(view, R.id.selfHomeTvNickName, "field 'selfHomeTvNickName'", TextView.class);
    selfHomeTvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyPost, "field 'llMyPost' and method 'onViewClicked'");
    target.llMyPost = Utils.castView(view, R.id.llMyPost, "field 'llMyPost'", LinearLayout.class);
    llMyPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyCollection, "field 'llMyCollection' and method 'onViewClicked'");
    target.llMyCollection = Utils.castView(view, R.id.llMyCollection, "field 'llMyCollection'", LinearLayout.class);
    llMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyReply, "field 'llMyReply' and method 'onViewClicked'");
    target.llMyReply = Utils.castView(view, R.id.llMyReply, "field 'llMyReply'", LinearLayout.class);
    llMyReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecomendFriend, "field 'llRecomendFriend' and method 'onViewClicked'");
    target.llRecomendFriend = Utils.castView(view, R.id.llRecomendFriend, "field 'llRecomendFriend'", LinearLayout.class);
    llRecomendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfHomePageActivity target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is still rejected even if a later line here throws.
    this.target = null;

    target.tbSelfhomepageTitle = null;
    target.selfHomeImgIcon = null;
    target.seleHomeImgUpdate = null;
    target.selfHomeTvNickName = null;
    target.llMyPost = null;
    target.llMyCollection = null;
    target.llMyReply = null;
    target.llRecomendFriend = null;
    target.llSetting = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so after unbind
    // these views no longer reach it.
    selfHomeImgIconView.setOnClickListener(null);
    selfHomeImgIconView = null;
    seleHomeImgUpdateView.setOnClickListener(null);
    seleHomeImgUpdateView = null;
    selfHomeTvNickNameView.setOnClickListener(null);
    selfHomeTvNickNameView = null;
    llMyPostView.setOnClickListener(null);
    llMyPostView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    llMyReplyView.setOnClickListener(null);
    llMyReplyView = null;
    llRecomendFriendView.setOnClickListener(null);
    llRecomendFriendView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
