/*
 * MVP contract for one shop item's detail. The presenter's fetchShopDetail(id) returns void, and
 * the model's method of the same name yields a ShopDetailBean. The view shows that bean through
 * showShopDetail, or a message through showError.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.ShopDetailBean;

import io.reactivex.Observable;

public interface ShopDetailContract {
    abstract class ShopDetailPresenter extends BasePresenter<ShopDetailModel, ShopDetailView> {
        public abstract void fetchShopDetail(int id);
    }

    interface ShopDetailModel extends BaseModel {
        Observable<ShopDetailBean> fetchShopDetail(int id);
    }

    interface ShopDetailView extends BaseView {
        void showShopDetail(ShopDetailBean commodityBean);

        void showError(String message);
    }

}
