/*
 * Lists friends who are currently in a room, showing each friend's avatar and nickname. Tapping a
 * row asks BroadcastUtil for that friend's room info, using the room id from the list.
 */
package com.yl.yuliao.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.InRoomBean;
import com.yl.yuliao.databinding.ItemInRoomBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.List;

public class InRoomFriendAdapter extends RecyclerView.Adapter<InRoomFriendAdapter.ViewHolder> {
    private Context mContext;
    private List<InRoomBean.InfoBean> data;

    /**
     * The list is kept by reference, so changes made by the caller show up after the adapter is
     * notified.
     */
    public InRoomFriendAdapter(Context context, List<InRoomBean.InfoBean> data) {
        mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_in_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivThumb, data.get(position).getAvatar());
        holder.mBinding.tvNickname.setText(data.get(position).getUser_nicename());
        // The room id is read from the list when the row is tapped, at the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener(view -> BroadcastUtil.getInstance().getRoomInfo(mContext,data.get(position).getRoom_id()));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given at construction must be non-null.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInRoomBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }

}
