package com.yl.yuliao.adapter.publish;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ItemFriendOnBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows online friends with an avatar, a sex badge, a nickname coloured by member rights, an
 * optional checkbox and a horizontal tag row. The checkbox works as a single selection. The
 * position field marks the last tapped row, each bind clears the click flag of every other row's
 * item, and a tap reports both the new state and the deselection of the previously checked row.
 * Tag URLs come from the member icon, the level icons in explist (read once from UserInfoHelper)
 * and the reward ids matched in rewardList. Each holder owns its tags list and child adapter.
 */
public class FriendOnLineAdapter extends RecyclerView.Adapter<FriendOnLineAdapter.FriendOnViewHolder> {

    List<FriendBean.InfoBean.OnlinesBean> data;
    private boolean isVisable;
    private onCheckBoxOnLineClickListener mListener;
    private static final String TAG = "FriendOnLineAdapter";
    /**
     * This is the index of the last tapped checkbox row. It starts at 0, so before any tap only
     * row 0 can keep its click flag when bound.
     */
    private int position;
    private boolean isClick;
    private List<RewardGridBean.InfoBean> rewardList;
    private ExpBean.InfoBean explist;
    private onItemClickListener onItemClickListener;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(onCheckBoxOnLineClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnItemClickListener(FriendOnLineAdapter.onItemClickListener mListener) {
        onItemClickListener = mListener;
    }

    private Context mContext;

    public FriendOnLineAdapter(Context mContext, List<FriendBean.InfoBean.OnlinesBean> data, List<RewardGridBean.InfoBean> rewardList, boolean isVisable) {
        this.mContext = mContext;
        this.data = data;
        this.isVisable = isVisable;
        this.rewardList = rewardList;
        explist = UserInfoHelper.getExpInfo(mContext);
    }

    @NonNull
    @Override
    public FriendOnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendOnViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_friend_on, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendOnViewHolder holder, int position) {
        FriendBean.InfoBean.OnlinesBean item = data.get(position);
        GlideUtil.getInstance().load(mContext, holder.mBinding.circleView, item.getAvatar());
        // Sex 1 gets the red border and girl icon, and sex 0 gets the blue border and boy icon.
        // Any other value sets neither.
        if (data.get(position).getSex() == 1) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_red_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_girl);
        } else if (data.get(position).getSex() == 0) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_blue_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_boy);
        }
        holder.mBinding.tvTitle.setText(item.getUser_nicename());
        if (MemberRightsUtil.hasMemberName(item.getRights())) {
            holder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        if (isVisable) {
            holder.mBinding.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.checkbox.setVisibility(View.GONE);
        }

        // For example, with position 4, row 4 shows its own flag, while every other row is drawn
        // unchecked and its item's flag is reset to false.
        if (getPosition() == position) {
            if (item.isClick()) {
                holder.mBinding.checkbox.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_check_choice));
            } else {
                holder.mBinding.checkbox.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_check_unchoice));
            }
        } else {
            holder.mBinding.checkbox.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_check_unchoice));
            item.setClick(false);
        }

        // The tap toggles this row's flag and reports the new state before the previous selection
        // is handled.
        holder.mBinding.checkbox.setOnClickListener(v -> {
            if (item.isClick()) {
                item.setClick(false);
                if (mListener != null) {
                    mListener.onCheckBox(false, item.getUser_nicename(), item.getId());
                }
            } else {
                item.setClick(true);
                if (mListener != null) {
                    mListener.onCheckBox(true, item.getUser_nicename(), item.getId());
                }
            }
            // The previously checked row is cleared, reported as deselected and refreshed along
            // with the tapped row.
            int previous = getPosition();
            // The previous row is handled only when it is a different, in-range row, which guards
            // against a list that has since shrunk.
            boolean previousValid = previous != position && previous >= 0 && previous < data.size();
            if (previousValid && data.get(previous).isClick()) {
                FriendBean.InfoBean.OnlinesBean previousItem = data.get(previous);
                previousItem.setClick(false);
                if (mListener != null) {
                    mListener.onCheckBox(false, previousItem.getUser_nicename(), previousItem.getId());
                }
            }
            // The position is set before the refreshes, so the tapped row rebinds as the selected
            // one instead of having its flag cleared.
            setPosition(position);
            if (previousValid) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
        });

        holder.mBinding.circleView.setOnClickListener(v -> {
            // Tapping the avatar opens the profile route for this friend's id.
            ArouteHelper.personalInfoDetail(item.getId()).navigation();
        });

        holder.mBinding.itemBackground.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClicked(item.getUser_nicename(), item.getId());
            }
        });
        // Without the reward list, or with the experience info missing (which is logged), the tags
        // and rvTag are left unchanged.
        if (rewardList == null) {
            return;
        }
        if (explist == null) {
            Log.i(TAG, "获取explist为空");
            return;
        }
        // The holder's tags list is reused on every bind, so it is emptied before it is refilled.
        holder.tags.clear();
        // Tags are added in a fixed order: the member icon, then the wealth, online and charm
        // level icons, then the reward icons. A level with no matching icon adds null.
        if (MemberRightsUtil.hasMemberTag(item.getRights())) {
            holder.tags.add(item.getIcon());
        }
        if (explist.getWealths() != null) {
            holder.tags.add(getExpIconUrl(explist.getWealths(), item.getWealth_level()));
        }
        if (explist.getOnlines() != null) {
            holder.tags.add(getExpIconUrl(explist.getOnlines(), item.getOnline_level()));
        }
        if (explist.getCharms() != null) {
            holder.tags.add(getExpIconUrl(explist.getCharms(), item.getCharm_level()));
        }
        // The empty-string check matters because "".split(",") yields one empty piece, which
        // getRewardUrl would try to parse. Pieces of a non-empty string are passed on as they are.
        if (item.getRewards() != null && !item.getRewards().isEmpty()) {
            String[] split = item.getRewards().split("\\,");
            for (int i = 0; i < split.length; i++) {
                holder.tags.add(getRewardUrl(split[i]));
            }
        }


        // The child adapter is created once per holder, bound to that holder's tags list. Later
        // binds refill that list and refresh it.
        if (holder.mChildAdapter == null) {
            holder.mChildAdapter = new SearchUserChildAdapter(holder.tags, mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mBinding.rvTag.setLayoutManager(manager);
            holder.mBinding.rvTag.setAdapter(holder.mChildAdapter);
        } else {
            holder.mChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the icon of the first entry whose level matches, or null when none does.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> data, int level) {
        for (ExpBean.InfoBean.IconBean item : data) {
            if (item.getLevel() == level) {
                return item.getIcon();
            }
        }
        return null;
    }

    /**
     * Integer.valueOf throws NumberFormatException on a non-numeric id. Otherwise the first reward
     * whose id matches gives the icon, or null is returned.
     */
    private String getRewardUrl(String reward_id) {
        for (RewardGridBean.InfoBean item : rewardList) {
            if (item.getId() == Integer.valueOf(reward_id)) {
                return item.getIcon();
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class FriendOnViewHolder extends RecyclerView.ViewHolder {

        private ItemFriendOnBinding mBinding;
        private SearchUserChildAdapter mChildAdapter;
        private List<String> tags = new ArrayList<>();

        public FriendOnViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface onItemClickListener {
        void onItemClicked(String nickName, int id);
    }

    /**
     * Receives the row's new checked state together with its nickname and id.
     */
    public interface onCheckBoxOnLineClickListener {
        void onCheckBox(boolean isSelect, String nickName, int id);
    }
}
