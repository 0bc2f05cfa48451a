package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Binding for R.layout.fragment_talk. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class FragmentTalkBindingImpl extends FragmentTalkBinding {

    /**
     * No layouts are included here, so mapBindings has no include table to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 10 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the bindings array. The constructor casts read these
        // same indexes, so the two must change together.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.iv_create, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ll_moods, 5);
        sViewsWithIds.put(R.id.ll_relationship, 6);
        sViewsWithIds.put(R.id.ll_confession, 7);
        sViewsWithIds.put(R.id.ll_other, 8);
        sViewsWithIds.put(R.id.magic, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slot 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables. Nothing is stored, yet true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed up is 0, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flag; there are no expressions to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
