/*
 * Wires MyCollectionActivity's layout into the activity. The constructor looks up twelve views by
 * id and stores each in the matching activity field. It attaches a debounced click listener to
 * eight of them, all forwarding to the activity's single onViewClicked(View) handler. Those eight
 * views are also kept in this object's own fields so that unbind can later detach their listeners
 * and drop both sets of references. unbind may run only once; a second call throws.
 */
package com.garmevan.ui.activity;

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

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * call is detected.
   */
  private MyCollectionActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener. It is kept only so
   * unbind can remove that listener again.
   */
  private View backView;

  private View courseView;

  private View pinView;

  private View searchView;

  private View glView;

  private View selectView;

  private View noView;

  private View delView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent or the view has a different type. The
    // quoted text names the field in that error message.
    target.collectionRecy = Utils.findRequiredViewAsType(source, R.id.collectionRecy, "field 'collectionRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    backView = view;
    // All eight clickable views share the same target method, so onViewClicked has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionCourse, "field 'myCollectionCourse' and method 'onViewClicked'");
    target.myCollectionCourse = Utils.castView(view, R.id.myCollectionCourse, "field 'myCollectionCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionPin, "field 'myCollectionPin' and method 'onViewClicked'");
    target.myCollectionPin = Utils.castView(view, R.id.myCollectionPin, "field 'myCollectionPin'", TextView.class);
    pinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionImgSearch, "field 'myCollectionImgSearch' and method 'onViewClicked'");
    target.myCollectionImgSearch = Utils.castView(view, R.id.myCollectionImgSearch, "field 'myCollectionImgSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionTvGl, "field 'myCollectionTvGl' and method 'onViewClicked'");
    target.myCollectionTvGl = Utils.castView(view, R.id.myCollectionTvGl, "field 'myCollectionTvGl'", TextView.class);
    glView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar, list, bottom bar and refresh layout get no listener, so no field is kept for
    // them here.
    target.tbCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tb_collection_title, "field 'tbCollectionTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.myCollectionImgSelect, "field 'myCollectionImgSelect' and method 'onViewClicked'");
    target.myCollectionImgSelect = Utils.castView(view, R.id.myCollectionImgSelect, "field 'myCollectionImgSelect'", ImageView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionNo, "field 'myCollectionNo' and method 'onViewClicked'");
    target.myCollectionNo = Utils.castView(view, R.id.myCollectionNo, "field 'myCollectionNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionDel, "field 'myCollectionDel' and method 'onViewClicked'");
    target.myCollectionDel = Utils.castView(view, R.id.myCollectionDel, "field 'myCollectionDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCollectionBottom = Utils.findRequiredViewAsType(source, R.id.myCollectionBottom, "field 'myCollectionBottom'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Clearing target before anything else makes a later unbind call fail at this check instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionRecy = null;
    target.tvBack = null;
    target.myCollectionCourse = null;
    target.myCollectionPin = null;
    target.myCollectionImgSearch = null;
    target.myCollectionTvGl = null;
    target.tbCollectionTitle = null;
    target.myCollectionImgSelect = null;
    target.myCollectionNo = null;
    target.myCollectionDel = null;
    target.myCollectionBottom = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed as well as references. The anonymous listeners capture target and
    // would otherwise keep the activity reachable from these views.
    backView.setOnClickListener(null);
    backView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    pinView.setOnClickListener(null);
    pinView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    glView.setOnClickListener(null);
    glView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    noView.setOnClickListener(null);
    noView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
