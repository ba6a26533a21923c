/*
 * Builds the three login requests on ApiService and returns each one as an Observable adapted by
 * RxHelper.ioToMainTransformer(). The class keeps no state, and it does not subscribe to any of
 * the Observables it returns.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

/**
 * All three calls use RetrofitClient with ApiConstants.baseUrl.
 */
public class CqLoginModelImpl implements CqLoginContract.Model {

    @Override
    public Observable<BaseResBean> requestLogin(String phone, String password) {
        // Phone and password are forwarded to loginCheck unchanged, unlike the profile logins,
        // which map gender.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginCheck(phone, password)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestQqLogin(String headImg, String name, String gender, String openId) {
        // The third argument is "1" only when gender equals the fixed literal, otherwise "2"; a null
        // gender throws NullPointerException. openId is passed unchanged.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginQq(headImg, name, gender.equals("\u7537") ? "1" : "2", openId)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * Any gender text other than the fixed literal is sent as "2", including the same word spelled
     * differently.
     */
    @Override
    public Observable<BaseResBean> requestWxLogin(String headImg, String name, String gender, String openId) {
        // The same "1"/"2" mapping is applied to gender.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .loginWx(headImg, name, gender.equals("\u7537") ? "1" : "2", openId)
                .compose(RxHelper.ioToMainTransformer());
    }

}
