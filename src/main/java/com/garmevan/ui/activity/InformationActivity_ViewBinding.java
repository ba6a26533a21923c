/*
 * Connects InformationActivity's title bar and five profile views to the layout, and sends clicks
 * on those five views to the activity's onViewClicked(View). The constructor finds each view by id
 * under the source view and casts it to the field's type; a missing id or wrong type makes
 * construction throw. unbind clears the fields, removes the listeners and can run only once.
 */
package com.garmevan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private InformationActivity target;

  /**
   * Kept only so unbind can detach listeners, each of which captures the activity.
   */
  private View imgIconView;
  private View nameView;
  private View sexView;
  private View phoneView;
  private View logoutView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.tbInfomationTitle = Utils.findRequiredViewAsType(source, R.id.tb_infomation_title, "field 'tbInfomationTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.infoImgIcon, "field 'infoImgIcon' and method 'onViewClicked'");
    target.infoImgIcon = Utils.castView(view, R.id.infoImgIcon, "field 'infoImgIcon'", CircleImageView.class);
    imgIconView = view;
    // Each listener forwards to onViewClicked, whose switch on the id decides the action. The
    // debouncing base class drops quickly repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTvName, "field 'infoTvName' and method 'onViewClicked'");
    target.infoTvName = Utils.castView(view, R.id.infoTvName, "field 'infoTvName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTvSex, "field 'infoTvSex' and method 'onViewClicked'");
    target.infoTvSex = Utils.castView(view, R.id.infoTvSex, "field 'infoTvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTvPhone, "field 'infoTvPhone' and method 'onViewClicked'");
    target.infoTvPhone = Utils.castView(view, R.id.infoTvPhone, "field 'infoTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTvLogout, "field 'infoTvLogout' and method 'onViewClicked'");
    target.infoTvLogout = Utils.castView(view, R.id.infoTvLogout, "field 'infoTvLogout'", TextView.class);
    logoutView = view;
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
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInfomationTitle = null;
    target.infoImgIcon = null;
    target.infoTvName = null;
    target.infoTvSex = null;
    target.infoTvPhone = null;
    target.infoTvLogout = null;

    // Listeners are detached so the views, which may live on after this binding, stop holding the
    // activity.
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
