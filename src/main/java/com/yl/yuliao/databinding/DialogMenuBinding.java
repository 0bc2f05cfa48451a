/*
 * Holds the two views of the dialog_menu layout, a ConstraintLayout and a RecyclerView, and offers
 * static factories that inflate that layout or bind a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and delegates to a longer one. The longer
 * ones hand the layout id to ViewDataBinding's inflateInternal or bind helpers and cast the result
 * to this type.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public abstract class DialogMenuBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    /**
     * _localFieldCount goes to the superclass unchanged, and the menu implementation passes 0.
     * Both views are stored exactly as the subclass supplies them.
     */
    protected DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.constraintlayout.widget.ConstraintLayout constraint,
                                androidx.recyclerview.widget.RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for R.layout.dialog_menu is a DialogMenuBinding.
        // attachToRoot decides whether the inflated root is added to root.
        return ((DialogMenuBinding)androidx.databinding.ViewDataBinding.<DialogMenuBinding>inflateInternal(
                inflater, R.layout.dialog_menu, root, attachToRoot, component));
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // With a null parent and no attach, the layout's root is inflated detached. Its layout_
        // attributes then have no parent to be resolved against.
        return ((DialogMenuBinding)androidx.databinding.ViewDataBinding.<DialogMenuBinding>inflateInternal(
                inflater, R.layout.dialog_menu, null, false, component));
    }

    public static DialogMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_menu layout. The layout id tells the helper which
        // binding class to build.
        return (DialogMenuBinding)bind(component, view, R.layout.dialog_menu);
    }
}
