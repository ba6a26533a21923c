/*
 * MVP contract for loading a user by id. The model yields a BaseResBean<UserBean>, but showUser
 * takes a bare UserBean, so the presenter must pass on the wrapped user rather than the wrapper.
 * The view also has showError and hideLoading.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

public interface UserInfoContract2 {

    abstract class UserInfoPresenter extends BasePresenter<UserInfoModel, UserInfoView> {
        public abstract void fetchUserInfo(int id);

    }

    interface UserInfoModel extends BaseModel {
        Observable<BaseResBean<UserBean>> fetchUserInfo(int id);

    }

    interface UserInfoView extends BaseView {
        void hideLoading();

        void showError(String errMsg);

        void showUser(UserBean userBean);
    }
}
