/*
 * Declares the MVP roles for a collection list. Each presenter action pairs with a model request
 * returning an Observable, and the view gets the list, delete and snap results through separate
 * callbacks.
 */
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
         * The post id is a String here, while requestSnapCollect takes it as an int.
         */
        Observable<BaseResBean> requestDeleteCollect(int uid, String pid);

        Observable<BaseResBean> requestSnapCollect(int uid, int pid, int type);
    }

    /**
     * Load, delete and snap each report errors through their own callback.
     */
    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showCollect(CommCollectBean bean);

        void showError(String message);

        void showSnapResult(BaseResBean bean);

        void showDeleteError(String message);

        void showSnapError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCommCollect(int section);

        public abstract void deleteCollect(int uid, String pid);

        /**
         * Same argument order as requestSnapCollect: user id, post id, type.
         */
        public abstract void snapCollect(int uid, int pid, int type);
    }
}
