package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

/**
 * Phone login: a code is requested for inputPhone, and requestLogin sends phone, code, password
 * and sex.
 */
public interface LoginContract2 {
    abstract class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
        public abstract void fetchRegisterCode(String inputPhone);

        public abstract void requestLogin(String inputPhone, String code, String password, String sex);

    }

    interface LoginModel extends BaseModel {
        Observable<RegistCodeBean> fetchRegisterCode(String inputPhone);

        Observable<LoginBean> requestLogin(String inputPhone, String code, String password, String sex);

    }

    /**
     * fetchRegisterCode here is a view callback taking a message String, separate from the
     * presenter method of the same name.
     */
    interface LoginView extends BaseView {

        void fetchRegisterCode(String codeMsg);

        void showRegisterCode(RegistCodeBean registCodeBean);

        void showMessage(String message);

        void showLogin(LoginBean loginBean);
    }

}
