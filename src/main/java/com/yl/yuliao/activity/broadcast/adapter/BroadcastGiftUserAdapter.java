/*
 * Lists users with avatar and title, lets taps toggle a multi-selection, and highlights the
 * selected rows. The selection lives in two shared strings of comma-terminated user ids and names,
 * such as "12,34,". Binding splits the id string to decide each row's highlight. A tap appends or
 * strips the user, redraws every row and hands the id string to the listener. refreshSelect clears
 * the selection, allSelect selects every row, and the two getters return the raw strings.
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
import com.yl.yuliao.bean.broadcast.BroadcastGiftUserBean;
import com.yl.yuliao.databinding.ItemBroadcastGiftUserRecyclerBinding;

import java.util.List;
import java.util.regex.Pattern;

public class BroadcastGiftUserAdapter extends RecyclerView.Adapter<BroadcastGiftUserAdapter.ViewHolder> {
    
    private Context mContext;
    private List<BroadcastGiftUserBean> dataList;
    private OnItemClickListener onItemClickListener;
    
    /**
     * Holds selected user ids, each followed by a comma, such as "12,34,". selectName holds the
     * matching names in the same order.
     */
    private String selectUid = "";
    private String selectName = "";
    
    
    public BroadcastGiftUserAdapter(Context mContext, List<BroadcastGiftUserBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }
    
    @NonNull
    @Override
    public BroadcastGiftUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_gift_user_recycler, parent, false);
        return new BroadcastGiftUserAdapter.ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull BroadcastGiftUserAdapter.ViewHolder holder, int position) {
        BroadcastGiftUserBean infoBean = dataList.get(position);
        Glide.with(mContext).load(infoBean.getThumb()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(holder.binding.ivUserAvatar);
        // The first row shows its title in tvHouseOwner and hides tvTitle. All other rows do the
        // reverse.
        if (position == 0) {
            holder.binding.tvTitle.setVisibility(View.GONE);
            holder.binding.tvHouseOwner.setVisibility(View.VISIBLE);
            holder.binding.tvHouseOwner.setText(infoBean.getTitle());
        } else {
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvHouseOwner.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(infoBean.getTitle());
        }
        // Unselected styling is applied first because a recycled holder may still carry another
        // row's highlight. The loop below then overrides it only for selected ids.
        holder.binding.ivUserAvatarBg.setBackgroundResource(R.drawable.bg_gift_border_def);
        holder.binding.tvTitle.setBackgroundResource(R.drawable.bg_gift_def);
        holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    
        holder.binding.tvHouseOwner.setBackgroundResource(R.drawable.bg_gift_def);
        holder.binding.tvHouseOwner.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        
        
        // split drops trailing empty strings, so "12,34," gives "12" and "34". Whole-token equals
        // means id 1 does not match "12".
        String[] selectIds = selectUid.split(",");
        for (String s : selectIds) {
            if (s.equals(String.valueOf(infoBean.getUserId()))) {
                holder.binding.ivUserAvatarBg.setBackgroundResource(R.drawable.bg_gift_border_sel);
                holder.binding.tvTitle.setBackgroundResource(R.drawable.bg_gift_sel);
                holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
    
                holder.binding.tvHouseOwner.setBackgroundResource(R.drawable.bg_gift_sel);
                holder.binding.tvHouseOwner.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                break;
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole toggle sits inside the listener check, so without a listener a tap
                // changes no selection.
                if (onItemClickListener != null) {
                    // The ids are captured before appending, so the membership check below sees
                    // the selection as it was before this tap.
                    String[] clickedIds = selectUid.split(",");
                    // Appends first and then strips the id if it was already present. For example,
                    // on "12,34," tapping 56 gives "12,34,56,". Tapping 34 gives "12,34,34,", then
                    // both "34," entries are removed, leaving "12,".
                    selectUid += infoBean.getUserId() + ",";
                    selectName += infoBean.getName() + ",";
                    // already selected: remove it again to toggle off
                    for (String s : clickedIds) {
                        if (s.equals(String.valueOf(infoBean.getUserId()))) {
                            // The lookbehind only matches at the string start or right after a
                            // comma, so removing "2," leaves "12," intact. Pattern.quote makes the
                            // id and the name match literally. Names are stripped by the same
                            // rule.
                            selectUid = selectUid.replaceAll("(?<![^,])" + Pattern.quote(infoBean.getUserId() + ","), "");
                            selectName = selectName.replaceAll("(?<![^,])" + Pattern.quote(infoBean.getName() + ","), "");
                            break;
                        }
                    }
                    
                    // Every row is redrawn because each row's highlight depends on the shared
                    // string, not only the tapped row's.
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(selectUid);
                }
            }
        });
    }
    
    
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        private ItemBroadcastGiftUserRecyclerBinding binding;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    
    }
    
    /**
     * Empties both selection strings and redraws all rows unhighlighted.
     */
    public void refreshSelect() {
        this.selectUid = "";
        this.selectName = "";
        notifyDataSetChanged();
    }
    
    /**
     * Rebuilds both strings from scratch in list order. For example, users 12 and 34 give
     * "12,34,".
     */
    public void allSelect() {
        this.selectUid = "";
        this.selectName = "";
        for (BroadcastGiftUserBean infoBean : dataList) {
            this.selectUid += infoBean.getUserId() + ",";
            this.selectName += infoBean.getName() + ",";
        }
        notifyDataSetChanged();
    }
    
    /**
     * Returns the comma-terminated id string, trailing comma included, or "" when nothing is
     * selected.
     */
    public String getSelect() {
        return selectUid;
    }
    
    public String getSelectName() {
        return selectName;
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public interface OnItemClickListener {
        
        void onItemClick(String selectUid);
    }
}
