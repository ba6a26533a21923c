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
     * callbacks. postComment also takes a user id beyond its two documented parameters.
     */
    abstract class PostDetailPresenter extends BasePresenter<PostDetailModel, PostDetailView> {
        /**
         * 加载帖子详情
         *
         * @param id 帖子 id
         */
        public abstract void fetchPost(int id);

        /**
         * 加载帖子详情的评论
         *
         * @param postId 帖子id
         * @param page   页码
         */
        public abstract void fetchComments(int postId, int page);

        /**
         * 发布评论
         *
         * @param postId
         * @param commentId
         */
        public abstract void postComment(int postId, int commentId, int userId);

    }

    /**
     * fetchComments yields a raw BaseResBean, so callers read its payload without a type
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
         * 加载帖子详情的评论
         *
         * @param commentId 帖子id
         * @param page      页面
         * @return Observable<BaseResBean>
         */
        Observable<BaseResBean> fetchComments(int commentId, int page);

        /**
         * 发布评论
         *
         * @param postId
         * @param commentId
         */
        Observable<BaseResBean> postComment(int postId, int commentId, int userId);

    }

    /**
     * Comment failures have their own showCommentError, kept apart from showError.
     */
    interface PostDetailView extends BaseView {
        /**
         * 显示帖子评论加载的结果
         *
         * @param resultBean 评论加载的结果
         */
        void showCommentResult(BaseResBean resultBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showCommentError(String msg);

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
         * 显示评论发布的结果
         *
         * @param resultBean 评论发布的结果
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
