/*
 * Decimal arithmetic on doubles: each helper converts its operands to BigDecimal, applies one
 * operation with half-up rounding to a fixed scale and returns a double. Two more helpers format a
 * price as text.
 */
package com.draletra.xpark.common.utils;

import java.math.BigDecimal;

public class CalculateUtil {
    /**
     * Keeps 4 decimal places: 1 / 3 gives 0.3333, and a zero divisor throws ArithmeticException.
     */
    public static double divideFee(double numerator, double molecular){
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        BigDecimal bd1 = new BigDecimal(Double.toString(numerator));
        BigDecimal bd2 = new BigDecimal(Double.toString(molecular));
        return bd1.divide(bd2,4,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns the fraction by which numerator falls short of divisor: divide(80, 100) is (100 -
     * 80) / 100 = 0.2, rounded to 2 places.
     */
    public static double divide(double numerator, double divisor){
        // The difference goes through the double constructor, which keeps its exact binary value
        // until the rounding.
        BigDecimal number = new BigDecimal(divisor - numerator);
        BigDecimal dividend = new BigDecimal(Double.toString(divisor));
        return number.divide(dividend, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double divide(double numerator,double divisor, boolean mode){
        // Plain quotient to 2 places, e.g. 2 / 3 gives 0.67.
        return new BigDecimal(Double.toString(numerator)).divide(new BigDecimal(Double.toString(divisor)), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double mul(double raneAt, double count){
        BigDecimal bd1 = new BigDecimal(Double.toString(raneAt));
        BigDecimal bd2 = new BigDecimal(Double.toString(count));
        // Rounded half-up to 2 places, e.g. 19.99 x 3 = 59.97; sub and add round the same way.
        return bd1.multiply(bd2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double sub(double raneAt, double count){
        BigDecimal bd1 = new BigDecimal(Double.toString(raneAt));
        BigDecimal bd2 = new BigDecimal(Double.toString(count));
        return bd1.subtract(bd2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double add(double amount, double count){
        BigDecimal bd1 = new BigDecimal(Double.toString(amount));
        BigDecimal bd2 = new BigDecimal(Double.toString(count));
        return bd1.add(bd2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getOnePointPrice(Double price) {
        // Uses the default locale, so the decimal separator may be a comma; a null price prints
        // null.
        return String.format("%.1f", price);
    }

    public static String getTwoPointPrice(Double price) {
        return String.format("%.2f", price);
    }
}
