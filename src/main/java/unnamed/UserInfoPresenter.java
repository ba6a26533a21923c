/*
 * Loads a user's profile by id after putting up a loading indicator, using two RecordConsumer
 * callbacks: one for the response and one for the failure.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    @Override
    public UserInfoContract.Model createModel() {
        return new UserProfileModelImpl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getUserInfo(int id) {
        getView().showLoading();
        model.requestUserInfo(id).subscribe(new RecordConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleResult((BaseResBean) o);
            }

            private void handleResult(BaseResBean<UserBean> baseResBean) throws Exception {
                // Success needs both the fixed success text from RetrofitClient2.getResultMessage
                // and status "1". Status "6" only dismisses the loading view, and any other
                // answer, including "1" with a different message, calls onLoadFailed.
                if (RetrofitClient2.getResultMessage(baseResBean).equals("请求成功") && baseResBean.getStatus().equals("1")) {
                    getView().showUserInfo(baseResBean.getOut_data());
                    getView().hideLoading();
                } else if ("6".equals(baseResBean.getStatus())) {
                    getView().dismissLoading();
                } else {
                    getView().onLoadFailed();
                }
            }
        }, new RecordConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleError((Throwable) o);
            }

            private void handleError(Throwable throwable) throws Exception {
                // The throwable arrives as an Object cast by accept, and only its message reaches
                // showError.
                getView().showError(throwable.getMessage());
            }
        });
    }
}
