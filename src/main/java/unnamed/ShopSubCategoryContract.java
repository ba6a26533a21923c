/*
 * MVP contract for a shop's second-level categories. The presenter's method is loadSubCategories
 * while the model's is fetchSubCategories, so an implementation has to connect the two names. The
 * model yields the same ShopRightClassBean type that ShopCategoryContract uses for its right list.
 * The view gets that bean through showSubCategories, or a message through showError.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observable;

public interface ShopSubCategoryContract {
    abstract class ShopSubCategoryPresenter extends BasePresenter<ShopSubCategoryModel, ShopSubCategoryView> {
        /**
         * 获取二级分类数据
         *
         * @param level1CategoryId 二级分类的父分类id
         */
        public abstract void loadSubCategories(int level1CategoryId);
    }

    interface ShopSubCategoryModel extends BaseModel {
        /**
         * 获取二级分类数据
         *
         * @param level1CategoryId 二级分类的父分类id
         */
        Observable<ShopRightClassBean> fetchSubCategories(int level1CategoryId);

    }

    interface ShopSubCategoryView extends BaseView {
        void showSubCategories(ShopRightClassBean subClassBean);

        void showError(String message);
    }

}
