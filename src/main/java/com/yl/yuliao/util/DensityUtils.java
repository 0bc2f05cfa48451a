/*
 * Converts dp to pixels with the screen's density.
 */
package com.yl.yuliao.util;

import android.content.Context;

public class DensityUtils {

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        // The +0.5 rounds the result: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
