/*
 * Formats numbers as text, either with two fixed decimals or with a caller-supplied DecimalFormat
 * pattern, and parses some results back into numbers.
 */
package com.yl.yuliao.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字计算工具
 *
 */
public class NumberUtils {

    public static String formatNumber(double value) {
        // Uses the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", value);
    }

    public static String formatNumber(Object value, String parten) {
        if (null != value) {
            DecimalFormat df = new DecimalFormat(parten);
            return df.format(value);
        } else
            return "";
    }

    /**
     * The pattern must produce plain integer text. "0" turns 12.6 into 13, while a grouping
     * pattern such as "#,##0" turns 1234 into "1,234", which Integer.valueOf rejects. A null value
     * gives 0.
     */
    public static int formatNumberReturnInteger(Object value, String parten) {
        if (null != value) {
            return Integer.valueOf(formatNumber(value, parten));
        } else
            return 0;
    }

    public static double formatNumberReturnDouble(Object value, String parten) {
        if (null != value) {
            DecimalFormat df = new DecimalFormat(parten);
            // HALF_UP makes 2.5 with pattern "0" give 3 where the default half-even would give 2.
            // A null value gives 0.
            df.setRoundingMode(RoundingMode.HALF_UP);
            return Double.valueOf(df.format(value));
        }
        return 0;
    }


}
