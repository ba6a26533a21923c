/*
 * Binds RegistPresenter, RegistModel and RegistView together for sign-up. The presenter's two
 * methods take the same arguments as the model's. The model answers with a RegistCodeBean for the
 * code step and a LoginBean for registration. The view has one success and one failure callback
 * per step: showRegisterCode with showFailMessage, and showRegisterResult with showMessage.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

/**
 * Phone registration: a code is requested for inputPhone, and requestRegister sends nickname, phone,
 * code and password.
 */
public interface RegistContract {
    abstract class RegistPresenter extends BasePresenter<RegistModel, RegistView> {
        public abstract void fetchRegisterCode(String inputPhone);

        public abstract void requestRegister(String nickname, String phone, String code, String password);

    }

    interface RegistModel extends BaseModel {
        Observable<RegistCodeBean> fetchRegisterCode(String inputPhone);

        Observable<LoginBean> requestRegister(String nickname, String phone, String code, String password);

    }

    /**
     * showFailMessage is the view callback for a failed code request, taking a message String.
     */
    interface RegistView extends BaseView {

        void showFailMessage(String codeMsg);

        void showRegisterCode(RegistCodeBean registCodeBean);

        void showMessage(String message);

        void showRegisterResult(LoginBean loginBean);
    }

}
