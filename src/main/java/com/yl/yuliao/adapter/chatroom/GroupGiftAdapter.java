/*
 * Binds one page of gift cells for a room gift panel, each adapter being given a catId and a
 * viewPagePosition. A cell is highlighted only when the selection stored by refreshSelect matches
 * its position, that page and that category. A tap passes the bean, catId, page and position to
 * the listener, then redraws this adapter's cells. The price area shows the owned count for
 * backpack gifts with a positive count, otherwise the gold price or, failing that, the demond
 * price with a matching icon.
 */
package com.yl.yuliao.adapter.chatroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.ItemGroupGiftRecyclerBinding;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 房间礼物窗口适配器
 */
public class GroupGiftAdapter extends RecyclerView.Adapter<GroupGiftAdapter.ViewHolder> {

    private Context mContext;
    private List<GiftListBean.InfoBean.GiftsBean> dataList;
    private int type;
    private int catId;
    private int viewPagePosition;
    /**
     * The three select fields are one key, all starting at -1 so that no real position, page or
     * category matches before refreshSelect is called.
     */
    private int selectGiftPosition = -1;
    private int selectGiftViewPagePosition = -1;
    private int selectGiftCatId = -1;
    private boolean isKnapsack;

    public GroupGiftAdapter(Context context, List<GiftListBean.InfoBean.GiftsBean> dataList, int type, int catId, int viewPagePosition, boolean isKnapsack) {
        this.mContext = context;
        this.dataList = dataList;
        this.type = type;
        this.catId = catId;
        this.viewPagePosition = viewPagePosition;
        this.isKnapsack = isKnapsack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_gift_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftListBean.InfoBean.GiftsBean infoBean = dataList.get(position);
        // The flag is written onto the bean at every bind, so the bean handed to the click
        // listener carries it.
        infoBean.setKnapsack(isKnapsack);
        //配置背景
        if (selectGiftPosition == position && selectGiftViewPagePosition == viewPagePosition && selectGiftCatId == catId) {
            // All three values must match, so the same position on another page or in another
            // category stays gray.
            holder.binding.llContent.setBackgroundResource(R.drawable.border_radius_purple_2dp);
            holder.binding.tvGiftHot.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llContent.setBackgroundResource(R.drawable.layout_corner_4dp_gray_bg);
            holder.binding.tvGiftHot.setVisibility(View.INVISIBLE);
        }
        //礼物图片
        Glide.with(mContext).setDefaultRequestOptions(RequestOptions.fitCenterTransform().transform(new RoundedCorners(1))).load(infoBean.getIcon()).into(holder.binding.ivGift);
        //礼物名称
        holder.binding.tvGiftName.setText(infoBean.getTitle());
        //增加热度
        if (infoBean.getHeart() < 10000) {
            // Below 10000 the heart value is shown as is, for example 520 becomes "+520".
            holder.binding.tvGiftHot.setText(String.format("+%s", infoBean.getHeart()));
        } else {
            // From 10000 up the value is divided by 10000 and given two decimals, for example
            // 12345 gives 1.2345, formatted "1.23", shown as "+1.23 w".
            holder.binding.tvGiftHot.setText(String.format("+%s w", new DecimalFormat("#.00").format(infoBean.getHeart() / 10000.0)));
        }
        // With type 1 the hot label is always hidden, overriding the selection branch above, and
        // the price hides only when there is neither a demond nor a gold price.
        if (type == 1) {
            if (infoBean.getDemond() == 0 && infoBean.getGold() <= 0)
                holder.binding.tvGiftMoney.setVisibility(View.INVISIBLE);
            else
                holder.binding.tvGiftMoney.setVisibility(View.VISIBLE);
            holder.binding.tvGiftHot.setVisibility(View.INVISIBLE);
        }
        //礼物价格
        if (isKnapsack && infoBean.getTotal_count() > 0) {
            //背包礼物
            holder.binding.tvGiftMoney.setText(String.valueOf(infoBean.getTotal_count()));
            // Clearing the drawables removes a gold or diamond icon left by an earlier bind of
            // this recycled holder.
            holder.binding.tvGiftMoney.setCompoundDrawables(null, null, null, null);
        } else {
            //商城礼物
            if (infoBean.getGold() > 0) {
                //如果是金币礼物
                holder.binding.tvGiftMoney.setText(String.valueOf(infoBean.getGold()));
                // Gold wins when a gift has both prices; the demond price is shown only when gold
                // is zero or less.
                holder.binding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_gold), null, null, null);
            } else {
                //砖石礼物
                holder.binding.tvGiftMoney.setText(String.valueOf(infoBean.getDemond()));
                holder.binding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_diamond), null, null, null);
            }
        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is the one captured at bind time. The select fields change only
                    // through refreshSelect, so the redraw moves the highlight only if that was
                    // called first.
                    onItemClickListener.onItemClick(infoBean, catId, viewPagePosition, position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    private Drawable getImgDrawable(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        // setCompoundDrawables draws a drawable within its bounds, so the bounds are set to the
        // drawable's minimum size or it would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 选中Item
     */
    public void refreshSelect(int catId, int viewPagePosition, int position) {
        // Each adapter compares this key against its own catId and viewPagePosition, so passing
        // the same triple to every page's adapter highlights one cell at most and clears the rest.
        selectGiftCatId = catId;
        this.selectGiftViewPagePosition = viewPagePosition;
        this.selectGiftPosition = position;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GiftListBean.InfoBean.GiftsBean infoBean, int catId, int viewPagePosition, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGroupGiftRecyclerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding comes from the inflated item layout, whose views the bind method reaches
            // through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
