/*
 * Holds the single image view of the broadcast game layout, set once by the implementation from
 * slot 1.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_broadcast_game; the layout declares no variables.
 */
public abstract class FragmentBroadcastGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGame;

    /**
     * The implementation passes 0 local fields and bindings[1] as ivGame.
     */
    protected FragmentBroadcastGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
    }
}
