/*
 * Declares the account-information screen's Model, View2 and Presenter, which BasePresenter binds
 * together. Each presenter call forwards its arguments to the Model request with the same
 * parameters. The result or error comes back through that request's own View2 pair, and logout
 * uses the generic showResult and showError.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Presenter methods mirror Model requests with identical parameter lists; View2 has a success and
 * error pair for logout, name, sex and photo URL updates.
 */
public interface InformationContract {

    /**
     * The implementation treats a type of 1 as the RetrofitClient2 route and any other value as
     * the session-based route. requestByName and requestUpdatePhotoUrl take no type.
     */
    interface Model extends BaseModel {
        Observable<BaseResBean> requestLogout(int type);

        Observable<BaseResBean> requestUpdateSex(int accountId, int sex, int type);

        Observable<BaseResBean> requestByName(int accountId, String name);

        Observable<BaseResBean> requestUpdateName(int accountId, String name, int type);

        Observable<BaseResBean> requestUpdatePhoto(int accountId, MultipartBody.Part photo, int type);

        /**
         * The parameter names video and audio stand as given here; uploadFile calls the first one
         * file.
         */
        Observable<BaseResBean> requestUpload(MultipartBody.Part video, RequestBody audio, int id);

        Observable<BaseResBean> requestUpdatePhotoUrl(int accountId, String photo);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);

        void showNameResult(BaseResBean bean);

        void showNameError(String message);

        void showSexResult(BaseResBean bean);

        void showSexError(String message);

        void showPhotoUrlResult(BaseResBean bean);

        void showPhotoUrlError(String message);

        /**
         * Takes no argument, unlike every other callback here.
         */
        void showEmpty();
    }

    /**
     * Presenter names differ from the Model's in two places: loadByName drives requestByName and
     * uploadFile drives requestUpload.
     */
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void logout(int type);

        public abstract void updateSex(int accountId, int sex, int type);

        public abstract void loadByName(int accountId, String name);

        public abstract void updateName(int accountId, String name, int type);

        public abstract void updatePhoto(int accountId, MultipartBody.Part photo, int type);

        public abstract void uploadFile(MultipartBody.Part file, RequestBody audio, int id);

        public abstract void updatePhotoUrl(int accountId, String photo);
    }
}
