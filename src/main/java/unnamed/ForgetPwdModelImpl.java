/*
 * Builds each password, code and phone request on ApiService and returns it as an Observable
 * adapted by RxHelper.ioToMainTransformer(). Calls made through RetrofitClient2 use whatever
 * endpoint that client was built with, while calls made through RetrofitClient name
 * ApiConstants.baseUrl explicitly. The class keeps no state of its own, so the order in which the
 * presenter calls it does not matter here.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

/**
 * Code and login calls use RetrofitClient2. fetchCheckForgetCode, fetchForgetInfo and the non-1 branch of
 * fetchUpdatePhone use RetrofitClient with ApiConstants.baseUrl.
 */
public class ForgetPwdModelImpl implements ForgetPwdContract.Model {
    @Override
    public Observable<RegistCodeBean> fetchCheckCode(String inputPhone, String code) {
        // A code check is sent to updatePhoneWithCode, with both values in the order they were
        // received.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .updatePhoneWithCode(inputPhone, code)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<LoginBean> fetchConfirmPassword(String mobile, String code, String sex) {
        // The three arguments are forwarded in order to confirmPassword, and the reply is read as
        // LoginBean.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .confirmPassword(mobile, code, sex)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchRegistCode(String inputPhone) {
        // The registration code is requested through ApiService.checkCode, with the phone
        // unchanged.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .checkCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> fetchUpdatePhone(String inputPhone, int userId, String code, int type) {
        // Only type 1 uses the passed userId, sent as updatePhone's first argument.
        if (1 == type) {
            // The type 1 branch uses RetrofitClient2, while the other branch uses RetrofitClient.
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updatePhone(userId, inputPhone,code)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // Otherwise userId is dropped and the session user's id goes first. For example, user id 7
        // gives updatePhone(7, inputPhone, code). UserSession must hold a user, since getId() is
        // called on it.
        UserBean cqUser = UserSession.getCqUser();
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhone(cqUser.getId(), inputPhone,code)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchForgetCode(String inputPhone) {
        // The forgot-password code comes from getUpdateCode.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getUpdateCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchCheckForgetCode(String inputPhone, String updateCode) {
        // The forgot-password code is checked with checkForgetPwd on the base-URL client.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .checkForgetPwd(inputPhone, updateCode)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<CqForgetPwdBean> fetchForgetInfo(String inputPhone) {
        // Reset info is fetched through requestForgetCode, and its reply is read as
        // CqForgetPwdBean rather than RegistCodeBean.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .requestForgetCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }
}
