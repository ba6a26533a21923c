/*
 * Forwards three collect-related requests from the view to a CollectRepository-backed model and
 * routes each outcome back to the view. Every method subscribes a fresh anonymous Observer: its
 * onNext passes the bean through a private handleResult to one view callback, and its onError
 * passes only the throwable's message to another. No loading indicator is shown or hidden, and no
 * response status is checked, so whatever bean arrives is shown as is.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;

/**
 * Presenter for loading, deleting and snapping collected entries. Each call has its own result and
 * error routing on the view.
 */
public class CommCollectPresenter extends CommCollectContract.Presenter {
    @Override
    public CommCollectContract.Model createModel() {
        return new CollectRepository();
    }

    /**
     * userid goes to requestCommCollect unchanged. The bean goes to showCollect, and a failure
     * goes to the general showError, which can receive a null message because nothing checks it
     * here.
     */
    @Override
    public void loadCommCollect(int userid) {
        model.requestCommCollect(userid).subscribe(new io.reactivex.Observer<CommCollectBean>() {
            // Set in onSubscribe and read only in onComplete; the presenter itself keeps no
            // reference to the subscription.
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CommCollectBean bean) {
                handleResult(bean);
            }

            private void handleResult(CommCollectBean bean) {
                getView().showCollect(bean);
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
     * Delete results go to showResult, while delete errors go to showDeleteError.
     */
    @Override
    public void deleteCollect(int id, String pid) {
        model.requestDeleteCollect(id, pid).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            // Delete and snap both produce a BaseResBean but reach different view methods, so the
            // view can tell which request an answer belongs to.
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

    /**
     * uid, cid and key are passed through unchanged. Results go to showSnapResult and errors to
     * showSnapError.
     */
    @Override
    public void snapCollect(int uid, int cid, int key) {
        // key is an int like uid and cid, and a null error message reaches showSnapError without a
        // check.
        model.requestSnapCollect(uid, cid, key).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
                getView().showSnapResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showSnapError(e.getMessage());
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
