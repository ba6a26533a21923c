package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommunityDetailBean;

import io.reactivex.Observable;

/**
 * Every request goes through RetrofitClient with ApiConstants.baseUrl and the same transformer.
 * Each method's endpoint is the ApiService call inside it, not its own name; for example,
 * requestDeletePost calls deletePost.
 */
public class CommunityDetailModelImpl implements CommunityDetailContract.Model {
    @Override
    public Observable<CommunityDetailBean> requestDetail(int id, int page) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .getPostDetail(id, page)
                .compose(RxHelper.ioToMainTransformer());

    }

    /**
     * Sends snapPost with id, page and userId in that order; requestCollectPost and requestFocusPost pass
     * the same three to other endpoints.
     */
    @Override
    public Observable<BaseResBean> requestSnapPost(int id, int page, int userId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .snapPost(id, page, userId)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestCollectPost(int id, int page, int userId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .collectPost(id, page, userId)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestFocusPost(int id, int page, int userId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .focusPost(id, page, userId)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * The third argument is the comment text, sent as a String.
     */
    @Override
    public Observable<BaseResBean> requestComment(int id, int page, String content) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .addPostComment(id, page, content)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestDeletePost(int id, int userId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .deletePost(id, userId)
                .compose(RxHelper.ioToMainTransformer());
    }

}
