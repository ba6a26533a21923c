/*
 * Loads two category levels through RetrofitClient2: fetchLeftCategories takes no argument, and
 * fetchRightCategories sends the chosen parentId to getScoreCommodities. Both compose
 * RxHelper.ioToMainTransformer, and no state links the calls, so the caller supplies parentId.
 */
package unnamed;

import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observable;

public class ShopRepository implements ShopCategoryContract.ShopCategoryModel {

    @Override
    public Observable<ShopLeftClassBean> fetchLeftCategories() {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getScoreClasses()
                .compose(RxHelper.<ShopLeftClassBean>ioToMainTransformer());
    }

    @Override
    public Observable<ShopRightClassBean> fetchRightCategories(int parentId) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getScoreCommodities(parentId)
                .compose(RxHelper.<ShopRightClassBean>ioToMainTransformer());
    }
}
