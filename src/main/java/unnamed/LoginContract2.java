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
     * showFailMessage is the view callback for a failed code request, taking a message String.
     */
    interface LoginView extends BaseView {

        void showFailMessage(String codeMsg);

        void showRegisterCode(RegistCodeBean registCodeBean);

        void showMessage(String message);

        void showLogin(LoginBean loginBean);
    }

}
