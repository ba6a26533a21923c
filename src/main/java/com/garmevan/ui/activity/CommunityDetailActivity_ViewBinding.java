/*
 * Connects a CommunityDetailActivity to the views of its layout and sends their clicks back to it.
 * The constructor fills nineteen fields of the activity with views found by id. Eleven of those
 * views also get a DebouncingOnClickListener that forwards to target.onViewClicked, and each of
 * these eleven is kept in its own field here. unbind later undoes all of this: it clears the
 * activity's fields and removes the eleven listeners, and it may run only once per instance.
 */
package com.garmevan.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CommunityDetailActivity target;

  /**
   * This field and the ten that follow each hold one clickable view, so unbind can remove its
   * listener without looking it up again.
   */
  private View followView;

  private View wxView;

  private View wxpView;

  private View qqView;

  private View commendView;

  private View editContentView;

  private View likeView;

  private View collectionView;

  private View collectView;

  private View imgView;

  private View imgLikeView;

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // The window's decor view is the root for every lookup, so the layout must already be set on
    // the window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so the same object is cast into the activity field,
    // stored in its holder field and given a listener.
    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.tbCommunitydetailTitle = Utils.findRequiredViewAsType(source, R.id.tb_communitydetail_title, "field 'tbCommunitydetailTitle'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.commDetailImgIcon = Utils.findRequiredViewAsType(source, R.id.commDetailImgIcon, "field 'commDetailImgIcon'", CircleImageView.class);
    target.commDetailTvName = Utils.findRequiredViewAsType(source, R.id.commDetailTvName, "field 'commDetailTvName'", TextView.class);
    target.commDetailTvTime = Utils.findRequiredViewAsType(source, R.id.commDetailTvTime, "field 'commDetailTvTime'", TextView.class);
    // Found first as a plain View so one reference serves the cast, the holder field and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.commDetailTvfollow, "field 'commDetailTvfollow' and method 'onViewClicked'");
    target.commDetailTvfollow = Utils.castView(view, R.id.commDetailTvfollow, "field 'commDetailTvfollow'", TextView.class);
    followView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call this same method, so onViewClicked must tell the views apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWx, "field 'imgWx' and method 'onViewClicked'");
    target.imgWx = Utils.castView(view, R.id.imgWx, "field 'imgWx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWxp, "field 'imgWxp' and method 'onViewClicked'");
    target.imgWxp = Utils.castView(view, R.id.imgWxp, "field 'imgWxp'", ImageView.class);
    wxpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgQq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.imgQq, "field 'imgQq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commDetailTvCommend, "field 'commDetailTvCommend' and method 'onViewClicked'");
    target.commDetailTvCommend = Utils.castView(view, R.id.commDetailTvCommend, "field 'commDetailTvCommend'", TextView.class);
    commendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Likes text view is bound without a listener, while the Like text view below gets one.
    target.commDetailTvLikes = Utils.findRequiredViewAsType(source, R.id.commDetailTvLikes, "field 'commDetailTvLikes'", TextView.class);
    target.commDetailRecy = Utils.findRequiredViewAsType(source, R.id.commDetailRecy, "field 'commDetailRecy'", RecyclerView.class);
    // The EditText also has a click listener, so a tap on the comment box goes through
    // onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.commDetailEditContent, "field 'commDetailEditContent' and method 'onViewClicked'");
    target.commDetailEditContent = Utils.castView(view, R.id.commDetailEditContent, "field 'commDetailEditContent'", EditText.class);
    editContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commDetailTvLike, "field 'commDetailTvLike' and method 'onViewClicked'");
    target.commDetailTvLike = Utils.castView(view, R.id.commDetailTvLike, "field 'commDetailTvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commDetailTvCollection, "field 'commDetailTvCollection' and method 'onViewClicked'");
    target.commDetailTvCollection = Utils.castView(view, R.id.commDetailTvCollection, "field 'commDetailTvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commDetailTvCollect, "field 'commDetailTvCollect' and method 'onViewClicked'");
    target.commDetailTvCollect = Utils.castView(view, R.id.commDetailTvCollect, "field 'commDetailTvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commDetailImg, "field 'commDetailImg' and method 'onViewClicked'");
    target.commDetailImg = Utils.castView(view, R.id.commDetailImg, "field 'commDetailImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyImg is bound for display only and gets no listener.
    target.recyImg = Utils.findRequiredViewAsType(source, R.id.recyImg, "field 'recyImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // This check comes before anything is cleared, so a second call throws and leaves nothing
    // half-reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later call hits the check above.
    this.target = null;
    // Nulling the activity's fields drops its references to views that are no longer in use; code
    // that reads them after unbind gets null.
    target.tbCommunitydetailTitle = null;
    target.webView = null;
    target.commDetailImgIcon = null;
    target.commDetailTvName = null;
    target.commDetailTvTime = null;
    target.commDetailTvfollow = null;
    target.imgWx = null;
    target.imgWxp = null;
    target.imgQq = null;
    target.commDetailTvCommend = null;
    target.commDetailTvLikes = null;
    target.commDetailRecy = null;
    target.commDetailEditContent = null;
    target.commDetailTvLike = null;
    target.commDetailTvCollection = null;
    target.commDetailTvCollect = null;
    target.commDetailImg = null;
    target.recyImg = null;
    target.imgLike = null;

    // Each listener refers to target, so it is removed from its view before the holder field is
    // cleared.
    followView.setOnClickListener(null);
    followView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    wxpView.setOnClickListener(null);
    wxpView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    commendView.setOnClickListener(null);
    commendView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
  }
}
