/*
 * Shows group member avatars, plus one trailing add cell when type is positive. Positions below
 * the list size are members whose avatar opens their profile; the extra last position shows a
 * fixed add icon and opens the friend route.
 */
package com.yl.yuliao.adapter.chatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.databinding.ItemGroupMemberBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

//群成员头像列表adapter
public class GroupUserAdapter extends RecyclerView.Adapter<GroupUserAdapter.ViewHolder> {

    private final int MEMBER_AVATAR = 0;

    private final int ADD_MEMBER = 1;

    private Context mContext;

    private List<GroupMemberBean.InfoBean> datas;

    //大于0时在末尾显示添加成员按钮
    private int type;

    public GroupUserAdapter(Context mContext, List<GroupMemberBean.InfoBean> datas, int type) {
        this.datas = datas;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //加载用户头像
        if (position < datas.size()) {
            // Positions past the end of the list can only be the trailing add cell.
            GlideUtil.getInstance().load(mContext, holder.mBinding.ivAvatar, datas.get(position).getAvatar());
            // The listener reads the list at click time using the position bound here.
            holder.mBinding.ivAvatar.setOnClickListener(v -> ArouteHelper.personalInfoDetail(datas.get(position).getUser_id()).navigation());
        } else {
            holder.mBinding.ivAvatar.setImageResource(R.mipmap.icon_add_member);
            // The add cell sets its own listener, replacing one left from a member bind of a
            // recycled holder.
            holder.mBinding.ivAvatar.setOnClickListener(v -> ArouteHelper.friend().navigation());
        }
    }

    @Override
    public int getItemCount() {
        // For example five members with type 1 give six items, index 5 being the add cell; with
        // type 0 there are five.
        return datas.size() + (type > 0 ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the member.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGroupMemberBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
