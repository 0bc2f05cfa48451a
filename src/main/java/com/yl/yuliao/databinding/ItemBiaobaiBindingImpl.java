/*
 * Connects the views of item_biaobai to typed fields and keeps a dirty flag that stands in for
 * binding work. The static table gives each view id a slot, mapBindings fills an 18-slot array
 * from the inflated tree, and the constructor casts those slots into the superclass fields and the
 * private root field. With no layout variables, a rebind is only a handshake on mDirtyFlags.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it under the same lock without touching any view. The flag starts as all
 * ones when the object is built and is set to 1 at the end of construction.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding with no variables for item_biaobai: slot 0 is the root, slots 1 to 17 the other views with ids. */
public class ItemBiaobaiBindingImpl extends ItemBiaobaiBinding {

    /**
     * The layout has no include tags, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes. Indexes 1 to 17 are each used
        // once and slot 0 is the root, which is why 18 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_avatar, 1);
        sViewsWithIds.put(R.id.svga_left, 2);
        sViewsWithIds.put(R.id.tv_left_nickname, 3);
        sViewsWithIds.put(R.id.iv_gift, 4);
        sViewsWithIds.put(R.id.tv_gift, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_right_nickname, 7);
        sViewsWithIds.put(R.id.iv_right_avatar, 8);
        sViewsWithIds.put(R.id.svga_right, 9);
        sViewsWithIds.put(R.id.tv_declare, 10);
        sViewsWithIds.put(R.id.iv_visit1, 11);
        sViewsWithIds.put(R.id.iv_visit2, 12);
        sViewsWithIds.put(R.id.iv_visit3, 13);
        sViewsWithIds.put(R.id.tv_visit_count, 14);
        sViewsWithIds.put(R.id.iv_fav, 15);
        sViewsWithIds.put(R.id.tv_fav_count, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
    }
    /**
     * The root is not in the id table, so it lives in slot 0 and is kept here rather than in a
     * superclass field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Walks root once to collect the views for the id table, then hands the filled array to the
     * private constructor.
     */
    public ItemBiaobaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBiaobaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first view passed
        // is slot 15 (iv_fav), the second is slot 4 (iv_gift), and the third is slot 1
        // (iv_left_avatar). The 0 means no observable fields are tracked, matching onFieldChange
        // below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[11]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[13]
            , (SVGAImageView) bindings[2]
            , (SVGAImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for the view lookup, since it is no longer needed once
        // the slot is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last so that the first scheduled pass sees a dirty binding with every field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables that need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag in one locked block makes hasPendingBindings return false
        // from this point until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
