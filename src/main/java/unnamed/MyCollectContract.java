/*
 * Declares the MVP roles for a collection list filtered by a state value, with a delete request
 * keyed by user id and a String collection id. Each model request returns an Observable.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyCollectBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Delete failures go to showDeleteError, apart from showError for loading, so the two can be told
 * apart.
 */
public interface MyCollectContract {

    interface Model extends BaseModel {
        Observable<MyCollectBean> requestCollect(int state);

        /**
         * The collection id is a String, unlike the int user id beside it.
         */
        Observable<BaseResBean> requestDeleteCollect(int uid, String cid);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showCollect(MyCollectBean bean);

        void showError(String message);

        void showDeleteError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCollect(int state);

        public abstract void deleteCollect(int uid, String cid);
    }
}
