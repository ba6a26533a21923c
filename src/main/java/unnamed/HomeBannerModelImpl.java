/*
 * Supplies the home screen's banner and its course lists as Observables. Each method gets an
 * ApiService from RetrofitClient2, calls its own endpoint and applies
 * RxHelper.ioToMainTransformer. The methods share no state and can be called in any order.
 */
package unnamed;

import com.garmevan.bean.HomeBannerBean;
import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

/**
 * All requests use RetrofitClient2; each list method calls its own endpoint, with the id sent
 * as decimal text.
 */
public class HomeBannerModelImpl implements HomeEnglishContract.Model {
    @Override
    public Observable<HomeEnglishBean> requestEnglish(int id) {
        // String concatenation turns the id into text, so 12 is sent as "12" and -3 as "-3".
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getEnglish(id + "")
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeEnglishBean> requestPublic(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getPublic(id + "")
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeEnglishBean> requestTortoise(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getTortoise(id + "")
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeBannerBean> requestBanner() {
        // requestBanner is the only method here that takes no id; it returns a HomeBannerBean
        // rather than a HomeEnglishBean.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getBanners()
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<HomeEnglishBean> requestKorean(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getKorean(id + "")
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * The return type is a raw Observable, so subscribers get untyped items and must cast them to
     * use them.
     */
    @Override
    public Observable requestCommend(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getCommend(id + "")
                .compose(RxHelper.ioToMainTransformer());
    }
}
