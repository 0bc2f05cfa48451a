/*
 * Exposes the 25 identified views of the fragment_mine layout as final, non-null fields of an
 * abstract binding, so screen code reads and writes them directly. FragmentMineBindingImpl
 * resolves the views from the inflated tree and hands them to the protected constructor. That
 * constructor stores them only after the superclass has recorded the root. By declared type there
 * is one circular image, one image, four linear layouts, seven relative layouts, one refresh
 * layout and eleven text views.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout fragment_mine; the layout declares no variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Typed as CircleImageView from the hdodenhof library, so if the layout declares another class
     * for this id, the cast in the subclass fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView circleView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final LinearLayout llAttention;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llVisit;

    @NonNull
    public final RelativeLayout rlAnchor;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlIntegration;

    @NonNull
    public final RelativeLayout rlMasonry;

    @NonNull
    public final RelativeLayout rlPacksack;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlTask;

    /**
     * The pull-to-refresh container from the SmartRefreshLayout library; in the subclass mapping
     * it is slot 1, the first identified view in layout order.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvAttentionCount;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvAutonym;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvVisitCount;

    /**
     * Takes the 25 views in alphabetical field order rather than layout order. With eleven
     * TextView and seven RelativeLayout parameters side by side, a caller that swaps two of the
     * same type still compiles but binds the wrong view.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView circleView,
            ImageView ivCopy,
            LinearLayout llAttention,
            LinearLayout llFans,
            LinearLayout llGift,
            LinearLayout llVisit,
            RelativeLayout rlAnchor,
            RelativeLayout rlFeedback,
            RelativeLayout rlIntegration,
            RelativeLayout rlMasonry,
            RelativeLayout rlPacksack,
            RelativeLayout rlSetting,
            RelativeLayout rlTask,
            SmartRefreshLayout smart,
            TextView tvAttentionCount,
            TextView tvAuthor,
            TextView tvAutonym,
            TextView tvClass,
            TextView tvFansCount,
            TextView tvGiftCount,
            TextView tvId,
            TextView tvMember,
            TextView tvStore,
            TextView tvTask,
            TextView tvVisitCount) {
        // Runs first so the base class holds the root and component before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.ivCopy = ivCopy;
        this.llAttention = llAttention;
        this.llFans = llFans;
        this.llGift = llGift;
        this.llVisit = llVisit;
        this.rlAnchor = rlAnchor;
        this.rlFeedback = rlFeedback;
        this.rlIntegration = rlIntegration;
        this.rlMasonry = rlMasonry;
        this.rlPacksack = rlPacksack;
        this.rlSetting = rlSetting;
        this.rlTask = rlTask;
        this.smart = smart;
        this.tvAttentionCount = tvAttentionCount;
        this.tvAuthor = tvAuthor;
        this.tvAutonym = tvAutonym;
        this.tvClass = tvClass;
        this.tvFansCount = tvFansCount;
        this.tvGiftCount = tvGiftCount;
        this.tvId = tvId;
        this.tvMember = tvMember;
        this.tvStore = tvStore;
        this.tvTask = tvTask;
        this.tvVisitCount = tvVisitCount;
    }
}
