/*
 * Converts pixels to dp, reads the screen size and gets or sets the brightness of an Activity
 * window. Sizes come from the default display's DisplayMetrics. Brightness is the screenBrightness
 * field of the window's layout attributes.
 */
package com.yl.yuliao.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: at density 2.0, 300 px gives
        // 150 and 301 px gives 151.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getHeightDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        int height = dm.heightPixels;       // 屏幕高（像素，如：800px）
        float density = dm.density; //屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int densityDPI = dm.densityDpi;     //屏幕密度（每寸像素：120/160/240/320）
        // Divides the pixel height by the density and truncates, so 1920 px at density 3.0 gives
        // 640 dp.
        return (int) (height / density);
    }

    public static int getScreenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        return width;
    }

    /**
     * 设置activity 界面亮度
     *
     * @param brightness 亮度
     */
    public static void setActivityBrightness(float brightness, Activity activity) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // Writing the attributes back with setAttributes is what makes the window apply the
        // change. Values run from 0 to 1, and a negative value means the window follows the system
        // setting.
        localLayoutParams.screenBrightness = brightness;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 获取activity 当前的亮度
     */
    public static float getActivityBrightness(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Returns the window's own override value rather than the system brightness; a negative
        // result means no override is set.
        return params.screenBrightness;
    }

}
