/*
 * Shows broadcast background choices as image rows with titles and tracks one selected index,
 * which only that row marks with a visible check view. Tapping a row moves the selection to it and
 * redraws all rows. setSelectPosition preselects by background id, and getSelectBackground returns
 * the bean at the selected index.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastBackgroundBean;
import com.yl.yuliao.databinding.ItemBroadcastBackgroundRecyclerBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class BroadcastBackgroundAdapter extends RecyclerView.Adapter<BroadcastBackgroundAdapter.ViewHolder> {
    private Context mContext;
    private List<BroadcastBackgroundBean.InfoBean> dataList;

    public BroadcastBackgroundAdapter(Context mContext, List<BroadcastBackgroundBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_background_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Defaults to 0, so the first background counts as selected until a tap or setSelectPosition
     * changes it.
     */
    private int selectPosition = 0;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        BroadcastBackgroundBean.InfoBean bean = dataList.get(position);
        // Both visibility states are set on every bind, because a recycled row would otherwise
        // keep the check mark of its previous position.
        if (selectPosition == position) {
            holder.binding.ivSel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivSel.setVisibility(View.GONE);
        }
        GlideUtil.getInstance().load(mContext, holder.binding.ivBackground, bean.getImg());
        holder.binding.tvBackgroundTitle.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row removes the mark from the old selection and shows it on the
                // new one.
                selectPosition = position;
                BroadcastBackgroundAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置选中的下标
     *
     * @param id
     */
    public void setSelectPosition(int id) {
        // Scans every item without breaking, so with duplicate ids the last match wins, and with
        // no match the previous index stays. It does not redraw, so a caller that changes the
        // selection after the rows are shown must refresh the adapter itself.
        for (int i = 0; i < dataList.size(); i++) {
            if (id == dataList.get(i).getId()) {
                selectPosition = i;
            }
        }
    }

    public BroadcastBackgroundBean.InfoBean getSelectBackground() {
        // Reads the list directly, so the list must hold more than selectPosition items; with the
        // default 0, at least one item.
        return dataList.get(selectPosition);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastBackgroundRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
