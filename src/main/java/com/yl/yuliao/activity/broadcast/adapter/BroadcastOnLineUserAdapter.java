/*
 * Lists a broadcast room's online users with avatar, name, role badge, sex and age badge, and a
 * horizontal row of tag icons. Roles come from the BroadcastDetailsBean given through
 * setBroadcastDetailsBean, which must happen before rows bind because binding reads it without a
 * null check. Level icons are looked up in the ExpBean info loaded in the constructor, and reward
 * icons in rewardList by id. Each holder owns a tag list and a child adapter that are reused
 * across binds. A tap passes the row's bean to the listener.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ItemBroadcastOnLineUserRecyclerBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.ArrayList;
import java.util.List;

public class BroadcastOnLineUserAdapter extends RecyclerView.Adapter<BroadcastOnLineUserAdapter.ViewHolder> {
    
    private Context mContext;
    private List<BroadcastUserBean.InfoBean> dataList;
    /**
     * Supplies the room owner's id and the seat list. It must be set before the first bind.
     */
    private BroadcastDetailsBean broadcastDetailsBean;
    private OnItemClickListener onItemClickListener;
    /**
     * Reward icons looked up by id. When null, the tag list is not rebuilt during binding.
     */
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Holds the per-level icon tables for wealth, online and charm levels, loaded from
     * UserInfoHelper at construction.
     */
    private ExpBean.InfoBean explist;
    
    public BroadcastOnLineUserAdapter(Context mContext, List<BroadcastUserBean.InfoBean> dataList, List<RewardGridBean.InfoBean> rewardList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.rewardList = rewardList;
        explist = UserInfoHelper.getExpInfo(mContext);
        
    }
    
    @NonNull
    @Override
    public BroadcastOnLineUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_on_line_user_recycler, parent, false);
        return new BroadcastOnLineUserAdapter.ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BroadcastOnLineUserAdapter.ViewHolder holder, int position) {
        BroadcastUserBean.InfoBean infoBean = dataList.get(position);
        
        Glide.with(mContext).load(infoBean.getAvatar()).error(R.mipmap.icon_room_default_pic).placeholder(R.mipmap.icon_room_default_pic).into(holder.binding.circleView);
        // The room owner gets a fixed badge. Other users get a badge with their seat number if
        // seated, and no badge otherwise. When a badge shows, the name gets two leading spaces to
        // separate it from the badge.
        if (broadcastDetailsBean.getInfo().getUser_id() != infoBean.getUser_id()) {
            boolean isSeat = false;
            for (SeatsBean seatsBean : broadcastDetailsBean.getSeats()) {
                if (seatsBean.getUser_id() == infoBean.getUser_id()) {
                    holder.binding.tvRole.setText(String.format("%s号麦", seatsBean.getNo()));
                    holder.binding.tvTitle.setText(String.format("  %s", infoBean.getUser_nicename()));
                    holder.binding.tvRole.setVisibility(View.VISIBLE);
                    holder.binding.tvRole.setBackgroundResource(R.drawable.bg_on_line_user_seat);
                    isSeat = true;
                    break;
                }
            }
            // With no seat matched, the badge is hidden explicitly because a recycled holder may
            // still show a previous row's badge.
            if (!isSeat) {
                holder.binding.tvTitle.setText(infoBean.getUser_nicename());
                holder.binding.tvRole.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvRole.setText("房主");
            holder.binding.tvTitle.setText(String.format("  %s", infoBean.getUser_nicename()));
            holder.binding.tvRole.setVisibility(View.VISIBLE);
            holder.binding.tvRole.setBackgroundResource(R.drawable.bg_on_line_user_house_owner);
        }
        
        // The name color depends on whether the member rights allow a member name.
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // Sex 0 uses the bg_boy and icon_boy resources, and any other value uses the bg_girl and
        // icon_girl ones. Age is shown in both cases.
        if (infoBean.getSex() == 0) {
            holder.binding.llSex.setBackgroundResource(R.drawable.bg_boy);
            holder.binding.ivSex.setImageResource(R.mipmap.icon_boy);
            holder.binding.tvSex.setText(infoBean.getAge());
        } else {
            holder.binding.llSex.setBackgroundResource(R.drawable.bg_girl);
            holder.binding.ivSex.setImageResource(R.mipmap.icon_girl);
            holder.binding.tvSex.setText(infoBean.getAge());
        }
        // The holder's tags are cleared and rebuilt in a fixed order. The member icon comes first,
        // when rights allow it. Then come the wealth, online and charm level icons, then reward
        // icons in the order of the rewards string. A lookup miss adds a null entry.
        if (rewardList != null) {
            holder.tags.clear();
            if (MemberRightsUtil.hasMemberTag(infoBean.getRights())) {
                holder.tags.add(infoBean.getIcon());
            }
            holder.tags.add(getExpIconUrl(explist.getWealths(), infoBean.getWealth_level()));
            holder.tags.add(getExpIconUrl(explist.getOnlines(), infoBean.getOnline_level()));
            holder.tags.add(getExpIconUrl(explist.getCharms(), infoBean.getCharm_level()));
            if (infoBean.getRewards() != null && !infoBean.getRewards().isEmpty()) {
                // Splits on commas, so "3,7" adds the icons of reward ids 3 and 7. Each piece is
                // converted with Integer.valueOf in getRewardUrl, so a non-numeric piece throws
                // NumberFormatException.
                String[] rewards = infoBean.getRewards().split("\\,");
                for (int i = 0; i < rewards.length; i++) {
                    holder.tags.add(getRewardUrl(rewards[i]));
                }
            }
            // The child adapter and horizontal layout manager are created once per holder over
            // holder.tags. Later binds refill that list and only notify the existing adapter.
            if (holder.mChildAdapter == null) {
                holder.mChildAdapter = new SearchUserChildAdapter(holder.tags, mContext);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.binding.rvTag.setLayoutManager(mLinearLayoutManager);
                holder.binding.rvTag.setAdapter(holder.mChildAdapter);
            } else {
                holder.mChildAdapter.notifyDataSetChanged();
            }
        }
    
    
    
        // This block creates the child adapter when rewardList is null, over the holder's tags as
        // they stand, since they were not rebuilt. When rewardList is non-null, the adapter
        // already exists and this only notifies it a second time.
        if (holder.mChildAdapter == null) {
            holder.mChildAdapter = new SearchUserChildAdapter(holder.tags, mContext);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.binding.rvTag.setLayoutManager(mLinearLayoutManager);
            holder.binding.rvTag.setAdapter(holder.mChildAdapter);
        } else {
            holder.mChildAdapter.notifyDataSetChanged();
        }
    
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });
    }
    
    /**
     * Linear search for the first reward whose id equals the numeric value of id. Returns null
     * when none matches.
     */
    private String getRewardUrl(String id) {
        for (RewardGridBean.InfoBean child : rewardList) {
            if (child.getId() == Integer.valueOf(id)) {
                return child.getIcon();
            }
        }
        return null;
    }
    
    /**
     * Returns the icon of the first entry whose level equals level, or null if none does. For
     * example, level 5 against entries for levels 1 to 4 gives null.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> icon, int level) {
        for (ExpBean.InfoBean.IconBean iconBean : icon) {
            if (iconBean.getLevel() == level) {
                return iconBean.getIcon();
            }
        }
        return null;
    }
    
    
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        private ItemBroadcastOnLineUserRecyclerBinding binding;
        private SearchUserChildAdapter mChildAdapter;
        /**
         * Tag icon URLs for this holder, reused and refilled on every bind with a non-null
         * rewardList.
         */
        private List<String> tags = new ArrayList<>();
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    
    }
    
    /**
     * Provides the owner id and seats used to label every row. Call it before the list binds.
     */
    public void setBroadcastDetailsBean(BroadcastDetailsBean broadcastDetailsBean) {
        this.broadcastDetailsBean = broadcastDetailsBean;
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public interface OnItemClickListener {
        
        void onItemClick(BroadcastUserBean.InfoBean infoBean);
    }
}
