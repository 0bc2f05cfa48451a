/*
 * Concrete binding for the invest dialog. The public constructor has mapBindings walk the view
 * tree once into a 17-slot array, and the private constructor casts each slot and passes it to the
 * parent in its declared order. Here the root is also a named field, constraint, so no separate
 * root field is kept. The layout has no variables or observable fields, so the rebind cycle only
 * sets, reports and clears a dirty flag.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class DialogInvestBindingImpl extends DialogInvestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the ID-tagged views; slot 0 is the root, so the 16 IDs fill 1 to 16.
        // For example, R.id.btn_invest goes to slot 8, the first value passed up, which becomes
        // btnInvest.
        sViewsWithIds.put(R.id.iv_invest_bg, 1);
        sViewsWithIds.put(R.id.iv_heart, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.text_choose, 4);
        sViewsWithIds.put(R.id.rv_invest, 5);
        sViewsWithIds.put(R.id.text_be_vip, 6);
        sViewsWithIds.put(R.id.text_invest_way, 7);
        sViewsWithIds.put(R.id.btn_invest, 8);
        sViewsWithIds.put(R.id.cl_wechat_pay, 9);
        sViewsWithIds.put(R.id.iv_icon_wx, 10);
        sViewsWithIds.put(R.id.tv_wechat_pay, 11);
        sViewsWithIds.put(R.id.cb_wechat_pay, 12);
        sViewsWithIds.put(R.id.cl_ali_pay, 13);
        sViewsWithIds.put(R.id.iv_icon_ali, 14);
        sViewsWithIds.put(R.id.tv_ali_pay, 15);
        sViewsWithIds.put(R.id.cb_ali_pay, 16);
    }

    public DialogInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the highest slot above plus one, counting the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // constraint is the root from slot 0, so its layout tag is cleared here before setRootTag
        // stores this binding on the root. invalidateAll then schedules the first pass.
        this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is kept and any id returns true.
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
            // Reads and clears the flags under the lock. There are no expressions, so no view
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
