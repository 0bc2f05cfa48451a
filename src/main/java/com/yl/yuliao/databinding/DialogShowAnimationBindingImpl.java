/*
 * Wraps an inflated dialog_show_animation tree: the public constructor has mapBindings fill an
 * 18-slot array through sViewsWithIds, and the private one casts those slots into the superclass
 * view fields. The only state is mDirtyFlags. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock. With
 * no variables, a rebind writes no view.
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
 * Binding for R.layout.dialog_show_animation. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogShowAnimationBindingImpl extends DialogShowAnimationBinding {

    /**
     * Null means the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 17 in layout order.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_buy maps to 9, so bindings[9] is the first view handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.constant, 1);
        sViewsWithIds.put(R.id.rv_view, 2);
        sViewsWithIds.put(R.id.img_view, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_buy, 5);
        sViewsWithIds.put(R.id.tv_diamond, 6);
        sViewsWithIds.put(R.id.tv_confirm_use, 7);
        sViewsWithIds.put(R.id.btn_give_gift, 8);
        sViewsWithIds.put(R.id.btn_buy, 9);
        sViewsWithIds.put(R.id.cl_vehicle, 10);
        sViewsWithIds.put(R.id.iv_vehicle_bg, 11);
        sViewsWithIds.put(R.id.iv_user_avatar, 12);
        sViewsWithIds.put(R.id.tv_vehicle, 13);
        sViewsWithIds.put(R.id.ll_sex, 14);
        sViewsWithIds.put(R.id.iv_sex, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.rv_tag, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding is pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogShowAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus 17 id slots, so the size must exceed the largest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogShowAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
        );
        // The root in slot 0 is kept here, because the superclass takes only the id-mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after invalidateAll (flag 1) and false once executeBindings sets it to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0 and writes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
