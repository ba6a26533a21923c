package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.AddCollectBean;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.VideoPlayerBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoCourseContract {
    /**
     * All presenter methods return void; each result or failure reaches the screen through its own
     * VideoCourseView callback.
     */
    abstract class VideoCoursePresenter extends BasePresenter<VideoCourseModel, VideoCourseView> {
        /**
         * Likes a course comment.
         *
         * @param id      the comment's id
         */
        public abstract void snapComment(int id,int arg);
        public abstract void postVideoComment(int courseId,int habit,int type,String content);
        public abstract void collectCourse(int userId,String courseId,int state);
        /**
         * The model's counterpart names its second int startTimeStamp, not type.
         */
        public abstract void fetchVideoPlayer(String courseId,int type);
        public abstract void postCollect(String courseId,String userId);
        /**
         * The model's postAddCollection orders its names as userId, courseId, collectionId, so
         * check positions when passing values through.
         */
        public abstract void postAddCollection(String collectId,String userId,String courseId);
        public abstract void postVideoReply(int resource,int reply,int Type,String ss);
        /**
         * The model's fetchCourseComments names its String parameter userId.
         */
        public abstract void fetchCourseComments(String courseId,int page);
    }

    /**
     * Most calls return a plain BaseResBean. Only the player, collection and comment list requests
     * have typed beans.
     */
    interface VideoCourseModel extends BaseModel {
        /**
         * Likes a course comment.
         *
         * @param id      the comment's id
         */
        Observable<BaseResBean> snapComment(int id,int arg);
        Observable<BaseResBean> postVideoComment(int courseId,int habit,int type,String content);
        Observable<BaseResBean> collectCourse(int userId,String courseId,int state);
        Observable<VideoPlayerBean> fetchVideoPlayer(String courseId,int startTimeStamp);
        Observable<BaseResBean> postCollect(String courseId,String userId);
        Observable<AddCollectBean> postAddCollection(String userId,String courseId,String collectionId);
        Observable<BaseResBean> postVideoReply(int resource,int reply,int Type,String ss);
        Observable<CourseCommentBean> fetchCourseComments(String userId,int page);
    }

    /**
     * showCourseComments takes only the ArrBean list, not the whole CourseCommentBean. Errors
     * have their own callbacks: comment, post collect, reply (also for add collection), collect
     * and course comments, plus showError for the player.
     */
    interface VideoCourseView extends BaseView {
        /**
         * 显示课程详情加载的结果
         */
        void showVideoPlayer(VideoPlayerBean result);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showError(String msg);

        /**
         * 显示加载的结果
         */
        void showResult(BaseResBean postCollectResult);
        void showCommentResult(BaseResBean commentResult);
        void showCollectResult(BaseResBean collectResult);

        /**
         * 展示评论加载的结果
         *
         * @param values  视频评论
         */
        void showCourseComments(List<CourseCommentBean.ArrBean> values);
        /**
         * Adding to a collection returns AddCollectBean, while showCollectResult takes a plain
         * BaseResBean.
         */
        void showAddCollection(AddCollectBean arrBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showCollectError(String msg);
        void showPostCollectError(String msg);
        void showReplyError(String msg);
        void showCourseCommentsError(String msg);
        void showCommentError(String msg);

    }

}
