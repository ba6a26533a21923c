/*
 * Declares the MVP roles for a community feed. Recommended, hot and focus lists are fetched by
 * user id as CommRecommendBean, snap and cancel-snap act on a post, and a user lookup returns a
 * BaseResBean wrapping UserBean. Each model request returns an Observable.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.UserBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface RecommendContract {

    interface Model extends BaseModel {
        Observable<CommRecommendBean> requestRecommend(int uid);

        /**
         * Cancelling takes no type argument, unlike requestSnapPost.
         */
        Observable<BaseResBean> requestCancelSnap(int uid, int pid);

        Observable<BaseResBean> requestSnapPost(int uid, int pid, int type);

        Observable<CommRecommendBean> requestHotList(int uid);

        Observable<CommRecommendBean> requestFocus(int uid);

        /**
         * Unlike the other requests, the user comes back wrapped in a typed BaseResBean, while the
         * view's showUser takes the bare UserBean.
         */
        Observable<BaseResBean<UserBean>> requestUser(int type);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showRecommend(CommRecommendBean bean);

        void showUser(UserBean bean);

        void showToast(String message);

        void showSnapResult(BaseResBean bean);

        void showHotList(CommRecommendBean bean);

        void showErrorMessage(String message);

        void showFocus(CommRecommendBean bean);

        void showCancelSnapError(String message);

        void showSnapError(String message);

        void showFailure(String message);

        void showNotice(String message);

        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadRecommend(int uid);

        public abstract void cancelSnap(int uid, int pid);

        public abstract void snapPost(int uid, int pid, int type);

        public abstract void loadHotList(int uid);

        public abstract void loadFocus(int uid);

        /**
         * Takes a type, not a user id, matching requestUser.
         */
        public abstract void loadUser(int type);
    }
}
