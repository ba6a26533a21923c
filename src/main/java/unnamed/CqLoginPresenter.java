/*
 * Drives the login view. Each method subscribes to one Model request, sends the reply to
 * showResult and sends the error text to showError. Only password login shows the loading
 * indicator. Each Observer keeps the Disposable it gets in onSubscribe so that onComplete can
 * release it.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 修改密码 present
 */
public class CqLoginPresenter extends CqLoginContract.Presenter {

    /**
     * Model for the password, binding and profile requests below.
     */
    @Override
    public CqLoginContract.Model createModel() {
        // Each call returns a new CqLoginModelImpl, which holds no fields, so separate instances
        // behave the same.
        return new CqLoginModelImpl();
    }


    /**
     * Loading is shown before the request and hidden on every terminal path: onNext, onError and
     * onComplete.
     */
    @Override
    public void login(String phone, String password) {
        // Shown before subscribing, so the indicator is already visible when any callback hides
        // it.
        getView().showLoading();
        model.requestLogin(phone, password).subscribe(
                new Observer<BaseResBean>() {
                    // The Observable contract calls onSubscribe before any other callback, which
                    // sets this field; only onComplete reads it.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResBean resBean) {
                        // hideLoading runs before showResult, so the view handles the reply with
                        // the indicator already gone.
                        getView().hideLoading();
                        getView().showResult(resBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with an empty message is not passed to the view, but loading is
                        // still hidden afterwards.
                        if (StringUtils.isNotEmpty(e.getMessage())) {
                            getView().showError(e.getMessage());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // If onComplete follows onNext, hideLoading runs twice for one success, so
                        // the view's hideLoading must allow repeated calls.
                        getView().hideLoading();
                        // The subscription is disposed only while it is not already disposed.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void loginWithQq(String headImg, String name, String gender, String openId) {
        // No loading indicator is shown for the QQ login, yet onComplete still calls hideLoading.
        model.requestQqLogin(headImg, name, gender, openId).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                // The reply goes straight to showResult, and the view decides whether it means
                // success.
                getView().showResult(baseResBean);
            }

            // onComplete never follows onError, so a failed QQ login reaches no hideLoading call.
            @Override
            public void onError(Throwable e) {
                // Errors whose message is empty reach no view callback.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void loginWithWx(String headImg, String name, String gender, String openId) {
        // Like the QQ login, this shows no loading indicator and drops errors that have an empty
        // message.
        model.requestWxLogin(headImg, name, gender, openId).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                // The reply is passed on unchecked, as in the QQ path.
                getView().showResult(baseResBean);
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                // Runs only after a normal end, never after onError.
                getView().hideLoading();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
