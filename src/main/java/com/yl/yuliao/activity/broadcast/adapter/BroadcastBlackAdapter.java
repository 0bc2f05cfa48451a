/*
 * Lists the users on a broadcast blacklist, reusing the administrator row layout with a fixed
 * remove label on the button. Each row shows the avatar, the nickname and "ID:" with the uni_id,
 * and colours the nickname by whether MemberRightsUtil.hasMemberName accepts the user's rights.
 * Tapping the button hands that row's bean to the listener registered with setOnItemClickListener.
 * The adapter neither removes the row nor redraws, so both are left to the receiver.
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
import com.yl.yuliao.bean.broadcast.BroadcastBlackListBean;
import com.yl.yuliao.databinding.ItemBroadcastAdministratorRecyclerBinding;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class BroadcastBlackAdapter extends RecyclerView.Adapter<BroadcastBlackAdapter.ViewHolder> {
    private Context mContext;
    private List<BroadcastBlackListBean.InfoBean> dataList;
    private OnItemClickListener onItemClickListener;

    public BroadcastBlackAdapter(Context mContext, List<BroadcastBlackListBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_administrator_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BroadcastBlackListBean.InfoBean infoBean = dataList.get(position);
        Glide.with(mContext).load(infoBean.getAvatar()).into(holder.binding.circleView);
        holder.binding.tvTitle.setText(infoBean.getUser_nicename());
        holder.binding.tvId.setText(String.format("ID:%s", infoBean.getUni_id()));

        // Every row gets the same label, since this list offers only removal.
        holder.binding.tvBtn.setText("移除");
        // Both branches set the nickname colour, so a recycled row never carries the previous
        // user's colour.
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        holder.binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is skipped while no listener is set, so the button then does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastAdministratorRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BroadcastBlackListBean.InfoBean infoBean);
    }
}
