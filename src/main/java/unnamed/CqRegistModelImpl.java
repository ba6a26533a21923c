/*
 * Builds the two registration requests on ApiService and returns each as an Observable adapted by
 * RxHelper.ioToMainTransformer(). The class holds no state.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

/**
 * Both calls use RetrofitClient with ApiConstants.baseUrl.
 */
public class CqRegistModelImpl implements CqRegistContract.Model {

    /**
     * register receives nickname, phone, code and password in that order.
     */
    @Override
    public Observable<BaseResBean> requestRegister(String nickname, String phone, String code, String password) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .register(nickname, phone, code, password)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> requestCode(String phone) {
        // The phone goes unchanged to requestRegisterCodeAlt, and the reply is read as
        // RegistCodeBean rather than BaseResBean.
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .requestRegisterCodeAlt(phone)
                .compose(RxHelper.ioToMainTransformer());
    }

}
