/*
 * MVP contract for shop search. The presenter's fetchShopSearch returns void, while the model's
 * method of the same name yields a ShopSearchBean. That bean reaches the view through
 * showSearchResults.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.ShopSearchBean;

import io.reactivex.Observable;

/**
 * Search takes limit as a String. The view gets results, or failures through showError.
 */
public interface ShopSearchContract {
    abstract class ShopSearchPresenter extends BasePresenter<ShopSearchModel, ShopSearchView> {
        public abstract void fetchShopSearch(String limit);
    }

    interface ShopSearchModel extends BaseModel {
        Observable<ShopSearchBean> fetchShopSearch(String limit);

    }

    interface ShopSearchView extends BaseView {
        void showSearchResults(ShopSearchBean commodityMallBean);

        void showError(String limit);
    }

}
