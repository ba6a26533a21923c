/*
 * Fetches sub-categories by parentId through the same getScoreCommodities endpoint and transformer
 * that ShopRepository.fetchRightCategories uses, so both yield the same bean type.
 */
package unnamed;

import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observable;

public class ShopRightClassRepository implements ShopSubCategoryContract.ShopSubCategoryModel {

    @Override
    public Observable<ShopRightClassBean> fetchSubCategories(int parentId) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getScoreCommodities(parentId)
                .compose(RxHelper.<ShopRightClassBean>ioToMainTransformer());
    }
}
