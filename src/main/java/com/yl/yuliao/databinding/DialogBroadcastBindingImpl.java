/*
 * Turns an inflated dialog_broadcast root into a binding: the public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 16-slot array keyed by sViewsWithIds, and
 * the private constructor hands those views to DialogBroadcastBinding. With nothing to bind,
 * mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching a view.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Binding for R.layout.dialog_broadcast. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogBroadcastBindingImpl extends DialogBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the array mapBindings fills, so R.id.tv_lock lands in slot 1
        // and becomes tvLock.
        sViewsWithIds.put(R.id.tv_lock, 1);
        sViewsWithIds.put(R.id.view_lock, 2);
        sViewsWithIds.put(R.id.tv_unlock, 3);
        sViewsWithIds.put(R.id.view_unlock, 4);
        sViewsWithIds.put(R.id.tv_all_lock, 5);
        sViewsWithIds.put(R.id.view_all_lock, 6);
        sViewsWithIds.put(R.id.tv_change_user_to_broadcast, 7);
        sViewsWithIds.put(R.id.view_change_user_to_broadcast, 8);
        sViewsWithIds.put(R.id.tv_change_user_to_audience, 9);
        sViewsWithIds.put(R.id.view_change_user_to_audience, 10);
        sViewsWithIds.put(R.id.tv_clear_heart, 11);
        sViewsWithIds.put(R.id.view_clear_heart, 12);
        sViewsWithIds.put(R.id.tv_change_to_broadcast, 13);
        sViewsWithIds.put(R.id.view_change_to_broadcast, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then makes it 1, so a new binding
     * reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count is the highest slot plus one: root slot 0 and slots 1 to 15 make 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
        );
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted yet stores nothing and leaves the dirty flag alone.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
