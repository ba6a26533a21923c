/*
 * Binds MessageFragment's title bar and four rows from the inflated layout and sends each row's
 * clicks to onViewClicked through a debouncing listener; unbind nulls those fields and detaches
 * the listeners.
 */
package com.garmevan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a repeated call finds null and throws.
   */
  private MessageFragment target;

  /**
   * The four rows are kept only so unbind can remove their listeners.
   */
  private View viewQMe;

  private View viewEvaluate;

  private View viewLike;

  private View viewFollow;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if the layout lacks this id or the view is not a
    // TitleBar.
    target.tbMessageTitle = Utils.findRequiredViewAsType(source, R.id.tb_message_title, "field 'tbMessageTitle'", TitleBar.class);
    View view;
    // Each row is found, cast into the fragment field, saved for unbind and given its listener;
    // the debouncing flag is shared, so a quick second tap on any row is ignored.
    view = Utils.findRequiredView(source, R.id.messageLlQMe, "field 'messageLlQMe' and method 'onViewClicked'");
    target.messageLlQMe = Utils.castView(view, R.id.messageLlQMe, "field 'messageLlQMe'", LinearLayout.class);
    viewQMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLlEvaluate, "field 'messageLlEvaluate' and method 'onViewClicked'");
    target.messageLlEvaluate = Utils.castView(view, R.id.messageLlEvaluate, "field 'messageLlEvaluate'", LinearLayout.class);
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLlLike, "field 'messageLlLike' and method 'onViewClicked'");
    target.messageLlLike = Utils.castView(view, R.id.messageLlLike, "field 'messageLlLike'", LinearLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLlFollow, "field 'messageLlFollow' and method 'onViewClicked'");
    target.messageLlFollow = Utils.castView(view, R.id.messageLlFollow, "field 'messageLlFollow'", LinearLayout.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once its layout is destroyed.
    target.tbMessageTitle = null;
    target.messageLlQMe = null;
    target.messageLlEvaluate = null;
    target.messageLlLike = null;
    target.messageLlFollow = null;

    // Removing the listeners keeps a row that outlives the binding from calling into the fragment.
    viewQMe.setOnClickListener(null);
    viewQMe = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
  }
}
