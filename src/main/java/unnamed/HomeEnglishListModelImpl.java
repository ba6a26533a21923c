/*
 * Requests getMyCourseDetail through RetrofitClient2's ApiService, passing the int id unchanged,
 * and applies RxHelper.ioToMainTransformer.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

public class HomeEnglishListModelImpl implements EnglishListContract.Model {
    @Override
    public Observable<HomeEnglishBean> requestMyCourses(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getMyCourseDetail(id)
                .compose(RxHelper.ioToMainTransformer());
    }
}
