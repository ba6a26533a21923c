/*
 * Loads a user's collect list and deletes one entry. Each call uses its own anonymous Observer
 * that forwards the bean through handleResult to a view callback, and no loading indicator is
 * driven from here.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the collect list and for deleting a single collected entry.
 */
public class MyCollectPresenter extends MyCollectContract.Presenter {
    @Override
    public MyCollectContract.Model createModel() {
        return new MyCollectModelImpl();
    }

    /**
     * uid goes to requestCollect unchanged, and the bean reaches showCollect with no status check.
     */
    @Override
    public void loadCollect(int uid) {
        model.requestCollect(uid).subscribe(new io.reactivex.Observer<MyCollectBean>() {
            // Held only for the onComplete check; nothing outside this observer can reach it.
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(MyCollectBean bean) {
                handleResult(bean);
            }

            private void handleResult(MyCollectBean bean) {
                // The view receives the whole bean rather than an extracted list, so any status or
                // empty-data handling is left to showCollect.
                getView().showCollect(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike deleteCollect, this path drops a null or empty message, so a failed load
                // can leave the view silent.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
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
     * The result goes to the shared showResult. Every error message reaches showDeleteError,
     * including a null one.
     */
    @Override
    public void deleteCollect(int id, String cid) {
        // id and cid go to requestDeleteCollect unchanged.
        model.requestDeleteCollect(id, cid).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
