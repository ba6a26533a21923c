package unnamed;

import com.garmevan.bean.RegistCodeBean;

import io.reactivex.Observable;

public class RegistRepository implements LoginContract2.LoginModel {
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
     * password, phone, code, user_city.
     */
    @Override
    public Observable requestLogin(String password, String phone, String code, String user_city) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .registerAndLogin(password, phone, code, user_city)
                .compose(RxHelper.ioToMainTransformer());
    }
}
