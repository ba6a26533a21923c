/*
 * Presenter for the home screen: createModel supplies a HomeClassModelImpl, and four load methods
 * each subscribe one anonymous Observer to a model request and hand the bean or error message to
 * the view. loadRightOnClick and loadCourseActivity check getView() for null before every view
 * call, while loadVip and loadClassLeft call it directly. Only loadVip shows a loading indicator,
 * and it dismisses it on both the result and the error path.
 */
package unnamed;

import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public HomeContract.Model createModel() {
        return new HomeClassModelImpl();
    }

    @Override
    public void loadRightOnClick(int user_pid) {
        model.requestRightOnClick(user_pid).subscribe(new Observer<RightonclickBean>() {

            // Set in onSubscribe and read only in onComplete; each Observer has its own.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RightonclickBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(RightonclickBean tBaseResBean) {
                // A reply arriving while getView() returns null is dropped instead of throwing.
                if (getView() != null) {
                    getView().showRightOnClick(tBaseResBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The same null check guards the error path; the message passed on may itself be
                // null.
                if (getView() != null) {
                    getView().showRightOnClickError(e.getMessage());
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

    @Override
    public void loadVip(int user_pid) {
        // Shown before subscribing; onResult and onError each call dismissLoading before anything
        // else.
        getView().showLoading();
        model.requestVip(user_pid).subscribe(new Observer<HomeEnglishBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeEnglishBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(HomeEnglishBean tBaseResBean) {
                getView().dismissLoading();
                getView().showEnglish(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoading();
                // The indicator is cleared even when the message is null or empty, but only a
                // non-empty message reaches showError.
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

    @Override
    public void loadClassLeft(int user_pid) {
        // user_pid goes to requestClassLeft as given; the bean goes straight to showClassLeft and
        // any error message, null included, to showClassLeftError.
        model.requestClassLeft(user_pid).subscribe(new Observer<HomeClassLeftBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeClassLeftBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(HomeClassLeftBean tBaseResBean) {
                getView().showClassLeft(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showClassLeftError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void loadCourseActivity(int posts_pid) {
        // posts_pid is forwarded to requestCourseActivity unchanged.
        model.requestCourseActivity(posts_pid).subscribe(new Observer<CourseActivityBean>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(CourseActivityBean tBaseResBean) {
                onResult(tBaseResBean);
            }

            private void onResult(CourseActivityBean tBaseResBean) {
                // Two checks must pass, a non-null bean and a non-null view; if either fails the
                // reply is dropped with no view call.
                if (StringUtils.isNotNull(tBaseResBean)) {
                    if (getView() != null) {
                        getView().showCourseActivity(tBaseResBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showCourseError(e.getMessage());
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
