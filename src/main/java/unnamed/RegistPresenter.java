/*
 * Sends the two sign-up steps through RegistRepository and routes each outcome to RegistView.
 * fetchRegisterCode forwards the phone, then returns the bean to showRegisterCode or the error
 * text to showFailMessage. requestRegister forwards all four fields and reports to
 * showRegisterResult or showMessage. Neither method shows a loading state or keeps the
 * subscription, and both read getView() only when a callback runs.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;

/**
 * Presenter for phone login and registration codes. Each request subscribes with a pair of
 * consumers, one for data and one for failure.
 */
public class RegistPresenter extends RegistContract.RegistPresenter {
    /**
     * Returns a new RegistRepository on each call; it backs the model field used below.
     */
    @Override
    public RegistContract.RegistModel createModel() {
        return new RegistRepository();
    }

    /**
     * The Disposable returned by subscribe is dropped, which is why the unused-result lint check
     * is suppressed. The request cannot be cancelled from this class.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchRegisterCode(String phone) {
        // phone goes to the model unchanged, with no format or empty check here.
        model.fetchRegisterCode(phone)
                .subscribe(new RecordConsumer<RegistCodeBean>() {
                    @Override
                    public void accept(RegistCodeBean data) throws Exception {
                        onData(data);
                    }

                    public void onData(RegistCodeBean data) throws Exception {
                        // No status check is applied to the code bean before it reaches the view.
                        getView().showRegisterCode(data);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable failure) throws Exception {
                        onFailure(failure);
                    }

                    public void onFailure(Throwable failure) throws Exception {
                        // Failures go back through the view's showFailMessage, carrying only the
                        // message text.
                        getView().showFailMessage(failure.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestRegister(String nickname, String phone, String code, String password) {
        // All four fields are passed in the order the contract declares, with no validation.
        model.requestRegister(nickname, phone, code, password)
                .subscribe(new RecordConsumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean data) throws Exception {
                        onData(data);
                    }

                    public void onData(LoginBean data) throws Exception {
                        // The LoginBean goes to the view without any status check, so a refusal
                        // that still parses arrives here rather than in showMessage.
                        getView().showRegisterResult(data);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable failure) throws Exception {
                        onFailure(failure);
                    }

                    public void onFailure(Throwable failure) throws Exception {
                        // Login failures reach the view as message text only, and the exception
                        // type is lost.
                        getView().showMessage(failure.getMessage());
                    }
                });
    }

}
