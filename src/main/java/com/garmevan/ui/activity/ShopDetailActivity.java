/*
 * Shows one points-shop product and lets the user buy it with points. initView reads the product
 * id from the "pid" extra, which is 0 when absent. initData asks the presenter for the product,
 * and showShopDetail fills the views and keeps the product in a field. Tapping buy opens a
 * password dialog. On confirm, submitOrder loads the user's addresses, picks the default one and
 * posts the purchase, then shows the server's message or a failure toast on the main thread.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.ShopDetailBean;
import com.garmevan.bean.ShowAddressBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.ShopDetailContract;
import unnamed.ShopDetailHelper;
import unnamed.ShopDetailPresenter;
import unnamed.UserSession;

public final class ShopDetailActivity
        extends BaseMvpActivity<ShopDetailContract.ShopDetailModel, ShopDetailContract.ShopDetailPresenter>
        implements ShopDetailContract.ShopDetailView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tb_shopdetail_title)
    TitleBar tbShopdetailTitle;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvFen)
    TextView tvFen;

    private int productId;
    /**
     * This stays null until showShopDetail stores a product. submitOrder checks it with
     * StringUtils.isValid before building an order.
     */
    private ShopDetailBean.DataBean product;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_shopdetail_title;
    }

    @Override
    protected void initView() {
        productId = getIntent().getIntExtra("pid", 0);
    }

    @Override
    protected void initData() {
        presenter.fetchShopDetail(productId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuy:
                // The dialog's points text is read back from tvPrice plus a suffix, so a shown
                // price "120" becomes "120积分". On confirm the dialog is dismissed before the order
                // is sent with the entered password.
                new ShopDetailHelper.ShopDetailDialogBuilder(ShopDetailActivity.this)
                        .setPointsText(tvPrice.getText() + "积分")
                        .setListener(new ShopDetailHelper.ShopBuyListener() {
                            @Override
                            public void onBuy(Dialog dialog, String password) {
                                dialog.dismiss();
                                submitOrder(password);
                            }
                        })
                        .show();
                break;
        }
    }

    private void submitOrder(final String password) {
        if (StringUtils.isValid(product)) {
            // One service instance is created per order. The flatMap function captures it so it
            // can make the second request.
            final ApiService api = RetrofitClient2.getRetrofit().create(ApiService.class);
            // The order ships to the user's default address, looked up when the order is placed.
            api.getAddresses(UserSession.getUser().getId())
                    .flatMap(new Function<ShowAddressBean, ObservableSource<BaseResBean>>() {
                        @Override
                        public ObservableSource<BaseResBean> apply(ShowAddressBean addresses) {
                            // addressId stays 0 when the list is empty or has no entry with
                            // is_default equal to 1. The loop does not break, so if several
                            // entries are default, the last one is used.
                            int addressId = 0;
                            if (StringUtils.hasItems(addresses.getData())) {
                                for (ShowAddressBean.DataBean address : addresses.getData()) {
                                    if (address.getIs_default() == 1) {
                                        addressId = address.getId();
                                    }
                                }
                            }
                            // The purchase request goes out only after the address request has
                            // emitted. The price is sent as text, so price 120 becomes "120".
                            return api.buyScoreCommodity(UserSession.getUser().getId(),
                                    product.getId(),
                                    addressId,
                                    password,
                                    "" + product.getPrice());
                        }
                    })
                    .compose(RxHelper.ioToMainTransformer())
                    .subscribe(new RecordConsumer() {
                        // On success the toast shows the msg field of the returned BaseResBean,
                        // whatever that response says.
                        @Override
                        public void accept(Object o) throws Exception {
                            handleResult((BaseResBean) o);
                        }

                        public void handleResult(BaseResBean bean) throws Exception {
                            toast(bean.getMsg());
                        }
                    }, new RecordConsumer() {
                        // An error from either request, the address lookup or the purchase, ends
                        // here and shows the same fixed toast.
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable e) throws Exception {
                            toast("failure");
                        }
                    });
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public void showShopDetail(ShopDetailBean bean) {
        // Views change only for a bean that StringUtils.isValid accepts. tvPrice holds the price
        // as text, and the buy dialog later reads it back from this view rather than from product.
        if (StringUtils.isValid(bean)) {
            product = bean.getData();

            tvName.setText(product.getName());
            tvPrice.setText("" + product.getPrice());
            tvFen.setText("" + product.getContent());
            ImageLoader.load(imgIcon, "" + product.getImg());
        }
    }

    @Override
    public void showError(String msg) {
    }
}
