/*
 * Holds typed references to the views of the activity_my_resource layout and gives static
 * factories to inflate that layout or bind an existing view to it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their twins, which hand
 * R.layout.activity_my_resource to ViewDataBinding. The included action bar, head, is a binding of
 * its own and is registered as contained in this one. The protected constructor only stores what
 * ActivityMyResourceBindingImpl passes in.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

public abstract class ActivityMyResourceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyresource;

    @NonNull
    public final ActionBarMainBinding head;

    @NonNull
    public final LinearLayout lvFeedback;

    @NonNull
    public final RecyclerView rvRules;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvGoFeedback;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvResourceNum;

    @NonNull
    public final TextView tvResourceType;

    protected ActivityMyResourceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMyresource,
            ActionBarMainBinding head, LinearLayout lvFeedback,
            RecyclerView rvRules, TextView tvConfirm, TextView tvExplain,
            TextView tvGoFeedback, TextView tvHint, TextView tvResourceNum,
            TextView tvResourceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyresource = clMyresource;
        this.head = head;
        // Needs this.head already set; it links the action bar binding as a child of this binding.
        setContainedBinding(this.head);
        this.lvFeedback = lvFeedback;
        this.rvRules = rvRules;
        this.tvConfirm = tvConfirm;
        this.tvExplain = tvExplain;
        this.tvGoFeedback = tvGoFeedback;
        this.tvHint = tvHint;
        this.tvResourceNum = tvResourceNum;
        this.tvResourceType = tvResourceType;
    }

    @NonNull
    public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still provides layout parameters for the inflated view,
        // but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyResourceBinding>inflateInternal(inflater, R.layout.activity_my_resource, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached until the caller places it.
        return ViewDataBinding.<ActivityMyResourceBinding>inflateInternal(inflater, R.layout.activity_my_resource, null, false, component);
    }

    public static ActivityMyResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view came from activity_my_resource.
        return (ActivityMyResourceBinding)bind(component, view, R.layout.activity_my_resource);
    }
}
