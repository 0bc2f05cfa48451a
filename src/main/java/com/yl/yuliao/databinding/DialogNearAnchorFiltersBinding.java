/*
 * Exposes the FrameLayout and two TextViews of the dialog_near_anchor_filters layout and supplies
 * static factories that inflate that layout or bind a view already inflated from it. The short
 * overloads add DataBindingUtil's default component and delegate to deprecated forms taking an
 * Object. Those pass the layout id to ViewDataBinding's helpers and cast the result to this type.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public abstract class DialogNearAnchorFiltersBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.TextView tvReset;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Each view is stored unchanged in its final field. _localFieldCount goes to the superclass,
     * and the filters implementation passes 0.
     */
    protected DialogNearAnchorFiltersBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, android.widget.FrameLayout frameLayout,
                                             android.widget.TextView tvReset, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvReset = tvReset;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogNearAnchorFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot set to false still lets the inflated root's layout_
        // attributes be resolved against that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogNearAnchorFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast holds only when the binding registered for this layout id is a
        // DialogNearAnchorFiltersBinding.
        return ((DialogNearAnchorFiltersBinding)androidx.databinding.ViewDataBinding.<DialogNearAnchorFiltersBinding>inflateInternal(
                inflater, R.layout.dialog_near_anchor_filters, root, attachToRoot, component));
    }

    @NonNull
    public static DialogNearAnchorFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogNearAnchorFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Behaves like the parent-taking form with a null parent and no attach. The returned root
        // is detached and must be added by the caller.
        return ((DialogNearAnchorFiltersBinding)androidx.databinding.ViewDataBinding.<DialogNearAnchorFiltersBinding>inflateInternal(
                inflater, R.layout.dialog_near_anchor_filters, null, false, component));
    }

    public static DialogNearAnchorFiltersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogNearAnchorFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build, and the view is expected to be
        // that layout's root.
        return (DialogNearAnchorFiltersBinding)bind(component, view, R.layout.dialog_near_anchor_filters);
    }
}
