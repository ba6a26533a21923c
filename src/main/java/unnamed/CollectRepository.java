package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;

import io.reactivex.Observable;

public class CollectRepository implements CommCollectContract.Model {

    /**
     * Loads one page of the user's community collections through the RetrofitClient base-URL
     * service; results arrive on the main thread.
     */
    @Override
    public Observable<CommCollectBean> requestCommCollect(int page) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getMyCommCollect(page).compose(RxHelper.<CommCollectBean>ioToMainTransformer());
    }

    /**
     * status and course_id are passed unchanged to deleteCollectByPid.
     */
    @Override
    public Observable<BaseResBean> requestToggle(int status, String course_id) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .deleteCollectByPid(status, course_id).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    /**
     * Despite its name, this calls getSnapCollect with page, context_len and user_pid.
     */
    @Override
    public Observable<BaseResBean> requestUpdate(int page, int context_len, int user_pid) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getSnapCollect(page, context_len, user_pid).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
