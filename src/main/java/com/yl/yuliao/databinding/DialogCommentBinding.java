/*
 * Holds three views of layout dialog_comment as final public fields: a KJChatKeyboard, a
 * RecyclerView for the comment list and an AppCompatTextView. A subclass sets each of them once
 * through the protected constructor.
 */
package com.yl.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.widget.emoji.KJChatKeyboard;

/**
 * Views of layout dialog_comment; the layout declares no variables.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
    @NonNull
    public final KJChatKeyboard kjchat;

    @NonNull
    public final RecyclerView rvCommentList;

    @NonNull
    public final AppCompatTextView tvCommentAccount;

    /**
     * A subclass must pass the views in this parameter order; each has a different type, so a
     * swapped argument fails to compile.
     */
    protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            KJChatKeyboard kjchat,
            RecyclerView rvCommentList,
            AppCompatTextView tvCommentAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kjchat = kjchat;
        this.rvCommentList = rvCommentList;
        this.tvCommentAccount = tvCommentAccount;
    }
}
