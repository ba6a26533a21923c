package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.HomeSearchBean;

import io.reactivex.Observable;

/**
 * Search by title, plus a second method that searches the community posts.
 */
public interface HomeSearchContract {
    abstract class HomeSearchPresenter extends BasePresenter<HomeSearchModel, HomeSearchView> {
        public abstract void fetchHomeSearch(String limit);

        public abstract void fetchPostSearch(String content);
    }

    interface HomeSearchModel extends BaseModel {
        Observable<HomeSearchBean> fetchHomeSearch(String limit);

        Observable<HomeSearchBean> fetchPostSearch(String content);

    }

    /**
     * Results arrive through showSearchResult and showPostSearchResult; failures through
     * showSearchError and showPostSearchError.
     */
    interface HomeSearchView extends BaseView {
        void showPostSearchError(String message);

        void showPostSearchResult(HomeSearchBean homeSearchBean);

        void showSearchError(String message);

        void showSearchResult(HomeSearchBean homeSearchBean);
    }

}
