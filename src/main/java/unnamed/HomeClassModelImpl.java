/*
 * Supplies the home class screens with request Observables built on RetrofitClient2's ApiService,
 * each wrapped with RxHelper.ioToMainTransformer. Each method takes one int and calls one
 * endpoint, and no state is kept between calls.
 */
package unnamed;

import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.bean.RightonclickBean;

import io.reactivex.Observable;

public class HomeClassModelImpl implements HomeContract.Model {
    @Override
    public Observable<HomeEnglishBean> requestVip(int position) {
        // Only this method turns its int into text, so position 0 is sent as "0"; the other three
        // pass their int unchanged.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getVip(position + "")
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeClassLeftBean> requestClassLeft(int id) {
        // Same getLanguageCategory call as HomeLeftClassModelImpl.requestClassLeftPage.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLanguageCategory(id)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<CourseActivityBean> requestCourseActivity(int page) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLevelCourse(page)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RightonclickBean> requestRightOnClick(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLevelRightClick(id)
                .compose(RxHelper.ioToMainTransformer());
    }


}
