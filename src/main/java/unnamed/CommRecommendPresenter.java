/*
 * Presenter for the recommendation screen: createModel supplies a CommunityRecommendModelImpl, and
 * each public method subscribes one anonymous Observer to a single model request and routes the
 * reply or error to a view method. Each Observer keeps its own Disposable and nothing else is
 * shared, so nothing stops a second call while an earlier one is still running. getView() is
 * called without a null check in every callback here, so the view must be available whenever a
 * reply or error arrives.
 */
package unnamed;

import com.hjq.toast.ToastUtils;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.UserBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommRecommendPresenter extends RecommendContract.Presenter {
    @Override
    public RecommendContract.Model createModel() {
        // Returns a new CommunityRecommendModelImpl on each call; every request below goes through
        // the inherited model field.
        return new CommunityRecommendModelImpl();
    }

    @Override
    public void loadRecommend(int user_pid) {
        // user_pid goes to requestRecommend unchanged; the reply is handled in onNext through the
        // private onResult helper.
        model.requestRecommend(user_pid).subscribe(new Observer<CommRecommendBean>() {

            // Set in onSubscribe and read only in onComplete; each Observer instance owns its own,
            // so separate calls never share it.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CommRecommendBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(CommRecommendBean tBaseResBean) {
                // A bean that fails this check is dropped silently, with no view call and no error
                // shown.
                if (StringUtils.isNotNull(tBaseResBean)) {
                    getView().showRecommend(tBaseResBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors whose message is null or empty produce no view call at all; only a
                // non-empty message becomes a toast.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showToast(e.getMessage());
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
     * uid goes to requestHotList, and the reply is shown through showHotList.
     */
    @Override
    public void loadHotList(int uid) {
        model.requestHotList(uid).subscribe(new Observer<CommRecommendBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CommRecommendBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(CommRecommendBean tBaseResBean) {
                getView().showHotList(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                // The message goes to showErrorMessage as is, null or empty included, unlike
                // loadRecommend, which filters those out.
                getView().showErrorMessage(e.getMessage());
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
    public void cancelSnap(int uid, int pid) {
        // uid and pid go to requestCancelSnap as given; the reply is checked against the success
        // text before the view hears of it.
        model.requestCancelSnap(uid, pid).subscribe(new Observer<BaseResBean>() {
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
                // equals is called on the returned message, so getResultMessage must not return
                // null; only an exact, case-sensitive match with the success text counts as
                // success.
                String resultMessage = RetrofitClient2.getResultMessage(tBaseResBean);
                if (resultMessage.equals("请求成功")) {
                    getView().showResult(tBaseResBean);
                } else {
                    // On any other message the view is not called; the user only sees a toast with
                    // that message.
                    ToastUtils.show(resultMessage);
                }
            }

            // Every failure reaches showCancelSnapError, even one with a null message.
            @Override
            public void onError(Throwable e) {
                getView().showCancelSnapError(e.getMessage());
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
     * Calls requestSnapPost and reports through showSnapResult; failures go
     * to showSnapError.
     */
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

            // Uses the same success-text check as cancelSnap: an exact match goes to the view,
            // anything else becomes a toast.
            private void onResult(BaseResBean tBaseResBean) {
                String resultMessage = RetrofitClient2.getResultMessage(tBaseResBean);
                if (resultMessage.equals("请求成功")) {
                    getView().showSnapResult(tBaseResBean);
                } else {
                    ToastUtils.show(resultMessage);
                }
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

    /**
     * The bean from requestFocus feeds showFocus without a null check.
     */
    @Override
    public void loadFocus(int user_pid) {
        model.requestFocus(user_pid).subscribe(new Observer<CommRecommendBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CommRecommendBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(CommRecommendBean tBaseResBean) {
                getView().showFocus(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to showFailure with the raw message, null included.
                getView().showFailure(e.getMessage());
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
    public void loadUser(int user_pid) {
        model.requestUser(user_pid).subscribe(new Observer<BaseResBean<UserBean>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean<UserBean> tBaseResBean) {
                onResult(tBaseResBean);
            }

            // Status "1" with non-null out_data shows the user. Status "1" with null data shows
            // nothing. Any other status shows the load-failed state and ignores out_data.
            // getStatus must not return null.
            private void onResult(BaseResBean<UserBean> tBaseResBean) {
                UserBean out_data = tBaseResBean.getOut_data();
                if (tBaseResBean.getStatus().equals("1")) {
                    if (StringUtils.isNotNull(out_data)) {
                        getView().showUser(out_data);
                    }
                } else {
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    // Only a non-empty message reaches showNotice; otherwise the error is dropped
                    // with no view call.
                    getView().showNotice(e.getMessage());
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
}
