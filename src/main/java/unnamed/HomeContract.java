/*
 * Declares the MVP roles for a home screen with four loads keyed by a tab position or type: course
 * activity, class list, VIP list and a right-click list. Each model request returns an Observable.
 * The view has a show callback for each, error callbacks for three of them, and a general
 * showError.
 */
package unnamed;

import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.RightonclickBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface HomeContract {

    interface Model extends BaseModel {
        Observable<HomeEnglishBean> requestVip(int type);

        Observable<HomeClassLeftBean> requestClassLeft(int position);

        Observable<CourseActivityBean> requestCourseActivity(int position);

        Observable<RightonclickBean> requestRightOnClick(int type);
    }

    interface View2 extends BaseView {
        void showCourseActivity(CourseActivityBean bean);

        void showClassLeft(HomeClassLeftBean bean);

        void showEnglish(HomeEnglishBean bean);

        void showRightOnClick(RightonclickBean bean);

        void showError(String message);

        void showClassLeftError(String message);

        void showCourseError(String message);

        void showRightOnClickError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadRightOnClick(int position);

        public abstract void loadVip(int position);

        public abstract void loadClassLeft(int position);

        public abstract void loadCourseActivity(int position);

        /**
         * Not abstract, so a subclass may leave it out, in which case refreshing a tab does
         * nothing.
         */
        public void refreshTab(int position) {
        }
    }
}
