/*
 * Binds broadcast user entries into administrator rows that show the avatar, the nickname, "ID:"
 * with the uni_id, and one action button. The nickname gets the highlight colour when
 * MemberRightsUtil.hasMemberName accepts the user's rights, and the plain dark colour otherwise.
 * The button label depends on the type chosen at construction and, when that is 0, on each user's
 * own type. A button click hands the row's bean to the listener set through
 * setOnItemClickListener, and does nothing while no listener is set.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ItemBroadcastAdministratorRecyclerBinding;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class BroadcastAdministratorAdapter extends RecyclerView.Adapter<BroadcastAdministratorAdapter.ViewHolder> {
    private Context mContext;
    private List<BroadcastUserBean.InfoBean> dataList;
    private OnItemClickListener onItemClickListener;
    private int type = 0;//为0时按用户类型显示按钮文字

    public BroadcastAdministratorAdapter(Context mContext, List<BroadcastUserBean.InfoBean> dataList, int type) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_administrator_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bean is final so that the click listener created below reports the user bound to
        // this row at this moment, and each rebind replaces that listener.
        final BroadcastUserBean.InfoBean infoBean = dataList.get(position);
        Glide.with(mContext).load(infoBean.getAvatar()).into(holder.binding.circleView);
        holder.binding.tvTitle.setText(infoBean.getUser_nicename());
        holder.binding.tvId.setText(String.format("ID:%s", infoBean.getUni_id()));
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            // Both branches set the colour because a recycled row would otherwise keep the colour
            // left by its previous user.
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // With adapter type 0, a user whose type is 0 gets the set-administrator label and any
        // other user type gets the cancel label; for example, user type 1 shows cancel. Any
        // non-zero adapter type shows cancel on every row.
        if (type == 0) {
            if (infoBean.getType() == 0) {
                holder.binding.tvBtn.setText("设置管理员");
            } else {
                holder.binding.tvBtn.setText("取消");
            }
        } else {
            holder.binding.tvBtn.setText("取消");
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
        // A null list counts as zero rows, so no bind runs until a list is present.
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastAdministratorRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the inflated row, and
            // onBindViewHolder reaches every child view through it.
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BroadcastUserBean.InfoBean infoBean);
    }
}
