/*
 * Concrete binding for item_nearby. It looks up the root and nineteen tagged views into a
 * twenty-slot array. It passes the tagged views to the parent constructor by slot index and keeps
 * the root privately. A single dirty-flag word under this object's lock records a pending rebind;
 * the constructor sets it once through invalidateAll, and executeBindings only clears it. No data
 * is written to the views here, and onFieldChange never reports a change, so callers fill every
 * view themselves.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

public class ItemNearbyBindingImpl extends ItemNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are given indices 1 through 19 in layout order; index 0 is left for the root.
        sViewsWithIds.put(R.id.cl_layout, 1);
        sViewsWithIds.put(R.id.iv_head_img, 2);
        sViewsWithIds.put(R.id.rl_audio, 3);
        sViewsWithIds.put(R.id.iv_audio_head, 4);
        sViewsWithIds.put(R.id.tv_audio_duration, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.ll_age, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.iv_member, 11);
        sViewsWithIds.put(R.id.tv_descript, 12);
        sViewsWithIds.put(R.id.rv_img_list, 13);
        sViewsWithIds.put(R.id.tv_online, 14);
        sViewsWithIds.put(R.id.tv_dist, 15);
        sViewsWithIds.put(R.id.tv_room, 16);
        sViewsWithIds.put(R.id.tv_say_hi, 17);
        sViewsWithIds.put(R.id.ll_recommends, 18);
        sViewsWithIds.put(R.id.rv_recommends, 19);
    }
    /**
     * The root LinearLayout, at index 0; it is kept private because the parent declares no field
     * for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen ids listed above, so the size is the highest
        // index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order and pick slots out of sequence; for example,
        // tv_user_name is stored at index 7 and passed last as tvUserName. A new view needs a
        // matching entry in the id table, the slot count and this list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (RoundedImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[19]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 only, then asks for a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock pairs with invalidateAll, so a flag raised concurrently is
            // either taken here or left for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
