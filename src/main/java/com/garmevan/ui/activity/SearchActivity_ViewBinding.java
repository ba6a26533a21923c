/*
 * Connects SearchActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id under the given root, casts it to the field type and
 * assigns it into the target's package-private fields. For tvCancle and tvA to tvF, it also
 * attaches a listener that forwards to onViewClicked. Those clicked views are kept in private
 * fields so unbind can detach their listeners and clear every reference, and unbind may run only
 * once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same applies to the
   * six fields below.
   */
  private View cancelClickView;

  private View tvAClickView;

  private View tvBClickView;

  private View tvCClickView;

  private View tvDClickView;

  private View tvEClickView;

  private View tvFClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error. castView reports a wrong view type the same way.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title bar and search field get no listener, so each is looked up and cast in a single
    // call.
    target.tbSearchTitle = Utils.findRequiredViewAsType(source, R.id.tb_search_title, "field 'tbSearchTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvA, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tvA, "field 'tvA'", TextView.class);
    tvAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvB, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tvB, "field 'tvB'", TextView.class);
    tvBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvC, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tvC, "field 'tvC'", TextView.class);
    tvCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvD, "field 'tvD' and method 'onViewClicked'");
    target.tvD = Utils.castView(view, R.id.tvD, "field 'tvD'", TextView.class);
    tvDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvE, "field 'tvE' and method 'onViewClicked'");
    target.tvE = Utils.castView(view, R.id.tvE, "field 'tvE'", TextView.class);
    tvEClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvF, "field 'tvF' and method 'onViewClicked'");
    target.tvF = Utils.castView(view, R.id.tvF, "field 'tvF'", TextView.class);
    tvFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast with
    // IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tbSearchTitle = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
    target.tvF = null;
    target.editSearch = null;

    // Detaching the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    tvAClickView.setOnClickListener(null);
    tvAClickView = null;
    tvBClickView.setOnClickListener(null);
    tvBClickView = null;
    tvCClickView.setOnClickListener(null);
    tvCClickView = null;
    tvDClickView.setOnClickListener(null);
    tvDClickView = null;
    tvEClickView.setOnClickListener(null);
    tvEClickView = null;
    tvFClickView.setOnClickListener(null);
    tvFClickView = null;
  }
}
