/*
 * Typed view holder for the group gift dialog layout, exposing 30 of its views as public final
 * fields. A generated subclass locates the views and passes them to the protected constructor,
 * which sets each field once. The static inflate and bind factories are the entry points. Each one
 * ends in ViewDataBinding's inflateInternal or bind with the dialog_group_gift layout id, and
 * returns a binding whose fields point at live views. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yl.yuliao.R;
import com.yl.yuliao.widget.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogGroupGiftBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null. It is set only in the constructor, so callers
     * can hold it for the binding's whole lifetime.
     */
    @NonNull
    public final ConstraintLayout clChooseUser;

    @NonNull
    public final ConstraintLayout clPrivate;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final AppCompatImageView ivThreePoint;

    @NonNull
    public final AppCompatImageView ivWenhao;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llGiveGift;

    @NonNull
    public final LinearLayout llResource;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatTextView textGiveGift;

    @NonNull
    public final AppCompatTextView textSendTo;

    @NonNull
    public final AppCompatTextView tvAdmin;

    @NonNull
    public final AppCompatTextView tvAge;

    @NonNull
    public final AppCompatTextView tvAtTa;

    @NonNull
    public final AppCompatTextView tvChooseUser;

    @NonNull
    public final TextView tvDiamondNum;

    @NonNull
    public final AppCompatTextView tvFans;

    @NonNull
    public final TextView tvGiveGift;

    @NonNull
    public final TextView tvGiveNumber;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final TextView tvTopUp;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatTextView tvUsername;

    @NonNull
    public final View viewMiddleLine;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final View viewSeparator;

    /**
     * Arguments arrive by position and are stored in the fields of the same names. Many share a
     * declared type, so a caller passing them in another order would still compile but give a
     * field the wrong view. _localFieldCount is forwarded to the base class as the number of
     * observable fields it tracks.
     */
    protected DialogGroupGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clChooseUser, ConstraintLayout clPrivate, ConstraintLayout clUserInfo,
        CircleImageView ivAvatar, AppCompatImageView ivSex, AppCompatImageView ivThreePoint,
        AppCompatImageView ivWenhao, LinearLayout llAge, LinearLayout llGiveGift,
        LinearLayout llResource, MagicIndicator magicIndicator, AppCompatTextView textGiveGift,
        AppCompatTextView textSendTo, AppCompatTextView tvAdmin, AppCompatTextView tvAge,
        AppCompatTextView tvAtTa, AppCompatTextView tvChooseUser, TextView tvDiamondNum,
        AppCompatTextView tvFans, TextView tvGiveGift, TextView tvGiveNumber, TextView tvGoldNum,
        AppCompatTextView tvLocation, AppCompatTextView tvMessage, TextView tvTopUp,
        AppCompatTextView tvUserId, AppCompatTextView tvUsername, View viewMiddleLine,
        NoScrollViewPager viewPager, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChooseUser = clChooseUser;
        this.clPrivate = clPrivate;
        this.clUserInfo = clUserInfo;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.ivThreePoint = ivThreePoint;
        this.ivWenhao = ivWenhao;
        this.llAge = llAge;
        this.llGiveGift = llGiveGift;
        this.llResource = llResource;
        this.magicIndicator = magicIndicator;
        this.textGiveGift = textGiveGift;
        this.textSendTo = textSendTo;
        this.tvAdmin = tvAdmin;
        this.tvAge = tvAge;
        this.tvAtTa = tvAtTa;
        this.tvChooseUser = tvChooseUser;
        this.tvDiamondNum = tvDiamondNum;
        this.tvFans = tvFans;
        this.tvGiveGift = tvGiveGift;
        this.tvGiveNumber = tvGiveNumber;
        this.tvGoldNum = tvGoldNum;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
        this.tvTopUp = tvTopUp;
        this.tvUserId = tvUserId;
        this.tvUsername = tvUsername;
        this.viewMiddleLine = viewMiddleLine;
        this.viewPager = viewPager;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is
     * added to root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static DialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_group_gift through the base class helper and returns the binding
     * built for it. The component is typed as Object here and handed on unchanged.
     */
    @NonNull
    @Deprecated
    public static DialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupGiftBinding>inflateInternal(inflater, R.layout.dialog_group_gift, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view group through the overload below, using the default component,
     * so the result is attached to nothing.
     */
    @NonNull
    public static DialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogGroupGiftBinding>inflateInternal(inflater, R.layout.dialog_group_gift, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from dialog_group_gift, using the default
     * component.
     */
    @NonNull
    public static DialogGroupGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is asked for this layout id, so the cast holds only when view is the root
        // of dialog_group_gift.
        return (DialogGroupGiftBinding)bind(component, view, R.layout.dialog_group_gift);
    }
}
