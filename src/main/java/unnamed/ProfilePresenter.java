package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.BaseResBean;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the reset-password contract. Each request's observer keeps its own subscription.
 */
public class ProfilePresenter extends ResetPasswordContract.Presenter {
    @Override
    public ResetPasswordContract.Model createModel() {
        return new ProfileUpdateModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void changePassword(String pas1, String pas2) {
        getView().showLoading();
        model.requestChangePassword(pas1, pas2).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
                getView().showResult(baseResBean);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
                getView().hideLoading();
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
     * Does not show loading itself, yet onComplete hides it. Errors with an empty message are
     * dropped without telling the view.
     */
    @Override
    public void bindAccount(String eml, String captcha, String uname, String password) {
        model.requestBind(eml, captcha, uname, password).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
                getView().showSecondResult(baseResBean);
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
     * Same flow as bindAccount, and the result also goes to showSecondResult. The view cannot tell
     * the two calls apart by slot.
     */
    @Override
    public void updateProfile(String eml, String captcha, String newPass, String conformPass) {
        model.requestUpdate(eml, captcha, newPass, conformPass).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
                getView().showSecondResult(baseResBean);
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
