/*
 * Shows a list of tag labels with one selected tag, drawn with the purple background and white
 * text while the others get the grey style. The selection comes from setSelect, from a tap, or,
 * when none is set, from the first row as it is bound. Taps and the default pick are both reported
 * to the listener.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.ItemNearAnchorFiltersChildRecyclerBinding;

import java.util.List;

public class NearAnchorFiltersChildAdapter extends RecyclerView.Adapter<NearAnchorFiltersChildAdapter.ViewHolder> {

    /**
     * Selected tag, matched by string equality; null or empty means no selection.
     */
    private String tag;
    private Context mContext;
    private List<String> dataList;
    private OnItemClickListener onItemClickListener;

    public NearAnchorFiltersChildAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.dataList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_near_anchor_filters_child_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = dataList.get(position);
        holder.binding.tvTag.setText(item);
        // with nothing selected yet, the first tag becomes the selection
        if (TextUtils.isEmpty(tag)) {
            if (position == 0) {
                holder.binding.tvTag.setBackgroundResource(R.drawable.layout_corner_20dp_purple_bg);
                holder.binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tag = item;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(tag);
                }
            } else {
                holder.binding.tvTag.setBackgroundResource(R.drawable.bg_near_anchor_filters_tag);
                holder.binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            }
        } else {
            if (tag.equals(item)) {
                holder.binding.tvTag.setBackgroundResource(R.drawable.layout_corner_20dp_purple_bg);
                holder.binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            } else {
                holder.binding.tvTag.setBackgroundResource(R.drawable.bg_near_anchor_filters_tag);
                holder.binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row is redrawn so the previous highlight clears before the new choice is
                // reported.
                tag = item;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(tag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Redraws all rows; a null or empty value brings back the first-tag default on the next bind.
     */
    public void setSelect(String tag) {
        this.tag = tag;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tag text itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(String tag);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNearAnchorFiltersChildRecyclerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
