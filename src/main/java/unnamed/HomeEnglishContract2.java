/*
 * MVP contract for loading chapters: the presenter's fetchChapters(id) returns void, and the
 * model's method of the same name returns Observable<HomeEnglishBean>.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

/**
 * Chapter list request by an int course id.
 */
public interface HomeEnglishContract2 {
    abstract class HomeEnglishPresenter extends BasePresenter<HomeEnglishModel, HomeEnglishView> {
        public abstract void fetchChapters(int id);
    }

    interface HomeEnglishModel extends BaseModel {
        Observable<HomeEnglishBean> fetchChapters(int id);

    }

    /**
     * Declares no callbacks beyond BaseView's.
     */
    interface HomeEnglishView extends BaseView {

    }

}
