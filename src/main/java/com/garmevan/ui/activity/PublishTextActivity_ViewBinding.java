/*
 * Butter Knife binding for PublishTextActivity: the constructor finds the title bar, text field
 * and image view in the given root, the window's decor view by default, and assigns them to the
 * activity's fields, failing if one is missing or of the wrong type. unbind clears those fields
 * once and drops the activity reference.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class PublishTextActivity_ViewBinding implements Unbinder {
  private PublishTextActivity target;

  @UiThread
  public PublishTextActivity_ViewBinding(PublishTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTextActivity_ViewBinding(PublishTextActivity target, View source) {
    this.target = target;

    target.tbRecommentfriendTitle = Utils.findRequiredViewAsType(source, R.id.tb_recommentfriend_title, "field 'tbRecommentfriendTitle'", TitleBar.class);
    target.publishTextEdit = Utils.findRequiredViewAsType(source, R.id.publishTextEdit, "field 'publishTextEdit'", EditText.class);
    target.publishImg = Utils.findRequiredViewAsType(source, R.id.publishImg, "field 'publishImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishTextActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecommentfriendTitle = null;
    target.publishTextEdit = null;
    target.publishImg = null;
  }
}
