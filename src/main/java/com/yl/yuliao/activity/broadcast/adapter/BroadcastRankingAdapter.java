/*
 * Displays a broadcast ranking list: BaseQuickAdapter inflates item_broadcast_ranking_list for
 * each RanklistBean.Ranks entry and calls convert to fill in the avatar, rank number, nickname,
 * memo and an age/sex badge. A tap on a row goes to the OnClickItemListener given through
 * setOnClickItemListener. The click handler calls that listener without checking it, so it needs
 * to be set before any row can be tapped.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.ArrayList;

public class BroadcastRankingAdapter  extends BaseQuickAdapter<RanklistBean.Ranks, BaseViewHolder> {

    /**
     * Kept for Glide image loading and resource color lookups in convert.
     */
    Context mContext;


    OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public BroadcastRankingAdapter(Context context, ArrayList<RanklistBean.Ranks> data) {
        // The data list goes to BaseQuickAdapter, which owns it from here on and binds each entry
        // through convert.
        super(R.layout.item_broadcast_ranking_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RanklistBean.Ranks item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        helper.setText(R.id.tv_number, String.valueOf(item.getRank()));
        helper.setText(R.id.tv_nick_name, item.getUser_nicename());
        helper.setText(R.id.tv_ammount, item.getMemo());
        // Both branches set the color because rows are recycled, and a member's pink name would
        // otherwise carry over to the next user shown in that row.
        if (MemberRightsUtil.hasMemberName(item.getRights())) {
            helper.setTextColor(R.id.tv_nick_name, mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            helper.setTextColor(R.id.tv_nick_name, mContext.getResources().getColor(R.color.color_FFFFFF));
        }
        // A null age hides the badge. Otherwise sex 0 gets the man background and a ♂ prefix, and
        // any other value gets ♀. For example, sex 1 with age "22" shows "♀ 22".
        if (item.getAge() == null) {
            helper.setVisible(R.id.tv_sex, false);
        } else {
            helper.setVisible(R.id.tv_sex, true);
            if (item.getSex() == 0) {
                helper.setBackgroundRes(R.id.tv_sex, R.drawable.bg_samll_sex_man);
                helper.setText(R.id.tv_sex, String.format("♂ %s", item.getAge()));
            } else {
                helper.setBackgroundRes(R.id.tv_sex, R.drawable.bg_samll_sex);
                helper.setText(R.id.tv_sex, String.format("♀ %s", item.getAge()));
            }
        }

        // The listener is rebuilt on each bind so it captures the item now shown in this recycled
        // row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClick(item);
            }
        });
    }

    public interface OnClickItemListener {
        void onClick(RanklistBean.Ranks item);
    }
}
