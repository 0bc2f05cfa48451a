/*
 * Shows a list of strings in a RecyclerView, one text per row through data binding, and reports
 * which row was tapped by its position to an OnClickItemListener.
 */
package com.yl.yuliao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.ItemSimpleAdapterBinding;

import java.util.List;

public class SimpleRecycleAdapter extends RecyclerView.Adapter<SimpleRecycleAdapter.ViewHolder> {

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickItemListener {
        void onClick(int position);
    }

    private List<String> list;
    private OnClickItemListener onItemClickListener;
    private Context mContext;

    public SimpleRecycleAdapter(Context context, List<String> list) {
        this.list = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnClickItemListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed so the root's layout params apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_simple_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.tvItem.setText(list.get(position));
        // The handler captures the position given to this bind call and is replaced each time the
        // row is rebound.
        holder.itemView.setOnClickListener((View view) -> {
            onItemClickListener.onClick(position);
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSimpleAdapterBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated binding class to the inflated row, so item_simple_adapter must
            // be a data-binding layout.
            mBinding=DataBindingUtil.bind(itemView);
        }
    }
}
