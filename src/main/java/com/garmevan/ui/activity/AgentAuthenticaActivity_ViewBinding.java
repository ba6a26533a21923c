/*
 * Connects AgentAuthenticaActivity to its layout through ButterKnife. The constructor finds each
 * required view under the source view, casts it, stores it in the activity's field, and gives the
 * seven clickable views a debouncing listener that calls onViewClicked. unbind undoes all of this
 * and throws if called a second time.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmevan.R;

public final class AgentAuthenticaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AgentAuthenticaActivity target;
  /**
   * These references to the clickable views are kept only so unbind can remove their listeners;
   * imgBacka and imgBackb have no field on the activity at all.
   */
  private View tvNextView;
  private View rlZView;
  private View rlFView;
  private View rlSView;
  private View tvCommitView;
  private View imgBackaView;
  private View imgBackbView;

  @UiThread
  public AgentAuthenticaActivity_ViewBinding(AgentAuthenticaActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAuthenticaActivity_ViewBinding(final AgentAuthenticaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type, and the quoted text
    // names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editAliPhone = Utils.findRequiredViewAsType(source, R.id.editAliPhone, "field 'editAliPhone'", EditText.class);
    target.editUserCode = Utils.findRequiredViewAsType(source, R.id.editUserCode, "field 'editUserCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // A DebouncingOnClickListener filters out clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    target.imgZ = Utils.findRequiredViewAsType(source, R.id.imgZ, "field 'imgZ'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlZ, "field 'rlZ' and method 'onViewClicked'");
    // rlZ is cast to ImageView, so the layout must declare that id as an ImageView or castView
    // throws.
    target.rlZ = Utils.castView(view, R.id.rlZ, "field 'rlZ'", ImageView.class);
    rlZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgF = Utils.findRequiredViewAsType(source, R.id.imgF, "field 'imgF'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlF, "field 'rlF' and method 'onViewClicked'");
    target.rlF = Utils.castView(view, R.id.rlF, "field 'rlF'", ImageView.class);
    rlFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgS = Utils.findRequiredViewAsType(source, R.id.imgS, "field 'imgS'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlS, "field 'rlS' and method 'onViewClicked'");
    target.rlS = Utils.castView(view, R.id.rlS, "field 'rlS'", ImageView.class);
    rlSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    // The back buttons are looked up only to receive clicks; nothing is stored on the activity for
    // them.
    view = Utils.findRequiredView(source, R.id.imgBacka, "method 'onViewClicked'");
    imgBackaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackb, "method 'onViewClicked'");
    imgBackbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentAuthenticaActivity target = this.target;
    // Calling unbind again after bindings are cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.editName = null;
    target.editAliPhone = null;
    target.editUserCode = null;
    target.tvNext = null;
    target.llOne = null;
    target.imgZ = null;
    target.rlZ = null;
    target.imgF = null;
    target.rlF = null;
    target.imgS = null;
    target.rlS = null;
    target.tvCommit = null;
    target.llTwo = null;

    // Removing the listeners stops the views from keeping a reference back to the activity after
    // unbind.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlZView.setOnClickListener(null);
    rlZView = null;
    rlFView.setOnClickListener(null);
    rlFView = null;
    rlSView.setOnClickListener(null);
    rlSView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgBackaView.setOnClickListener(null);
    imgBackaView = null;
    imgBackbView.setOnClickListener(null);
    imgBackbView = null;
  }
}
