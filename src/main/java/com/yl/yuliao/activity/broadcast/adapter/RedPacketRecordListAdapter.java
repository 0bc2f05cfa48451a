/*
 * Shows red packet records as rows with the room owner's nickname, a diamond amount and a time, in
 * one of two modes chosen by type. Mode 0 uses the creation date and shows how many diamonds are
 * still unclaimed. Any other type uses the update time and hides that line. A row tap hands the
 * record to an optional OnItemClickListener.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.RedPacketRecordListBean;
import com.yl.yuliao.databinding.ItemRedPacketRecordRecyclerBinding;
import com.yl.yuliao.util.TimeHelper;

import java.util.List;

public class RedPacketRecordListAdapter extends RecyclerView.Adapter<RedPacketRecordListAdapter.ViewHolder> {
    private Context mContext;
    private List<RedPacketRecordListBean.InfoBean> dataList;
    /**
     * 0 selects the creation-date layout with the remaining-diamond line. Every other value
     * selects the update-time layout without it.
     */
    private int type;

    public RedPacketRecordListAdapter(Context mContext, List<RedPacketRecordListBean.InfoBean> dataList, int type) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.type = type;
    }

    @NonNull
    @Override
    public RedPacketRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet_record_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketRecordListAdapter.ViewHolder holder, int position) {
        RedPacketRecordListBean.InfoBean infoBean = dataList.get(position);
        holder.binding.tvTitle.setText(String.format("%s的房间", infoBean.getUser_nicename()));
        holder.binding.tvDiamondNum.setText(String.format("%s钻石", infoBean.getDemonds()));
        // Visibility is set in both branches so that a recycled holder from the other mode does
        // not keep the wrong visibility.
        if (type == 0) {
            holder.binding.tvTime.setText(TimeHelper.transferLongToDate(infoBean.getCreate_date()));
            holder.binding.tvDiamondResidue.setVisibility(View.VISIBLE);
            // A positive remainder shows the unclaimed count, for example 30 gives "剩余30钻石未领".
            // Zero or a negative value shows the fully-claimed text.
            if (infoBean.getReset_demonds() > 0) {
                holder.binding.tvDiamondResidue.setText(String.format("剩余%s钻石未领", infoBean.getReset_demonds()));
            } else {
                holder.binding.tvDiamondResidue.setText("已领完");
            }
        } else {
            holder.binding.tvTime.setText(TimeHelper.transferLongToDate(infoBean.getUpdate_time()));
            holder.binding.tvDiamondResidue.setVisibility(View.GONE);
        }

        // The record captured at bind time is passed on tap. Nothing happens when no listener is
        // set.
        holder.itemView.setOnClickListener((view) ->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(infoBean);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRedPacketRecordRecyclerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定视图
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RedPacketRecordListBean.InfoBean infoBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
