/*
 * Declares the MVP roles for a course home screen. It has a banner request with no arguments plus
 * five paged list requests, for the English, public, Tortoise, Korean and Commend lists, each
 * returning an Observable.
 */
package unnamed;

import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Each list request takes a count and has a matching load method; View2 gives each its
 * own show and error callbacks.
 */
public interface HomeEnglishContract {

    interface Model extends BaseModel {
        /**
         * The banner is the only request with no page argument.
         */
        Observable<HomeBannerBean> requestBanner();

        Observable<HomeEnglishBean> requestEnglish(int curPage);

        Observable<HomeEnglishBean> requestPublic(int curPage);

        Observable<HomeEnglishBean> requestTortoise(int curPage);

        Observable<HomeEnglishBean> requestKorean(int curPage);

        /**
         * Returns a raw Observable with no element type, unlike the others, while its view
         * callback showCommend still takes a HomeEnglishBean.
         */
        Observable requestCommend(int curPage);
    }

    interface View2 extends BaseView {
        void showBanner(HomeBannerBean bean);

        void showEnglish(HomeEnglishBean bean);

        void showError(String message);

        void showPublic(HomeEnglishBean bean);

        void showPublicError(String message);

        void showTortoise(HomeEnglishBean bean);

        void showTortoiseError(String message);

        void showKorean(HomeEnglishBean bean);

        void showBannerError(String message);

        void showCommend(HomeEnglishBean bean);

        void showKoreanError(String message);

        void showCommendError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadBanner();

        public abstract void loadEnglish(int curPage);

        public abstract void loadPublic(int curPage);

        public abstract void loadTortoise(int curPage);

        public abstract void loadKorean(int curPage);

        /**
         * Pairs with requestCommend and reports through showCommend or showCommendError.
         */
        public abstract void loadCommend(int curPage);
    }
}
