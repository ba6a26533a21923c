package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyOrderBean;

/**
 * Presenter for listing orders and deleting a single order.
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {
    @Override
    public MyOrderContract.Model createModel() {
        return new MyOrderRepository();
    }

    /**
     * userId and ifPay go to requestOrders unchanged, and the bean is shown without a status
     * check. Errors go to showError even when the message is null.
     */
    @Override
    public void loadOrders(int userId, int ifPay) {
        model.requestOrders(userId, ifPay).subscribe(new io.reactivex.Observer<MyOrderBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(MyOrderBean bean) {
                handleResult(bean);
            }

            private void handleResult(MyOrderBean bean) {
                getView().showOrders(bean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * The result goes to the shared showResult. Errors go to showDeleteError, so the view can tell
     * a failed delete from a failed load.
     */
    @Override
    public void deleteOrder(String orderId) {
        model.requestDelete(orderId).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            private void handleResult(BaseResBean bean) {
                getView().showResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showDeleteError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
