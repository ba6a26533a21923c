/*
 * Implements UserInfoContract.Model by calling getUserInfo on RetrofitClient2's ApiService and
 * applying RxHelper.ioToMainTransformer.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

public class UserProfileModelImpl implements UserInfoContract.Model {
    @Override
    public Observable<BaseResBean<UserBean>> requestUserInfo(int arg) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getUserInfo(arg)
                .compose(RxHelper.ioToMainTransformer());
    }
}
