/*
 * Turns each contract fetch into one ApiService call and returns that Observable after
 * RxHelper.ioToMainTransformer, holding no state of its own. The service is requested from the
 * client singleton on every call, and several fetches call ApiService methods under other names;
 * for example, fetchRegistCode calls checkCode and fetchForgetInfo calls requestForgetCode.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CqForgetPwdBean;
import com.garmevan.bean.LoginBean;
import com.garmevan.bean.RegistCodeBean;
import com.garmevan.bean.UserBean;

import io.reactivex.Observable;

/**
 * Code requests use RetrofitClient2, while fetchConfirmPassword, fetchCheckForgetCode and fetchForgetInfo use
 * RetrofitClient with ApiConstants.baseUrl.
 */
public class CqForgetPwdModelImpl implements CqForgetPwdContract.Model {
    @Override
    public Observable<RegistCodeBean> fetchCheckCode(String inputPhone, String code) {
        // Calls updatePhoneWithCode, passing the phone and the code in the order received.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .updatePhoneWithCode(inputPhone, code)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<LoginBean> fetchConfirmPassword(String mobile, String code, String sex) {
        // The three arguments reach ApiService.confirmPassword unchanged and in order.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .confirmPassword(mobile, code, sex)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchRegistCode(String inputPhone) {
        // Sends only the phone or e-mail text; no user id goes with it.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .checkCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> fetchUpdatePhone(String inputPhone, int userId, String code, int type) {
        // Type 1 sends the int userId as updatePhone's first argument through RetrofitClient2.
        if (1 == type) {
            // userId here is the caller's value, not the session's.
            return RetrofitClient2.getInstance().create(ApiService.class)
                    .updatePhone(userId, inputPhone,code)
                    .compose(RxHelper.ioToMainTransformer());
        }
        // Any other type drops userId and sends the session user's id instead. For example,
        // type 2 with user id 7 calls updatePhone(7, inputPhone, code). UserSession must hold a
        // user, because getId() is called on it directly.
        UserBean cqUser = UserSession.getCqUser();
        // ApiConstants.baseUrl is read at call time, so its current value is used.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .updatePhone(cqUser.getId(), inputPhone,code)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchForgetCode(String inputPhone) {
        // Calls getUpdateCode with the text given.
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getUpdateCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> fetchCheckForgetCode(String inputPhone, String updateCode) {
        // Calls checkForgetPwd, with the code as its second argument.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .checkForgetPwd(inputPhone, updateCode)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<CqForgetPwdBean> fetchForgetInfo(String inputPhone) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .requestForgetCode(inputPhone)
                .compose(RxHelper.ioToMainTransformer());
    }
}
