/*
 * The only override: createModel hands back a new MyCouponRepository each time it runs.
 */
package unnamed;

/**
 * Adds no behaviour; it only binds the my-coupon contract to MyCouponRepository.
 */
public class MyCouponPresenter extends MyCouponContract.Presenter {
    @Override
    public MyCouponContract.Model createModel() {
        return new MyCouponRepository();
    }
}
