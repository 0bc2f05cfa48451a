/*
 * Turns an inflated dialog_broadcast_user root into a binding: mapBindings collects the root and
 * the sixteen id-bearing views into a 17-slot array. The private constructor casts each view to
 * its library or framework type for DialogBroadcastUserBinding. Nothing is bound, so the dirty
 * flag is the only state; invalidateAll raises it and schedules a rebind, and executeBindings
 * lowers it.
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
 * Binding for R.layout.dialog_broadcast_user. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogBroadcastUserBindingImpl extends DialogBroadcastUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 16 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot indexes follow layout order: iv_user_more is slot 1 and tv_add_friend the last,
        // slot 16.
        sViewsWithIds.put(R.id.iv_user_more, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.svga_head, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ll_sex, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.tv_attention_num, 10);
        sViewsWithIds.put(R.id.rv_user_btn, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_attention, 13);
        sViewsWithIds.put(R.id.tv_chat, 14);
        sViewsWithIds.put(R.id.tv_give_gift, 15);
        sViewsWithIds.put(R.id.tv_add_friend, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set; once the constructor calls invalidateAll the flag is 1 until the first
     * bind pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogBroadcastUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover root index 0 plus ids 1 to 16; a smaller size would leave no slot for
        // tv_add_friend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogBroadcastUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
        );
        // The cast requires the layout root to be a LinearLayout; slot 0 holds the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock, matching the locked read in hasPendingBindings and the
            // locked reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any id without storing a value, because there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: none is observed, since the superclass got a field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole bind pass is this reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
