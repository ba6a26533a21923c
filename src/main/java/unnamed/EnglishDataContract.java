/*
 * Declares the MVP roles for purchased courses fetched by user id. The model returns an Observable
 * of HomeEnglishBean, while the view takes only its list of DataBean items or an error message.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import java.util.List;

import io.reactivex.Observable;

public interface EnglishDataContract {

    interface Model extends BaseModel {
        Observable<HomeEnglishBean> requestPurchased(int userId);
    }

    interface View2 extends BaseView {
        void showEnglishData(List<HomeEnglishBean.DataBean> data);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadPurchased(int userId);
    }
}
