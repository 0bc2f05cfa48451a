/*
 * Binds the personal info detail layout's views to typed fields and has no data variables. The
 * static table maps 42 view ids to slots 1 through 42 of the array that mapBindings fills, and the
 * root view takes slot 0. The private constructor passes each slot, cast to its widget type, to
 * the parent constructor in the parent's parameter order. After construction, invalidateAll marks
 * the binding dirty and requests a rebind; executeBindings then only clears the flag, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityPersonalInfoDetailBindingImpl extends ActivityPersonalInfoDetailBinding  {

    /**
     * Null because this class creates no nested layout bindings, so mapBindings receives no
     * include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each slot must be below
        // the 43 passed to mapBindings and must equal the index the constructor casts; for
        // example, R.id.tv_id at 8 becomes the AppCompatTextView read from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.colla, 3);
        sViewsWithIds.put(R.id.rl_bg, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.svga_imageview, 6);
        sViewsWithIds.put(R.id.ll_id, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.rl_play, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.tv_media_duration, 11);
        sViewsWithIds.put(R.id.rl_info, 12);
        sViewsWithIds.put(R.id.tv_attention, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.tv_room, 15);
        sViewsWithIds.put(R.id.iv_edit, 16);
        sViewsWithIds.put(R.id.ll_age, 17);
        sViewsWithIds.put(R.id.iv_sex, 18);
        sViewsWithIds.put(R.id.tv_age, 19);
        sViewsWithIds.put(R.id.tv_masonry, 20);
        sViewsWithIds.put(R.id.iv_member, 21);
        sViewsWithIds.put(R.id.iv_wealth, 22);
        sViewsWithIds.put(R.id.iv_online, 23);
        sViewsWithIds.put(R.id.iv_charm, 24);
        sViewsWithIds.put(R.id.tv_online, 25);
        sViewsWithIds.put(R.id.tv_1, 26);
        sViewsWithIds.put(R.id.tv_ck, 27);
        sViewsWithIds.put(R.id.tv_1_ck, 28);
        sViewsWithIds.put(R.id.tv_location, 29);
        sViewsWithIds.put(R.id.tv_2_ck, 30);
        sViewsWithIds.put(R.id.tv_career, 31);
        sViewsWithIds.put(R.id.tv_2, 32);
        sViewsWithIds.put(R.id.tv_fans, 33);
        sViewsWithIds.put(R.id.circle_view, 34);
        sViewsWithIds.put(R.id.magic, 35);
        sViewsWithIds.put(R.id.view_pager, 36);
        sViewsWithIds.put(R.id.ll_head, 37);
        sViewsWithIds.put(R.id.ll_left, 38);
        sViewsWithIds.put(R.id.ll_relation, 39);
        sViewsWithIds.put(R.id.tv_add_friend, 40);
        sViewsWithIds.put(R.id.tv_send_message, 41);
        sViewsWithIds.put(R.id.tv_audio, 42);
    }

    /**
     * mapBindings walks the tree under root and fills an Object[43]: the root at slot 0 plus the
     * 42 ids in sViewsWithIds. The private constructor then takes over.
     */
    public ActivityPersonalInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is tracked. Arguments follow the parent's
     * alphabetical parameter order, not slot order, so bindings[2] (appbar) comes first and
     * bindings[0], the root RelativeLayout, comes fourth as constant.
     */
    private ActivityPersonalInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        // Clears the tag the root carried for mapBindings; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.constant.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x1 rather than OR-ing, since there are no per-field bits to keep,
     * then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so it never sees a
        // half-finished update; the result is true from construction until the first
        // executeBindings.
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

    /**
     * Returns false for every id because no local fields are registered, so no change can dirty
     * this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flags to 0 under the lock. With no bound expression to update, clearing them is the
     * whole effect, and afterwards hasPendingBindings returns false.
     */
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
