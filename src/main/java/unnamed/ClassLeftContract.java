/*
 * Declares the MVP roles for a class list. The presenter's load calls match the model's request
 * methods, each returning an Observable of HomeClassLeftBean, and results reach the view through
 * its show or error callbacks.
 */
package unnamed;

import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface ClassLeftContract {

    interface Model extends BaseModel {
        Observable<HomeClassLeftBean> requestClassLeft();

        /**
         * Same result type as requestClassLeft, with a page number added.
         */
        Observable<HomeClassLeftBean> requestClassLeftPage(int curPage);
    }

    interface View2 extends BaseView {
        void showClassLeft(HomeClassLeftBean bean);

        void showError(String message);

        /**
         * Paged results and their failures have their own callbacks, apart from the first load's.
         */
        void showClassLeftPage(HomeClassLeftBean bean);

        void showPageError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadClassLeft();

        public abstract void loadClassLeftPage(int curPage);
    }
}
