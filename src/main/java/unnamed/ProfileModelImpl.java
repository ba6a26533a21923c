package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

/**
 * All three calls use RetrofitClient with ApiConstants.baseUrl.
 */
public class ProfileModelImpl implements PasswordContract.Model {

    @Override
    public Observable<BaseResBean> requestChangePassword(String id, String arg) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginCheck(id, arg)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestBind(String qq, String picUrl, String name, String sex) {
        // The third argument is "1" only when name equals the fixed literal, otherwise "2"; a null
        // name throws NullPointerException. sex is passed unchanged.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginQq(qq, picUrl, name.equals("\u7537") ? "1" : "2", sex)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestUpdate(String token, String unionId, String openId, String nickname) {
        // The same "1"/"2" mapping is applied to openId.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginWx(token, unionId, openId.equals("\u7537") ? "1" : "2", nickname)
                .compose(RxHelper.ioToMainTransformer());
    }

}
