package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface MyOrderContract {

    interface Model extends BaseModel {
        Observable<BaseResBean> requestCancel(String orderCode);

        Observable<MyOrderBean> requestOrders(int state, int page);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showOrders(MyOrderBean bean);

        void showError(String message);

        void showCancelError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        /**
         * The argument named props corresponds to requestCancel's orderCode.
         */
        public abstract void cancelOrder(String props);

        /**
         * Order is page then state, the reverse of requestOrders(state, page); both are ints, so a
         * swap still compiles.
         */
        public abstract void loadOrders(int curPage, int state);
    }
}
