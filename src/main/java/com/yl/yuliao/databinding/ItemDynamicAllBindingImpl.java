/*
 * Binds item_dynamic_all by scanning an inflated hierarchy once, then keeps only rebind
 * bookkeeping, because the layout declares no variables or observed fields. The public constructor
 * has mapBindings collect thirteen views into an array. The private one casts those slots into the
 * parent's fields, clears the root's tag, registers the binding on the root and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags under the instance
 * lock, and executeBindings only resets it, so a rebind pass changes no view.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yl.yuliao.R;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding with no variables for item_dynamic_all: slot 0 is the root, slots 1 to 12 the other views with ids. */
public class ItemDynamicAllBindingImpl extends ItemDynamicAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 stays free for the root, which mapBindings finds
        // by its tag. Adding a view needs an id here, a larger count below and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 1);
        sViewsWithIds.put(R.id.tv_author, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_all_article, 6);
        sViewsWithIds.put(R.id.round_view, 7);
        sViewsWithIds.put(R.id.rv_img, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.iv_love, 10);
        sViewsWithIds.put(R.id.tv_love, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
    }

    public ItemDynamicAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array as the root plus the twelve ids above; a value under 13 would fail
        // when mapBindings stores slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDynamicAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Indices jump because arguments follow field order: roundView is
        // fourth but reads slot 7, as R.id.round_view was put with 7.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (RoundedImageView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // constant is slot 0, the root; clearing its tag removes the layout marker that
        // mapBindings read.
        this.constant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables one bit is enough; any nonzero value marks a pending pass.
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
        // Accepts any variable id and value without storing them and returns true.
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
        // Taking and zeroing the flags together under the lock keeps an invalidation from another
        // thread either in this pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
