/*
 * Loads a user by id from a UserInfoRepository and shows the wrapped UserBean only when the
 * response status is "1". The anonymous Observer forwards onNext to onData, which checks the
 * status and the payload, and it reports non-empty error messages through showError.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserInfoPresenter2 extends UserInfoContract2.UserInfoPresenter {
    @Override
    public UserInfoContract2.UserInfoModel createModel() {
        return new UserInfoRepository();
    }

    @Override
    public void fetchUserInfo(int id) {
        model.fetchUserInfo(id).subscribe(new Observer<BaseResBean<UserBean>>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean<UserBean> data) {
                UserBean userBean = data.getOut_data();
                // The status is compared as the string "1". A response with status "0" only hides
                // loading. A response with status "1" and a null out_data does nothing at all,
                // which leaves any loading indicator as it was.
                if (data.getStatus().equals("1")) {
                    if (StringUtils.isNotNull(userBean)) {
                        getView().showUser(userBean);
                    }
                } else {
                    getView().hideLoading();
                }
            }


            @Override
            public void onNext(BaseResBean<UserBean> s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }

        });
    }
}
