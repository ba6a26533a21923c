package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;

import io.reactivex.Observable;

public class MyOrderRepository implements MyOrderContract.Model {

    /**
     * page and pageSize are passed through as given; this class does no paging of its own.
     */
    @Override
    public Observable<MyOrderBean> requestOrders(int page, int pageSize) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getMyOrders(page, pageSize)
                .compose(RxHelper.<MyOrderBean>ioToMainTransformer());
    }

    /**
     * Cancelling an order is sent as deleteOrder with the given order number.
     */
    @Override
    public Observable<BaseResBean> requestCancel(String orderNo) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .deleteOrder(orderNo)
                .compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
