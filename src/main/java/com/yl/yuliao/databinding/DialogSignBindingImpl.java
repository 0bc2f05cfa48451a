package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Binding for R.layout.dialog_sign. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogSignBindingImpl extends DialogSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.constant is absent from this table because that view is the root and takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 9 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign, 1);
        sViewsWithIds.put(R.id.step, 2);
        sViewsWithIds.put(R.id.iv_sign_day, 3);
        sViewsWithIds.put(R.id.tv_sign_day_number, 4);
        sViewsWithIds.put(R.id.cl_reward, 5);
        sViewsWithIds.put(R.id.iv_sign_reward, 6);
        sViewsWithIds.put(R.id.tv_sign_reward_number, 7);
        sViewsWithIds.put(R.id.tv_sign_reward_out_day, 8);
        sViewsWithIds.put(R.id.iv_sign_close, 9);
    }

    /**
     * Starts with every bit set, so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus nine ids (1 + 9). This count must grow with the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * There is no separate root field. bindings[0] goes into constant, and its tag is cleared
     * through that field.
     */
    private DialogSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.yl.yuliao.dialog.SignProgressView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.constant.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Any non-zero value means a rebind is pending.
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
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
