/*
 * Presenter for the home course screen that turns each model request into calls on the view. Every
 * load method subscribes once to a model request and passes two RecordConsumer callbacks: the
 * first forwards the emitted bean to a matching show method, and the second forwards the error
 * text to a matching error method. The model comes from createModel, here a HomeBannerModelImpl.
 * The returned subscription is never stored, which is why each method carries the CheckResult lint
 * suppression.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.utils.StringUtils;

public class HomeEnglishListPresenter extends HomeEnglishContract.Presenter {

    /**
     * Supplies the model whose request methods the load methods below call.
     */
    @Override
    public HomeEnglishContract.Model createModel() {
        return new HomeBannerModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadEnglish(final int page) {
        // Page data goes to showEnglish and failures to showError, so this pair shares the general
        // error method rather than a section-specific one.
        model.requestEnglish(page).subscribe(new RecordConsumer<HomeEnglishBean>() {
            @Override
            public void accept(HomeEnglishBean englishBean) throws Exception {
                getView().showEnglish(englishBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors whose message is null or empty reach no view method, so the view gets no
                // signal for them; an exception thrown with no message, for example, is dropped
                // here.
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showError(throwable.getMessage());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPublic(int page) {
        // Public-course pages go to showPublic, and their errors go to showPublicError.
        model.requestPublic(page).subscribe(new RecordConsumer<HomeEnglishBean>() {
            @Override
            public void accept(HomeEnglishBean englishBean) throws Exception {
                getView().showPublic(englishBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The same empty-message filter applies, so showPublicError only ever receives
                // non-empty text.
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showPublicError(throwable.getMessage());
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadTortoise(int page) {
        // Tortoise-course pages go to showTortoise, and their errors go to showTortoiseError.
        model.requestTortoise(page).subscribe(new RecordConsumer<HomeEnglishBean>() {
            @Override
            public void accept(HomeEnglishBean englishBean) throws Exception {
                getView().showTortoise(englishBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure with a blank message leaves the view without a tortoise update or an
                // error.
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showTortoiseError(throwable.getMessage());
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadBanner() {
        // Banner failures are reported through showBannerError.
        model.requestBanner().subscribe(new RecordConsumer<HomeBannerBean>() {
            @Override
            public void accept(HomeBannerBean bannerBean) throws Exception {
                getView().showBanner(bannerBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showBannerError(throwable.getMessage());
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadKorean(int page) {
        // Korean-course data goes to showKorean, and its errors go to showKoreanError.
        model.requestKorean(page).subscribe(new RecordConsumer<HomeEnglishBean>() {
            @Override
            public void accept(HomeEnglishBean detailBean) throws Exception {
                getView().showKorean(detailBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showKoreanError(throwable.getMessage());
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadCommend(int page) {
        // Recommended-course data goes to showCommend, and its errors go to showCommendError.
        model.requestCommend(page).subscribe(new RecordConsumer<HomeEnglishBean>() {
            @Override
            public void accept(HomeEnglishBean extraBean) throws Exception {
                getView().showCommend(extraBean);
            }
        }, new RecordConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only non-empty messages reach showCommendError.
                if (StringUtils.isNotEmpty(throwable.getMessage())) {
                    getView().showCommendError(throwable.getMessage());
                }
            }
        });
    }


}
