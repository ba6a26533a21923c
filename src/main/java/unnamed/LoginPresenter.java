/*
 * Runs the phone login and the loginWithQq and loginWithWx requests through a LoginModelImpl model
 * and reports each outcome to the login view. Each method subscribes an anonymous Observer that
 * stores its Disposable in onSubscribe and forwards onNext to a private handleResult. The Observer
 * reports only non-empty error messages through showError. In onComplete it hides loading and
 * disposes the subscription if it is still live. Only login calls showLoading, and it pairs that
 * with hideLoading on result, on error and on completion. The loginWithQq and loginWithWx flows
 * hide loading on completion only.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.BaseResBean;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the login contract. Each request's observer keeps its own subscription.
 */
public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public LoginContract.Model createModel() {
        return new LoginModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void login(String phone, String password) {
        // Loading is shown before subscribing. hideLoading then runs after a result, after an
        // error and again on completion, so a successful request hides it twice.
        getView().showLoading();
        model.requestLogin(phone, password).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            private void handleResult(BaseResBean baseResBean) {
                // The status inside BaseResBean is not checked here, so the view decides whether
                // the login succeeded.
                getView().showResult(baseResBean);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // An error whose message StringUtils.isNotEmpty rejects shows nothing, but loading
                // is still hidden on the next line.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                // Disposes only while the subscription is still live, which releases the
                // Disposable stored by onSubscribe.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void loginWithQq(String headImg, String name, String gender, String openId) {
        // No showLoading is called here, yet onComplete calls hideLoading, so an indicator shown
        // by the caller closes only when the request completes. An error leaves it up, because
        // onComplete does not follow onError.
        model.requestQqLogin(headImg, name, gender, openId).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            private void handleResult(BaseResBean baseResBean) {
                // The result goes to showQqWxLoginResult rather than showResult, which keeps this
                // flow apart from phone-and-password login.
                getView().showQqWxLoginResult(baseResBean);
            }

            @Override
            public void onError(Throwable e) {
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

    /**
     * Same flow as loginWithQq, and the result also goes to showQqWxLoginResult. The view cannot tell
     * the two calls apart by callback.
     */
    @Override
    public void loginWithWx(String headImg, String name, String gender, String openId) {
        model.requestWxLogin(headImg, name, gender, openId).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            private void handleResult(BaseResBean baseResBean) {
                getView().showQqWxLoginResult(baseResBean);
            }

            @Override
            public void onError(Throwable e) {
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
}
