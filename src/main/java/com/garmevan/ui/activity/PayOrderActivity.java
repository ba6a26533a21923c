/*
 * Shows an order for one course passed in as a serialized extra and lets the user set a quantity
 * from 1 to 10, apply a coupon amount and pick Alipay or WeChat Pay, then starts the payment. The
 * quantity lives only in tvNum's text and the running price in totalPrice as a string; every
 * handler that changes either rewrites the summary line tvPriceNum. The chosen coupon comes back
 * through onActivityResult. Payment outcomes arrive as local broadcasts with action "PAY", which
 * EventBroadcastRecevier turns into a toast and, on success, closes the screen. The receiver is
 * registered in initData and released in onDestroy.
 */
package com.garmevan.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.bean.WxPayBean;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.ClearEditText;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AlipayPayer;
import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.RetrofitClient2;
import unnamed.SubmitFormContract2;
import unnamed.SubmitPresenter;
import unnamed.UserSession;
import unnamed.WxPayer;

/**
 * Uses the SubmitFormContract2 MVP pair, but the order flow itself runs directly in the click
 * handler rather than through the presenter.
 */
public final class PayOrderActivity extends BaseMvpActivity<SubmitFormContract2.SubmitFormModel, SubmitFormContract2.SubmitFormPresenter>
        implements SubmitFormContract2.SubmitFormView {
    @BindView(R.id.tb_payorder_title)
    TitleBar tbPayorderTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.editCouponCode)
    ClearEditText editCouponCode;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvSelectCoupon)
    TextView tvSelectCoupon;
    @BindView(R.id.imgAlibbSelect)
    ImageView imgAlibbSelect;
    @BindView(R.id.llPayAlibb)
    LinearLayout llPayAlibb;
    @BindView(R.id.imgWxSelect)
    ImageView imgWxSelect;
    @BindView(R.id.llPayWx)
    LinearLayout llPayWx;
    @BindView(R.id.tvPriceNum)
    TextView tvPriceNum;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    private int payType = 1;//1支付宝，2微信
    private VideoPlayerBean videoDetail;
    private LocalBroadcastManager localBroadcastManager;
    private EventBroadcastRecevier broadcastReceiver;
    /**
     * Holds the unit price text at first, then quantity times unit price formatted from a double.
     */
    private String totalPrice;//当前总价格
    /**
     * Whole-number amount from the coupon screen; 0 also serves as "no coupon" when choosing which
     * summary text to show.
     */
    private int couponDiscount = 0;//优惠金额

    @Override
    protected void initData() {
        // Draws the default Alipay selection before the early return, so the icons are set even
        // when no course was passed.
        updatePaySelection(payType);
        // Without a course, no receiver is registered and broadcastReceiver stays null, which
        // onDestroy checks before unregistering.
        if (!StringUtils.isNotNull(videoDetail)) return;
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new EventBroadcastRecevier();
        // Listens only on the app-local bus for action "PAY", the same string onReceive checks
        // again.
        IntentFilter intentFilterLR = new IntentFilter("PAY");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilterLR);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payorder;
    }

    @Override
    protected void initView() {
        // Reads the course handed over under "detail"; every later price calculation goes back to
        // its price string.
        videoDetail = (VideoPlayerBean) getIntent().getSerializableExtra("detail");
        tvTitle.setText(videoDetail.getCurricula().getTitle() + "");
        tvContent.setText(videoDetail.getCurricula().getShortX() + "");
        tvPrice.setText("共一套课程 单价: " + videoDetail.getCurricula().getPrice());
        tvPriceNum.setText("共1件 , 合计: " + videoDetail.getCurricula().getPrice());
        // Seeds totalPrice with the unit price for a single copy, matching the "共1件" summary set
        // just above.
        totalPrice = videoDetail.getCurricula().getPrice() + "";
        ImageLoader.loadThumbnail(imgIcon, videoDetail.getCurricula().getPrint(), 20.0F);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_payorder_title;
    }

    /**
     * Single dispatcher for every clickable view wired up by the view binding; cases are keyed by
     * view id.
     */
    @OnClick({R.id.tvDel, R.id.tvAdd, R.id.tvCheck, R.id.tvSelectCoupon, R.id.llPayAlibb,
            R.id.llPayWx, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDel:
                // The quantity is parsed back from the text view each time, so tvNum must always
                // hold a plain integer string.
                int orgNum = Integer.parseInt(tvNum.getText().toString());
                // Floors at 1: with 1 shown, a tap leaves 1.
                int delNum = orgNum > 1 ? orgNum - 1 : 1;
                tvNum.setText(delNum + "");
                // Example: unit price "99" and new quantity 2 give totalPrice "198.0"; with
                // couponDiscount 10, the else branch shows 188.0 and notes the 10 off.
                totalPrice = delNum * Double.parseDouble(videoDetail.getCurricula().getPrice()) + "";
                if (couponDiscount == 0) {
                    tvPriceNum.setText("共" + delNum + "件, 合计: ¥" + totalPrice);
                } else {
                    tvPriceNum.setText("共" + delNum + "件, 合计: ¥" + (Double.parseDouble(totalPrice) - couponDiscount) + "  (已优惠" + couponDiscount + ")");
                }
                break;
            case R.id.tvAdd:
                orgNum = Integer.parseInt(tvNum.getText().toString());
                // Caps at 10: with 10 shown, a tap keeps 10.
                int addNum = orgNum < 10 ? orgNum + 1 : 10;
                tvNum.setText(addNum + "");
                // totalPrice is updated as in the minus case, but the summary below uses integer
                // arithmetic with a fixed ".00" suffix; for example, price "99" and quantity 3
                // show ¥297.00.
                totalPrice = addNum * Double.parseDouble(videoDetail.getCurricula().getPrice()) + "";
                if (couponDiscount == 0) {
                    tvPriceNum.setText("共" + addNum + "件, 合计: ¥" + addNum * Integer.parseInt(videoDetail.getCurricula().getPrice()) + ".00");
                } else {
                    tvPriceNum.setText("共" + addNum + "件, 合计: ¥" +
                            (addNum * Integer.parseInt(videoDetail.getCurricula().getPrice()) - couponDiscount) + ".00" + "  (已优惠" + couponDiscount + ")");
                }
                break;
            case R.id.tvCheck:
                break;
            case R.id.tvSelectCoupon:
                Intent couponIntent = new Intent(PayOrderActivity.this, SelectCouponActivity.class);
                // Request code 0 is what onActivityResult matches to pick up the chosen coupon.
                startActivityForResult(couponIntent, 0);
                break;
            case R.id.llPayAlibb:
                // tvCommit branches on payType; updatePaySelection only mirrors it in the icons.
                payType = 1;
                updatePaySelection(payType);
                break;
            case R.id.llPayWx:
                payType = 2;
                updatePaySelection(payType);
                break;
            case R.id.tvCommit:
                // totalPrice may hold a decimal form such as "198.0" after the quantity changed
                if (payType == 1) {
                    // The int cast applies before the subtraction, so any fraction is dropped
                    // first: "297.0" with 10 off gives 287.
                    toast("正在发起支付宝支付..." + "支付金额为" + ((int) Double.parseDouble(totalPrice) - couponDiscount));
                    // The arguments follow the same order as the WeChat request below, and only
                    // the final channel string differs; the result is handled by
                    // EventBroadcastRecevier when a matching broadcast arrives.
                    new AlipayPayer(this).pay(
                            // 用户编号
                            UserSession.getUser().getId(),
                            // 课程编号
                            videoDetail.getCurricula().getId(),
                            // 课程标题
                            videoDetail.getCurricula().getTitle(),
                            "v",
                            // 课程数量
                            StringUtils.isNotEmpty(tvNum.getText().toString()) ? Integer.parseInt(tvNum.getText().toString()) : 1,
                            // 总价
                            totalPrice,
                            // 折后价
                            "" + ((int) Double.parseDouble(totalPrice) - couponDiscount),
                            //type：支付宝为“ali”，微信支付为“wx”
                            "ali");
                } else {
                    toast("正在发起微信支付...");
                    Log.d("tester", getClass().getSimpleName() + "price" + totalPrice);
                    // Creates the API interface from RetrofitClient2.getRetrofit() on each tap to
                    // request a WeChat order from the server.
                    ApiService apiService = RetrofitClient2.getRetrofit().create(ApiService.class);
                    Call<WxPayBean> call = apiService.createWxPay(
                            // 用户编号
                            UserSession.getUser().getId(),
                            // 课程编号
                            videoDetail.getCurricula().getId(),
                            // 课程标题
                            videoDetail.getCurricula().getTitle(),
                            "v",
                            // 课程数量
                            StringUtils.isNotEmpty(tvNum.getText().toString()) ? Integer.parseInt(tvNum.getText().toString()) : 1,
                            // 总价
                            totalPrice,
                            // 折后价
                            "" + ((int) Double.parseDouble(totalPrice) - couponDiscount),
                            //type：支付宝为“ali”，微信支付为“wx”
                            "wx");
                    // enqueue runs the request in the background and, by Retrofit's Android
                    // default, delivers callbacks on the main thread, so WxPayer starts from the
                    // UI thread.
                    call.enqueue(new retrofit2.Callback<WxPayBean>() {
                        @Override
                        public void onResponse(Call<WxPayBean> call, Response<WxPayBean> response) {
                            // body() is null for a non-2xx response; the bean is handed to WxPayer
                            // as received.
                            WxPayBean wxPayBean = response.body();
                            new WxPayer(PayOrderActivity.this).pay(wxPayBean);
                        }

                        @Override
                        public void onFailure(Call<WxPayBean> call, Throwable t) {
                        }
                    });
                }
                break;
        }
    }

    /**
     * 更新支付状态显示
     */
    private void updatePaySelection(int index) {
        // index uses the payType codes; any other value deselects and hides both icons.
        imgAlibbSelect.setSelected(index == 1);
        imgWxSelect.setSelected(index == 2);
        // Only the chosen channel's check icon is visible; the other is removed from layout with
        // GONE.
        imgAlibbSelect.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        imgWxSelect.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void showResult(String result) {
        // Errors reported by the presenter are only logged and never shown to the user.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early return in initData, where localBroadcastManager is also
        // left null.
        if (broadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires request code 0 from the coupon launch and result code 1, a custom value rather
        // than RESULT_OK, so any other way of closing that screen leaves the price untouched.
        if (requestCode == 0 && resultCode == 1) {
            // A missing "price" extra means a discount of 0.
            couponDiscount = data.getIntExtra("price", 0);
            tvSelectCoupon.setText("优惠金额:" + couponDiscount + ".00元");
            // Rebuilt from tvNum and the unit price rather than totalPrice: for example, 2 items
            // at "99" with 20 off show ¥178.00 (已优惠20元).
            int addNum = Integer.parseInt(tvNum.getText().toString());
            tvPriceNum.setText("共" + addNum + "件, 合计: ¥" +
                    (addNum * Integer.parseInt(videoDetail.getCurricula().getPrice()) - couponDiscount) + ".00" + "  (已优惠" + couponDiscount + "元)");
        }
    }

    /**
     * Non-static inner receiver so it can finish the enclosing activity; it is registered only
     * while the activity lives.
     */
    public class EventBroadcastRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("PAY")) {
                // The "PAY" extra names which payment flow sent the broadcast; values other than
                // the two checked below are ignored.
                String msgFlag = intent.getStringExtra("PAY");
                if ("CourseAlipayCallback".equals(msgFlag)) {
                    String result = intent.getStringExtra("result");
                    if ("success".equals(result)) {
                        ToastUtils.show("支付成功");
                        PayOrderActivity.this.finish();
                    } else if (!"login".equals(result)) {
                        ToastUtils.show("支付失败");
                    }
                }
                if ("weChatPay".equals(msgFlag)) {//微信支付
                    // WeChat results carry their status under "info" instead of "result".
                    Bundle extras = intent.getExtras();
                    String result = extras.getString("info");
                    if ("success".equals(result)) {
                        ToastUtils.show("支付成功");
                        PayOrderActivity.this.finish();
                    } else {
                        ToastUtils.show("支付失败");
                    }
                }
            }
        }
    }
}
