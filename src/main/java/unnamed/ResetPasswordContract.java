package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface ResetPasswordContract {

    interface Model extends BaseModel {
        /**
         * New password comes first here, the reverse of PasswordContract; both are Strings, so a
         * swapped call still compiles.
         */
        Observable<BaseResBean> requestChangePassword(String newPassword, String oldPassword);

        Observable<BaseResBean> requestBind(String phone, String password, String userId, String appKey);

        /**
         * New phone and code come before the old ones, the reverse of PasswordContract.
         */
        Observable<BaseResBean> requestUpdate(String newPhone, String newCode, String oldPhone, String oldCode);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);

        void showSecondResult(BaseResBean bean);

        void showSecondError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void changePassword(String newPwd, String oldPwd);

        public abstract void bindAccount(String phone, String code, String userId, String appKey);

        public abstract void updateProfile(String newPhone, String newCode, String oldPhone, String oldCode);
    }
}
