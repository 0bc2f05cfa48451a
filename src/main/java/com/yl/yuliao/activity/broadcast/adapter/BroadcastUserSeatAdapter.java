/*
 * Seat picker. Each SeatsBean is a cell showing the occupant's avatar when seat_state is 3, and
 * otherwise the seat number on a selected or default background. selectSeatNo tracks the chosen
 * seat by its number, not its position. A tap reports the number to OnItemClickListener and then
 * marks that seat selected, which redraws all cells.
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
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.databinding.ItemBroadcastUserSeatRecyclerBinding;

import java.util.List;

public class BroadcastUserSeatAdapter extends RecyclerView.Adapter<BroadcastUserSeatAdapter.ViewHolder> {

    private Context mContext;
    private List<SeatsBean> dataList;
    private OnItemClickListener onItemClickListener;

    /**
     * Starts at -1. A free cell is highlighted only when its number equals this value.
     */
    private int selectSeatNo = -1;

    public BroadcastUserSeatAdapter(Context context, List<SeatsBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_user_seat_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeatsBean infoBean = dataList.get(position);
        if (infoBean.getSeat_state() == 3) {//占用
            // An occupied seat is disabled, its number text is cleared, and the avatar is loaded
            // into the background image.
            holder.itemView.setEnabled(false);
            holder.binding.tvNo.setText("");
            Glide.with(mContext).load(infoBean.getAvatar()).into(holder.binding.ivBg);

        } else {
            // Re-enabled explicitly because a recycled holder may have been disabled by an
            // occupied seat.
            holder.itemView.setEnabled(true);
            holder.binding.tvNo.setText(String.valueOf(infoBean.getNo()));

            if (selectSeatNo == infoBean.getNo()) {//选中
                holder.binding.ivBg.setImageResource(R.mipmap.icon_user_seat_sel);
            } else {
                holder.binding.ivBg.setImageResource(R.mipmap.icon_user_seat_def);
            }
        }

        // The selection changes only when a listener is set, and only after the listener has been
        // told the seat number.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean.getNo());
                    setSelectSeatNo(infoBean.getNo());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A full refresh is needed because two cells change. Moving from seat 2 to seat 5 turns 2 back
     * to default and highlights 5.
     */
    public void setSelectSeatNo(int no) {
        this.selectSeatNo = no;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBroadcastUserSeatRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


    public interface OnItemClickListener {

        void onItemClick(int no);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
