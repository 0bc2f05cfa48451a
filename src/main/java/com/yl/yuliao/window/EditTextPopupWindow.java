/*
 * Presents a full-screen popup with a title and one text field for editing a value, created
 * directly or through the nested Builder. The starting text is written into the field each time
 * showAtLocation runs, so edits left from an earlier showing are discarded. Cancel just closes the
 * popup. Save hands the entered text to OnEditListener and closes the popup only when the text is
 * non-empty and differs from the starting text; otherwise the tap does nothing.
 */
package com.yl.yuliao.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yl.yuliao.R;

/**
 * @desc 输入框弹框视图
 **/
public class EditTextPopupWindow extends PopupWindow implements View.OnClickListener {

    private EditText editText;

    private OnEditListener mListener;

    /**
     * Also the baseline that save compares against. It may be null, in which case showing the
     * popup leaves the field empty.
     */
    private CharSequence originalText;

    public void setOnEditListener(OnEditListener mListener) {
        this.mListener = mListener;
    }

    public EditTextPopupWindow(Context context
            , CharSequence title, CharSequence mOriginalText) {

        super(context);

        this.originalText = mOriginalText;

        View root = LayoutInflater.from(context).inflate(R.layout.window_edit_text, null);

        root.findViewById(R.id.window_cancel_btn).setOnClickListener(this);
        root.findViewById(R.id.window_save_btn).setOnClickListener(this);

        ((TextView) root.findViewById(R.id.window_title)).setText(title);

        editText = (EditText) root.findViewById(R.id.window_edit_text);

        setContentView(root);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());

        // Resizes the popup when the soft keyboard opens, so the field and buttons stay above the
        // keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.window_cancel_btn) {
            dismiss();
        } else if (id == R.id.window_save_btn) {
            String str = editText.getText().toString();
            // For example, with a starting text of "Tom", saving "Tom" or an empty field returns
            // early and the popup stays open, while "Tim" is passed on and closes it.
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, originalText)) {
                return;
            }
            if (mListener != null) {
                mListener.onSave(editText.getText().toString());
            }
            dismiss();
            return;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The reset runs after the popup is shown and only on this path; other show methods such
        // as showAsDropDown keep whatever text the field holds.
        editText.setText(originalText);
    }

    public interface OnEditListener {

        void onSave(String inputText);
    }

    /**
     * Collects the title, starting text and listener; build then passes them to the constructor,
     * and any value left unset stays null.
     */
    public static class Builder {

        private Context mContext;
        private CharSequence mTitle, mOriginalText;
        private OnEditListener onEditListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }


        /**
         * Resolves the string resource through the Builder's context at call time.
         */
        public Builder setTitle(int resId) {
            this.mTitle = this.mContext.getText(resId);
            return this;
        }

        public Builder setEditContent(CharSequence originalText) {
            this.mOriginalText = originalText;
            return this;
        }

        public Builder setOnEditListener(OnEditListener onEditListener) {
            this.onEditListener = onEditListener;
            return this;
        }

        public EditTextPopupWindow build() {

            EditTextPopupWindow popupWindow = new EditTextPopupWindow(this.mContext,
                    this.mTitle, this.mOriginalText);

            popupWindow.setOnEditListener(this.onEditListener);

            return popupWindow;
        }
    }
}
