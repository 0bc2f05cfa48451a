/*
 * Shows one ranking entry per row of item_popularity_list: the avatar goes through GlideUtil, and
 * the rank, nickname, memo and an optional age badge go through BaseQuickAdapter's holder helpers.
 * The nickname colour comes from the member rights string. Row taps are passed to the listener
 * registered with setOnClickItemListener.
 */
package com.yl.yuliao.adapter.popularity;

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

public class PopularityAdapter extends BaseQuickAdapter<RanklistBean.Ranks, BaseViewHolder> {

    Context mContext;
    OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public PopularityAdapter(Context mContext, ArrayList<RanklistBean.Ranks> list) {
        super(R.layout.item_popularity_list, list);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder holder, RanklistBean.Ranks item) {
        GlideUtil.getInstance().load(mContext, (ImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.setText(R.id.tv_number, String.valueOf(item.getRank()));
        holder.setText(R.id.tv_nick_name, item.getUser_nicename());
        holder.setText(R.id.tv_ammount, String.valueOf(item.getMemo()));


        // Both branches set a colour because a recycled row would otherwise keep the colour of the
        // entry it showed before.
        if (MemberRightsUtil.hasMemberName(item.getRights())) {
            holder.setTextColor(R.id.tv_nick_name, mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.setTextColor(R.id.tv_nick_name, mContext.getResources().getColor(R.color.color_333333));
        }


        // A null age hides the badge. Otherwise sex 0 gives the male background and symbol, and
        // any other value gives the female one. For example, sex 0 with age "23" shows "♂ 23".
        if (item.getAge() == null) {
            holder.setVisible(R.id.tv_sex, false);
        } else {
            holder.setVisible(R.id.tv_sex, true);
            if (item.getSex() == 0) {
                holder.setBackgroundRes(R.id.tv_sex, R.drawable.bg_samll_sex_man);
                holder.setText(R.id.tv_sex, String.format("♂ %s", item.getAge()));
            } else {
                holder.setBackgroundRes(R.id.tv_sex, R.drawable.bg_samll_sex);
                holder.setText(R.id.tv_sex, String.format("♀ %s", item.getAge()));
            }
        }

        // The click listener is replaced on every bind, so a recycled row reports the entry it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemListener.onClick(item);
            }
        });
    }

    public interface OnClickItemListener {
        void onClick(RanklistBean.Ranks item);
    }
}
