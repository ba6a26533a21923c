package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody.Part;
import okhttp3.RequestBody;

/**
 * id 1, sequence 1 or mode 1 select RetrofitClient2 with the caller's ids. Other values use
 * RetrofitClient with ApiConstants.baseUrl and take ids from UserSession, which must then hold a
 * user.
 */
public class CartModelImpl implements UploadContract.Model {

    @Override
    public Observable<BaseResBean> requestAction(int id) {
        if (1 == id) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .logout()
                    .compose(RxHelper.ioToMainTransformer());
        }
        // Any id other than 1 clears the session user before the logout request is built, so the
        // session is gone whether or not that request succeeds.
        UserSession.clearCqUser();
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .logout()
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestFiltered(int id, String str, int sequence) {
        if (1 == sequence) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updateName(id, str)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // The passed id is ignored in this branch; the session user's id is sent instead.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updateName(UserSession.getCqUser().getId(), str)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestPage(int id, int resource, int sequence) {
        if (1 == sequence) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updateSex(id, resource)
                    .compose(RxHelper.ioToMainTransformer());
        }
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updateSex(UserSession.getCqUser().getId(), resource)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * Upload always uses RetrofitClient2, whatever the id.
     */
    @Override
    public Observable<BaseResBean> requestUpload(Part resource, RequestBody body, int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .convertPhoto(resource, body, id)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestWithBody(int data, Part body, int mode) {
        if (1 == mode) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updatePhoto(data, body)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // data is ignored here; both id and token come from the session user.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhotoWithToken(UserSession.getCqUser().getId(), UserSession.getCqUser().getToken(), body)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestRemove(int id, String var) {
        // id is never used here; the session user's id is always sent with var.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhotoUrl(UserSession.getCqUser().getId(), var)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestByName(int position, String title) {
        return null;
    }

}
