/*
 * Shows either gift logs or red-packet logs in one shared row layout, chosen once by the
 * constructor's type. getItemCount and onBindViewHolder branch on the same type, so counts and
 * positions always come from the same list. The other list is never read. Each branch sets the
 * visibility of the type-specific views, and amounts get a right-hand icon through getImgDrawable,
 * which sizes the drawable first.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastGiftLogsBean;
import com.yl.yuliao.bean.broadcast.BroadcastRedPacketLogsBean;
import com.yl.yuliao.databinding.ItemBroadcastLogsRecyclerBinding;
import com.yl.yuliao.util.TimeHelper;

import java.util.List;

public class BroadcastLogsAdapter extends RecyclerView.Adapter<BroadcastLogsAdapter.ViewHolder> {
    
    private Context mContext;
    private List<BroadcastGiftLogsBean.InfoBean> giftLogsList;
    private List<BroadcastRedPacketLogsBean.InfoBean> redPacketLogsList;
    /**
     * 0 selects gift logs and any other value selects red-packet logs. It is set only in the
     * constructor.
     */
    private int type = 0;
    
    public BroadcastLogsAdapter(Context mContext, int type, List<BroadcastGiftLogsBean.InfoBean> giftLogsList, List<BroadcastRedPacketLogsBean.InfoBean> redPacketLogsList) {
        this.mContext = mContext;
        this.type = type;
        this.giftLogsList = giftLogsList;
        this.redPacketLogsList = redPacketLogsList;
    }
    
    @NonNull
    @Override
    public BroadcastLogsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_logs_recycler, parent, false);
        return new BroadcastLogsAdapter.ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BroadcastLogsAdapter.ViewHolder holder, int position) {
        if (type == 0) {
            BroadcastGiftLogsBean.InfoBean infoBean = giftLogsList.get(position);
            holder.binding.tvRedPacket.setVisibility(View.GONE);
            holder.binding.tvUserName.setVisibility(View.VISIBLE);
            holder.binding.tvGift.setVisibility(View.VISIBLE);
            holder.binding.ivGift.setVisibility(View.VISIBLE);
            
            Glide.with(mContext).load(infoBean.getAvatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(holder.binding.ivUserAvatar);
            // The gift row text is the sender's nickname and the target's nickname joined by a
            // fixed label.
            holder.binding.tvUserName.setText(String.format("%s  送给  %s", infoBean.getUser_nicename(), infoBean.getTarget_user_nicename()));
            holder.binding.tvGift.setText(infoBean.getTitle());
            Glide.with(mContext).load(infoBean.getIcon()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(holder.binding.ivGift);
            // A positive diamond amount wins. Otherwise the gold amount is shown with the gold
            // icon even when it is zero. For example, demond 0 and gold 50 show "50" with the gold
            // icon.
            if (infoBean.getDemond() > 0) {
                holder.binding.tvMoney.setText(String.valueOf(infoBean.getDemond()));
                // The drawable goes on the right of the amount. setCompoundDrawables draws nothing
                // without bounds, which getImgDrawable sets.
                holder.binding.tvMoney.setCompoundDrawables(null, null, getImgDrawable(R.mipmap.icon_room_gift_diamond), null);
            } else {
                holder.binding.tvMoney.setText(String.valueOf(infoBean.getGold()));
                holder.binding.tvMoney.setCompoundDrawables(null, null, getImgDrawable(R.mipmap.icon_room_gift_gold), null);
            }
            // The creation time is converted to a Long and formatted by TimeHelper as date and
            // time.
            holder.binding.tvTime.setText(TimeHelper.transferLongToDateYMDHMS(Long.valueOf(infoBean.getCreate_time())));
        } else {
            BroadcastRedPacketLogsBean.InfoBean infoBean = redPacketLogsList.get(position);
            holder.binding.tvRedPacket.setVisibility(View.VISIBLE);
            holder.binding.tvUserName.setVisibility(View.GONE);
            holder.binding.tvGift.setVisibility(View.GONE);
            holder.binding.ivGift.setVisibility(View.GONE);
            
            Glide.with(mContext).load(infoBean.getAvatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(holder.binding.ivUserAvatar);
            // Red-packet rows use their own text view with a fixed label and hide the gift name
            // and icon.
            holder.binding.tvRedPacket.setText(String.format("%s  发出  %s", infoBean.getUser_nicename(), "红包"));
            
            // The red-packet amount always uses the diamond icon.
            holder.binding.tvMoney.setText(String.valueOf(infoBean.getDemonds()));
            holder.binding.tvMoney.setCompoundDrawables(null, null, getImgDrawable(R.mipmap.icon_room_gift_diamond), null);
            holder.binding.tvTime.setText(TimeHelper.transferLongToDateYMDHMS(Long.valueOf(infoBean.getCreate_date())));
        
        }
    }
    
    /**
     * Sets the bounds to the drawable's minimum width and height, which setCompoundDrawables
     * requires before it will draw it.
     */
    private Drawable getImgDrawable(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
    
    
    @Override
    public int getItemCount() {
        // Counts the list chosen by type. A null list gives zero rows.
        if (type == 0) {
            return giftLogsList == null ? 0 : giftLogsList.size();
        } else {
            return redPacketLogsList == null ? 0 : redPacketLogsList.size();
        }
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        private ItemBroadcastLogsRecyclerBinding binding;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
        
    }
}
