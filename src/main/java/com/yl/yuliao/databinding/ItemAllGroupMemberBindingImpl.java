/*
 * Builds the binding for item_all_group_member over an inflated tree and tracks one dirty flag.
 * The public constructor has mapBindings fill a seven-slot array from sViewsWithIds. The private
 * one casts those slots into the superclass fields and registers itself on the root. With no
 * variables, a rebind only clears the flag.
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
import com.yl.yuliao.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding with no variables for item_all_group_member: slot 0 is the root, slots 1 to 6 the other views with ids. */
public class ItemAllGroupMemberBindingImpl extends ItemAllGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6 and mapBindings is asked
        // for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_admin, 3);
        sViewsWithIds.put(R.id.ll_age, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAllGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in field order, so the slots cross over: ivAvatar gets 1, ivSex 5, llAge 4,
        // tvAdmin 3, tvAge 6, tvUsername 2.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later DataBindingUtil lookup on that view
        // returns it.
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
        // Taking and zeroing the flag under the lock makes hasPendingBindings false; nothing is
        // written to the views, as the layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
