package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

/**
 * Course list request with an int limit.
 */
public interface HomeEnglishContract2 {
    abstract class HomeEnglishPresenter extends BasePresenter<HomeEnglishModel, HomeEnglishView> {
        public abstract void fetchHomeEnglish(int limit);
    }

    interface HomeEnglishModel extends BaseModel {
        Observable<HomeEnglishBean> fetchHomeEnglish(int limit);

    }

    /**
     * The view declares no callbacks of its own beyond BaseView.
     */
    interface HomeEnglishView extends BaseView {

    }

}
