/*
 * Supplies the community recommend screen with its request Observables: CommRecommendBean lists
 * from getRecommend, getHotList and getFocus, a user record, and BaseResBean replies for snapPost
 * and cancelSnap. Each method asks its client for an ApiService, calls one endpoint with its
 * arguments unchanged and applies RxHelper.ioToMainTransformer. No method subscribes, holds state
 * or depends on the order of calls.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

/**
 * Most calls use RetrofitClient with ApiConstants.baseUrl; only requestCancelSnap goes through
 * RetrofitClient2.
 */
public class CommunityRecommendModelImpl implements RecommendContract.Model {

    @Override
    public Observable<CommRecommendBean> requestRecommend(int id) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .getRecommend(id)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<CommRecommendBean> requestHotList(int id) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .getHotList(id)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * cancelSnap goes through RetrofitClient2, while the snapPost call in requestSnapPost uses the
     * other client.
     */
    @Override
    public Observable<BaseResBean> requestCancelSnap(int id, int page) {
        // cancelSnap takes only id and page, while snapPost also takes userId.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .cancelSnap(id, page)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * Same endpoint, client and argument order as CommunityDetailModelImpl.requestSnapPost, so
     * both screens send snapPost the same way.
     */
    @Override
    public Observable<BaseResBean> requestSnapPost(int id, int page, int userId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .snapPost(id, page, userId)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<CommRecommendBean> requestFocus(int id) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .getFocus(id)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * The result keeps BaseResBean's UserBean type parameter, unlike the raw BaseResBean of the
     * snap calls.
     */
    @Override
    public Observable<BaseResBean<UserBean>> requestUser(int id) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .getUserData(id)
                .compose(RxHelper.ioToMainTransformer());
    }
}
