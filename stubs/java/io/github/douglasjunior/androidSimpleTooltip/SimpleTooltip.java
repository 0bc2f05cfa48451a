// Stand-in for android-simple-tooltip's SimpleTooltip (library not served; see README): a text
// bubble in a PopupWindow placed at one side of its anchor view; a touch outside closes it. Unless
// the overlay is transparent, the screen behind is dimmed.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final Builder builder;
    private PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        View anchor = builder.anchorView;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        TextView content = new TextView(context);
        content.setText(builder.text);
        content.setTextColor(0xFFFFFFFF);
        content.setTextSize(14);
        int pad = (int) (8 * density);
        content.setPadding(pad, pad, pad, pad);
        content.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        // The bubble is drawn with no arrow pointing at the anchor, unlike the library, which
        // shows one by default.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xE6333333);
        bubble.setCornerRadius(6 * density);
        content.setBackground(bubble);
        content.setOnClickListener(v -> dismiss());
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();

        popupWindow = new PopupWindow(content, w, h, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Animation here only applies the platform dialog window animation on open and close,
        // whereas the library's animated option moves the tooltip back and forth while it is
        // shown.
        if (builder.animated) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int margin = (int) (4 * density);
        int x = location[0] + (anchor.getWidth() - w) / 2;
        int y = location[1] + (anchor.getHeight() - h) / 2;
        switch (Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection())) {
            case Gravity.TOP:
                y = location[1] - h - margin;
                break;
            case Gravity.LEFT:
                x = location[0] - w - margin;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth() + margin;
                break;
            default:
                y = location[1] + anchor.getHeight() + margin;
                break;
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        // Dimming is applied to the whole screen behind the popup, anchor included; the library
        // instead draws an overlay view that leaves the anchor visible.
        if (!builder.transparentOverlay) {
            View root = content.getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.3f;
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
            }
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Gravity.TOP, BOTTOM, START/LEFT or END/RIGHT: the anchor's side the bubble sits on. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
