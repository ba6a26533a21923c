/*
 * Presenter for a community post's detail screen: createModel supplies a CommunityDetailModelImpl,
 * and each public method subscribes one anonymous Observer to a single model request and passes
 * the reply or error to a matching view method. loadDetail is the only method that shows and
 * dismisses a loading indicator; snapPost, collectPost, focusPost, submitComment and deletePost
 * report without it. Each Observer holds its own Disposable and nothing else is shared, and
 * getView() is called without a null check throughout.
 */
package unnamed;

import com.hjq.toast.ToastUtils;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommunityDetailPresenter extends CommunityDetailContract.Presenter {
    @Override
    public CommunityDetailContract.Model createModel() {
        return new CommunityDetailModelImpl();
    }

    @Override
    public void loadDetail(int user_pid, int id) {
        // showLoading runs before subscribing, so both the result path and the error path must
        // call dismissLoading to clear it.
        getView().showLoading();
        model.requestDetail(user_pid, id).subscribe(new Observer<CommunityDetailBean>() {

            // Set once in onSubscribe so onComplete can reach the subscription; each Observer has
            // its own.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CommunityDetailBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(CommunityDetailBean tBaseResBean) {
                // The detail is shown before the indicator is dismissed; if showDetail throws,
                // dismissLoading is not reached.
                getView().showDetail(tBaseResBean);
                getView().dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The error path also clears the indicator, then passes the message to showError
                // with no empty check.
                getView().dismissLoading();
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

    @Override
    public void snapPost(int uid, int pid, int type) {
        model.requestSnapPost(uid, pid, type).subscribe(new Observer<BaseResBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(BaseResBean tBaseResBean) {
                // Same success-text test as CommRecommendPresenter's snapPost: an exact match goes
                // to showResult, anything else only to a toast, and getResultMessage must not
                // return null.
                String resultMessage = RetrofitClient2.getResultMessage(tBaseResBean);
                if (resultMessage.equals("请求成功")) {
                    getView().showResult(tBaseResBean);
                } else {
                    ToastUtils.show(resultMessage);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to showLikeError with the message as is, null included.
                getView().showLikeError(e.getMessage());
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
     * The result goes to showCollectResult, but errors go to showCommentError.
     */
    @Override
    public void collectPost(int uid, int pid, int type) {
        model.requestCollectPost(uid, pid, type).subscribe(new Observer<BaseResBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(BaseResBean tBaseResBean) {
                // Unlike snapPost, the reply is not checked; every BaseResBean goes to
                // showCollectResult whatever it reports.
                getView().showCollectResult(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showCommentError(e.getMessage());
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
     * Results from requestFocusPost are shown through showFocusResult.
     */
    @Override
    public void focusPost(int uid, int pid, int type) {
        model.requestFocusPost(uid, pid, type).subscribe(new Observer<BaseResBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(BaseResBean tBaseResBean) {
                getView().showFocusResult(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors with a null or empty message are dropped; only the others reach
                // showFocusError.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showFocusError(e.getMessage());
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
     * The result goes to showCommentResult and errors go to showCommentError. Errors without a
     * message are ignored.
     */
    @Override
    public void submitComment(int user_pid, int type_pid, String comment) {
        // user_pid, type_pid and comment go to requestComment as given; the comment text is not
        // trimmed or checked for emptiness here.
        model.requestComment(user_pid, type_pid, comment).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(BaseResBean tBaseResBean) {
                getView().showCommentResult(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showCommentError(e.getMessage());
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
     * Calls requestDeletePost and reports through showDeleteResult. Every error message is passed to
     * showNotice, even a null one.
     */
    @Override
    public void deletePost(int uid, int pid) {
        model.requestDeletePost(uid, pid).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(BaseResBean tBaseResBean) {
                // The reply is handed over unchecked, so deciding whether the deletion succeeded
                // is left to showDeleteResult.
                getView().showDeleteResult(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showNotice(e.getMessage());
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
