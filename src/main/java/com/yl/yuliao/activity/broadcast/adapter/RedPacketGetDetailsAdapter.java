/*
 * Shows the people who received a red packet, one row each with an avatar, a nickname and the
 * diamond amount they got. The list is display-only: no click handling is attached and no state is
 * kept beyond the context and the list.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.RedPacketGetListBean;
import com.yl.yuliao.databinding.ItemRedPacketGetDetailsRecyclerBinding;

import java.util.List;

public class RedPacketGetDetailsAdapter extends RecyclerView.Adapter<RedPacketGetDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<RedPacketGetListBean.InfoBean.ReceiversBean> dataList;

    public RedPacketGetDetailsAdapter(Context mContext, List<RedPacketGetListBean.InfoBean.ReceiversBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RedPacketGetDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet_get_details_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketGetDetailsAdapter.ViewHolder holder, int position) {
        RedPacketGetListBean.InfoBean.ReceiversBean receiversBean = dataList.get(position);
        // The same local image is used while the avatar loads and when the load fails, so a row
        // never shows an empty avatar area.
        Glide.with(mContext).load(receiversBean.getAvatar())
                .error(R.mipmap.icon_take_photo_bg)
                .placeholder(R.mipmap.icon_take_photo_bg)
                .into(holder.binding.ivUserAvatar);
        // Formatting with %s turns a null nickname into the text "null" instead of throwing.
        holder.binding.tvUserName.setText(String.format("%s", receiversBean.getUser_nicename()));
        holder.binding.tvDiamondNum.setText(String.format("%s钻石", receiversBean.getDemonds()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds the row's data binding, created once per inflated view and reused on every rebind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRedPacketGetDetailsRecyclerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定视图
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
