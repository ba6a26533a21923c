/*
 * Retrofit interface that posts a form-encoded uid and task type to app_taskcomplete and emits the
 * server's TaskinBean answer.
 */
package unnamed;

import com.garmevan.bean.TaskinBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reports a finished points task (PrettyActivity: task 5, sharing a poster) for a user.
 */
public interface ShareService {

    @FormUrlEncoded
    @POST("app_taskcomplete")
    io.reactivex.Observable<TaskinBean> completeTask(@Field("uid") int uid, @Field("type") int type);
}
