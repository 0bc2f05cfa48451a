/*
 * Holds typed references to the views of the activity_my_feed_back layout and gives static
 * factories that inflate that layout or bind an existing view to it. Every inflate and bind
 * overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins pass R.layout.activity_my_feed_back to
 * ViewDataBinding, so all entry points yield a binding for the same layout. The included action
 * bar is held as its own binding, head, and is registered as contained in this one.
 * ActivityMyFeedBackBindingImpl supplies the actual view instances through the protected
 * constructor.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;

public abstract class ActivityMyFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etContact;

    @NonNull
    public final AppCompatEditText etFeedbackContent;

    @NonNull
    public final ActionBarMainBinding head;

    @NonNull
    public final RecyclerView rvPublishImg;

    @NonNull
    public final AppCompatTextView tvAddImg;

    @NonNull
    public final AppCompatTextView tvContact;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvFeedback;

    protected ActivityMyFeedBackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText etContact,
            AppCompatEditText etFeedbackContent, ActionBarMainBinding head,
            RecyclerView rvPublishImg, AppCompatTextView tvAddImg,
            AppCompatTextView tvContact, AppCompatTextView tvCount,
            AppCompatTextView tvFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etFeedbackContent = etFeedbackContent;
        this.head = head;
        // Must run after head is assigned, because it reads this.head; it registers the action bar
        // binding as a child of this one.
        setContainedBinding(this.head);
        this.rvPublishImg = rvPublishImg;
        this.tvAddImg = tvAddImg;
        this.tvContact = tvContact;
        this.tvCount = tvCount;
        this.tvFeedback = tvFeedback;
    }

    @NonNull
    public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated tree, and when attachToRoot is true
        // the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is typed as Object here and is handed on unchanged to
        // inflateInternal along with the fixed layout id.
        return ViewDataBinding.<ActivityMyFeedBackBinding>inflateInternal(inflater, R.layout.activity_my_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a window or container.
        return ViewDataBinding.<ActivityMyFeedBackBinding>inflateInternal(inflater, R.layout.activity_my_feed_back, null, false, component);
    }

    public static ActivityMyFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_feed_back; binding a view from
        // another layout would not give this type.
        return (ActivityMyFeedBackBinding)bind(component, view, R.layout.activity_my_feed_back);
    }
}
