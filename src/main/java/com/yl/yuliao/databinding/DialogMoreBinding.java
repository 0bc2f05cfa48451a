/*
 * Exposes the six views of the dialog_more layout (two LinearLayouts, two ImageViews and two
 * TextViews) and provides static factories that inflate the layout or bind an existing view. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated forms
 * taking an Object component. Those pass R.layout.dialog_more to ViewDataBinding's helpers and
 * cast the result.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public abstract class DialogMoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAllRead;

    @NonNull
    public final android.widget.ImageView ivClearMessage;

    @NonNull
    public final android.widget.LinearLayout llAllRead;

    @NonNull
    public final android.widget.LinearLayout llClearMessage;

    @NonNull
    public final android.widget.TextView tvAllRead;

    @NonNull
    public final android.widget.TextView tvClearMessage;

    /**
     * Arguments arrive already cast by the subclass, and each is stored unchanged in the final
     * field of the same name.
     */
    protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.ImageView ivAllRead, android.widget.ImageView ivClearMessage,
                                android.widget.LinearLayout llAllRead, android.widget.LinearLayout llClearMessage,
                                android.widget.TextView tvAllRead, android.widget.TextView tvClearMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllRead = ivAllRead;
        this.ivClearMessage = ivClearMessage;
        this.llAllRead = llAllRead;
        this.llClearMessage = llClearMessage;
        this.tvAllRead = tvAllRead;
        this.tvClearMessage = tvClearMessage;
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout_ attributes be resolved against it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for R.layout.dialog_more is a
        // DialogMoreBinding.
        return ((DialogMoreBinding)androidx.databinding.ViewDataBinding.<DialogMoreBinding>inflateInternal(
                inflater, R.layout.dialog_more, root, attachToRoot, component));
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // A null parent and a false attach inflate the layout detached, so the caller must add the
        // root view itself.
        return ((DialogMoreBinding)androidx.databinding.ViewDataBinding.<DialogMoreBinding>inflateInternal(
                inflater, R.layout.dialog_more, null, false, component));
    }

    public static DialogMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated dialog_more layout. The layout id picks which
        // binding class is built for it.
        return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
    }
}
