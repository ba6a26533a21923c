/*
 * Runs two searches and returns their Observables with RxHelper.ioToMainTransformer composed.
 * fetchHomeSearch goes through RetrofitClient2, while fetchPostSearch uses RetrofitClient with
 * ApiConfig.BASE_URL, so the two are configured by different clients.
 */
package unnamed;

import com.garmevan.bean.HomeSearchBean;

import io.reactivex.Observable;

public class HomeSearchRepository implements HomeSearchContract.HomeSearchModel {

    @Override
    public Observable<HomeSearchBean> fetchHomeSearch(String screen) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .searchHomeTitle(screen).compose(RxHelper.<HomeSearchBean>ioToMainTransformer());
    }

    @Override
    public Observable<HomeSearchBean> fetchPostSearch(String search_blog_name) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .searchPosts(search_blog_name).compose(RxHelper.<HomeSearchBean>ioToMainTransformer());
    }

}
