/*
 * Binds HomeFragment's annotated fields to views in an inflated layout and routes six views'
 * clicks to onViewClicked. The constructor looks up each id in source, casts it to the field's
 * type and stores it in the fragment; the clickable views are also kept in private fields so
 * unbind can detach their listeners after nulling the fragment's fields. ButterKnife.bind in
 * HomeFragment.onCreateView returns an instance of it, and onDestroyView calls its unbind.
 */
package com.garmevan.ui.fragment;

import android.support.annotation.CallSuper;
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

import com.garmevan.R;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * The six clickable views are held only so unbind can remove their listeners.
   */
  private View viewImgSearch;

  private View viewImgMore;

  private View viewTvOpenMore;

  private View viewTvEnglishMore;

  private View viewTvJapanMore;

  private View viewTvHanMore;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout lacking any of these ids fails at bind time.
    target.homeRecySearch = Utils.findRequiredViewAsType(source, R.id.homeRecySearch, "field 'homeRecySearch'", RecyclerView.class);
    View view;
    // Found untyped first so one View serves both the field cast and the listener; the description
    // names the method too, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.homeImgSearch, "field 'homeImgSearch' and method 'onViewClicked'");
    target.homeImgSearch = Utils.castView(view, R.id.homeImgSearch, "field 'homeImgSearch'", ImageView.class);
    viewImgSearch = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread has run its re-enable
    // post, and that flag is shared by all such listeners, so a fast second tap, even on another
    // view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeImgMore, "field 'homeImgMore' and method 'onViewClicked'");
    target.homeImgMore = Utils.castView(view, R.id.homeImgMore, "field 'homeImgMore'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.homeLl, "field 'homeLl'", LinearLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.homeHotRecy = Utils.findRequiredViewAsType(source, R.id.homeHotRecy, "field 'homeHotRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeTvOpenMore, "field 'homeTvOpenMore' and method 'onViewClicked'");
    target.homeTvOpenMore = Utils.castView(view, R.id.homeTvOpenMore, "field 'homeTvOpenMore'", TextView.class);
    viewTvOpenMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeOpenRecy = Utils.findRequiredViewAsType(source, R.id.homeOpenRecy, "field 'homeOpenRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeTvEnglishMore, "field 'homeTvEnglishMore' and method 'onViewClicked'");
    target.homeTvEnglishMore = Utils.castView(view, R.id.homeTvEnglishMore, "field 'homeTvEnglishMore'", TextView.class);
    viewTvEnglishMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeEnglishRecy = Utils.findRequiredViewAsType(source, R.id.homeEnglishRecy, "field 'homeEnglishRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeTvJapanMore, "field 'homeTvJapanMore' and method 'onViewClicked'");
    target.homeTvJapanMore = Utils.castView(view, R.id.homeTvJapanMore, "field 'homeTvJapanMore'", TextView.class);
    viewTvJapanMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeJapanRecy = Utils.findRequiredViewAsType(source, R.id.homeJapanRecy, "field 'homeJapanRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeTvHanMore, "field 'homeTvHanMore' and method 'onViewClicked'");
    target.homeTvHanMore = Utils.castView(view, R.id.homeTvHanMore, "field 'homeTvHanMore'", TextView.class);
    viewTvHanMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeHanRecy = Utils.findRequiredViewAsType(source, R.id.homeHanRecy, "field 'homeHanRecy'", RecyclerView.class);
    // The field mSwipeRefreshLayout is bound to the homeSwipRefreshLayout id.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homeSwipRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing; HomeFragment calls it once from each
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to it.
    target.homeRecySearch = null;
    target.homeImgSearch = null;
    target.homeImgMore = null;
    target.homeLl = null;
    target.xbanner = null;
    target.homeHotRecy = null;
    target.homeTvOpenMore = null;
    target.homeOpenRecy = null;
    target.homeTvEnglishMore = null;
    target.homeEnglishRecy = null;
    target.homeTvJapanMore = null;
    target.homeJapanRecy = null;
    target.homeTvHanMore = null;
    target.homeHanRecy = null;
    target.mSwipeRefreshLayout = null;

    // A view that outlives the binding no longer reaches the fragment through its listener.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewTvOpenMore.setOnClickListener(null);
    viewTvOpenMore = null;
    viewTvEnglishMore.setOnClickListener(null);
    viewTvEnglishMore = null;
    viewTvJapanMore.setOnClickListener(null);
    viewTvJapanMore = null;
    viewTvHanMore.setOnClickListener(null);
    viewTvHanMore = null;
  }
}
