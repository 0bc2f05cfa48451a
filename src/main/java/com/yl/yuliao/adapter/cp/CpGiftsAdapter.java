/*
 * Binds a list of CP gifts into the same cell layout as the room gift panel, highlighting the cell
 * at selectGiftPosition and showing its hot label. Selection here is a single index: the click
 * handler only reports the gift and position, and setSelectGiftPosition only stores a new index
 * without redrawing. The caller therefore picks the selection, stores it and asks for a refresh.
 * Unlike the room panel there is no backpack count, so the price is always gold or demond.
 */
package com.yl.yuliao.adapter.cp;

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
import com.yl.yuliao.bean.cp.CpGiftsBean;
import com.yl.yuliao.databinding.ItemGroupGiftRecyclerBinding;

import java.text.DecimalFormat;
import java.util.List;

public class CpGiftsAdapter extends RecyclerView.Adapter<CpGiftsAdapter.ViewHolder> {

    private Context mContext;
    private List<CpGiftsBean.InfoBean> datas;
    /**
     * -1 highlights no cell because positions start at 0.
     */
    private int selectGiftPosition = -1;


    public CpGiftsAdapter(Context mContext, List<CpGiftsBean.InfoBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_gift_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CpGiftsBean.InfoBean infoBean = datas.get(position);

        //配置背景
        if (selectGiftPosition == position) {
            // Only the selected cell shows the hot label; every other cell hides it.
            holder.mBinding.llContent.setBackgroundResource(R.drawable.border_radius_purple_2dp);
            holder.mBinding.tvGiftHot.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.llContent.setBackgroundResource(R.drawable.layout_corner_4dp_gray_bg);
            holder.mBinding.tvGiftHot.setVisibility(View.INVISIBLE);
        }

        //礼物图片
        Glide.with(mContext).setDefaultRequestOptions(RequestOptions.fitCenterTransform().transform(new RoundedCorners(1))).load(infoBean.getIcon()).into(holder.mBinding.ivGift);

        //礼物名称
        holder.mBinding.tvGiftName.setText(infoBean.getTitle());

        //增加热度
        if (infoBean.getHeart() < 10000)
            holder.mBinding.tvGiftHot.setText(String.format("+%s", infoBean.getHeart()));
        else
            holder.mBinding.tvGiftHot.setText(String.format("+%s w", new DecimalFormat("#.00").format(infoBean.getHeart() / 10000.0)));
        // The price is hidden only when the gift has neither a gold price nor a demond price.
        if (infoBean.getDemond() == 0 && infoBean.getGold() <= 0)
            holder.mBinding.tvGiftMoney.setVisibility(View.INVISIBLE);
        else
            holder.mBinding.tvGiftMoney.setVisibility(View.VISIBLE);
        //礼物价格
        if (infoBean.getGold() > 0) {
            //如果是金币礼物
            holder.mBinding.tvGiftMoney.setText(String.valueOf(infoBean.getGold()));
            // Gold wins when both prices are set; the demond price is shown only when gold is zero
            // or less.
            holder.mBinding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_gold), null, null, null);
        } else {
            //砖石礼物
            holder.mBinding.tvGiftMoney.setText(String.valueOf(infoBean.getDemond()));
            // The diamond icon replaces any gold icon from an earlier bind of this recycled
            // holder.
            holder.mBinding.tvGiftMoney.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_gift_diamond), null, null, null);
        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // No redraw happens here, so a click does not move the highlight by itself.
                    onItemClickListener.onItemClick(infoBean, position);
                }
            }
        });
    }

    public void setSelectGiftPosition(int selectGiftPosition) {
        // Takes effect at the next bind of each cell, for example after the caller calls
        // notifyDataSetChanged.
        this.selectGiftPosition = selectGiftPosition;
    }

    private Drawable getImgDrawable(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        // Bounds are set to the minimum size because setCompoundDrawables draws within them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null before the first layout.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGroupGiftRecyclerBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CpGiftsBean.InfoBean infoBean, int position);
    }
}
