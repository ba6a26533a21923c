/*
 * Fetches chapters through RetrofitClient2, turning the int id into its decimal string, and,
 * unlike most repositories here, composes no transformer onto the Observable.
 */
package unnamed;

import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

public class EnglishHomeRepository implements HomeEnglishContract2.HomeEnglishModel {

    @Override
    public Observable<HomeEnglishBean> fetchChapters(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getChapters(String.valueOf(id));
    }
}
