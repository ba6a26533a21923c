package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;

import io.reactivex.Observable;

/**
 * Contract for the post detail screen: the presenter starts requests, the model returns RxJava
 * streams, and the view only receives results.
 */
public interface PostDetailContract {
    /**
     * Every method returns void, so outcomes reach the screen only through PostDetailView
     * callbacks.
     */
    abstract class PostDetailPresenter extends BasePresenter<PostDetailModel, PostDetailView> {
        /**
         * 加载帖子详情
         *
         * @param id 帖子 id
         */
        public abstract void fetchPost(int id);

        /**
         * Deletes one of the user's posts.
         *
         * @param uid the user's id
         * @param pid the post's id
         */
        public abstract void deletePost(int uid, int pid);

        /**
         * Likes (type 1) or unlikes (type 2) one of the user's posts.
         *
         * @param uid  the user's id
         * @param pid  the post's id
         * @param type 1 to like, 2 to unlike
         */
        public abstract void snapPost(int uid, int pid, int type);

    }

    /**
     * deletePost yields a raw BaseResBean, so callers read its payload without a type
     * parameter.
     */
    interface PostDetailModel extends BaseModel {
        /**
         * 加载帖子详情
         *
         * @param id  帖子 id
         * @return  Observable<MyPostBean>
         */
        Observable<MyPostBean> fetchPost(int id);

        /**
         * Deletes one of the user's posts.
         *
         * @param uid the user's id
         * @param pid the post's id
         * @return Observable<BaseResBean>
         */
        Observable<BaseResBean> deletePost(int uid, int pid);

        /**
         * Likes (type 1) or unlikes (type 2) one of the user's posts.
         *
         * @param uid  the user's id
         * @param pid  the post's id
         * @param type 1 to like, 2 to unlike
         */
        Observable<BaseResBean> snapPost(int uid, int pid, int type);

    }

    /**
     * Delete failures have their own showDeleteError, kept apart from showError.
     */
    interface PostDetailView extends BaseView {
        /**
         * 显示点赞 / 取消点赞的结果
         *
         * @param resultBean 点赞的结果
         */
        void showSnapResult(BaseResBean resultBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showDeleteError(String msg);

        /**
         * 显示帖子加载的结果
         *
         * @param resultBean 帖子加载的结果
         */
        void showPost(MyPostBean resultBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showError(String msg);


        /**
         * 显示删帖的结果
         *
         * @param resultBean 删帖的结果
         */
        void showResult(BaseResBean resultBean);

        /**
         * 显示信息
         *
         * @param msg 要显示的信息
         */
        void showMessage(String msg);
    }

}
