/*
 * Supplies the coupon screen's shared types; MyCouponPresenter and MyCouponRepository get all
 * behaviour from the BaseModel, BaseView and BasePresenter types.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

/**
 * Adds no members; only binds Model and View2 to BasePresenter's type parameters.
 */
public interface MyCouponContract {

    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
    }
}
