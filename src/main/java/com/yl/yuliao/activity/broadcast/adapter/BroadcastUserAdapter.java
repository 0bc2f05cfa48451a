/*
 * Lists broadcast-room users with avatar, nickname, a sex/age badge and a horizontal row of tag
 * icons, and reports each row's button through OnItemClickListener. Tag icons come from two
 * lookups: level icons from the ExpBean read from UserInfoHelper when the adapter is built, and
 * reward icons matched by id in rewardList. Each ViewHolder keeps its own tags list and a
 * SearchUserChildAdapter built on that same list. Later binds refill the list and only notify the
 * child adapter.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ItemBroadcastUserRecyclerBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.ArrayList;
import java.util.List;

public class BroadcastUserAdapter extends RecyclerView.Adapter<BroadcastUserAdapter.ViewHolder> {

    private Context mContext;
    private List<BroadcastUserBean.InfoBean> dataList;
    private List<RewardGridBean.InfoBean> rewardList;
    private OnItemClickListener onItemClickListener;
    /**
     * Read once in the constructor, so level icons come from the experience data stored at that
     * moment.
     */
    private ExpBean.InfoBean explist;


    public BroadcastUserAdapter(Context context, List<BroadcastUserBean.InfoBean> dataList, List<RewardGridBean.InfoBean> rewardList) {
        this.mContext = context;
        this.dataList = dataList;
        this.rewardList = rewardList;
        this.explist = UserInfoHelper.getExpInfo(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_user_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BroadcastUserBean.InfoBean infoBean = dataList.get(position);

        Glide.with(mContext).load(infoBean.getAvatar()).into(holder.binding.circleView);
        holder.binding.tvTitle.setText(infoBean.getUser_nicename());
        // Sex 0 gets the boy background and icon, and any other value gets the girl ones. The age
        // text is set in both cases.
        if (infoBean.getSex() == 0) {//0男 1女
            holder.binding.llSex.setBackgroundResource(R.drawable.bg_boy);
            holder.binding.ivSex.setImageResource(R.mipmap.icon_boy);
            holder.binding.tvSex.setText(infoBean.getAge());
        } else {
            holder.binding.llSex.setBackgroundResource(R.drawable.bg_girl);
            holder.binding.ivSex.setImageResource(R.mipmap.icon_girl);
            holder.binding.tvSex.setText(infoBean.getAge());
        }
        // Both colors are set so a recycled row doesn't keep the previous user's member color.
        if(MemberRightsUtil.hasMemberName(infoBean.getRights())){
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        }else{
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // The tag row is rebuilt only when rewardList is non-null. Without it, the holder's tags
        // and child adapter stay as an earlier bind left them.
        if (rewardList != null) {
            // Cleared first because the holder is reused. Tags go in this order: member icon (if
            // the rights allow), wealth, online and charm level icons, then rewards. A lookup that
            // finds nothing adds null.
            holder.tags.clear();
            if(MemberRightsUtil.hasMemberTag(infoBean.getRights())){
                holder.tags.add(infoBean.getIcon());
            }
            holder.tags.add(getExpIconUrl(explist.getWealths(), infoBean.getWealth_level()));
            holder.tags.add(getExpIconUrl(explist.getOnlines(), infoBean.getOnline_level()));
            holder.tags.add(getExpIconUrl(explist.getCharms(), infoBean.getCharm_level()));
            if (infoBean.getRewards() != null && !infoBean.getRewards().isEmpty()) {
                // Rewards are a comma-separated id list, so "3,7" leads to two reward lookups.
                String[] rewards = infoBean.getRewards().split("\\,");
                for (int i = 0; i < rewards.length; i++) {
                    holder.tags.add(getRewardUrl(rewards[i]));
                }
            }
            // The first bind on a holder creates the child adapter on holder.tags with a
            // horizontal layout. Later binds mutate that same list instance, so
            // notifyDataSetChanged is enough.
            if (holder.mChildAdapter == null) {

                holder.mChildAdapter = new SearchUserChildAdapter(holder.tags, mContext);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.binding.rvTag.setLayoutManager(manager);
                holder.binding.rvTag.setAdapter(holder.mChildAdapter);
            } else {
                holder.mChildAdapter.notifyDataSetChanged();
            }
        }

        holder.binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Linear scan of rewardList for a matching id, returning null when none matches.
     * Integer.valueOf throws NumberFormatException for a piece that isn't a plain integer, such as
     * " 7" with a space.
     */
    private String getRewardUrl(String id) {
        for (RewardGridBean.InfoBean bean : rewardList) {
            if (bean.getId() == Integer.valueOf(id)) {
                return bean.getIcon();
            }
        }
        return null;
    }

    /**
     * Returns the icon of the first entry whose level equals the given level, or null when no
     * entry matches.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> items, int level) {
        for (ExpBean.InfoBean.IconBean bean : items) {
            if (bean.getLevel() == level) {
                return bean.getIcon();
            }
        }
        return null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBroadcastUserRecyclerBinding binding;
        private SearchUserChildAdapter mChildAdapter;
        /**
         * Owned by this holder and shared by reference with mChildAdapter, which is why it is
         * refilled rather than replaced.
         */
        private List<String> tags = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


    public interface OnItemClickListener {

        void onItemClick(BroadcastUserBean.InfoBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
