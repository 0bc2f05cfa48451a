/*
 * Shows reward icons in a grid, loading each icon with GlideUtil. Tapping a cell opens a
 * SimpleTooltip below the icon with that reward's tooltip text.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.util.GlideUtil;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.List;

public class RewardsGridAdapter extends BaseQuickAdapter<RewardGridBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public RewardsGridAdapter(Context context, List<RewardGridBean.InfoBean> data) {
        super(R.layout.item_rewards_grid, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardGridBean.InfoBean item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_rewards),item.getIcon());
        // A new tooltip is built on every tap, anchored to the icon view of the row as it is bound
        // now, so recycled cells always show their current item's text.
        helper.itemView.setOnClickListener(view -> new SimpleTooltip.Builder(mContext)
                .anchorView(helper.getView(R.id.iv_rewards))
                .text(item.getTooltip())
                .gravity(Gravity.BOTTOM)
                .animated(true)
                .transparentOverlay(false)
                .build()
                .show());


    }
}
