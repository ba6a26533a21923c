/*
 * Runs the registration screen's two requests. loadCode subscribes to the code request and
 * register subscribes to the registration request, and each sends its reply and its failure to
 * different View2 methods. Neither request shows a loading indicator. Each Observer keeps its
 * Disposable from onSubscribe and releases it in onComplete if it is still live.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 验证码 present
 */
public class CqRegistPresenter extends CqRegistContract.Presenter {

    /**
     * Model for the verification and code requests below.
     */
    @Override
    public CqRegistContract.Model createModel() {
        // Returns a new CqRegistModelImpl, which holds no state.
        return new CqRegistModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void register(String nickname, String phone, String code, String password) {
        // The reply goes to showResult. The raw error message goes to showError even when it is
        // empty.
        model.requestRegister(nickname, phone, code, password).subscribe(new Observer<BaseResBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                // The reply is not checked here, so the view decides whether registration
                // succeeded.
                getView().showResult(baseResBean);
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can be null, and a null message is forwarded too.
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void loadCode(String phone) {
        // Code replies go to showCode, and failures go to showMessage rather than showError.
        model.requestCode(phone).subscribe(new Observer<RegistCodeBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RegistCodeBean registCodeBean) {
                // The code reply is passed on whole, and nothing in it is checked here.
                getView().showCode(registCodeBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
                // onComplete never follows onError, so this release runs only after a normal end.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }


}
