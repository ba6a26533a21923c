/*
 * Two HomeClassLeftBean requests on RetrofitClient2: requestClassLeft calls getLanguages with no
 * argument, and requestClassLeftPage passes an id to getLanguageCategory. Both apply
 * RxHelper.ioToMainTransformer.
 */
package unnamed;

import com.garmevan.bean.HomeClassLeftBean;

import io.reactivex.Observable;

public class HomeLeftClassModelImpl implements ClassLeftContract.Model {
    @Override
    public Observable<HomeClassLeftBean> requestClassLeft() {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLanguages()
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeClassLeftBean> requestClassLeftPage(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLanguageCategory(id)
                .compose(RxHelper.ioToMainTransformer());
    }
}
