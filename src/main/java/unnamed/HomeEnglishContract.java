package unnamed;

import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Each numbered request takes a page number and has a matching load method; View2 gives each its
 * own show and error callbacks.
 */
public interface HomeEnglishContract {

    interface Model extends BaseModel {
        /**
         * Takes no page and yields HomeBannerBean rather than HomeEnglishBean.
         */
        Observable<HomeBannerBean> requestBanner();

        Observable<HomeEnglishBean> requestEnglish(int curPage);

        Observable<HomeEnglishBean> requestEnglishSecond(int curPage);

        Observable<HomeEnglishBean> requestEnglishThird(int curPage);

        Observable<HomeEnglishBean> requestEnglishFourth(int curPage);

        Observable requestEnglishFifth(int curPage);
    }

    interface View2 extends BaseView {
        void showBanner(HomeBannerBean bean);

        void showEnglish(HomeEnglishBean bean);

        void showError(String message);

        void showEnglishPage(HomeEnglishBean bean);

        void showPageError(String message);

        void showEnglishList(HomeEnglishBean bean);

        void showListError(String message);

        void showEnglishDetail(HomeEnglishBean bean);

        void showDetailError(String message);

        void showEnglishExtra(HomeEnglishBean bean);

        void showExtraError(String message);

        void showNotice(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadBanner();

        public abstract void loadEnglish(int curPage);

        public abstract void loadEnglishSecond(int curPage);

        public abstract void loadEnglishThird(int curPage);

        public abstract void loadEnglishFourth(int curPage);

        public abstract void loadEnglishFifth(int curPage);
    }
}
