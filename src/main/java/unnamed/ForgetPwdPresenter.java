/*
 * Drives the forgot-password and phone-change screens. Each method subscribes to one
 * ForgetPwdModelImpl request and sends the reply and the error text to the View2 callback for that
 * step. Three methods pass RecordConsumer objects to the two-callback subscribe, and the others
 * use full Observers that keep the Disposable from onSubscribe. Only updatePhone and
 * requestForgetCode show a loading indicator, hiding it in both onNext and onError. Only
 * updatePhone looks inside the reply, using RetrofitClient2.getResultMessage to tell success from
 * failure.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hjq.toast.ToastUtils;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 登录注册 presenter
 */
public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {


    /**
     * Model for the code, registration, password-reset and login requests in this presenter.
     */
    @Override
    public ForgetPwdContract.Model createModel() {
        // Returns a new ForgetPwdModelImpl, which holds no state, although fetchUpdatePhone reads
        // the shared UserSession.
        return new ForgetPwdModelImpl();
    }

    @Override
    public void requestCode(String phoneNumber) {
        // The code request reports its reply through showCodeResult and its failure through
        // showCodeError.
        model.fetchRegistCode(phoneNumber)
                .subscribe(new RecordConsumer<RegistCodeBean>() {
                    @Override
                    public void accept(RegistCodeBean registCodeBean) throws Exception {
                        getView().showCodeResult(registCodeBean);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A null message from getMessage() is passed on as it is, because there is
                        // no emptiness check here, unlike updatePhone.
                        getView().showCodeError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void checkForgetCode(String phoneNumber, String code) {
        // Every check reply has its message toasted first and is then handed to
        // showCheckResult, whatever the reply contains.
        model.fetchCheckForgetCode(phoneNumber, code).subscribe(new Observer<RegistCodeBean>() {
            // Set in onSubscribe and read only in onComplete.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RegistCodeBean regist) {
                ToastUtils.show(regist.getMsg());
                getView().showCheckResult(regist);
            }

            @Override
            public void onError(Throwable e) {
                // Check failures go to the general showError, not to showCodeError.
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
     * The annotation silences lint for the Disposable that the two-callback subscribe returns,
     * which is discarded.
     */
    @SuppressLint("CheckResult")
    @Override
    public void checkCode(String code, String phone) {
        // The order is code, then phone, and it is passed to fetchCheckCode exactly as received.
        model.fetchCheckCode(code, phone).subscribe(new RecordConsumer<RegistCodeBean>() {
            @Override
            public void accept(RegistCodeBean regist) throws Exception {
                // This method shares showCheckResult with checkForgetCode, so the view cannot tell
                // which of the two checks answered.
                getView().showCheckResult(regist);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showError(throwable.getMessage());
            }
        });
    }

    @Override
    public void updatePhone(String phoneNumber, int userId, String code, int type) {
        // Loading is shown up front and hidden again in both onNext and onError.
        getView().showLoading();
        // With any type other than 1, the model reads UserSession, which must hold a user before
        // this call.
        model.fetchUpdatePhone(phoneNumber, userId, code, type)
                .subscribe(new Observer<BaseResBean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResBean baseResBean) {

                        // Hidden before the branch, so the toast or showResult appears with the
                        // indicator already gone.
                        getView().hideLoading();
                        // Success means the exact text 请求成功 from RetrofitClient2.getResultMessage.
                        // Only then does the view get showResult; every other text is shown as a
                        // toast.
                        String show = RetrofitClient2.getResultMessage(baseResBean);
                        // The literal comes first in equals, so a null result takes the toast
                        // branch instead of throwing.
                        if ("请求成功".equals(show)) {
                            getView().showResult(baseResBean);
                        } else {
                            // In this branch the view gets no callback, and only the toast reports
                            // the failure.
                            ToastUtils.show(show);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        // Errors with an empty message produce no view callback, although loading
                        // is already hidden.
                        if (StringUtils.isNotEmpty(e.getMessage())) {
                            // Phone-change failures have their own showPhoneError channel.
                            getView().showPhoneError(e.getMessage());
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

    @Override
    public void requestForgetCode(String phoneNumber) {
        // Loading is shown before the forgot-password code request and hidden in onNext and
        // onError.
        getView().showLoading();
        // Uses the same showCodeResult and showCodeError as requestCode, so the view must remember
        // which of the two requests it made.
        model.fetchForgetCode(phoneNumber).subscribe(new Observer<RegistCodeBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RegistCodeBean registCodeBean) {
                // hideLoading runs before showCodeResult, so the view updates with the indicator
                // already gone.
                getView().hideLoading();
                getView().showCodeResult(registCodeBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // Unlike updatePhone, a null or empty message is still forwarded.
                getView().showCodeError(e.getMessage());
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
    public void requestForgetInfo(String phoneNumber) {
        // No loading indicator is used. Failures go to showCodeError, shared with the code
        // requests.
        model.fetchForgetInfo(phoneNumber).subscribe(new Observer<CqForgetPwdBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CqForgetPwdBean cqForgetPwdBean) {
                // The reset info is handed to the view unchecked.
                getView().showForgetInfo(cqForgetPwdBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showCodeError(e.getMessage());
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
     * Password-confirm failures are reported through showConfirmError rather than showError.
     */
    @Override
    public void confirmPassword(String phone, String password, String isPassword) {
        // Success goes to showConfirmResult with the LoginBean, with no loading indicator and no
        // message check.
        model.fetchConfirmPassword(phone, password, isPassword)
                .subscribe(new RecordConsumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        getView().showConfirmResult(loginBean);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showConfirmError(throwable.getMessage());
                    }
                });

    }
}
