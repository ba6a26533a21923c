package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Presenter parameter names differ from Model ones, e.g. bindAccount(phone, password, userId,
 * companyId) against requestBind(phone, code, type, appkey); arguments go by position.
 */
public interface PasswordContract {

    interface Model extends BaseModel {
        /**
         * Old password comes first here, the reverse of ResetPasswordContract.
         */
        Observable<BaseResBean> requestChangePassword(String oldPassword, String newPassword);

        Observable<BaseResBean> requestBind(String phone, String code, String type, String appkey);

        Observable<BaseResBean> requestUpdate(String oldPhone, String oldCode, String newPhone, String newCode);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void changePassword(String oldPwd, String newPwd);

        public abstract void bindAccount(String phone, String password, String userId, String companyId);

        public abstract void updateProfile(String userId, String companyId, String password, String pwd);
    }
}
