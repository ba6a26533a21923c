/*
 * Ties the phone-code, password-reset and phone-change steps to their server calls in three parts:
 * a Model returning one Observable per request, a View2 receiving results and errors, and a
 * Presenter bound to both through BasePresenter's type parameters. Each step has its own result
 * callback, while some error callbacks are shared, so a view cannot tell from showCodeError alone
 * which request failed.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Presenter methods correspond to Model fetches one to one; View2 keeps separate error callbacks
 * for the code, confirm and phone-update steps.
 */
public interface CqForgetPwdContract {

    interface Model extends BaseModel {
        Observable<RegistCodeBean> fetchRegistCode(String phoneOrEmail);

        /**
         * The phone update request returns BaseResBean; fetchCheckCode below returns RegistCodeBean.
         */
        Observable<BaseResBean> fetchUpdatePhone(String phone, int userId, String code, int type);

        Observable<RegistCodeBean> fetchCheckCode(String phone, String code);

        Observable<LoginBean> fetchConfirmPassword(String phone, String password, String isPassword);

        Observable<RegistCodeBean> fetchForgetCode(String data);

        Observable<RegistCodeBean> fetchCheckForgetCode(String phone, String code);

        Observable<CqForgetPwdBean> fetchForgetInfo(String phone);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showForgetInfo(CqForgetPwdBean bean);

        void showConfirmResult(LoginBean bean);

        void showCheckResult(RegistCodeBean bean);

        void showError(String message);

        /**
         * CqForgetPwdPresenter sends both requestCode's and requestForgetCode's replies here.
         */
        void showCodeResult(RegistCodeBean bean);

        void showConfirmError(String message);

        /**
         * Failures of requestCode, requestForgetCode and requestForgetInfo land here.
         */
        void showCodeError(String message);

        void showPhoneError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void requestCode(String phone);

        /**
         * CqForgetPwdPresenter passes its first argument on as fetchCheckCode's phone and its
         * second as the code.
         */
        public abstract void checkCode(String phone, String companyId);

        public abstract void confirmPassword(String phone, String password, String isPassword);

        public abstract void updatePhone(String phone, int userId, String code, int type);

        /**
         * The argument is passed to fetchForgetCode as its data.
         */
        public abstract void requestForgetCode(String positionId);

        public abstract void checkForgetCode(String phone, String code);

        public abstract void requestForgetInfo(String positionId);
    }
}
