// The app's Alipay checkout: creates the course order on the server; the Alipay payment itself is a billing stand-in that answers unpaid.
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class AlipayPayer {

    /**
     * Used only to reach this process's LocalBroadcastManager.
     */
    private final Context context;

    public AlipayPayer(Context context) {
        this.context = context;
    }

    /** Takes alipayOrderUrl's arguments; the result comes back as the "PAY" broadcast. */
    @SuppressLint("CheckResult")
    public void pay(int uid, int pid, String pname, String sort, int number, String money, String moneyP, String howpay) {
        // The arguments go to postForm in the same order. A successful post answers unpaid
        // whatever order info it returns, any error answers fail, and the subscription is not
        // kept, so nothing here cancels it.
        new SubmitFormRepository().postForm(uid, pid, pname, sort, number, money, moneyP, howpay)
                // paying the order (billing stand-in): nothing is charged, so the order stays unpaid
                .subscribe(orderInfo -> answer("unpaid"), e -> answer("fail"));
    }

    private void answer(String result) {
        // The action is PAY; the PAY extra, CourseAlipayCallback, lets a receiver tell this sender
        // apart, and result carries unpaid or fail.
        Intent intent = new Intent("PAY");
        intent.putExtra("PAY", "CourseAlipayCallback");
        intent.putExtra("result", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
