package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 修改密码 present
 */
public class SettingsPresenter extends PasswordContract.Presenter {

    /**
     * Model for the password, binding and profile requests below.
     */
    @Override
    public PasswordContract.Model createModel() {
        return new ProfileModelImpl();
    }


    /**
     * Loading is shown before the request and hidden on every terminal path: onNext, onError and
     * onComplete.
     */
    @Override
    public void changePassword(String account, String password) {
        getView().showLoading();
        mModel.requestChangePassword(account, password).subscribe(
                new Observer<BaseResBean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResBean resBean) {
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
                        getView().hideLoading();
                        // The subscription is disposed only while it is not already disposed.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void bindAccount(String account, String password, String confirm, String avatar) {
        // No loading indicator is shown for binding, yet onComplete still calls hideLoading.
        mModel.requestBind(account, password, confirm, avatar).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                getView().showResult(baseResBean);
            }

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
    public void updateProfile(String account, String phone, String gender, String avatar) {
        // Like binding, this shows no loading indicator and drops errors that have an empty
        // message.
        mModel.requestUpdate(account, phone, gender, avatar).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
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
                getView().hideLoading();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
