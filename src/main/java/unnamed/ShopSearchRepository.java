/*
 * Sends the search string to searchCommodity through RetrofitClient2 as given, without trimming or
 * an empty check, and composes RxHelper.ioToMainTransformer.
 */
package unnamed;

import com.garmevan.bean.ShopSearchBean;

import io.reactivex.Observable;

public class ShopSearchRepository implements ShopSearchContract.ShopSearchModel {

    @Override
    public Observable<ShopSearchBean> fetchShopSearch(String searchStr) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .searchCommodity(searchStr)
                .compose(RxHelper.<ShopSearchBean>ioToMainTransformer());
    }
}
