/*
 * Maps the inflated activity_cp_list tree into the twelve fields of ActivityCpListBinding. There
 * are no includes, variables or observed objects. The constructor lets mapBindings fill a
 * thirteen-slot array from the id table, casts the slots into the superclass fields, tags the root
 * and marks the binding dirty. mDirtyFlags, locked on this, is the only state. invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityCpListBindingImpl extends ActivityCpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and fills slots only from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_heart, 1);
        sViewsWithIds.put(R.id.heart, 2);
        sViewsWithIds.put(R.id.iv_left_avatar, 3);
        sViewsWithIds.put(R.id.iv_right_avatar, 4);
        sViewsWithIds.put(R.id.svga_right, 5);
        sViewsWithIds.put(R.id.svga_left, 6);
        sViewsWithIds.put(R.id.tv_left_nickname, 7);
        sViewsWithIds.put(R.id.tv_right_nickname, 8);
        sViewsWithIds.put(R.id.tv_love_count, 9);
        sViewsWithIds.put(R.id.rv_love_list, 10);
        sViewsWithIds.put(R.id.ll_left, 11);
        // The ids fill slots 1 to 12. For example, R.id.bar_left_img goes to slot 12, which the
        // constructor casts to ImageView for barLeftImg.
        sViewsWithIds.put(R.id.bar_left_img, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ActivityCpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers the root at slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases. Arguments follow field order, not
        // slot order: svgaLeft reads slot 6 and svgaRight reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapping. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a bind, even though the bind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and replaces the initial -1. Nonzero means pending until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for the next frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include to consult, the result depends only on this binding's own flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet this returns true for any id without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings turns false once this pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
