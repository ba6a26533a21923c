/*
 * Runs each step of the forget-password and phone-change flow by calling one model fetch and
 * routing its reply or error to a single View2 callback; the presenter keeps no state beyond the
 * inherited model field and view. requestCode, checkCode and confirmPassword subscribe with two
 * RecordConsumer callbacks, and the others with an anonymous Observer. Only updatePhone and
 * requestForgetCode show a loading indicator, and only updatePhone and checkForgetCode toast
 * server text themselves. Nothing stops a second request of the same step while one is still
 * running.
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
 * 登录注册 present
 */
public class CqForgetPwdPresenter extends CqForgetPwdContract.Presenter {


    /**
     * Model for the code, registration, password-reset and login requests below.
     */
    @Override
    public CqForgetPwdContract.Model createModel() {
        return new CqForgetPwdModelImpl();
    }

    @Override
    public void requestCode(String phoneNumber) {
        // The reply of the registration code request goes to showCodeResult and its failure to
        // showCodeError.
        model.fetchRegistCode(phoneNumber)
                .subscribe(new RecordConsumer<RegistCodeBean>() {
                    @Override
                    public void accept(RegistCodeBean registCodeBean) throws Exception {
                        // No loading indicator is shown for this request, unlike
                        // requestForgetCode, which shares both callbacks.
                        getView().showCodeResult(registCodeBean);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage can be null and is passed on as is, unlike updatePhone, which
                        // skips empty messages.
                        getView().showCodeError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void checkForgetCode(String phoneNumber, String code) {
        // The server message is toasted for every reply before the view receives the bean, so it
        // appears whatever the reply says.
        model.fetchCheckForgetCode(phoneNumber, code).subscribe(new Observer<RegistCodeBean>() {
            // Set in onSubscribe and read only in onComplete; nothing outside this observer holds
            // it.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RegistCodeBean regist) {
                ToastUtils.show(regist.getMsg());
                // showCheckResult receives every reply, passing or not, so the view has to inspect
                // the bean.
                getView().showCheckResult(regist);
            }

            @Override
            public void onError(Throwable e) {
                // No toast on failure; the message goes to showError, the same route checkCode
                // uses.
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
     * Lint is silenced because the Disposable returned by the two-callback subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void checkCode(String code, String phone) {
        // Arguments go in as code first, then phone, which is the reverse of the other methods
        // here.
        model.fetchCheckCode(code, phone).subscribe(new RecordConsumer<RegistCodeBean>() {
            @Override
            public void accept(RegistCodeBean regist) throws Exception {
                // Unlike checkForgetCode, the reply is not toasted here.
                getView().showCheckResult(regist);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showError(throwable.getMessage());
            }
        });
    }

    /**
     * Loading is shown before the request and hidden in onNext and onError.
     */
    @Override
    public void updatePhone(String phoneNumber, int userId, String code, int type) {
        getView().showLoading();
        model.fetchUpdatePhone(phoneNumber, userId, code, type)
                .subscribe(new Observer<BaseResBean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResBean baseResBean) {

                        // Hidden first, so both branches below leave loading hidden.
                        getView().hideLoading();
                        // Only the exact text 请求成功 from RetrofitClient2.getResultMessage counts as
                        // success and reaches showResult. Any other text is only toasted, and the
                        // view gets no result.
                        String show = RetrofitClient2.getResultMessage(baseResBean);
                        if ("请求成功".equals(show)) {
                            getView().showResult(baseResBean);
                        } else {
                            ToastUtils.show(show);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        // An error without a message reaches no view callback, but loading is
                        // already hidden above.
                        if (StringUtils.isNotEmpty(e.getMessage())) {
                            // Only this step uses showPhoneError.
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

    /**
     * Loading is shown before the request and hidden in onNext and onError.
     */
    @Override
    public void requestForgetCode(String phoneNumber) {
        getView().showLoading();
        // The phone text goes to fetchForgetCode unchanged.
        model.fetchForgetCode(phoneNumber).subscribe(new Observer<RegistCodeBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RegistCodeBean registCodeBean) {
                // Loading is hidden before the view receives the bean, in the same order as
                // updatePhone.
                getView().hideLoading();
                getView().showCodeResult(registCodeBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // Shares showCodeError with requestCode and requestForgetInfo.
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
        // No loading indicator is shown here. Failures reuse showCodeError, the same callback
        // as the code requests.
        model.fetchForgetInfo(phoneNumber).subscribe(new Observer<CqForgetPwdBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CqForgetPwdBean cqForgetPwdBean) {
                // The only caller of showForgetInfo.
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
     * Password-confirm failures go to showConfirmError, not to showError like the check calls.
     */
    @Override
    public void confirmPassword(String phone, String password, String isPassword) {
        // No loading and no toast: the reply goes straight to showConfirmResult.
        model.fetchConfirmPassword(phone, password, isPassword)
                .subscribe(new RecordConsumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // The LoginBean is passed on untouched; nothing here stores the login.
                        getView().showConfirmResult(loginBean);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message may be null and is forwarded unchanged.
                        getView().showConfirmError(throwable.getMessage());
                    }
                });

    }
}
