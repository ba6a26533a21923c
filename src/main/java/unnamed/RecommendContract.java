package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommRecommendBean;
import com.garmevan.bean.UserBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

/**
 * Each Presenter load method mirrors a Model request with the same parameters in the same order;
 * View2 has separate callbacks for results, lists, the user and several kinds of message.
 */
public interface RecommendContract {

    interface Model extends BaseModel {
        Observable<CommRecommendBean> requestSection(int type);

        Observable<BaseResBean> requestPage(int pageNum, int type);

        Observable<BaseResBean> requestDetail(int id, int pageNum, int type);

        Observable<CommRecommendBean> requestBanner(int type);

        Observable<CommRecommendBean> requestCourse(int type);

        /**
         * Only this request wraps its bean in BaseResBean; showUser takes the bare UserBean.
         */
        Observable<BaseResBean<UserBean>> requestUser(int type);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showRecommend(CommRecommendBean bean);

        void showUser(UserBean bean);

        void showToast(String message);

        void showActionResult(BaseResBean bean);

        void showCourseList(CommRecommendBean bean);

        void showErrorMessage(String message);

        void showRecommendMore(CommRecommendBean bean);

        void showLoadError(String message);

        void showEmpty(String message);

        void showFailure(String message);

        void showNotice(String message);

        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadSection(int type);

        public abstract void loadPage(int pageNum, int type);

        public abstract void loadDetail(int id, int pageNum, int type);

        public abstract void loadBanner(int type);

        public abstract void loadCourse(int type);

        public abstract void loadUser(int type);
    }
}
