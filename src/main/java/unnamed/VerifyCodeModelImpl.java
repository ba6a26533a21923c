package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

/**
 * Both calls use RetrofitClient with ApiConstants.baseUrl.
 */
public class VerifyCodeModelImpl implements VerifyCodeContract.Model {

    /**
     * register receives phone, code, clientId and transId in that order.
     */
    @Override
    public Observable<BaseResBean> requestVerify(String phone, String code, String clientId, String transId) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .register(phone, code, clientId, transId)
                .compose(RxHelper.ioToMainTransformer());
    }

    @Override
    public Observable<RegistCodeBean> requestCode(String phone) {
        return RetrofitClient.getInstance().createService(ApiConstants.baseUrl, ApiService.class)
                .requestRegisterCodeAlt(phone)
                .compose(RxHelper.ioToMainTransformer());
    }

}
