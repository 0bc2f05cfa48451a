/*
 * Shows red packets with the sender's avatar, nickname and diamond amount, plus a time label for
 * each row. The label reads as claimable once start_receive_date, in epoch milliseconds, has
 * passed. Until then, a per-holder CountDownTimer updates it every second. The timer lives in the
 * ViewHolder so that rebinding a recycled holder can cancel it. A row tap checks the time again at
 * click time: it forwards the packet to OnItemClickListener only when the start has passed, and
 * otherwise shows a toast.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.databinding.ItemRedPacketCanGetRecyclerBinding;
import com.yl.yuliao.util.ToastKit;

import java.util.List;

public class RedPacketCanGetAdapter extends RecyclerView.Adapter<RedPacketCanGetAdapter.ViewHolder> {
    private Context mContext;
    private List<RedPacketCanGetListBean.InfoBean> dataList;

    public RedPacketCanGetAdapter(Context mContext, List<RedPacketCanGetListBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RedPacketCanGetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet_can_get_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketCanGetAdapter.ViewHolder holder, int position) {
        RedPacketCanGetListBean.InfoBean infoBean = dataList.get(position);
        Glide.with(mContext).load(infoBean.getAvatar())
                .error(R.mipmap.icon_take_photo_bg)
                .placeholder(R.mipmap.icon_take_photo_bg)
                .into(holder.binding.ivUserAvatar);
        holder.binding.tvUserName.setText(String.valueOf(infoBean.getUser_nicename()));
        holder.binding.tvDiamondNum.setText(String.format("%s钻石", infoBean.getDemonds()));
        // The elapsed time since the start, in whole seconds. Integer division truncates toward
        // zero, so for a start 500 ms ahead the result is 0, and the row is already treated as
        // claimable.
        long num = (System.currentTimeMillis() - infoBean.getStart_receive_date()) / 1000;
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        // The claimable text is set here, in this branch, because a recycled holder may still show
        // a countdown from its previous row.
        if (num >= 0) {
            holder.binding.tvTime.setText("抢红包");
        } else {
            // A new timer is started on bind; any earlier timer of this holder is cancelled first,
            // so a recycled holder is written to by one timer at most.
            CountDownTimer countDownTimer = new CountDownTimer(infoBean.getStart_receive_date() - System.currentTimeMillis(), 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label is built as minutes, a mark, then two-digit seconds. For example,
                    // 125000 ms left gives time 125, minutes 2 and second 5, shown as 2’05
                    // followed by the draw suffix.
                    long time = millisUntilFinished / 1000;
                    long second = time % 60;
                    if (second < 10) {
                        holder.binding.tvTime.setText(String.format("%s’0%s开奖", time / 60, second));
                    } else {
                        holder.binding.tvTime.setText(String.format("%s’%s开奖", time / 60, second));
                    }
                }

                @Override
                public void onFinish() {
                    // onFinish only changes the label. Claimability on tap is decided
                    // independently by the time check in the click listener.
                    holder.binding.tvTime.setText("抢红包");
                }
            };
            countDownTimer.start();
            holder.countDownTimer = countDownTimer;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is recomputed on each tap rather than read from the label, so a tap
                // after the countdown ends is accepted even if the row was never rebound.
                long num = (System.currentTimeMillis() - infoBean.getStart_receive_date()) / 1000;
                if (num >= 0) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(infoBean);
                    }
                } else {
                    ToastKit.showShort(mContext, "开奖时间未到，请耐心等待");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRedPacketCanGetRecyclerBinding binding;
        /**
         * Reference to the timer currently writing to this holder's label, or null when the bound
         * packet was already claimable.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定视图
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RedPacketCanGetListBean.InfoBean infoBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
