/*
 * Connects MineFragment to its inflated layout. The constructor finds each required view by id,
 * checks its type and assigns it to the matching field on the fragment. Views with a click handler
 * also get a debouncing listener that forwards the clicked view to onViewClicked. This class keeps
 * its own reference to every clickable view, including two with no field on the fragment, so
 * unbind can detach their listeners. unbind nulls the fragment's view fields and removes every
 * listener. It may run only once: a second call throws.
 */
package com.garmevan.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.garmevan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * These references exist only so unbind can remove the click listeners. mineAddressManager and
     * mineLookRecord have no field on the fragment, so they can be reached only here.
     */
    private View mineImgIconView;
    private View mineTvLoginView;
    private View mineMyLiveView;
    private View mineMyOrderView;
    private View mineBuyCourseView;
    private View mineMyCollectionView;
    private View mineMyWalletView;
    private View mineCouponView;
    private View mineCustomView;
    private View mineSetView;
    private View mineTaskView;
    private View mineShopView;
    private View mineAgentView;
    private View mineBackstageView;
    private View mineAddressManagerView;
    private View mineLookRecordView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the id is absent from source. The description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mineImgIcon, "field 'mineImgIcon' and method 'onViewClicked'");
        // castView checks that the found view is the given class, here CircleImageView, and fails
        // with the description if it is not.
        target.mineImgIcon = Utils.castView(view, R.id.mineImgIcon, "field 'mineImgIcon'", CircleImageView.class);
        mineImgIconView = view;
        // ButterKnife's debouncing listener ignores further clicks until a posted reset has run on
        // the main thread. A quick double tap therefore opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged; its id picks the branch in
                // MineFragment's switch.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineTvLogin, "field 'mineTvLogin' and method 'onViewClicked'");
        target.mineTvLogin = Utils.castView(view, R.id.mineTvLogin, "field 'mineTvLogin'", TextView.class);
        mineTvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineMyLive, "field 'mineMyLive' and method 'onViewClicked'");
        target.mineMyLive = Utils.castView(view, R.id.mineMyLive, "field 'mineMyLive'", LinearLayout.class);
        mineMyLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineMyOrder, "field 'mineMyOrder' and method 'onViewClicked'");
        target.mineMyOrder = Utils.castView(view, R.id.mineMyOrder, "field 'mineMyOrder'", LinearLayout.class);
        mineMyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineBuyCourse, "field 'mineBuyCourse' and method 'onViewClicked'");
        target.mineBuyCourse = Utils.castView(view, R.id.mineBuyCourse, "field 'mineBuyCourse'", LinearLayout.class);
        mineBuyCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineMyCollection, "field 'mineMyCollection' and method 'onViewClicked'");
        target.mineMyCollection = Utils.castView(view, R.id.mineMyCollection, "field 'mineMyCollection'", LinearLayout.class);
        mineMyCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineMyWallet, "field 'mineMyWallet' and method 'onViewClicked'");
        target.mineMyWallet = Utils.castView(view, R.id.mineMyWallet, "field 'mineMyWallet'", LinearLayout.class);
        mineMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineCoupon, "field 'mineCoupon' and method 'onViewClicked'");
        target.mineCoupon = Utils.castView(view, R.id.mineCoupon, "field 'mineCoupon'", LinearLayout.class);
        mineCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineCustom, "field 'mineCustom' and method 'onViewClicked'");
        target.mineCustom = Utils.castView(view, R.id.mineCustom, "field 'mineCustom'", LinearLayout.class);
        mineCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six views have no click handler, so only the field is set and no listener
        // reference is kept. mineInvitatRegiest is bound this way even though onViewClicked has no
        // case for it.
        target.tbMyTitle = Utils.findRequiredViewAsType(source, R.id.tb_my_title, "field 'tbMyTitle'", TitleBar.class);
        target.mineTvNickName = Utils.findRequiredViewAsType(source, R.id.mineTvNickName, "field 'mineTvNickName'", TextView.class);
        target.mineTvCQNumber = Utils.findRequiredViewAsType(source, R.id.mineTvCQNumber, "field 'mineTvCQNumber'", TextView.class);
        target.mineLlNameAndNumber = Utils.findRequiredViewAsType(source, R.id.mineLlNameAndNumber, "field 'mineLlNameAndNumber'", LinearLayout.class);
        target.mineImgQRCode = Utils.findRequiredViewAsType(source, R.id.mineImgQRCode, "field 'mineImgQRCode'", ImageView.class);
        target.mineInvitatRegiest = Utils.findRequiredViewAsType(source, R.id.mineInvitatRegiest, "field 'mineInvitatRegiest'", LinearLayout.class);
        // The settings row goes to the same handler as the avatar, which treats both ids the same.
        view = Utils.findRequiredView(source, R.id.mineSet, "field 'mineSet' and method 'onViewClicked'");
        target.mineSet = Utils.castView(view, R.id.mineSet, "field 'mineSet'", LinearLayout.class);
        mineSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineTask, "field 'mineTask' and method 'onViewClicked'");
        target.mineTask = Utils.castView(view, R.id.mineTask, "field 'mineTask'", LinearLayout.class);
        mineTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineShop, "field 'mineShop' and method 'onViewClicked'");
        target.mineShop = Utils.castView(view, R.id.mineShop, "field 'mineShop'", LinearLayout.class);
        mineShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineAgent, "field 'mineAgent' and method 'onViewClicked'");
        target.mineAgent = Utils.castView(view, R.id.mineAgent, "field 'mineAgent'", LinearLayout.class);
        mineAgentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineBackstage, "field 'mineBackstage' and method 'onViewClicked'");
        target.mineBackstage = Utils.castView(view, R.id.mineBackstage, "field 'mineBackstage'", LinearLayout.class);
        mineBackstageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a click handler is bound here, with no fragment field. The description therefore
        // mentions the method alone, and the view lives only in mineAddressManagerView.
        view = Utils.findRequiredView(source, R.id.mineAddressManager, "method 'onViewClicked'");
        mineAddressManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same handler-only binding as the address row, kept in mineLookRecordView for unbind.
        view = Utils.findRequiredView(source, R.id.mineLookRecord, "method 'onViewClicked'");
        mineLookRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other cleanup. A
        // repeated call then sees null and throws instead of running the cleanup twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the twenty view fields set in the constructor is nulled. After this the fragment
        // holds no view references from this binding.
        target.mineImgIcon = null;
        target.mineTvLogin = null;
        target.mineMyLive = null;
        target.mineMyOrder = null;
        target.mineBuyCourse = null;
        target.mineMyCollection = null;
        target.mineMyWallet = null;
        target.mineCoupon = null;
        target.mineCustom = null;
        target.tbMyTitle = null;
        target.mineTvNickName = null;
        target.mineTvCQNumber = null;
        target.mineLlNameAndNumber = null;
        target.mineImgQRCode = null;
        target.mineInvitatRegiest = null;
        target.mineSet = null;
        target.mineTask = null;
        target.mineShop = null;
        target.mineAgent = null;
        target.mineBackstage = null;

        // Every one of the sixteen clickable views loses its listener. Each listener captured the
        // fragment, so without this step a view that outlives the binding would keep the fragment
        // reachable.
        mineImgIconView.setOnClickListener(null);
        mineImgIconView = null;
        mineTvLoginView.setOnClickListener(null);
        mineTvLoginView = null;
        mineMyLiveView.setOnClickListener(null);
        mineMyLiveView = null;
        mineMyOrderView.setOnClickListener(null);
        mineMyOrderView = null;
        mineBuyCourseView.setOnClickListener(null);
        mineBuyCourseView = null;
        mineMyCollectionView.setOnClickListener(null);
        mineMyCollectionView = null;
        mineMyWalletView.setOnClickListener(null);
        mineMyWalletView = null;
        mineCouponView.setOnClickListener(null);
        mineCouponView = null;
        mineCustomView.setOnClickListener(null);
        mineCustomView = null;
        mineSetView.setOnClickListener(null);
        mineSetView = null;
        mineTaskView.setOnClickListener(null);
        mineTaskView = null;
        mineShopView.setOnClickListener(null);
        mineShopView = null;
        mineAgentView.setOnClickListener(null);
        mineAgentView = null;
        mineBackstageView.setOnClickListener(null);
        mineBackstageView = null;
        mineAddressManagerView.setOnClickListener(null);
        mineAddressManagerView = null;
        // The last two handler-only views are released the same way as the others.
        mineLookRecordView.setOnClickListener(null);
        mineLookRecordView = null;
    }
}
