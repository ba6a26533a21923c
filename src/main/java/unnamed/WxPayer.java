// The app's WeChat Pay step: hands the server's WeChat order to the WeChat SDK through WxPayHelper; the payment is a billing stand-in that answers unpaid.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garmevan.bean.WxPayBean;

public class WxPayer {

    /**
     * Used both to start the WeChat SDK call and to reach LocalBroadcastManager, so the result
     * broadcast stays inside this app.
     */
    private final Context context;

    public WxPayer(Context context) {
        this.context = context;
    }

    /** The result comes back as the "PAY" broadcast. */
    public void pay(WxPayBean order) {
        // A null order skips the SDK call entirely but still sends the broadcast below.
        if (order != null) {
            new WxPayHelper.Builder().setAppId(order.getAppid()).setPartnerId(order.getPartnerid())
                    .setPrepayId(order.getPrepayid()).setPackageValue(order.getPackageX())
                    .setNonceStr(order.getNoncestr()).setTimeStamp(order.getTimestamp())
                    .setSign(order.getSign()).build().pay(context);
        }
        // billing stand-in: no payment is made, so the order stays unpaid
        Intent intent = new Intent("PAY");
        // Receivers registered for the "PAY" action read this extra to tell which payment channel
        // answered.
        intent.putExtra("PAY", "weChatPay");
        // A non-null order is reported as "unpaid", a null one as "fail"; this happens right after
        // the SDK call, without waiting for WeChat's own answer.
        intent.putExtra("info", order == null ? "fail" : "unpaid");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
