package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface CommCollectContract {

    interface Model extends BaseModel {
        Observable<CommCollectBean> requestCommCollect(int section);

        /**
         * commId is an int and userId a String here, while requestUpdate takes userId as an int.
         */
        Observable<BaseResBean> requestToggle(int commId, String userId);

        Observable<BaseResBean> requestUpdate(int userId, int status, int type);
    }

    /**
     * Load, toggle and update each report errors through their own callback.
     */
    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showCollect(CommCollectBean bean);

        void showError(String message);

        void showUpdateResult(BaseResBean bean);

        void showUpdateError(String message);

        void showToggleError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCommCollect(int section);

        public abstract void toggleCollect(int commId, String userId);

        public abstract void updateCollect(int userId, int status, int type);
    }
}
