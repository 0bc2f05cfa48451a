/*
 * Shows a list of strings as RecyclerView rows and reports the tapped row's string to an optional
 * listener. Each row is inflated from its layout and bound through the generated data-binding
 * class. The adapter keeps the list it was given by reference, and clicks read the listener field
 * only when they fire, so the listener can be set before or after rows are bound.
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
import com.yl.yuliao.databinding.ItemBroadcastGiftNumberRecyclerBinding;

import java.util.List;

public class BroadcastGiftNumberListAdapter extends RecyclerView.Adapter<BroadcastGiftNumberListAdapter.ViewHolder> {
    
    private Context mContext;
    private List<String> dataList;
    private OnItemClickListener onItemClickListener;
    
    public BroadcastGiftNumberListAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }
    
    @NonNull
    @Override
    public BroadcastGiftNumberListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_gift_number_recycler, parent, false);
        return new BroadcastGiftNumberListAdapter.ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BroadcastGiftNumberListAdapter.ViewHolder holder, int position) {
        // The same string is both the text shown in the row and the value passed to the listener.
        String infoBean = dataList.get(position);
        holder.binding.tvGiveNumber.setText(infoBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time. A listener set after binding still receives taps,
                // and with none set a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });
    }
    
    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        private ItemBroadcastGiftNumberRecyclerBinding binding;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated row to its generated binding class so views are reached through
            // fields, not findViewById.
            binding = DataBindingUtil.bind(itemView);
        }
        
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public interface OnItemClickListener {
        
        void onItemClick(String number);
    }
}
