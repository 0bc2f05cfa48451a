/*
 * Binds visitor rows: avatar, nickname, visit date and time from create_time, age and sex badge,
 * and a horizontal icon strip built the same way as the fan list. The level icon tables are read
 * once in the constructor. onBindViewHolder combines them with the row's levels and reward ids
 * through getExpIconUrl and getRewardUrl. The icon strip and its VisitChildAdapter are only built
 * or refreshed when a reward list was supplied.
 */
package com.yl.yuliao.adapter.attention;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.VisitBean;
import com.yl.yuliao.databinding.ItemVisitBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.ViewHolder> {

    private Context mContext;
    private List<VisitBean.InfoBean> mInfoBeans;
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Level icon tables, fetched once at construction and reused for every bind.
     */
    private ExpBean.InfoBean explist;


    public VisitAdapter(Context context, List<VisitBean.InfoBean> infoBeans, List<RewardGridBean.InfoBean> rewardList) {
        mContext = context;
        mInfoBeans = infoBeans;
        this.rewardList = rewardList;
        explist = UserInfoHelper.getExpInfo(mContext);
    }


    @NonNull
    @Override
    public VisitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VisitAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_visit, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VisitAdapter.ViewHolder viewHolder, int i) {
        VisitBean.InfoBean infoBean = mInfoBeans.get(i);

        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.circleView, infoBean.getAvatar());
        viewHolder.mBinding.tvTitle.setText(String.valueOf(infoBean.getUser_nicename()));
        // create_time is parsed with Long.valueOf and formatted twice, once as a date and once as
        // a minute-level time. A non-numeric value throws NumberFormatException.
        viewHolder.mBinding.tvYear.setText(TimeHelper.transferLongToDateYMD(Long.valueOf(infoBean.getCreate_time())));
        viewHolder.mBinding.tvMiao.setText(TimeHelper.transferLongToMinute(Long.valueOf(infoBean.getCreate_time())));
        viewHolder.mBinding.tvAge.setText(infoBean.getAge());
        // Sex 0 gets the boy background and icon; every other value gets the girl styling.
        if (infoBean.getSex() == 0) {
            viewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boy));
            viewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
        } else {
            viewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_girl));
            viewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
        }
        // Comma-separated labels from getTags are appended to the holder's list. When rewardList
        // is non-null that list is cleared below, so in that case these labels never reach the
        // icon strip.
        if (infoBean.getTags() != null) {
            String[] labels = infoBean.getTags().split("\\,");
            for (int j = 0; j < labels.length; j++) {
                viewHolder.tags.add(labels[j]);
            }
        }

        // The else branch resets the nickname colour so a recycled view does not keep the member
        // colour.
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            viewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            viewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // With a non-null reward list the tags are rebuilt in a fixed order: member icon if
        // granted, then the wealth, online and charm level icons, then one icon per reward id, so
        // "3,7" adds two. With a null reward list, no icon strip is built or refreshed during this
        // bind.
        if (rewardList != null) {
            viewHolder.tags.clear();
            if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                viewHolder.tags.add(infoBean.getIcon());
            }
            viewHolder.tags.add(getExpIconUrl(explist.getWealths(), infoBean.getWealth_level()));
            viewHolder.tags.add(getExpIconUrl(explist.getOnlines(), infoBean.getOnline_level()));
            viewHolder.tags.add(getExpIconUrl(explist.getCharms(), infoBean.getCharm_level()));

            if (infoBean.getRewards() != null && !infoBean.getRewards().isEmpty()) {
                String[] reward = infoBean.getRewards().split("\\,");
                for (int j = 0; j < reward.length; j++) {
                    viewHolder.tags.add(getRewardUrl(reward[j]));
                }
            }

            // Built once per holder. Later binds refill the same list in place and only notify the
            // child adapter.
            if (viewHolder.mChildAdapter == null) {
                viewHolder.mChildAdapter = new VisitChildAdapter(viewHolder.tags, mContext);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.mBinding.rvTag.setLayoutManager(layoutManager);
                viewHolder.mBinding.rvTag.setAdapter(viewHolder.mChildAdapter);
            } else {
                viewHolder.mChildAdapter.notifyDataSetChanged();
            }
        }
        // Tapping the avatar opens the personal detail page for this visitor's id.
        viewHolder.mBinding.circleView.setOnClickListener(view -> {
            ArouteHelper.personalInfoDetail(infoBean.getId()).navigation();
        });
    }

    /**
     * Parses id on every pass and returns the icon of the first reward with that id, or null when
     * none matches. An empty list returns null without parsing.
     */
    private String getRewardUrl(String id) {
        String icon = null;
        for (RewardGridBean.InfoBean bean : rewardList) {
            int rewardId = Integer.valueOf(id);
            if (bean.getId() == rewardId) {
                icon = bean.getIcon();
                break;
            }
        }
        return icon;
    }

    /**
     * Returns the first icon whose level equals lv, or null. For example, lv 2 among levels 1, 2
     * returns the second entry's icon.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> list, int lv) {
        String icon = null;
        for (ExpBean.InfoBean.IconBean bean : list) {
            if (bean.getLevel() == lv) {
                icon = bean.getIcon();
                break;
            }
        }
        return icon;
    }

    @Override
    public int getItemCount() {
        return mInfoBeans.size();
    }


    /**
     * Holds the item_visit binding plus the tag list and nested adapter kept across rebinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVisitBinding mBinding;
        private VisitChildAdapter mChildAdapter;
        private List<String> tags = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
