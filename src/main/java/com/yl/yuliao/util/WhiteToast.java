/*
 * Builds a short toast centred on the screen, without showing it: its view is a padded TextView on
 * a rounded white GradientDrawable, and the caller must call show.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast drawn as dark text on a white rounded card (used over the dark live room).
 */
public class WhiteToast {

    public static Toast makeText(Context context, CharSequence text) {
        // Padding and corner radius are given in dp and multiplied by the density: at density 3
        // the padding is 48 by 30 px and the radius is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        int h = (int) (16 * density);
        int v = (int) (10 * density);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        // The toast takes the application context, while the TextView uses the context that was
        // passed in.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
