/*
 * Builds the red packet screen binding from an inflated tree that has no data variables. The id
 * table fills fourteen slots. The constructor casts thirteen of them to their view types for the
 * parent constructor and keeps slot 0 as the root LinearLayout, then tags the root and schedules a
 * rebind. Rebind passes only reset the dirty flags under the instance lock.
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
 * Binding for R.layout.activity_red_packet. The layout declares no variables,
 * so it only holds view references.
 */
public class ActivityRedPacketBindingImpl extends ActivityRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13 in the order listed; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_left_img, 1);
        sViewsWithIds.put(R.id.bar_right_tv, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.et_red_packet_number, 6);
        sViewsWithIds.put(R.id.ll_get_condition, 7);
        sViewsWithIds.put(R.id.tv_get_condition, 8);
        sViewsWithIds.put(R.id.ll_get_date, 9);
        sViewsWithIds.put(R.id.tv_get_date, 10);
        sViewsWithIds.put(R.id.tv_diamond_num, 11);
        sViewsWithIds.put(R.id.tv_top_up, 12);
        sViewsWithIds.put(R.id.tv_send, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order. The third and fourth are slots
        // 5 and 6, R.id.et_money and R.id.et_red_packet_number, as EditText, and the fifth is slot
        // 3, R.id.iv_user_avatar, cast to the app's RoundedImageView. A wrong cast type here
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the lookup is done; setRootTag then keys this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single no-variable bit and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Reads and zeroes the flags under the lock; no expressions follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
