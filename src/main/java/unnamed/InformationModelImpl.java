/*
 * Builds each account request as an ApiService call, finishes it with RxHelper.ioToMainTransformer
 * and hands the Observable back without subscribing. Retrofit sends nothing until the presenter
 * subscribes, so the one action taken at call time is requestLogout clearing the session user.
 * Only the session-based route reads UserSession, and it reads it when the method is called, not
 * when the request runs.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody.Part;
import okhttp3.RequestBody;

/**
 * id 1 or type 1 select RetrofitClient2 with the caller's ids. Other values use
 * RetrofitClient with ApiConstants.baseUrl and take ids from UserSession, which must then hold a
 * user.
 */
public class InformationModelImpl implements InformationContract.Model {

    /**
     * The contract calls this parameter type. A value of 1 takes the RetrofitClient2 route and
     * leaves the session untouched.
     */
    @Override
    public Observable<BaseResBean> requestLogout(int id) {
        if (1 == id) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .logout()
                    .compose(RxHelper.ioToMainTransformer());
        }
        // Any id other than 1 clears the session user before the logout request is built, so the
        // session is gone whether or not that request succeeds.
        UserSession.clearCqUser();
        // Built after clearCqUser, so this request reads nothing from the session.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .logout()
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * With type 1, id is sent as passed. Otherwise the id comes from UserSession at call time, so
     * a user must be in the session by then.
     */
    @Override
    public Observable<BaseResBean> requestUpdateName(int id, String name, int type) {
        if (1 == type) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updateName(id, name)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // The passed id is ignored in this branch; the session user's id is sent instead.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updateName(UserSession.getCqUser().getId(), name)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * Same routing as requestUpdateName, and sex is forwarded unchanged on both routes.
     */
    @Override
    public Observable<BaseResBean> requestUpdateSex(int id, int sex, int type) {
        if (1 == type) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updateSex(id, sex)
                    .compose(RxHelper.ioToMainTransformer());
        }
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updateSex(UserSession.getCqUser().getId(), sex)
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

    /**
     * Only the session route sends a token, through updatePhotoWithToken. The type 1 route calls
     * updatePhoto with the caller's id.
     */
    @Override
    public Observable<BaseResBean> requestUpdatePhoto(int id, Part photo, int type) {
        if (1 == type) {
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updatePhoto(id, photo)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // id is ignored here; both id and token come from the session user.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhotoWithToken(UserSession.getCqUser().getId(), UserSession.getCqUser().getToken(), photo)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestUpdatePhotoUrl(int id, String photo) {
        // id is never used here; the session user's id is always sent with photo.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhotoUrl(UserSession.getCqUser().getId(), photo)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestByName(int position, String title) {
        return null;
    }

}
