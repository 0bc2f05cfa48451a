/*
 * Concrete binding for fragment_mine. At construction it walks the inflated tree once, collecting
 * the root and 25 id-tagged views into a 26-slot array, then hands them to the abstract parent's
 * fields. The layout binds no expressions, so the only state is mDirtyFlags. invalidateAll sets it
 * to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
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
 * Binding for R.layout.fragment_mine. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place views, and
     * every slot must stay below the count 26 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 25 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Example: the refresh layout's id maps to slot 1, so bindings[1] is later cast to
        // SmartRefreshLayout and passed as the smart argument.
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.circle_view, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.iv_copy, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.ll_attention, 7);
        sViewsWithIds.put(R.id.tv_attention_count, 8);
        sViewsWithIds.put(R.id.ll_fans, 9);
        sViewsWithIds.put(R.id.tv_fans_count, 10);
        sViewsWithIds.put(R.id.ll_visit, 11);
        sViewsWithIds.put(R.id.tv_visit_count, 12);
        sViewsWithIds.put(R.id.ll_gift, 13);
        sViewsWithIds.put(R.id.tv_gift_count, 14);
        sViewsWithIds.put(R.id.tv_member, 15);
        sViewsWithIds.put(R.id.tv_store, 16);
        sViewsWithIds.put(R.id.tv_task, 17);
        sViewsWithIds.put(R.id.tv_autonym, 18);
        sViewsWithIds.put(R.id.rl_masonry, 19);
        sViewsWithIds.put(R.id.rl_integration, 20);
        sViewsWithIds.put(R.id.rl_packsack, 21);
        sViewsWithIds.put(R.id.rl_task, 22);
        sViewsWithIds.put(R.id.rl_anchor, 23);
        sViewsWithIds.put(R.id.rl_feedback, 24);
        sViewsWithIds.put(R.id.rl_setting, 25);
    }

    /**
     * The root view taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, all bits set, so a binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 mapped views; a smaller count would leave no slot for the
        // highest index 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array filled by mapBindings, indexed by the slots in sViewsWithIds, with the
     * root at index 0.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
        );
        // The cast assumes the layout root is a LinearLayout; any other root type makes
        // construction throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the root view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, since no variable or observable can change.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class later calls executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the binding observes no fields and was built
        // with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view takes its value from data here.
            mDirtyFlags = 0;
        }
    }
}
