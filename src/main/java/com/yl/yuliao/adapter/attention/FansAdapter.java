/*
 * Binds a RecyclerView list of user rows. Each row shows an avatar, nickname, age and sex badge, a
 * live-room link and a horizontal strip of badge icons. The constructor reads the level icon
 * tables once from UserInfoHelper. onBindViewHolder then builds each row's icon URL list from the
 * member icon, the wealth, online and charm level icons and the reward ids, resolving them through
 * getExpIconUrl and getRewardUrl against that table and the reward list passed in. Each ViewHolder
 * keeps its own tag list and one VisitChildAdapter that displays it.
 */
package com.yl.yuliao.adapter.attention;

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
import com.yl.yuliao.bean.FanvsBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ItemSearchUserBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {
    private Context mContext;
    private List<FanvsBean.InfoBean> datas;
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Level icon tables, fetched once at construction and reused for every bind.
     */
    private ExpBean.InfoBean explist;

    public FansAdapter(Context context, List<FanvsBean.InfoBean> dataList, List<RewardGridBean.InfoBean> rewardList) {
        mContext = context;
        datas = dataList;
        this.rewardList = rewardList;
        explist = UserInfoHelper.getExpInfo(mContext);
    }

    @NonNull
    @Override
    public FansAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FansAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_user, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FansAdapter.ViewHolder viewHolder, int i) {
        FanvsBean.InfoBean data = datas.get(i);
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.circleView, data.getAvatar());
        viewHolder.mBinding.tvTitle.setText(String.valueOf(data.getUser_nicename()));
        viewHolder.mBinding.tvAge.setText(data.getAge());
        // A non-zero room id shows the room link, and a click passes that id to BroadcastUtil.
        // Zero hides the link.
        if (data.getRoom_id() != 0) {
            viewHolder.mBinding.tvRoom.setVisibility(View.VISIBLE);
            viewHolder.mBinding.tvRoom.setOnClickListener(view -> {
                BroadcastUtil.getInstance().getRoomInfo(mContext, data.getRoom_id());
            });
        } else {
            viewHolder.mBinding.tvRoom.setVisibility(View.GONE);
        }
        // Sex 0 gets the boy background and icon; every other value gets the girl styling.
        if (data.getSex() == 0) {
            viewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boy));
            viewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
        } else {
            viewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_girl));
            viewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
        }
        // Rights that grant a member name colour the nickname. The else branch resets the colour,
        // because a recycled view otherwise keeps the previous row's colour.
        if (MemberRightsUtil.hasMemberName(data.getRights())) {
            viewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            viewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // The list is cleared first because the holder is reused across rows. The order is fixed:
        // the optional member icon, then the wealth, online and charm level icons, then one icon
        // per reward id. A level with no matching icon adds null.
        viewHolder.tags.clear();
        if (MemberRightsUtil.hasMemberTag(data.getRights())) {
            viewHolder.tags.add(data.getIcon());
        }
        viewHolder.tags.add(getExpIconUrl(explist.getWealths(), data.getWealth_level()));
        viewHolder.tags.add(getExpIconUrl(explist.getOnlines(), data.getOnline_level()));
        viewHolder.tags.add(getExpIconUrl(explist.getCharms(), data.getCharm_level()));

        if (data.getRewards() != null && !data.getRewards().isEmpty()) {
            // Rewards arrive as a comma-separated id list, e.g. "3,7" adds two icons; an empty
            // string adds no icon.
            String[] reward = data.getRewards().split("\\,");
            for (int j = 0; j < reward.length; j++) {
                viewHolder.tags.add(getRewardUrl(reward[j]));
            }
        }
        // The child adapter and its horizontal layout manager are built once per holder. Later
        // binds refill the same tags list object in place and only call notifyDataSetChanged.
        if (viewHolder.mChildAdapter == null) {
            viewHolder.mChildAdapter = new VisitChildAdapter(viewHolder.tags, mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mBinding.rvTag.setLayoutManager(linearLayoutManager);
            viewHolder.mBinding.rvTag.setAdapter(viewHolder.mChildAdapter);
        } else {
            viewHolder.mChildAdapter.notifyDataSetChanged();
        }

        // Tapping the avatar opens the personal detail page for this row's user id.
        viewHolder.mBinding.circleView.setOnClickListener(view -> {
            ArouteHelper.personalInfoDetail(data.getId()).navigation();
        });
    }

    /**
     * Returns the icon of the first entry whose level equals lv, or null when none matches. For
     * example, lv 3 against levels 1, 2, 3 returns the third entry's icon.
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

    /**
     * Parses id on each loop pass and compares it with each reward's id. An empty reward list
     * returns null without parsing. Once the list is non-empty, a non-numeric piece, such as the
     * empty middle piece of "3,,7", throws NumberFormatException.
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

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the item_search_user binding plus the per-row tag list and nested adapter, which
     * persist across rebinds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private VisitChildAdapter mChildAdapter;
        private ItemSearchUserBinding mBinding;
        private List<String> tags = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

    }
}
