/*
 * Declares the MVP roles for a coupon list. loadCoupon and requestCoupon both take a type string,
 * and results reach the view through showCoupons or showError.
 */
package unnamed;

import com.garmevan.bean.MyCouponBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface CouponContract {

    interface Model extends BaseModel {
        Observable<MyCouponBean> requestCoupon(String type);
    }

    interface View2 extends BaseView {
        void showCoupons(MyCouponBean bean);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void loadCoupon(String type);
    }
}
