/*
 * Ties a course list screen into the base MVP classes. Here the view receives the whole
 * HomeEnglishBean, unlike the contracts whose view takes only the DataBean list.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * One request: loadMyCourses(userId) pairs with requestMyCourses(userId) and reports through
 * showEnglish or showError.
 */
public interface EnglishListContract {

    interface Model extends BaseModel {
        /**
         * Keyed by user id only, with no page argument.
         */
        Observable<HomeEnglishBean> requestMyCourses(int userId);
    }

    interface View2 extends BaseView {
        void showEnglish(HomeEnglishBean bean);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadMyCourses(int userId);
    }
}
