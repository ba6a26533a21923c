package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;

import io.reactivex.Observable;

public class MyOrderRepository implements MyOrderContract.Model {

    /**
     * userId and ifPay are passed through as given.
     */
    @Override
    public Observable<MyOrderBean> requestOrders(int userId, int ifPay) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getMyOrders(userId, ifPay)
                .compose(RxHelper.<MyOrderBean>ioToMainTransformer());
    }

    /**
     * Deleting an order is sent as deleteOrder with the given order number.
     */
    @Override
    public Observable<BaseResBean> requestDelete(String orderNo) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .deleteOrder(orderNo)
                .compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
