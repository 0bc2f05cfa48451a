/*
 * Binds the store screen layout: a static table maps seventeen view ids to slots 1 to 17 of an
 * 18-slot array, mapBindings fills that array from the inflated tree, and the constructor hands
 * the slots to ActivityStoreBinding and registers itself on the root. There are no included
 * layouts and no observed fields, so the dirty flag is the only state. invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it without changing
 * any view.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.yuliao.R;

public class ActivityStoreBindingImpl extends ActivityStoreBinding {

    /**
     * Null because the layout has no included layouts, and mapBindings accepts null for that.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, held so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Every slot number must stay below the 18 passed to mapBindings, and slot 0 is kept for
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.bar_left_img, 3);
        sViewsWithIds.put(R.id.tv_center, 4);
        sViewsWithIds.put(R.id.bar_right_img, 5);
        sViewsWithIds.put(R.id.bar_right_btn, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.circle_view, 8);
        sViewsWithIds.put(R.id.svga_head, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.magic, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.rl_buy, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.tv_zs, 15);
        sViewsWithIds.put(R.id.tv_buy, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-entry array: entry 0 is the root, and entries 1
        // to 17 are the views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // The casts follow the parameter order of ActivityStoreBinding, not slot order: the first
        // argument is slot 3 (bar_left_img) and the second is slot 6 (bar_right_btn).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, then stores this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no observed fields to track apart from a full
            // invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a pass is still owed, and with no included bindings there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the id and value are not stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so the framework never calls this with a real field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and reset under the same lock that invalidateAll and
            // hasPendingBindings use, so an invalidation arriving after this point leaves a
            // nonzero flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
