/*
 * Shows broadcast categories as tag rows whose state field doubles as the selection flag. A state
 * of 0 draws the default background and hint colour, and any other value draws the selected
 * background and accent colour. A tap reports the category to the listener, then makes the tapped
 * item the only one with state 1 and redraws all rows. The selection lives in the beans
 * themselves, so it travels with the data list rather than the adapter.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastCastBean;
import com.yl.yuliao.databinding.ItemBroadcastCatsRecyclerBinding;

import java.util.List;

public class BroadcastCatsAdapter extends RecyclerView.Adapter<BroadcastCatsAdapter.ViewHolder> {
    private Context mContext;
    private List<BroadcastCastBean.InfoBean> dataList;
    private OnItemClickListener onItemClickListener;

    public BroadcastCatsAdapter(Context mContext, List<BroadcastCastBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_cats_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BroadcastCastBean.InfoBean infoBean = dataList.get(position);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of its previous category.
        if (infoBean.getState() == 0) {
            holder.binding.tvBroadcastCatsItem.setBackgroundResource(R.drawable.item_broadcast_cats_def);
            holder.binding.tvBroadcastCatsItem.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        } else {
            holder.binding.tvBroadcastCatsItem.setBackgroundResource(R.drawable.item_broadcast_cats_sel);
            holder.binding.tvBroadcastCatsItem.setTextColor(mContext.getResources().getColor(R.color.color_BE7EFF));
        }

        holder.binding.tvBroadcastCatsItem.setText(infoBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole tap, including the selection change, is skipped while no listener is
                // set, so without one the highlight never moves.
                if (onItemClickListener != null) {
                    // The listener runs before the states are reset, so during the callback the
                    // beans still hold the previous selection.
                    onItemClickListener.onItemClick(infoBean);
                    // Clearing every item first leaves at most one selected; for example, with
                    // A(1), B(0) and C(0), tapping C leaves A(0), B(0) and C(1).
                    for (BroadcastCastBean.InfoBean item : dataList) {
                        item.setState(0);
                    }
                    dataList.get(position).setState(1);
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastCatsRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BroadcastCastBean.InfoBean infoBean);
    }
}
