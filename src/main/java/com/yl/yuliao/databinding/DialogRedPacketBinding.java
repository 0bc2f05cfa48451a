/*
 * Exposes the six views of the dialog_red_packet layout (an ImageView, a RoundedImageView from the
 * app's widget package and four TextViews) and provides static factories that inflate the layout
 * or bind an already inflated view. The shorter overloads supply DataBindingUtil's default
 * component and delegate to deprecated forms taking an Object. Those pass
 * R.layout.dialog_red_packet to ViewDataBinding's helpers and cast the result to this type.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public abstract class DialogRedPacketBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnGet;

    @NonNull
    public final com.yl.yuliao.widget.roundedimageview.RoundedImageView ivUserAvatar;

    @NonNull
    public final android.widget.TextView tvDiamondNum;

    @NonNull
    public final android.widget.TextView tvGetDetails;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Views arrive already found and cast by a subclass, in the alphabetical order of the field
     * names, and each is stored unchanged in its final field.
     */
    protected DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.ImageView btnGet,
                                     com.yl.yuliao.widget.roundedimageview.RoundedImageView ivUserAvatar,
                                     android.widget.TextView tvDiamondNum, android.widget.TextView tvGetDetails,
                                     android.widget.TextView tvHint, android.widget.TextView tvUserName) {
        // The superclass receives the component, root view and count of observed local fields
        // before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.ivUserAvatar = ivUserAvatar;
        this.tvDiamondNum = tvDiamondNum;
        this.tvGetDetails = tvGetDetails;
        this.tvHint = tvHint;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout_ attributes be resolved against it even without
        // attaching.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The cast holds only when the binding registered for this layout id is a
        // DialogRedPacketBinding. With attachToRoot true, the inflated view is also added to root.
        return ((DialogRedPacketBinding)androidx.databinding.ViewDataBinding.<DialogRedPacketBinding>inflateInternal(
                inflater, R.layout.dialog_red_packet, root, attachToRoot, component));
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and the caller must add
        // it.
        return ((DialogRedPacketBinding)androidx.databinding.ViewDataBinding.<DialogRedPacketBinding>inflateInternal(
                inflater, R.layout.dialog_red_packet, null, false, component));
    }

    public static DialogRedPacketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated dialog_red_packet layout, and the id
        // chooses the binding class.
        return (DialogRedPacketBinding)bind(component, view, R.layout.dialog_red_packet);
    }
}
