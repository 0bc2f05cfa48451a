/*
 * Lists system messages and shows a date header on a row only when it starts a new time group,
 * comparing each message's timestamp with the item above it. Timestamps are treated as epoch
 * milliseconds. Headers show the time for messages from today and the date for older ones.
 */
package com.yl.yuliao.adapter.message;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.databinding.ItemSystemMessageBinding;

import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageBean.InfoBean> mData;

    public SystemMessageAdapter(Context context, List<MessageBean.InfoBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.tvContent.setText(mData.get(position).getContent());
        // Rows within 30 minutes (1,800,000 ms) of the previous item hide the header. Messages at
        // 10:00 and 10:20 share one header, while 10:00 and 10:40 get two. Each row is compared
        // only with the item above it, so a chain of 20-minute gaps shows a single header. The
        // first row always shows one. Math.abs makes the check work in either sort order.
        if (position != 0 && Math.abs(mData.get(position).getCreate_date() - mData.get(position - 1).getCreate_date()) < 30 * 1000 * 60) {
            holder.mBinding.tvDate.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvDate.setVisibility(View.VISIBLE);
            //系统现在时间
            long now = new Date().getTime();
            // isToday uses the device's clock and time zone, so after midnight a later rebind
            // shows the same message with a date instead of a time.
            if (!DateUtils.isToday(mData.get(position).getCreate_date())) {
                holder.mBinding.tvDate.setText(DateUtils.formatDateTime(mContext, mData.get(position).getCreate_date(),
                        DateUtils.FORMAT_SHOW_DATE));
            } else {
                holder.mBinding.tvDate.setText(DateUtils.formatDateTime(mContext, mData.get(position).getCreate_date(), DateUtils.FORMAT_SHOW_TIME));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSystemMessageBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }

}
