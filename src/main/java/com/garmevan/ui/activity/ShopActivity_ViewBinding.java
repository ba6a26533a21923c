/*
 * Wires ShopActivity's annotated fields and its onViewClicked handler to the layout, in the form
 * ButterKnife generates. The constructor looks up thirteen views into the activity's fields. Eight
 * of them, the back and search controls, the two icons and the four tabs, also get a debouncing
 * click listener that forwards the view to onViewClicked, and they are kept in this object so that
 * unbind can detach them. unbind clears all thirteen activity fields and the eight listeners, and
 * it throws if the binding was already cleared.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.stx.xhb.xbanner.XBanner;

public final class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null at the start of unbind, which is how a repeat unbind is
   * detected.
   */
  private ShopActivity target;

  private View imgBackView;

  private View editSearchView;

  private View imgMoneyView;

  private View imgTaskView;

  private View tvAView;

  private View tvBView;

  private View tvCView;

  private View tvDView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Binds against the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names both the field and onViewClicked, so
    // a renamed layout id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A click that arrives before the re-enable posted by the previous click has run is dropped,
    // so a double tap on back or search acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler switches on v's id to choose what to do.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSearch, "field 'editSearch' and method 'onViewClicked'");
    // The search box is bound as a click target, and onViewClicked opens another screen for it
    // instead of reading its text.
    target.editSearch = Utils.castView(view, R.id.editSearch, "field 'editSearch'", EditText.class);
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMoney, "field 'imgMoney' and method 'onViewClicked'");
    target.imgMoney = Utils.castView(view, R.id.imgMoney, "field 'imgMoney'", ImageView.class);
    imgMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTask, "field 'imgTask' and method 'onViewClicked'");
    target.imgTask = Utils.castView(view, R.id.imgTask, "field 'imgTask'", ImageView.class);
    imgTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one step and get no field here.
    target.tbShopTitle = Utils.findRequiredViewAsType(source, R.id.tb_shop_title, "field 'tbShopTitle'", TitleBar.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recyOne = Utils.findRequiredViewAsType(source, R.id.recyOne, "field 'recyOne'", RecyclerView.class);
    target.recyTwo = Utils.findRequiredViewAsType(source, R.id.recyTwo, "field 'recyTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvA, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tvA, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvB, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tvB, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvC, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tvC, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvD, "field 'tvD' and method 'onViewClicked'");
    target.tvD = Utils.castView(view, R.id.tvD, "field 'tvD'", TextView.class);
    tvDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyThree = Utils.findRequiredViewAsType(source, R.id.recyThree, "field 'recyThree'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editSearch = null;
    target.imgMoney = null;
    target.imgTask = null;
    target.tbShopTitle = null;
    target.xbanner = null;
    target.recyOne = null;
    target.recyTwo = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.recyThree = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so after
    // unbind these views no longer hold it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
    imgMoneyView.setOnClickListener(null);
    imgMoneyView = null;
    imgTaskView.setOnClickListener(null);
    imgTaskView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    tvDView.setOnClickListener(null);
    tvDView = null;
  }
}
