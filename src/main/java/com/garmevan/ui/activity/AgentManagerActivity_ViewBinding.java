/*
 * Connects AgentManagerActivity to its layout through ButterKnife: it finds the title bar and the
 * RecyclerView under the source view and stores them in the activity's fields. unbind sets both
 * fields back to null and throws if it was already called.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

public final class AgentManagerActivity_ViewBinding implements Unbinder {
  private AgentManagerActivity target;

  @UiThread
  public AgentManagerActivity_ViewBinding(AgentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentManagerActivity_ViewBinding(AgentManagerActivity target, View source) {
    this.target = target;

    // These lookups throw when an id is missing or the view has the wrong type, naming the field
    // in the error.
    target.tbAgentmanagerTitle = Utils.findRequiredViewAsType(source, R.id.tb_agentmanager_title, "field 'tbAgentmanagerTitle'", TitleBar.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAgentmanagerTitle = null;
    target.recy = null;
  }
}
