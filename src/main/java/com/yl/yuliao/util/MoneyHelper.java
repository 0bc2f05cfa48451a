/*
 * Cleans up and formats money amounts as two-decimal strings. decimal(Editable) edits the contents
 * of a text field in place as the user types. The double-based methods round through a BigDecimal
 * built from the value's String form and format the result with DecimalFormat patterns; most of
 * them truncate (ROUND_DOWN), and the …Up variants round half up.
 */
package com.yl.yuliao.util;

import android.text.Editable;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyHelper {
    /**
     * Runs after an edit and changes the Editable itself. A leading "." becomes "0.", and a second
     * "." is handled by deleting the last character. A third fractional digit is removed by
     * deleting the character at p+3: for "12.345" p is 2 and length-p-1 is 3, so index 5 goes,
     * giving "12.34". Only one character is removed per call.
     */
    public static String decimal(Editable editable) {
        if (editable == null) return "";
        if (editable.toString().startsWith("."))
            editable.insert(0, "0");
        if (editable.toString().contains(".") &&
                (editable.toString().lastIndexOf(".") != editable.toString().indexOf(".")))
            editable.delete(editable.toString().length() - 1, editable.toString().length());
        int p = editable.toString().indexOf(".");
        // p is -1 when there is no dot, so whole numbers come back unchanged.
        if (p <= 0) return editable.toString();
        if (editable.toString().length() - p - 1 > 2)
            editable.delete(p + 3, p + 4);
        return editable.toString();
    }

    public static String decimal(double source) {
        // Building the BigDecimal from String.valueOf keeps the short decimal text. 0.29 stays
        // "0.29", whereas its exact binary value would truncate to 0.28; 2.999 gives "2.99".
        double myDouble = new BigDecimal(String.valueOf(source)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(myDouble);
    }

    public static String decimals(double source) {
        // Floors the value and then divides by 100, so 12345.9 becomes 123.45 and is shown as
        // "123.45".
        double myDouble = Math.floor(source)/100;
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(myDouble);
    }


    public static boolean isValidMoney(final String price) {
        return !price.endsWith(".");
    }

    /**
     * 格式化金额，保留两位小数
     */
    public static String formatToSepara(Double value) {
        double doubleValue = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        DecimalFormat df = null;
        try {
            // "#,##0.00" adds grouping separators for the default locale, so 1234567.891 gives
            // "1,234,567.89" where the comma is the grouping mark. If formatting throws, the
            // String form of the unrounded value is returned.
            df = new DecimalFormat("#,##0.00");
            return df.format(doubleValue);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    public static boolean isZero(String tradeAmt) {
        // Only these three exact spellings count as zero; "0.000" and "00" give false.
        return tradeAmt.equals("0") || tradeAmt.equals("0.0") || tradeAmt.equals("0.00");
    }

    public static String double2String(double source) {
        double doubleValue = new BigDecimal(String.valueOf(source)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        return String.format("%s", new DecimalFormat("0.00").format(doubleValue));
    }

    //四舍五入保留两位小数
    public static String double2StringUp(double source) {
        // Rounds half up on the decimal text: 2.345 gives "2.35" and 2.344 gives "2.34".
        double doubleValue = new BigDecimal(String.valueOf(source)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.format("%s", new DecimalFormat("0.00").format(doubleValue));
    }

    public static Double double2doubleUp(double source) {
        double doubleValue = new BigDecimal(String.valueOf(source)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return Double.parseDouble(new DecimalFormat("0.00").format(doubleValue));
    }

    public static String changeF2Y(Double amount) {
        // Divides exactly by 100 in BigDecimal and then truncates to two places: 12345.0 gives
        // "123.45" and 199.9 gives "1.99".
        return double2String(Double.parseDouble(BigDecimal.valueOf(amount).divide(new BigDecimal(100)).toString()));
    }

    public static String double2PercentStringSelfDecimals(double source) {
        // The "0.##%" pattern multiplies by 100 and keeps at most two decimals: 0.1234 gives
        // "12.34%" and 0.5 gives "50%".
        return String.format("%s", new DecimalFormat("0.##%").format(source));

    }

    public static String double2StringSelfDecimals(double source) {
        // Keeps at most one decimal: 3.0 gives "3" and 3.26 gives "3.3".
        return String.format("%s", new DecimalFormat("0.#").format(source));

    }

}
