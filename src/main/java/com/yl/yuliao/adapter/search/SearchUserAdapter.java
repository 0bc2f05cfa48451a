/*
 * Binds user search results to item_search_user rows through data binding: avatar, a nickname
 * coloured by member rights, an age badge styled by sex, a room button shown only when the user is
 * in a room, and a horizontal strip of tag icons. On each bind the icons are resolved from the
 * level-icon tables read once from UserInfoHelper and from the reward list passed in. They are
 * then shown by a SearchUserChildAdapter owned by each view holder.
 */
package com.yl.yuliao.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.SearchUserBean;
import com.yl.yuliao.databinding.ItemSearchUserBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchUserBean.InfoBean> datas;
    private List<RewardGridBean.InfoBean> rewardList;
    /**
     * Wealth, online and charm level-icon tables, loaded once in the constructor; every later bind
     * uses this snapshot.
     */
    private ExpBean.InfoBean explist;

    public SearchUserAdapter(Context context,List<SearchUserBean.InfoBean> datas,List<RewardGridBean.InfoBean> rewardList) {
        this.mContext=context;
        this.datas = datas;
        this.rewardList=rewardList;
        this.explist =UserInfoHelper.getExpInfo(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_search_user, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder mainViewHolder, int position) {
        SearchUserBean.InfoBean item = datas.get(position);
        GlideUtil.getInstance().load(mContext,mainViewHolder.mBinding.circleView,item.getAvatar());
        mainViewHolder.mBinding.tvTitle.setText(String.valueOf(item.getUser_nicename()));
        if(MemberRightsUtil.hasMemberName(item.getRights())){
            mainViewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        }else {
            mainViewHolder.mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        mainViewHolder.mBinding.tvAge.setText(item.getAge());
        // A room id of 0 means the user is in no room, so the enter-room button is hidden.
        if(item.getRoom_id() == 0){
            mainViewHolder.mBinding.tvRoom.setVisibility(View.GONE);
        }else {
            mainViewHolder.mBinding.tvRoom.setVisibility(View.VISIBLE);
        }

        mainViewHolder.mBinding.tvRoom.setOnClickListener(view -> {
            enterRoom(item.getRoom_id());
        });
        // Sex 0 gets the boy background and icon; every other value gets the girl style.
        if(item.getSex()==0){
            mainViewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_boy));
            mainViewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
        }else {
            mainViewHolder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_girl));
            mainViewHolder.mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
        }
        // The holder's tag list is reused across binds, so it is emptied first; otherwise icons
        // from the user shown before would stay.
        mainViewHolder.tags.clear();

        if(MemberRightsUtil.hasMemberTag(item.getRights())){
            mainViewHolder.tags.add(item.getIcon());
        }

        // Tag order is the member icon when the rights allow it, then the wealth, online and charm
        // level icons, then one icon per reward. A level with no matching entry adds null.
        mainViewHolder.tags.add(getExpIconUrl(explist.getWealths(),item.getWealth_level()));
        mainViewHolder.tags.add(getExpIconUrl(explist.getOnlines(),item.getOnline_level()));
        mainViewHolder.tags.add(getExpIconUrl(explist.getCharms(),item.getCharm_level()));
        if(item.getRewards()!=null&&!item.getRewards().isEmpty()){
            // Rewards is a comma-separated list of numeric ids, so "3,7" yields two lookups; an
            // entry that is not a number makes Integer.valueOf throw.
            String[] rewards = item.getRewards().split("\\,");
            for(int index = 0; index < rewards.length; ++index){
                mainViewHolder.tags.add(getRewardUrl(rewards[index]));
            }
        }
        // The child adapter is built once per holder around that holder's own tags list. On later
        // binds the list has already been refilled in place and only needs a change notification.
        if(mainViewHolder.mChildAdapter==null){
            mainViewHolder.mChildAdapter=new SearchUserChildAdapter(mainViewHolder.tags,mContext);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mainViewHolder.mBinding.rvTag.setLayoutManager(linearLayoutManager);
            mainViewHolder.mBinding.rvTag.setAdapter(mainViewHolder.mChildAdapter);
        }else {
            mainViewHolder.mChildAdapter.notifyDataSetChanged();
        }

        mainViewHolder.itemView.setOnClickListener(view -> {
            ArouteHelper.personalInfoDetail(item.getId()).navigation();
        });
    }


    /**
     * Scans for the entry whose level equals the given one and returns its icon, or null when none
     * matches.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> iconlist, int level) {
        for(ExpBean.InfoBean.IconBean bean:iconlist){
            if(bean.getLevel()==level){
                return bean.getIcon();
            }
        }
        return null;
    }
    /**
     * Compares the parsed reward id with each id in rewardList and returns the matching icon, or
     * null if absent.
     */
    private String getRewardUrl(String id) {
        for(RewardGridBean.InfoBean bean:rewardList){
            if(bean.getId()==Integer.valueOf(id).intValue()){
                return bean.getIcon();
            }
        }
        return null;
    }

    // 进入房间
    private void enterRoom( int room_id) {
        BroadcastUtil.getInstance().getRoomInfo(mContext, room_id);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSearchUserBinding mBinding;
        private SearchUserChildAdapter mChildAdapter;

        private List<String> tags=new ArrayList<>();
        public ViewHolder(View view) {
            super(view);
            this.mBinding = DataBindingUtil.bind(view);
        }
    }
}
