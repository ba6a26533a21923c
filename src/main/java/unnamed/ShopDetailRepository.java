/*
 * Fetches one commodity's detail by pid through RetrofitClient2 and composes
 * RxHelper.ioToMainTransformer onto the returned Observable.
 */
package unnamed;

import com.garmevan.bean.ShopDetailBean;

import io.reactivex.Observable;

public class ShopDetailRepository implements ShopDetailContract.ShopDetailModel {

    @Override
    public Observable<ShopDetailBean> fetchShopDetail(int pid) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getCommodityDetail(pid).compose(RxHelper.<ShopDetailBean>ioToMainTransformer());
    }
}
