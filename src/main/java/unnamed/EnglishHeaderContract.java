/*
 * Declares the MVP roles for a live list with no arguments. The model returns an Observable of
 * HomeEnglishBean, and the view takes its DataBean list or an error message.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import java.util.List;

import io.reactivex.Observable;

public interface EnglishHeaderContract {

    interface Model extends BaseModel {
        Observable<HomeEnglishBean> requestLiveList();
    }

    interface View2 extends BaseView {
        void showEnglishData(List<HomeEnglishBean.DataBean> data);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadLiveList();
    }
}
