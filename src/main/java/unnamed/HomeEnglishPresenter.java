/*
 * Requests a user's courses from a HomeEnglishListModelImpl and sends the result to the view. An
 * anonymous Observer forwards each emitted bean to showEnglish and any error message to showError.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the user's courses, passing the user id to the model unchanged.
 */
public class HomeEnglishPresenter extends EnglishListContract.Presenter {


    @Override
    public EnglishListContract.Model createModel() {
        return new HomeEnglishListModelImpl();
    }

    @Override
    public void loadMyCourses(int userId) {
        model.requestMyCourses(userId).subscribe(new Observer<HomeEnglishBean>() {
            // Captured in onSubscribe so that onComplete can consult it.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeEnglishBean bean) {
                // Called once per emitted bean, so a stream emitting several beans calls
                // showEnglish several times.
                getView().showEnglish(bean);
            }

            @Override
            public void onError(Throwable e) {
                // The message is passed on without a check, so showError can receive null or empty
                // text.
                getView().showError(e.getMessage());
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
