/*
 * Binds group member rows with an avatar, role badge, nickname, sex and age. Tapping the avatar
 * opens that user's profile. Tapping the row reports the bound position to an optional
 * OnClickItemListener. The listener field is read only when a click happens, so it can be set
 * before or after rows are bound.
 */
package com.yl.yuliao.adapter.chatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.databinding.ItemAllGroupMemberBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class AllMemberAdapter extends RecyclerView.Adapter<AllMemberAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupMemberBean.InfoBean> datas;


    public AllMemberAdapter(Context context, List<GroupMemberBean.InfoBean> infoBeans) {
        mContext = context;
        datas = infoBeans;
    }

    @NonNull
    @Override
    public AllMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AllMemberAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_group_member, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AllMemberAdapter.ViewHolder viewHolder, final int i) {
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.ivAvatar, datas.get(i).getAvatar());
        viewHolder.mBinding.ivAvatar.setOnClickListener(view -> {
            // The user id is looked up in the list when the avatar is tapped, not when the row is
            // bound.
            ArouteHelper.personalInfoDetail(datas.get(i).getUser_id()).navigation();
        });
        // Type 0 hides the badge. Type 1 shows the administrator text (管理员), and every other value
        // shows group owner (群主).
        if (datas.get(i).getType() == 0) {
            viewHolder.mBinding.tvAdmin.setVisibility(View.GONE);
        } else {
            viewHolder.mBinding.tvAdmin.setVisibility(View.VISIBLE);
            if (datas.get(i).getType() == 1) {
                viewHolder.mBinding.tvAdmin.setText("管理员");
            } else {
                viewHolder.mBinding.tvAdmin.setText("群主");
            }
        }
        viewHolder.mBinding.tvUsername.setText(datas.get(i).getUser_nicename());
        // Sex 1 gets the red girl styling and 0 the blue boy styling. Any other value leaves
        // whatever the recycled view showed last.
        if (datas.get(i).getSex() == 1) {
            viewHolder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_red_8dp);
            viewHolder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_girl);
        } else if (datas.get(i).getSex() == 0) {
            viewHolder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_blue_8dp);
            viewHolder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_boy);
        }
        viewHolder.mBinding.tvAge.setText(datas.get(i).getAge());

        // The null check runs on each click, so a listener set after binding still receives
        // clicks. The position passed is the i of this bind.
        viewHolder.itemView.setOnClickListener(view -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAllGroupMemberBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    private OnClickItemListener onClickItemListener;

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Row-tap callback, given the position the row was bound at.
     */
    public interface OnClickItemListener {
        void onClick(int position);
    }
}
