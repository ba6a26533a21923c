/*
 * Declares the MVP roles for an order list fetched by user id and a payment flag, with deletion by
 * order number. Each model request returns an Observable, and load and delete failures reach the
 * view through separate callbacks.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface MyOrderContract {

    interface Model extends BaseModel {
        Observable<BaseResBean> requestDelete(String orderNo);

        Observable<MyOrderBean> requestOrders(int userId, int ifPay);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showOrders(MyOrderBean bean);

        void showError(String message);

        void showDeleteError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void deleteOrder(String orderNo);

        public abstract void loadOrders(int userId, int ifPay);
    }
}
