/*
 * Concrete binding for the live room layout. A static table maps each view id to a slot in a
 * 64-entry array. The public constructor has ViewDataBinding.mapBindings walk the inflated
 * hierarchy and fill that array, and the private constructor casts the slots into the parent's
 * typed fields. The layout declares no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings have nothing to bind. The dirty-flag methods only record and
 * clear a pending rebind, and the constructor's call to invalidateAll schedules the one pass that
 * resets them.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    /**
     * No included layouts are declared, so this table stays null and mapBindings only handles
     * ordinary child views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array. Slot 0 is not listed here because it
     * holds the root view, which becomes clRoom.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.iv_back is stored with slot 4, so the view carrying that id lands in
        // bindings[4]. The private constructor casts that slot to ImageView and passes it as
        // ivBack. The slots run from 1 to 63 with no gaps.
        sViewsWithIds.put(R.id.iv_room_bg, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_room_title, 5);
        sViewsWithIds.put(R.id.iv_room_lock, 6);
        sViewsWithIds.put(R.id.tv_network_state, 7);
        sViewsWithIds.put(R.id.tv_room_theme, 8);
        sViewsWithIds.put(R.id.tv_room_id, 9);
        sViewsWithIds.put(R.id.tv_room_hot, 10);
        sViewsWithIds.put(R.id.tv_room_count, 11);
        sViewsWithIds.put(R.id.tv_room_attention, 12);
        sViewsWithIds.put(R.id.iv_room_setting, 13);
        sViewsWithIds.put(R.id.iv_room_more, 14);
        sViewsWithIds.put(R.id.cl_heard, 15);
        sViewsWithIds.put(R.id.iv_room_music, 16);
        sViewsWithIds.put(R.id.fl_diyi, 17);
        sViewsWithIds.put(R.id.iv_room_diyi, 18);
        sViewsWithIds.put(R.id.fl_dier, 19);
        sViewsWithIds.put(R.id.iv_room_dier, 20);
        sViewsWithIds.put(R.id.fl_disan, 21);
        sViewsWithIds.put(R.id.iv_room_disan, 22);
        sViewsWithIds.put(R.id.iv_room_example, 23);
        sViewsWithIds.put(R.id.seat_house_owner, 24);
        sViewsWithIds.put(R.id.rv_room_seats, 25);
        sViewsWithIds.put(R.id.cl_flower, 26);
        sViewsWithIds.put(R.id.room_danmu, 27);
        sViewsWithIds.put(R.id.tv_room_notice, 28);
        sViewsWithIds.put(R.id.ll_gift_notice, 29);
        sViewsWithIds.put(R.id.tv_gift_notice, 30);
        sViewsWithIds.put(R.id.iv_gift_notice, 31);
        sViewsWithIds.put(R.id.rv_room_statement, 32);
        sViewsWithIds.put(R.id.iv_room_statement, 33);
        sViewsWithIds.put(R.id.iv_room_voiced, 34);
        sViewsWithIds.put(R.id.iv_room_expression, 35);
        sViewsWithIds.put(R.id.iv_room_menu, 36);
        sViewsWithIds.put(R.id.cl_rongIm_message, 37);
        sViewsWithIds.put(R.id.iv_rongIm_message, 38);
        sViewsWithIds.put(R.id.tv_microphone, 39);
        sViewsWithIds.put(R.id.iv_microphone, 40);
        sViewsWithIds.put(R.id.iv_gift, 41);
        sViewsWithIds.put(R.id.tv_change_voice, 42);
        sViewsWithIds.put(R.id.tv_invite, 43);
        sViewsWithIds.put(R.id.cocos_game_viewpager, 44);
        sViewsWithIds.put(R.id.game_viewpager, 45);
        sViewsWithIds.put(R.id.iv_red_packet, 46);
        sViewsWithIds.put(R.id.cl_animation, 47);
        sViewsWithIds.put(R.id.cl_vehicle, 48);
        sViewsWithIds.put(R.id.svga_vehicle, 49);
        sViewsWithIds.put(R.id.iv_vehicle_bg, 50);
        sViewsWithIds.put(R.id.iv_user_avatar, 51);
        sViewsWithIds.put(R.id.ll_sex, 52);
        sViewsWithIds.put(R.id.iv_sex, 53);
        sViewsWithIds.put(R.id.tv_sex, 54);
        sViewsWithIds.put(R.id.rv_tag, 55);
        sViewsWithIds.put(R.id.tv_vehicle, 56);
        sViewsWithIds.put(R.id.webview, 57);
        sViewsWithIds.put(R.id.cl_edit_text, 58);
        sViewsWithIds.put(R.id.ll_edit_text, 59);
        sViewsWithIds.put(R.id.iv_danmu, 60);
        sViewsWithIds.put(R.id.et_text, 61);
        sViewsWithIds.put(R.id.iv_picture, 62);
        sViewsWithIds.put(R.id.iv_send, 63);
    }

    /**
     * Called with the inflated root. The 64 passed to mapBindings sets the array size, so it must
     * exceed every slot in sViewsWithIds, whose largest is 63, plus room for the root at 0.
     */
    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot of the mapped array, cast to the parent's field type and given
        // in the parent's parameter order. The third argument is 0 because no observable fields
        // are tracked. A slot whose view was not found stays null and passes through the cast
        // unchanged.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[44]
            , (com.yl.yuliao.widget.contentEditText.ContentEditText) bindings[61]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[46]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[20]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[22]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[53]
            , (com.yl.yuliao.widget.roundedimageview.RoundedImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[52]
            , (com.yl.yuliao.widget.danmu.DanmuView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.yl.yuliao.widget.seatView.SeatView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (com.yl.yuliao.widget.MarqueeTextView) bindings[56]
            , (com.yl.yuliao.widget.CustomizeRefreshWebView) bindings[57]
            );
        // Clears the marker tag on the root once mapping is done. setRootTag then attaches this
        // binding to the root view, so looking up the binding of that view finds this instance.
        this.clRoom.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that executeBindings uses to read and reset it, so a
     * request from another thread is not lost. requestRebind is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are declared for this layout, so both arguments are ignored and the method
     * returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered (the local field count is 0), so no change notification
     * ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags out under the lock and resets them to 0. With no bound expressions, nothing
     * else happens, so this pass only clears the pending state.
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
