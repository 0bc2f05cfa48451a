/*
 * Concrete binding for the group gift dialog. The public constructor has mapBindings walk the
 * inflated tree once, gathering the LinearLayout root and 30 ID-tagged views into a 31-slot array.
 * The private constructor casts each slot to its view type and passes them to the parent in the
 * order that constructor declares. The layout declares no variables or observable fields, so the
 * rebind cycle only sets, reports and clears a dirty flag.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class DialogGroupGiftBindingImpl extends DialogGroupGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to the slot its view will occupy, and slot 0 is the root, so the 30 IDs use
        // 1 to 30. For example, R.id.cl_choose_user lands in slot 18; the private constructor
        // casts that slot to ConstraintLayout and passes it first, which fills clChooseUser.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_admin, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.ll_age, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.tv_fans, 10);
        sViewsWithIds.put(R.id.cl_private, 11);
        sViewsWithIds.put(R.id.view_middle_line, 12);
        sViewsWithIds.put(R.id.view_separator, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
        sViewsWithIds.put(R.id.tv_at_ta, 15);
        sViewsWithIds.put(R.id.text_give_gift, 16);
        sViewsWithIds.put(R.id.iv_three_point, 17);
        sViewsWithIds.put(R.id.cl_choose_user, 18);
        sViewsWithIds.put(R.id.text_send_to, 19);
        sViewsWithIds.put(R.id.tv_choose_user, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.iv_wenhao, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.ll_resource, 24);
        sViewsWithIds.put(R.id.tv_gold_num, 25);
        sViewsWithIds.put(R.id.tv_diamond_num, 26);
        sViewsWithIds.put(R.id.tv_top_up, 27);
        sViewsWithIds.put(R.id.ll_give_gift, 28);
        sViewsWithIds.put(R.id.tv_give_number, 29);
        sViewsWithIds.put(R.id.tv_give_gift, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGroupGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot above. The array must be filled before the private
        // constructor runs, because Java allows a this(...) call only as the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogGroupGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch. The casts rely on each slot holding
        // the view type the layout declares; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (com.yl.yuliao.widget.NoScrollViewPager) bindings[23]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so it can
        // be retrieved from that view. invalidateAll then marks the binding dirty and schedules
        // the first binding pass.
        this.mboundView0.setTag(null);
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
        // Reports pending work while any dirty bit is set. After construction this stays true
        // until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock so a concurrent invalidateAll is not lost.
        // There are no expressions, so no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
