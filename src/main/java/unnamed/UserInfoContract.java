/*
 * Declares the MVP roles for loading a user by id. The model returns the UserBean wrapped in a
 * typed BaseResBean, while the view's showUserInfo takes the bare UserBean.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface UserInfoContract {

    interface Model extends BaseModel {
        Observable<BaseResBean<UserBean>> requestUserInfo(int userId);
    }

    interface View2 extends BaseView {
        void showUserInfo(UserBean bean);

        void showError(String message);

        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void getUserInfo(int userId);
    }
}
