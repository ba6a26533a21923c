/*
 * Sends a user's post requests to a MyPostRepository-backed model and routes each answer to the
 * view through a fresh anonymous Observer. Fetch, delete and like each have their own result
 * callback and their own error route: showError for fetch, showDeleteError for delete and
 * showMessage for like. Only the fetch path filters anything; it drops invalid beans, a missing
 * view and empty error messages.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the user's posts: loading them, deleting one and liking one.
 */
public class MyPostPresenter extends PostDetailContract.PostDetailPresenter {
    @Override
    public PostDetailContract.PostDetailModel createModel() {
        return new MyPostRepository();
    }

    /**
     * postId goes to the model's fetchPost unchanged. The presenter and model methods share a
     * name, but the one called on model returns the Observable that is subscribed here.
     */
    @Override
    public void fetchPost(int postId) {
        model.fetchPost(postId).subscribe(new io.reactivex.Observer<MyPostBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(MyPostBean postBean) {
                handleResult(postBean);
            }

            private void handleResult(MyPostBean postBean) {
                // Both checks must pass. If StringUtils.isValid rejects the bean, or the view is
                // detached, the answer is dropped without any callback.
                if (StringUtils.isValid(postBean) && getView() != null) {
                    getView().showPost(postBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Null or empty messages are dropped here, whereas delete and like forward their
                // messages as they are.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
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

    /**
     * uid and pid are passed unchanged. Results go to the shared showResult and errors
     * to showDeleteError.
     */
    @Override
    public void deletePost(int uid, int pid) {
        model.deletePost(uid, pid).subscribe(new io.reactivex.Observer<BaseResBean>() {
            // Each observer holds its own disposable, set in onSubscribe and read only in
            // onComplete.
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
                getView().showResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showDeleteError(e.getMessage());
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
     * uid, pid and type are passed unchanged. Results go to showSnapResult and errors to the
     * general showMessage.
     */
    @Override
    public void snapPost(int uid, int pid, int type) {
        model.snapPost(uid, pid, type).subscribe(new io.reactivex.Observer<BaseResBean>() {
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
                // The answer type matches deletePost, but it reaches showSnapResult, which keeps
                // like answers apart from delete answers.
                getView().showSnapResult(bean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage(e.getMessage());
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
