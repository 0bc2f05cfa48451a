/*
 * Shows offline friends with an avatar, a sex badge, a nickname coloured by member rights, an
 * optional checkbox and a horizontal row of tag icons. Selection is single. The position field
 * holds the last tapped row, and each bind clears the click flag of every other row's item. A
 * checkbox tap reports the new state, and also reports any previously checked row as deselected.
 * Tag URLs are built from the member icon, the level icons in explist and the reward icons in
 * rewardList, into a list and child adapter owned by each holder.
 */
package com.yl.yuliao.adapter.publish;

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
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.databinding.ItemFriendOffBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendOffLineAdapter extends RecyclerView.Adapter<FriendOffLineAdapter.FriendOffViewHolder> {

    List<FriendBean.InfoBean.OfflinesBean> data;
    private boolean isVisable;
    private onCheckBoxOffLineClickListener mListener;
    private static final String TAG = "FriendOffLineAdapter";
    /**
     * This is the index of the last tapped checkbox row. It starts at 0, so before any tap only
     * row 0 can keep its click flag when bound.
     */
    private int position;
    private List<RewardGridBean.InfoBean> rewardList;
    private ExpBean.InfoBean explist;
    private OnItemClickListener onItemClickListener;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(onCheckBoxOffLineClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    public FriendOffLineAdapter(Context mContext, List<FriendBean.InfoBean.OfflinesBean> data, List<RewardGridBean.InfoBean> rewardList, boolean isVisable) {
        this.mContext = mContext;
        this.data = data;
        this.isVisable = isVisable;
        this.rewardList = rewardList;
        // The experience info is read once, here. If it is null, onBindViewHolder never builds the
        // tag row.
        explist = UserInfoHelper.getExpInfo(mContext);
    }

    @NonNull
    @Override
    public FriendOffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendOffViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_friend_off, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendOffViewHolder holder, int position) {
        FriendBean.InfoBean.OfflinesBean item = data.get(position);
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

        // For example, with position 2, row 2 shows checked or unchecked from its own flag. Row 5
        // always shows unchecked, and binding it also sets its item's flag to false.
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

        // The tap toggles this row's flag and reports the new state with the nickname and id.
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
            // The previous row is skipped when it is the tapped row itself, which has already been
            // toggled, or when its index is out of range, for example after the data list shrank.
            boolean previousValid = previous != position && previous >= 0 && previous < data.size();
            if (previousValid && data.get(previous).isClick()) {
                FriendBean.InfoBean.OfflinesBean previousItem = data.get(previous);
                previousItem.setClick(false);
                if (mListener != null) {
                    mListener.onCheckBox(false, previousItem.getUser_nicename(), previousItem.getId());
                }
            }
            // The position is updated before the refreshes are queued, so the rebinds treat the
            // tapped row as the selected one. Otherwise its flag would be cleared on rebind.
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
                onItemClickListener.onItemClick(item.getUser_nicename(), item.getId());
            }
        });
        // Without the reward list or the experience info, the tag list and rvTag are left as they
        // are.
        if (rewardList == null || explist == null) {
            return;
        }
        // The tags list belongs to the holder and is reused on every bind, so it is emptied first.
        holder.tags.clear();
        // Tags are added in a fixed order: the member icon, then the wealth, online and charm
        // level icons, then the reward icons. A level with no matching icon adds null.
        if (MemberRightsUtil.hasMemberTag(item.getRights())) {
            holder.tags.add(item.getIcon());
        }
        if (explist.getWealths() != null){
            holder.tags.add(getExpIconUrl(explist.getWealths(), item.getWealth_level()));
        }
        if (explist.getOnlines() != null){
            holder.tags.add(getExpIconUrl(explist.getOnlines(), item.getOnline_level()));
        }
        if (explist.getCharms() != null){
            holder.tags.add(getExpIconUrl(explist.getCharms(), item.getCharm_level()));
        }
        if (item.getRewards() != null) {
            // Rewards are comma-separated ids. For example, "3,,7" splits into "3", "" and "7",
            // and the empty piece is skipped.
            String[] split = item.getRewards().split("\\,");
            for (int i = 0; i < split.length; i++) {
                if (split[i].isEmpty()) {
                    continue;
                }
                holder.tags.add(getRewardUrl(split[i]));
            }
        }

        // Each holder gets its child adapter once, bound to its own tags list. Later binds refill
        // that same list and only call notifyDataSetChanged.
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
     * Returns the icon of the first entry whose level equals the given level, or null when none
     * does.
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
     * Integer.valueOf throws NumberFormatException for a non-numeric id. The boxed result is
     * unboxed for the comparison with the int id, and the first matching icon is returned, or
     * null.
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

    public class FriendOffViewHolder extends RecyclerView.ViewHolder {

        private ItemFriendOffBinding mBinding;
        private SearchUserChildAdapter mChildAdapter;
        private List<String> tags = new ArrayList<>();

        public FriendOffViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String nickName, int id);
    }

    /**
     * Receives the row's new checked state together with its nickname and id.
     */
    public interface onCheckBoxOffLineClickListener {
        void onCheckBox(boolean isSelect, String nickName, int id);
    }
}
