package unnamed;

import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

public class RegistRepository implements RegistContract.RegistModel {
    /**
     * Asks for a registration code for the given phone number.
     */
    @Override
    public Observable<RegistCodeBean> fetchRegisterCode(String phone) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .requestRegisterCode(phone)
                .compose(RxHelper.<RegistCodeBean>ioToMainTransformer());
    }

    /**
     * Raw Observable, so the item type is unchecked and subscribers must cast. Argument order is
     * nickname, phone, code, password.
     */
    @Override
    public Observable requestRegister(String nickname, String phone, String code, String password) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .registerAndLogin(nickname, phone, code, password)
                .compose(RxHelper.ioToMainTransformer());
    }
}
