package unnamed;

/**
 * Asks the product page to open its coupon dialog.
 */
public class CouponDialogEvent {
}
