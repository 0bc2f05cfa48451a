package com.yl.yuliao.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Screen helpers used by the one-key login page and the sign-in progress view.
 */
public class AbScreenUtils {

    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
