package com.yl.yuliao.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide. The model is whatever Glide accepts: a URL string, a Uri, a file.
 */
public class GlideUtil {
    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView imageView, Object model) {
        if (isGone(context)) {
            return;
        }
        // Glide.with(context) ties the request to the activity's lifecycle.
        Glide.with(context).load(model).into(imageView);
    }

    /** A drawable or mipmap resource of the app. */
    public void loadLocal(Context context, ImageView imageView, int resId) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /** Centre-cropped with rounded corners; radius in dp (a large radius gives a circle). */
    public void loadRadius(Context context, ImageView imageView, Object model, int radiusDp) {
        if (isGone(context)) {
            return;
        }
        // At least 1 px because RoundedCorners needs a positive radius; 8dp at density 3 gives 24
        // px.
        int radius = Math.max(1, DensityUtils.dp2px(context, radiusDp));
        // CenterCrop runs first, so the corners are cut from the cropped image, not from the
        // source.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** Glide refuses to start a load for an activity that is already destroyed. */
    private static boolean isGone(Context context) {
        if (context == null) {
            return true;
        }
        // Non-activity contexts always pass this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
