/*
 * Declares the MVP roles for login by phone and password or with Qq or Wx profile data. Each model
 * request returns an Observable of BaseResBean.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends BaseModel {
        Observable<BaseResBean> requestLogin(String phone, String password);

        /**
         * Takes the same four profile fields as requestWxLogin, in the same order: head image,
         * name, gender, open id.
         */
        Observable<BaseResBean> requestQqLogin(String headImg, String name, String gender, String openId);

        Observable<BaseResBean> requestWxLogin(String headImg, String name, String gender, String openId);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);

        /**
         * One callback pair serves both Qq and Wx logins, apart from showResult and showError.
         */
        void showQqWxLoginResult(BaseResBean bean);

        void showQqWxLoginError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void login(String phone, String password);

        public abstract void loginWithQq(String headImg, String name, String gender, String openId);

        public abstract void loginWithWx(String headImg, String name, String gender, String openId);
    }
}
