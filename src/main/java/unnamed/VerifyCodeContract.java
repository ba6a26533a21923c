package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * The code request reports through showCode and the verify request through showResult.
 */
public interface VerifyCodeContract {

    interface Model extends BaseModel {
        Observable<RegistCodeBean> requestCode(String phone);

        /**
         * All four arguments are Strings, so the order code, old phone, new phone, user id is not
         * checked by the compiler.
         */
        Observable<BaseResBean> requestVerify(String code, String oldPhone, String newPhone, String userId);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showCode(RegistCodeBean bean);

        void showError(String message);

        void showMessage(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCode(String phone);

        public abstract void submitVerify(String code, String oldPhone, String newPhone, String userId);
    }
}
