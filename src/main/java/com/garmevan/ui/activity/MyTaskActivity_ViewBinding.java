/*
 * Connects MyTaskActivity's annotated fields and click handler to the views in its layout,
 * following the ButterKnife binding contract. The constructor looks up each view by id under a
 * root view and assigns it to the activity field. It also hooks the seven day tiles and btnSend to
 * onViewClicked. unbind reverses this. The clickable views are kept in this object's own fields,
 * so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.garmevan.R;

public final class MyTaskActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private MyTaskActivity target;

  /**
   * Held apart from the activity's fields, so their click listeners can still be removed in unbind
   * after target's fields are nulled.
   */
  private View llOneView;
  private View llTwoView;
  private View llThreeView;
  private View llForeView;
  private View llFiveView;
  private View llSixView;
  private View llSevenView;
  private View btnSendView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string goes into that exception's message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.llbg, "field 'llbg'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so the same instance can take a listener. castView
    // then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.llOne, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.llOne, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on a tile reaches onViewClicked once. Every clickable view here
    // forwards to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTwo, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llThree, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.llThree, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFore = Utils.findRequiredViewAsType(source, R.id.tvFore, "field 'tvFore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFore, "field 'llFore' and method 'onViewClicked'");
    target.llFore = Utils.castView(view, R.id.llFore, "field 'llFore'", LinearLayout.class);
    llForeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tvFive, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFive, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.llFive, "field 'llFive'", LinearLayout.class);
    llFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tvSix, "field 'tvSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSix, "field 'llSix' and method 'onViewClicked'");
    target.llSix = Utils.castView(view, R.id.llSix, "field 'llSix'", LinearLayout.class);
    llSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tvSeven, "field 'tvSeven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSeven, "field 'llSeven' and method 'onViewClicked'");
    target.llSeven = Utils.castView(view, R.id.llSeven, "field 'llSeven'", LinearLayout.class);
    llSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.lineSign = Utils.findRequiredViewAsType(source, R.id.lineSign, "field 'lineSign'", LinearLayout.class);
    target.lineXs = Utils.findRequiredViewAsType(source, R.id.lineXs, "field 'lineXs'", LinearLayout.class);
    target.recyNewTask = Utils.findRequiredViewAsType(source, R.id.recyNewTask, "field 'recyNewTask'", RecyclerView.class);
    target.recyEveryTask = Utils.findRequiredViewAsType(source, R.id.recyEveryTask, "field 'recyEveryTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    // btnSend is bound as DragFloatActionButton, and the cast fails if the layout declares a
    // different view type at that id.
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", DragFloatActionButton.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.lineRc = Utils.findRequiredViewAsType(source, R.id.lineRc, "field 'lineRc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before anything else, so a second call finds
    // null and throws instead of repeating the work.
    MyTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views go with the layout. Any later code in the activity
    // that touches one of these fields would hit null.
    target.tvPrice = null;
    target.llbg = null;
    target.tvOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThree = null;
    target.llThree = null;
    target.tvFore = null;
    target.llFore = null;
    target.tvFive = null;
    target.llFive = null;
    target.tvSix = null;
    target.llSix = null;
    target.tvSeven = null;
    target.llSeven = null;
    target.lineSign = null;
    target.lineXs = null;
    target.recyNewTask = null;
    target.recyEveryTask = null;
    target.btnSend = null;
    target.lineRc = null;

    // Each anonymous listener holds the activity, which would otherwise stay reachable through
    // these views, so the listeners are removed as well.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llForeView.setOnClickListener(null);
    llForeView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
    llSixView.setOnClickListener(null);
    llSixView = null;
    llSevenView.setOnClickListener(null);
    llSevenView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
