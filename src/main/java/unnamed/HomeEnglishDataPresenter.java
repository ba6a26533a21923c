/*
 * Loads the live-course list, showing a loading indicator until either a response or an error
 * arrives and then hiding it.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;

/**
 * Presenter for the user's live-course list.
 */
public class HomeEnglishDataPresenter extends EnglishHeaderContract.Presenter {
    @Override
    public EnglishHeaderContract.Model createModel() {
        return new HomeEnglishRepository();
    }

    @Override
    public void loadLiveList() {
        // Keeps no subscription handle. Loading is hidden before the status check; a status other
        // than "1" is reported as an error.
        getView().showLoading();
        model.requestLiveList().subscribe(new io.reactivex.Observer<HomeEnglishBean>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(HomeEnglishBean homeEnglishBean) {
                handleResult(homeEnglishBean);
            }

            private void handleResult(HomeEnglishBean homeEnglishBean) {
                getView().hideLoading();
                if ("1".equals(homeEnglishBean.getStatus())) {
                    getView().showEnglishData(homeEnglishBean.getData());
                } else {
                    // The raw status string becomes the error text, so a status of "0" shows "0".
                    // A null status also reaches showError, since "1".equals(null) is false.
                    getView().showError(homeEnglishBean.getStatus());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hidden on this path too, so a network failure does not leave the indicator up;
                // the message may be null.
                getView().hideLoading();
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
