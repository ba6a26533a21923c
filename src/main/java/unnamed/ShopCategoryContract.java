/*
 * MVP contract for a two-part shop category screen. fetchLeftCategories takes no argument and
 * yields a ShopLeftClassBean, while fetchRightCategories takes an int id and yields a
 * ShopRightClassBean. Presenter methods return void, and results reach the view through
 * showLeftCategories or showRightCategories. The view has a single showError and a single
 * showMessage for both lists.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observable;

public interface ShopCategoryContract {
    abstract class ShopCategoryPresenter extends BasePresenter<ShopCategoryModel, ShopCategoryView> {
        public abstract void fetchRightCategories(int id);

        public abstract void fetchLeftCategories();
        
    }

    interface ShopCategoryModel extends BaseModel {
        Observable<ShopRightClassBean> fetchRightCategories(int id);

        Observable<ShopLeftClassBean> fetchLeftCategories();

    }

    interface ShopCategoryView extends BaseView {
        void showLeftCategories(ShopLeftClassBean leftBean);

        void showRightCategories(ShopRightClassBean rightBean);

        void showMessage(String message);

        void showError(String errorMsg);
    }

}
