/*
 * Requests getPurchased through RetrofitClient2's ApiService, passing the int id unchanged, and
 * applies RxHelper.ioToMainTransformer.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

public class HomeEnglishDetailModelImpl implements EnglishDataContract.Model {
    @Override
    public Observable<HomeEnglishBean> requestPurchased(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getPurchased(id)
                .compose(RxHelper.ioToMainTransformer());
    }
}
