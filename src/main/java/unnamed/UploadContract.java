package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Presenter methods mirror Model requests with identical parameter lists; View2 groups results as
 * first to fourth success and error pairs.
 */
public interface UploadContract {

    interface Model extends BaseModel {
        Observable<BaseResBean> requestAction(int type);

        Observable<BaseResBean> requestPage(int curPage, int accountId, int type);

        Observable<BaseResBean> requestByName(int accountId, String name);

        Observable<BaseResBean> requestFiltered(int accountId, String filterId, int type);

        Observable<BaseResBean> requestWithBody(int accountId, MultipartBody.Part body, int type);

        /**
         * The parameter names video and audio stand as given here; uploadFile calls the first one
         * file.
         */
        Observable<BaseResBean> requestUpload(MultipartBody.Part video, RequestBody audio, int id);

        /**
         * taskId is a String while every other id here is an int.
         */
        Observable<BaseResBean> requestRemove(int type, String taskId);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);

        void showSecondResult(BaseResBean bean);

        void showSecondError(String message);

        void showThirdResult(BaseResBean bean);

        void showThirdError(String message);

        void showFourthResult(BaseResBean bean);

        void showFourthError(String message);

        /**
         * Takes no argument, unlike every other callback here.
         */
        void showEmpty();
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadAction(int type);

        public abstract void loadPage(int curPage, int accountId, int type);

        public abstract void loadByName(int accountId, String name);

        public abstract void loadFiltered(int accountId, String filterId, int type);

        public abstract void loadWithBody(int accountId, MultipartBody.Part body, int type);

        public abstract void uploadFile(MultipartBody.Part file, RequestBody audio, int id);

        public abstract void removeItem(int type, String taskId);
    }
}
