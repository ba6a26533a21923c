package unnamed;

/**
 * Has no members; everything comes from MyCouponContract.Model.
 */
public class MyCouponRepository implements MyCouponContract.Model {
}
