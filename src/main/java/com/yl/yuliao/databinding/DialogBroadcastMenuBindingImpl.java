/*
 * Builds the dialog_broadcast_menu binding: mapBindings fills a 15-slot array from the root and
 * the ids in sViewsWithIds. The private constructor passes fourteen of those views, twelve
 * TextViews and two plain Views, to DialogBroadcastMenuBinding before keeping the root itself. The
 * binding has no variables, so mDirtyFlags alone tracks work: invalidateAll raises it and requests
 * a rebind, and executeBindings lowers it.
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
 * Binding for R.layout.dialog_broadcast_menu. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogBroadcastMenuBindingImpl extends DialogBroadcastMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 14 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot index; tv_boss_switch takes slot 1, which the constructor
        // passes as the second superclass argument.
        sViewsWithIds.put(R.id.tv_boss_switch, 1);
        sViewsWithIds.put(R.id.tv_boss_switch_state, 2);
        sViewsWithIds.put(R.id.tv_notice_switch, 3);
        sViewsWithIds.put(R.id.tv_notice_switch_state, 4);
        sViewsWithIds.put(R.id.tv_heart_switch, 5);
        sViewsWithIds.put(R.id.tv_heart_switch_state, 6);
        sViewsWithIds.put(R.id.tv_lock_switch, 7);
        sViewsWithIds.put(R.id.tv_lock_switch_state, 8);
        sViewsWithIds.put(R.id.tv_clear_heart, 9);
        sViewsWithIds.put(R.id.view_occupied1, 10);
        sViewsWithIds.put(R.id.tv_set_administrators, 11);
        sViewsWithIds.put(R.id.view_occupied2, 12);
        sViewsWithIds.put(R.id.tv_blacklist, 13);
        sViewsWithIds.put(R.id.tv_convene_friend, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L marks all bits dirty until the constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogBroadcastMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot, 14, so the array also has room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogBroadcastMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
        );
        // Casting slot 0 to LinearLayout means the layout root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; until executeBindings runs, hasPendingBindings
        // stays true.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the superclass received 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bind pass only resets the flag, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
