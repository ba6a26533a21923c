/*
 * Model for a user's own posts: fetch the list, delete one or snap one, each through
 * RetrofitClient on ApiConfig.BASE_URL with RxHelper.ioToMainTransformer composed. No field is
 * kept; the service is requested anew on every call.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;

import io.reactivex.Observable;

public class MyPostRepository implements PostDetailContract.PostDetailModel {
    @Override
    public Observable<MyPostBean> fetchPost(int user_pid) {
        // user_pid is forwarded unchanged; no user is looked up here, so the caller picks whose
        // posts are fetched.
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getMyPosts(user_pid).compose(RxHelper.<MyPostBean>ioToMainTransformer());
    }

    /**
     * Calls deletePost with user_pid and type_pid.
     */
    @Override
    public Observable<BaseResBean> deletePost(int user_pid, int type_pid) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .deletePost(user_pid, type_pid).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    /**
     * Calls getSnapPosts with the three values as given.
     */
    @Override
    public Observable<BaseResBean> snapPost(int user_pid, int txt_pid, int txt) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getSnapPosts(user_pid, txt_pid, txt).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
