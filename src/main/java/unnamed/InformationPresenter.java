/*
 * Drives the account-information screen by calling one InformationModelImpl request per public
 * method and subscribing an anonymous Observer to it. logout, updateName and updateSex count a
 * response as success only when RetrofitClient2.getResultMessage returns the text it gives for
 * status "1"; anything else becomes a toast. uploadFile and loadByName report only through toasts,
 * updatePhoto also writes the returned path to SpHelper, and updatePhotoUrl hands every response
 * to the view. Callbacks fetch the view through getView() when they run, not when the request
 * starts.
 */
package unnamed;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.garmevan.bean.BaseResBean;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the information contract. Each method subscribes one observer to a model request and
 * sends the outcome either to the view or to a toast.
 */
public class InformationPresenter extends InformationContract.Presenter {
    /**
     * Supplies the InformationModelImpl behind the inherited model field that every request below
     * uses.
     */
    @Override
    public InformationContract.Model createModel() {
        return new InformationModelImpl();
    }

    /**
     * Loading is shown up front and hidden only in onComplete. The error path reports through
     * showError and onLoadFailed instead.
     */
    @Override
    public void logout(int uid) {
        // Turned on before subscribing, so the view is already loading if the request fails
        // straight away.
        getView().showLoading();
        // uid reaches requestLogout as its type. A value of 1 selects RetrofitClient2, while any
        // other value, say 0, clears the session user before this Observable is even returned.
        model.requestLogout(uid).subscribe(new io.reactivex.Observer<BaseResBean>() {
            // Filled in by onSubscribe and read only by onComplete; the error path leaves it
            // alone.
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean info) {
                handleResult(info);
            }

            private void handleResult(BaseResBean info) {
                getView().showLoading();
                // The message must equal the fixed literal exactly for the view to get the bean.
                // Any other text, including an empty one, is shown as a toast.
                String s = RetrofitClient2.getResultMessage(info);
                if (s.equals("请求成功")) {
                    getView().showResult(info);
                } else {
                    // A refused logout still completes normally, so onComplete hides loading after
                    // this toast.
                    ToastUtils.show(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can be null, and that null is handed to showError
                // unchanged.
                getView().showError(e.getMessage());
                getView().onLoadFailed();
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                // Disposes only a still-active subscription, and only after the view has been told
                // loading is over.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * Same flow as logout, but the result goes to showNameResult. Here loading is
     * hidden when the result arrives, not on completion.
     */
    @Override
    public void updateName(int uid, String name, int type) {
        // Loading is switched off later by whichever of handleResult or onError runs.
        getView().showLoading();
        // With type 1 the given uid is sent. Any other type makes the model send the session
        // user's id and ignore uid.
        model.requestUpdateName(uid, name, type).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            private void handleResult(BaseResBean bean) {
                // Hidden before the message check so that both branches leave the loading state
                // off.
                getView().hideLoading();
                // Status "1" yields the success text, so showNameResult gets the bean. Status "0"
                // with a null msg yields an empty string, so an empty toast is shown and the view
                // gets nothing.
                String s = RetrofitClient2.getResultMessage(bean);
                if (s.equals("请求成功")) {
                    getView().showNameResult(bean);
                } else {
                    ToastUtils.show(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors whose message fails isNotEmpty never reach the view, but loading is still
                // hidden for them.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showNameError(e.getMessage());
                }
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * sex and type are passed to requestUpdateSex unchanged. Results and errors go to
     * showSexResult and showSexError, with the same message check as updateName.
     */
    @Override
    public void updateSex(int uid, int sex, int type) {
        // Same sequence as updateName: loading goes on here and off in handleResult or onError.
        getView().showLoading();
        model.requestUpdateSex(uid, sex, type).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            private void handleResult(BaseResBean bean) {
                getView().hideLoading();
                String s = RetrofitClient2.getResultMessage(bean);
                if (s.equals("请求成功")) {
                    getView().showSexResult(bean);
                } else {
                    ToastUtils.show(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only messages that isNotEmpty accepts reach showSexError; hideLoading below runs
                // in both cases.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showSexError(e.getMessage());
                }
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * Shows no loading state and never calls the view. The outcome appears only as a toast, with
     * the server's message appended to the word "success".
     */
    @Override
    public void uploadFile(okhttp3.MultipartBody.Part part, okhttp3.RequestBody body, int id) {
        // requestUpload always goes through RetrofitClient2, so id only travels to the server as a
        // request parameter.
        model.requestUpload(part, body, id).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            private void handleResult(BaseResBean bean) {
                // getMsg() is concatenated directly, so a null message shows as "successnull".
                ToastUtils.show("success" + bean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // The raw error message is shown, even when it is null.
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });

    }

    /**
     * The response body is ignored. Any emission shows the same fixed toast, and an error shows
     * "failure" followed by its message.
     */
    @Override
    public void loadByName(int uid, String name) {
        model.requestByName(uid, name).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean bean) {
                handleResult(bean);
            }

            private void handleResult(BaseResBean bean) {
                ToastUtils.show("success");
            }

            @Override
            public void onError(Throwable e) {
                // A null message yields the text "failurenull".
                ToastUtils.show("failure" + e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * Keeps no subscription handle. Success and error both end in showEmpty, so the view leaves
     * its busy state either way.
     */
    @Override
    public void updatePhoto(int uid, okhttp3.MultipartBody.Part picture, int type) {
        // type passes straight through. A value of 1 sends uid via RetrofitClient2; any other
        // value sends the session user's id and token instead.
        model.requestUpdatePhoto(uid, picture, type).subscribe(new io.reactivex.Observer<BaseResBean>() {


            @Override
            public void onNext(BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            // No status is checked, so the toast, showEmpty and the stored path follow every
            // response, a refused one included.
            private void handleResult(BaseResBean baseResBean) {
                ToastUtils.show(baseResBean.getMsg());
                // showEmpty runs before the path is stored, so the view is told first.
                getView().showEmpty();
                Log.i("dkosajdksmasd", "onNext: mas" + baseResBean.getMsg() + "路径" + baseResBean.getPath() + "状态码" + baseResBean.getStatus());
                // The returned path is stored under the "image" key, so the latest successful
                // upload overwrites any earlier value.
                SpHelper.getInstance().put("image", baseResBean.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is written to SpHelper, so any earlier image path stays.
                ToastUtils.show(e.getMessage());
                getView().showEmpty();
            }

            // The Disposable is not kept, so nothing in this class can cancel the upload.
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The bean goes to showPhotoUrlResult without the result-message check used by logout.
     * Errors reach the view only when StringUtils.isValid accepts the throwable.
     */
    @Override
    public void updatePhotoUrl(int uid, String photo) {
        // No loading state is touched. The model drops uid and sends the session user's id with
        // photo.
        model.requestUpdatePhotoUrl(uid, photo).subscribe(new io.reactivex.Observer<BaseResBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResBean baseResBean) {
                // Every response reaches the view, including answers whose status is not "1".
                getView().showPhotoUrlResult(baseResBean);
            }

            @Override
            public void onError(Throwable e) {
                // isValid receives the Throwable itself, not its message, and rejected errors are
                // dropped silently.
                if (StringUtils.isValid(e)) {
                    getView().showPhotoUrlError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }


}
