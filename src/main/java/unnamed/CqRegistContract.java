/*
 * Describes the registration screen. The Presenter requests a verification code for a phone and
 * submits a registration, each through one Model request. Code replies come back as RegistCodeBean
 * and registration replies as BaseResBean, and View2 offers showError and showMessage as two
 * separate failure channels.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * The code request reports through showCode and the register request through showResult.
 */
public interface CqRegistContract {

    interface Model extends BaseModel {
        Observable<RegistCodeBean> requestCode(String phone);

        Observable<BaseResBean> requestRegister(String nickname, String phone, String code, String password);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showCode(RegistCodeBean bean);

        void showError(String message);

        void showMessage(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCode(String phone);

        public abstract void register(String nickname, String phone, String code, String password);
    }
}
