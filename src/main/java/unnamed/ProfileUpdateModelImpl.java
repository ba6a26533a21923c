package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

/**
 * All three calls use RetrofitClient2.
 */
public class ProfileUpdateModelImpl implements ResetPasswordContract.Model {
    @Override
    public Observable<BaseResBean> requestChangePassword(String id, String arg) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .login(id, arg)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestBind(String qq, String picUrl, String name, String sex) {
        // The third argument is "1" only when name equals the fixed literal, otherwise "2"; a null
        // name throws NullPointerException.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .loginQq(qq, picUrl, name.equals("\u7537") ? "1" : "2", sex)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestUpdate(String token, String unionId, String openId, String nickname) {
        // The same rule is applied to openId; nickname is passed unchanged.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .loginWx(token, unionId, openId.equals("\u7537") ? "1" : "2", nickname)
                .compose(RxHelper.ioToMainTransformer());
    }
}
