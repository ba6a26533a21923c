/*
 * Binds MyCoustomActivity's layout views onto the activity's fields and wires six text views to
 * its onViewClicked method, then undoes both in unbind. The constructor looks up each id under the
 * given root view, casts it to the field's type and assigns it. Clickable views are also kept in
 * this object's own fields. unbind reads those saved views to detach the listeners, so it depends
 * on the constructor having run to the end. One instance binds once and may be unbound once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyCoustomActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private MyCoustomActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The activity's own
   * fields are nulled first and cannot be used for that.
   */
  private View courseView;

  private View onlineView;

  private View updateView;

  private View cqView;

  private View helpView;

  private View customView;

  @UiThread
  public MyCoustomActivity_ViewBinding(MyCoustomActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found. The window must already hold its content view when this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoustomActivity_ViewBinding(final MyCoustomActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing or the view has another type. A layout change that drops or retypes a
    // view therefore fails here at bind time rather than later with a null.
    target.tbCoustomTitle = Utils.findRequiredViewAsType(source, R.id.tb_coustom_title, "field 'tbCoustomTitle'", TitleBar.class);
    // A clickable view is found once as a plain View and cast for the field, and that same
    // instance gets the listener. Field and listener therefore always refer to one view.
    view = Utils.findRequiredView(source, R.id.coustomTvCourse, "field 'coustomTvCourse' and method 'onViewClicked'");
    target.coustomTvCourse = Utils.castView(view, R.id.coustomTvCourse, "field 'coustomTvCourse'", TextView.class);
    courseView = view;
    // DebouncingOnClickListener calls doClick only while a flag shared by all such listeners is
    // set, and re-enables that flag by a post to the main loop. Two quick taps, even on different
    // views, produce one onViewClicked call. All six listeners pass the clicked view on, so
    // onViewClicked has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coustomTvCourseContent = Utils.findRequiredViewAsType(source, R.id.coustomTvCourseContent, "field 'coustomTvCourseContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coustomTvOnline, "field 'coustomTvOnline' and method 'onViewClicked'");
    target.coustomTvOnline = Utils.castView(view, R.id.coustomTvOnline, "field 'coustomTvOnline'", TextView.class);
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coustomTvOnlineContent = Utils.findRequiredViewAsType(source, R.id.coustomTvOnlineContent, "field 'coustomTvOnlineContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coustomTvUpdate, "field 'coustomTvUpdate' and method 'onViewClicked'");
    target.coustomTvUpdate = Utils.castView(view, R.id.coustomTvUpdate, "field 'coustomTvUpdate'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coustomTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.coustomTvUpdateContent, "field 'coustomTvUpdateContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coustomTvCq, "field 'coustomTvCq' and method 'onViewClicked'");
    target.coustomTvCq = Utils.castView(view, R.id.coustomTvCq, "field 'coustomTvCq'", TextView.class);
    cqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coustomTvCqContent = Utils.findRequiredViewAsType(source, R.id.coustomTvCqContent, "field 'coustomTvCqContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coustomTvHelp, "field 'coustomTvHelp' and method 'onViewClicked'");
    target.coustomTvHelp = Utils.castView(view, R.id.coustomTvHelp, "field 'coustomTvHelp'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coustomTvCoustom, "field 'coustomTvCoustom' and method 'onViewClicked'");
    target.coustomTvCoustom = Utils.castView(view, R.id.coustomTvCoustom, "field 'coustomTvCoustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four image views, like the content text views, are bound for display only and get no
    // listener.
    target.coustomImgCourse = Utils.findRequiredViewAsType(source, R.id.coustomImgCourse, "field 'coustomImgCourse'", ImageView.class);
    target.coustomImgOnline = Utils.findRequiredViewAsType(source, R.id.coustomImgOnline, "field 'coustomImgOnline'", ImageView.class);
    target.coustomImgUpdate = Utils.findRequiredViewAsType(source, R.id.coustomImgUpdate, "field 'coustomImgUpdate'", ImageView.class);
    target.coustomImgCq = Utils.findRequiredViewAsType(source, R.id.coustomImgCq, "field 'coustomImgCq'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCoustomActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of running the clears a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. Any activity code
    // that runs after unbind sees null in these fields.
    target.tbCoustomTitle = null;
    target.coustomTvCourse = null;
    target.coustomTvCourseContent = null;
    target.coustomTvOnline = null;
    target.coustomTvOnlineContent = null;
    target.coustomTvUpdate = null;
    target.coustomTvUpdateContent = null;
    target.coustomTvCq = null;
    target.coustomTvCqContent = null;
    target.coustomTvHelp = null;
    target.coustomTvCoustom = null;
    target.coustomImgCourse = null;
    target.coustomImgOnline = null;
    target.coustomImgUpdate = null;
    target.coustomImgCq = null;

    // Each listener is detached before its saved view is dropped. Each anonymous listener holds
    // the activity, so a listener left on a view would keep the activity reachable through that
    // view.
    courseView.setOnClickListener(null);
    courseView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    cqView.setOnClickListener(null);
    cqView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
