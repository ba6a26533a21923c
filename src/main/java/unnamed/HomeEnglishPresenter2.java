/*
 * Loads purchased courses for a user id, brackets the request with the view's loading indicator
 * and shows the returned data list without checking the response status.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.utils.StringUtils;

/**
 * Presenter for the user's purchased courses, loaded by the user's id.
 */
public class HomeEnglishPresenter2 extends EnglishDataContract.Presenter {
    @Override
    public EnglishDataContract.Model createModel() {
        return new HomeEnglishDetailModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPurchased(int id) {
        // Shown before subscribing, so it is already visible if the model emits right away.
        getView().showLoading();
        model.requestPurchased(id).subscribe(new io.reactivex.Observer<HomeEnglishBean>() {
            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeEnglishBean bean) {
                handleResult(bean);
            }

            private void handleResult(HomeEnglishBean bean) {
                getView().hideLoading();
                // getData() is passed on even when the server reported a failure status.
                getView().showEnglishData(bean.getData());
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // An error with a null or empty message hides the indicator but shows nothing,
                // which leaves the view with neither data nor an error.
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
}
