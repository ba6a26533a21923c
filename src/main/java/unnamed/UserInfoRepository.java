/*
 * Fetches a user's data by user_pid through RetrofitClient on ApiConfig.BASE_URL; the reply stays
 * wrapped in BaseResBean, so callers read status and out_data themselves.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

public class UserInfoRepository implements UserInfoContract2.UserInfoModel {

    @Override
    public Observable<BaseResBean<UserBean>> fetchUserInfo(int user_pid) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getUserData(user_pid).compose(RxHelper.<BaseResBean<UserBean>>ioToMainTransformer());
    }
}
