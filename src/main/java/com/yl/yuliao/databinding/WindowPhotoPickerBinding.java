/*
 * Holds the four views with ids from the window_photo_picker layout as final fields. A subclass
 * constructor sets them once.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout window_photo_picker; the layout declares no variables.
 */
public abstract class WindowPhotoPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView photoTv;

    @NonNull
    public final LinearLayout uiLayout;

    /**
     * The parameters follow the field-name order: cameraTv, cancelTv, photoTv, uiLayout.
     */
    protected WindowPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cameraTv,
            TextView cancelTv,
            TextView photoTv,
            LinearLayout uiLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraTv = cameraTv;
        this.cancelTv = cancelTv;
        this.photoTv = photoTv;
        this.uiLayout = uiLayout;
    }
}
