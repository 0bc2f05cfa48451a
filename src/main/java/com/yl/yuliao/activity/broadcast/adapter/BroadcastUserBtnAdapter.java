/*
 * Shows a list of text buttons. dataList holds string resource ids used as labels, and valueList
 * holds the value reported for the button at the same index. The two lists must be in the same
 * order, and valueList must be at least as long as dataList. A tap hands that value to
 * OnItemClickListener.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.ItemBroadcastUserBtnRecyclerBinding;

import java.util.List;

public class BroadcastUserBtnAdapter extends RecyclerView.Adapter<BroadcastUserBtnAdapter.ViewHolder> {

    private Context mContext;
    private List<Integer> dataList;
    private List<Integer> valueList;
    private OnItemClickListener onItemClickListener;


    public BroadcastUserBtnAdapter(Context context, List<Integer> dataList, List<Integer> valueList) {
        this.mContext = context;
        this.dataList = dataList;
        this.valueList = valueList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_user_btn_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is a string resource id, turned into the label by getString.
        Integer integer = dataList.get(position);

        holder.binding.tvBtn.setText(mContext.getString(integer));
        // The bound position picks the value. For example, with labels [A, B] and values [10, 20],
        // tapping B reports 20.
        holder.binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(valueList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from dataList only, and valueList is indexed by the same positions.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBroadcastUserBtnRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int value);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
