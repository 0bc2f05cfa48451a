package com.yl.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;

/**
 * Binding for R.layout.dialog_broadcast_music. The layout has no variables or expressions, so it only holds
 * the views and keeps one dirty flag.
 */
public class DialogBroadcastMusicBindingImpl extends DialogBroadcastMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids fill slots 1 to 10 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_music_list_count, 1);
        sViewsWithIds.put(R.id.tv_music_add, 2);
        // frame_layout (slot 3) is the only slot cast to FrameLayout, and volume_seekbar (slot 10)
        // the only slot cast to SeekBar. Changing either view type in the layout breaks that cast.
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.tv_music_add_center, 4);
        sViewsWithIds.put(R.id.iv_music_play_way, 5);
        sViewsWithIds.put(R.id.iv_music_up, 6);
        sViewsWithIds.put(R.id.iv_music_play_and_stop, 7);
        sViewsWithIds.put(R.id.iv_music_down, 8);
        sViewsWithIds.put(R.id.iv_music_volume, 9);
        sViewsWithIds.put(R.id.volume_seekbar, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public DialogBroadcastMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus 10 ids, one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogBroadcastMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order (field names), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[10]
        );
        // Slot 0 must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so the root is not mapped again as an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers every view.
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
        // Accepts every id without checking it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag only.
            mDirtyFlags = 0;
        }
    }
}
