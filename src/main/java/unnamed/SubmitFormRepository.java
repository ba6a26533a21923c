/*
 * Passes the eight order fields through RetrofitClient2 in the order received and returns the
 * reply as a String Observable with RxHelper.ioToMainTransformer composed; several are Strings
 * side by side, so swapped arguments go unnoticed.
 */
package unnamed;

import io.reactivex.Observable;

public class SubmitFormRepository implements SubmitFormContract2.SubmitFormModel {
    @Override
    public Observable<String> postForm(int user_pid, int goods_pid, String cell, String address, int num, String org_name, String org_leader, String address2) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .alipayOrderUrl(user_pid, goods_pid, cell, address, num, org_name, org_leader, address2)
                .compose(RxHelper.<String>ioToMainTransformer());
    }
}
