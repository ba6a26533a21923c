/*
 * Binds MyCommCollectionActivity's title bar, list, select-all image, delete text and bottom bar
 * to the activity's fields. Clicks on the select-all image and the delete text are routed through
 * debounced listeners to its onViewClicked. Those two views are held here so unbind can detach
 * their listeners. unbind also nulls all five fields and throws if called a second time.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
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

public final class MyCommCollectionActivity_ViewBinding implements Unbinder {
  private MyCommCollectionActivity target;

  private View imgSelectView;

  private View noView;

  @UiThread
  public MyCommCollectionActivity_ViewBinding(MyCommCollectionActivity target) {
    // Searches from the window's decor view, so the ids may be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommCollectionActivity_ViewBinding(final MyCommCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tbCommcollectionTitle = Utils.findRequiredViewAsType(source, R.id.tb_commcollection_title, "field 'tbCommcollectionTitle'", TitleBar.class);
    target.collectionRecy = Utils.findRequiredViewAsType(source, R.id.collectionRecy, "field 'collectionRecy'", RecyclerView.class);
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.myCollectionImgSelect, "field 'myCollectionImgSelect' and method 'onViewClicked'");
    target.myCollectionImgSelect = Utils.castView(view, R.id.myCollectionImgSelect, "field 'myCollectionImgSelect'", ImageView.class);
    imgSelectView = view;
    // Both clickable views call the same onViewClicked, which switches on the view id.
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
    target.myCollectionBottom = Utils.findRequiredViewAsType(source, R.id.myCollectionBottom, "field 'myCollectionBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCommCollectionActivity target = this.target;
    // target is set to null right after this check, so the check is what rejects a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCommcollectionTitle = null;
    target.collectionRecy = null;
    target.myCollectionImgSelect = null;
    target.myCollectionNo = null;
    target.myCollectionBottom = null;

    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
