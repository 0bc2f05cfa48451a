// Stand-in for the app's fork of PickerView's OptionsPickerView (fork not served; see README): a
// single-column options picker at the bottom of a Dialog over a coloured mask, with cancel and
// submit buttons; submit returns the selected index to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class CustomizationOptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private final Builder builder;
    private List<?> options;
    private Dialog dialog;

    private CustomizationOptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options) {
        this.options = options;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        String[] items = new String[options == null ? 0 : options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }

        final WheelView wheel = new WheelView(context);
        wheel.setItems(items, builder.selectOption);
        wheel.setBackgroundColor(builder.bgColor);
        // Text colour, text size and the divider setting take effect only on Android 10 (API 29)
        // and later, where NumberPicker has these setters; on older versions the wheel keeps the
        // platform's own look, unlike PickerView's WheelView, which applies them on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(builder.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            // Only the alpha byte is checked, so the colour itself is never drawn: 0x00FFFFFF >>>
            // 24 is 0 and hides the lines, while the default 0xFFd5d5d5 >>> 24 is 0xFF and keeps
            // NumberPicker's own divider, whereas PickerView draws its divider in the given
            // colour.
            if ((builder.dividerColor >>> 24) == 0) {
                wheel.setSelectionDividerHeight(0);
            }
        }

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor);
        TextView submit = button(context, builder.submitText, builder.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(builder.bottomBgColor);
        panel.setClickable(true);
        panel.addView(titleBar, new LinearLayout.LayoutParams(-1, (int) (44 * density)));
        panel.addView(wheel, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout mask = new FrameLayout(context);
        mask.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mask);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(builder.backgroundId));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
        mask.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (builder.listener != null && items.length > 0) {
                builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        return tv;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int contentTextSize = 18;
        private String cancelText = "取消";
        private String submitText = "确定";
        private int dividerColor = 0xFFd5d5d5;
        private boolean outSideCancelable = true;
        private int bgColor = 0xFFFFFFFF;
        private int titleBgColor = 0xFFf5f5f5;
        private int submitColor = 0xFF057dff;
        private int cancelColor = 0xFF057dff;
        private int bottomBgColor = 0xFFFFFFFF;
        private int titleSize = 17;
        private int textColorCenter = 0xFF2a2a2a;
        private int selectOption;
        private int backgroundId = 0x80000000;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /** Size of the unselected rows; NumberPicker draws all rows at the content size. */
        public Builder setOutTextSize(int outTextSize) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /** NumberPicker draws its selection lines one way only. */
        public Builder setDividerType(WheelView.DividerType dividerType) {
            return this;
        }

        /** A fully transparent colour removes the selection lines. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setBottomBgColor(int bottomBgColor) {
            this.bottomBgColor = bottomBgColor;
            return this;
        }

        /** Colour of the title bar text (the cancel button). */
        public Builder setTitleColor(int titleColor) {
            this.cancelColor = titleColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.selectOption = option1;
            return this;
        }

        /** Row spacing of the wheel; NumberPicker keeps its own spacing. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /** Options have no unit labels here, so there is nothing to centre. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Colour of the mask behind the picker. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public CustomizationOptionsPickerView build() {
            return new CustomizationOptionsPickerView(this);
        }
    }
}
