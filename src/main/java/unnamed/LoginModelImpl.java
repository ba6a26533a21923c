/*
 * Turns login input into ApiService calls. Phone and password pass straight through, while the two
 * third-party logins also carry a head image, a name, a gender code and an openId. Every
 * Observable is finished with RxHelper.ioToMainTransformer and sends nothing until it is
 * subscribed.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

/**
 * All three calls use RetrofitClient2.
 */
public class LoginModelImpl implements LoginContract.Model {
    @Override
    public Observable<BaseResBean> requestLogin(String phone, String password) {
        // phone and password are sent unchanged, with no check for null or empty values.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .login(phone, password)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestQqLogin(String headImg, String name, String gender, String openId) {
        // The third argument is "1" only when gender equals the fixed literal, otherwise "2"; a null
        // gender throws NullPointerException.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .loginQq(headImg, name, gender.equals("\u7537") ? "1" : "2", openId)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> requestWxLogin(String headImg, String name, String gender, String openId) {
        // The same rule is applied to gender; openId is passed unchanged.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .loginWx(headImg, name, gender.equals("\u7537") ? "1" : "2", openId)
                .compose(RxHelper.ioToMainTransformer());
    }
}
