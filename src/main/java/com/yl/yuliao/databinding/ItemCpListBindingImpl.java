/*
 * Builds the item_cp_list binding by mapping the inflated tree into nine slots, from a static
 * table that maps ids to slots. It hands slots 1 to 8 to the parent's fields and keeps the root,
 * slot 0, in a private field. After construction the root is tagged with this binding and a first
 * rebind is requested. The layout has no variables or observables, so the rebind cycle only moves
 * mDirtyFlags from set to cleared, which is what hasPendingBindings reports.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding with no variables for item_cp_list: slot 0 is the root, slots 1 to 8 the other views with ids. */
public class ItemCpListBindingImpl extends ItemCpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // tv_num takes slot 1, and bindings[1] is passed as the tvNum argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.iv_left_avatar, 2);
        sViewsWithIds.put(R.id.svga_left, 3);
        sViewsWithIds.put(R.id.tv_left_nickname, 4);
        sViewsWithIds.put(R.id.tv_love_count, 5);
        sViewsWithIds.put(R.id.tv_right_nickname, 6);
        sViewsWithIds.put(R.id.iv_right_avatar, 7);
        sViewsWithIds.put(R.id.svga_right, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers root slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[7]
            , (SVGAImageView) bindings[3]
            , (SVGAImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The root has no public field in the parent, so it is kept here. Its plain tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, because there is no variable needing its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings has cleared the flag.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
