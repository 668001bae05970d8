package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for image sizes and price ratios, free of double rounding noise.
 */
public class ImageSizeUtils {

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a / b, rounded half up to a whole number when round is set, else to two decimals.
     */
    public static double divide(double a, double b, boolean round) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), round ? 0 : 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The share of oldPrice that finalPrice takes off, to four decimals: 74.4 of 100 gives 0.256.
     */
    public static double calculateRatio(double finalPrice, double oldPrice) {
        BigDecimal old = BigDecimal.valueOf(oldPrice);
        return old.subtract(BigDecimal.valueOf(finalPrice)).divide(old, 4, RoundingMode.HALF_UP).doubleValue();
    }
}
