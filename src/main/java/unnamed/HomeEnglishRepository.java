package unnamed;

import com.garmevan.bean.HomeEnglishBean;

import io.reactivex.Observable;

public class HomeEnglishRepository implements EnglishHeaderContract.Model {

    /**
     * Sends the current user's id, so UserSession.getUser() must return a user before this is
     * called.
     */
    @Override
    public Observable<HomeEnglishBean> requestLiveList() {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getLiveList(UserSession.getUser().getId())
                .compose(RxHelper.<HomeEnglishBean>ioToMainTransformer());
    }
}
