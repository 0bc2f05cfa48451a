/*
 * Holds the five views of layout dialog_select_pay_type as final public fields that the Impl
 * subclass sets once: an amount text, a radio group, two radio buttons and an order button.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_select_pay_type; the layout declares no variables.
 */
public abstract class DialogSelectPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOrder;

    @NonNull
    public final RadioButton payALi;

    /**
     * payWayGroup is slot 2, just before payWeChat at slot 3 and payALi at slot 4 in layout order.
     */
    @NonNull
    public final RadioGroup payWayGroup;

    @NonNull
    public final RadioButton payWeChat;

    @NonNull
    public final TextView tvPayMoney;

    /**
     * The parameters follow the field names alphabetically, and the Impl fills them from slots 5,
     * 4, 2, 3 and 1; the two RadioButton arguments share a type, so swapping them would compile
     * but bind the wrong button.
     */
    protected DialogSelectPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOrder,
            RadioButton payALi,
            RadioGroup payWayGroup,
            RadioButton payWeChat,
            TextView tvPayMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrder = btnOrder;
        this.payALi = payALi;
        this.payWayGroup = payWayGroup;
        this.payWeChat = payWeChat;
        this.tvPayMoney = tvPayMoney;
    }
}
