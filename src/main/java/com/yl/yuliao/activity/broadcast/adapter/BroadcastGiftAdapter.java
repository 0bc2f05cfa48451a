/*
 * Renders one page of gifts for a gift picker, where a selection is fixed by category id, page
 * index and position together. This lets several adapters that share one selection each tell
 * whether it falls on them. The owner pushes the current selection into the pages with
 * refreshSelect, while a tap only reports the gift and its three coordinates to the listener, then
 * redraws. Each row shows the icon, the title (with a count for backpack gifts), a heart figure
 * shortened above ten thousand, and a price in gold or diamonds with the matching icon. The type
 * passed in changes which of these figures are shown.
 */
package com.yl.yuliao.activity.broadcast.adapter;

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
import com.yl.yuliao.databinding.ItemBroadcastGiftRecyclerBinding;

import java.text.DecimalFormat;
import java.util.List;

public class BroadcastGiftAdapter extends RecyclerView.Adapter<BroadcastGiftAdapter.ViewHolder> {
    private Context mContext;
    /**
     * A type of 1 hides the heart count and hides the price when neither gold nor diamond is set.
     */
    private int type;
    private List<GiftListBean.InfoBean.GiftsBean> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * The category and page index of this adapter are fixed at construction and compared with the
     * selection coordinates on every bind.
     */
    private int catId;
    private int viewPagePosition;
    private boolean isKnapsack;//是否是背包礼物

    public BroadcastGiftAdapter(Context mContext, List<GiftListBean.InfoBean.GiftsBean> dataList, int type, int catId, int viewPagePosition, boolean isKnapsack) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.type = type;
        this.catId = catId;
        this.viewPagePosition = viewPagePosition;
        this.isKnapsack = isKnapsack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_gift_recycler, parent, false);
        return new ViewHolder(view);
    }

    //选中位置的标记
    private int selectGiftPosition = -1;
    /**
     * All three start at -1, which matches no position, so nothing is highlighted until
     * refreshSelect is called.
     */
    private int selectGiftViewPagePosition = -1;
    private int selectGiftCatId = -1;

    //刷新选中的item
    public void refreshSelect(int selectGiftCatId, int selectGiftViewPagePosition, int selectGiftPosition) {
        // Each adapter that receives the same triple redraws, but only the one whose catId and
        // viewPagePosition match highlights the row at selectGiftPosition.
        this.selectGiftCatId = selectGiftCatId;
        this.selectGiftViewPagePosition = selectGiftViewPagePosition;
        this.selectGiftPosition = selectGiftPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GiftListBean.InfoBean.GiftsBean infoBean = dataList.get(position);
        // Stamps the backpack flag onto the bean at each bind, so the bean passed to the listener
        // tells the receiver which source it came from.
        infoBean.setKnapsack(isKnapsack);
        //分类、页码和位置都一致时才显示选中
        if (selectGiftPosition == position && selectGiftViewPagePosition == viewPagePosition && selectGiftCatId == catId) {
            holder.binding.llContent.setBackgroundResource(R.drawable.bg_room_corners_10);
            holder.binding.tvGiftHot.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llContent.setBackgroundResource(R.color.transparency);
            holder.binding.tvGiftHot.setVisibility(View.INVISIBLE);
        }
        Glide.with(mContext)
                .setDefaultRequestOptions(RequestOptions.fitCenterTransform().transform(new RoundedCorners(1)))
                .load(infoBean.getIcon())
                .into(holder.binding.ivGift);
        holder.binding.tvGiftName.setText(infoBean.getTitle());
        //如果是背包的就显示数量
        if (isKnapsack && infoBean.getTotal_count() > 0) {
            // Only backpack gifts with a positive total_count get the count appended; for example,
            // title Rose and count 3 give "Rose x3". Otherwise the plain title set just above
            // stays.
            holder.binding.tvGiftName.setText(String.format("%s x%s", infoBean.getTitle(), infoBean.getTotal_count()));
        }
        // Below 10000 the hearts show as they are, for example "+9999". From 10000 on, the value
        // is divided by 10000 and formatted with two decimals and a w suffix; for example, 25000
        // gives 2.5, formatted "2.50" and shown as "+2.50 w".
        if (infoBean.getHeart() < 10000) {
            holder.binding.tvGiftHot.setText(String.format("+%s", infoBean.getHeart()));
        } else {
            holder.binding.tvGiftHot.setText(String.format("+%s w", new DecimalFormat("#.00").format(infoBean.getHeart() / 10000.0)));
        }
        // This block runs after the selection styling, so with type 1 the heart figure stays
        // hidden even on the selected row. The price is hidden only when diamonds are 0 and gold
        // is not positive.
        if (type == 1) {
            if (infoBean.getDemond() == 0 && infoBean.getGold() <= 0) {//价格为0时隐藏
                holder.binding.tvGiftMoney.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.tvGiftMoney.setVisibility(View.VISIBLE);
            }
            holder.binding.tvGiftHot.setVisibility(View.INVISIBLE);//不显示热度
        }
        // Gold is shown whenever it is positive. Otherwise the diamond amount is shown with the
        // diamond icon, even when it is 0.
        if (infoBean.getGold() > 0) {
            holder.binding.tvGiftMoney.setText(String.valueOf(infoBean.getGold()));
            holder.binding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_gold), null, null, null);
        } else {
            holder.binding.tvGiftMoney.setText(String.valueOf(infoBean.getDemond()));
            holder.binding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_diamond), null, null, null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The click does not change the selection fields. The highlight moves only if
                    // the receiver calls refreshSelect, and the redraw here runs after the
                    // listener returns.
                    onItemClickListener.onItemClick(infoBean, catId, viewPagePosition, position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载图标并设置边界
     *
     * @return
     */
    private Drawable getImgDrawable(int res) {
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set
        // below to its minimum size; setCompoundDrawablesWithIntrinsicBounds would set them
        // itself.
        Drawable drawable = mContext.getResources().getDrawable(res);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastGiftRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GiftListBean.InfoBean.GiftsBean infoBean, int catId, int viewPagePosition, int itemPosition);
    }
}
