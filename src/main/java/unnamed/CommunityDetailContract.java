/*
 * Declares the MVP roles for a post detail screen. The presenter's six actions map one to one onto
 * the model's request methods, each returning an Observable. The view receives the detail bean,
 * per-action results and notices through its callbacks.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface CommunityDetailContract {

    interface Model extends BaseModel {
        /**
         * Detail and comment requests both take the post id and a page number.
         */
        Observable<CommunityDetailBean> requestDetail(int id, int page);

        Observable<BaseResBean> requestComment(int id, int page, String content);

        Observable<BaseResBean> requestSnapPost(int uid, int pid, int type);

        /**
         * Delete is the only post action without a type argument. Snap, collect and focus each
         * take user id, post id and type in that order.
         */
        Observable<BaseResBean> requestDeletePost(int uid, int pid);

        Observable<BaseResBean> requestCollectPost(int uid, int pid, int type);

        Observable<BaseResBean> requestFocusPost(int uid, int pid, int type);
    }

    /**
     * Collect, focus, comment and delete each have their own success callback; like errors go to
     * showLikeError, focus errors to showFocusError, and collect and comment errors share
     * showCommentError.
     */
    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showDetail(CommunityDetailBean bean);

        void showError(String message);

        void showCollectResult(BaseResBean bean);

        void showLikeError(String message);

        void showFocusResult(BaseResBean bean);

        void showCommentError(String message);

        void showCommentResult(BaseResBean bean);

        void showFocusError(String message);

        void showDeleteResult(BaseResBean bean);

        void showDeleteError(String message);

        /**
         * Carries a message outside the error callbacks, which are split by action.
         */
        void showNotice(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadDetail(int id, int page);

        public abstract void snapPost(int uid, int pid, int type);

        public abstract void submitComment(int id, int page, String content);

        /**
         * Takes only the user and post ids, matching requestDeletePost.
         */
        public abstract void deletePost(int uid, int pid);

        public abstract void collectPost(int uid, int pid, int type);

        public abstract void focusPost(int uid, int pid, int type);
    }
}
