/*
 * Model for the collection screen: each method asks RetrofitClient for an ApiService on
 * ApiConfig.BASE_URL, calls one endpoint with its arguments unchanged and composes
 * RxHelper.ioToMainTransformer onto the returned Observable. No field is kept, so the three
 * methods are independent and can be called in any order.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommCollectBean;

import io.reactivex.Observable;

public class CollectRepository implements CommCollectContract.Model {

    @Override
    public Observable<CommCollectBean> requestCommCollect(int page) {
        // page is forwarded as given with no bounds check, so page numbering follows whatever
        // getMyCommCollect expects.
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getMyCommCollect(page).compose(RxHelper.<CommCollectBean>ioToMainTransformer());
    }

    /**
     * uid and pid are passed unchanged to deleteCollectByPid.
     */
    @Override
    public Observable<BaseResBean> requestDeleteCollect(int uid, String pid) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .deleteCollectByPid(uid, pid).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }

    /**
     * Calls getSnapCollect with uid, pid and type.
     */
    @Override
    public Observable<BaseResBean> requestSnapCollect(int uid, int pid, int type) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getSnapCollect(uid, pid, type).compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
