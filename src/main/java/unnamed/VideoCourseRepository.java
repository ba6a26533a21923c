/*
 * Model for a video course screen, all through RetrofitClient2 with RxHelper.ioToMainTransformer
 * composed onto each result. Course lookups and course-level collect calls take course_id as a
 * String, while comment, reply and snap calls take int ids. Each method requests the service anew
 * and keeps no state, so the calls are independent and can be made in any order.
 */
package unnamed;

import com.garmevan.bean.AddCollectBean;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.VideoPlayerBean;

import io.reactivex.Observable;

public class VideoCourseRepository implements VideoCourseContract.VideoCourseModel {
    @Override
    public Observable<VideoPlayerBean> fetchVideoPlayer(String course_id, int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getCourse(course_id, id).compose(RxHelper.<VideoPlayerBean>ioToMainTransformer());
    }

    @Override
    public Observable<CourseCommentBean> fetchCourseComments(String course_id, int status) {
        // status is passed through unchanged; this layer sets no meaning or range for it.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getCourseComments(course_id, status).compose(RxHelper.<CourseCommentBean>ioToMainTransformer());
    }

    @Override
    public Observable<AddCollectBean> postAddCollection(String course_id, String course_title, String course_pic) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .addCollect(course_id, course_title, course_pic).compose(RxHelper.<AddCollectBean>ioToMainTransformer());
    }

    /**
     * Calls collectCurrent. type_pid is a String here, not an int.
     */
    @Override
    public Observable<BaseResBean> collectCourse(int user_pid, String type_pid, int txt) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .collectCurrent(user_pid, type_pid, txt).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> postVideoComment(int user_pid, int txt_pid, int txt, String title) {
        // Takes the same four arguments as postVideoReply but calls publishIssue, so keep the two
        // apart when changing either.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .publishIssue(user_pid, txt_pid, txt, title).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> postCollect(String course_id, String course_title) {
        // Sends only course_id and course_title, unlike postAddCollection, which also sends
        // course_pic and returns AddCollectBean.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .collect(course_id, course_title).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> postVideoReply(int user_pid, int txt_pid, int txt, String title) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .replyCourseComment(user_pid, txt_pid, txt, title).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> snapComment(int txt, int txt_pid) {
        // Argument order is txt then txt_pid, the reverse of postVideoComment's txt_pid, txt.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .snapComment(txt, txt_pid).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
