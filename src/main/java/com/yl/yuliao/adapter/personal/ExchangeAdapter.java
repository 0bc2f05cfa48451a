/*
 * Renders the purchase options for one resource type in the item_resource_purchase layout. The
 * type fixed at construction picks the rendering: 1 prices diamonds in currency with an optional
 * bonus, and 2 prices them in points. Any other value leaves the inflated views unset. A selected
 * item (isCheck) gets an accent text color and a checked background, and any other item gets
 * neutral colors. Each tap passes the item to onItemClickListener, which must be set before the
 * first tap because the click handlers call it directly.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.ExchangeBean;

import java.math.BigDecimal;
import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeBean.InfoBean, BaseViewHolder> {

    private Context mContext;
    /**
     * 1 selects diamond rendering and 2 selects points rendering; it cannot change after
     * construction.
     */
    private int mResourceType;

    public ExchangeAdapter(Context context, List<ExchangeBean.InfoBean> infoBeans, int resourceType) {
        super(R.layout.item_resource_purchase, infoBeans);
        this.mContext = context;
        this.mResourceType = resourceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeBean.InfoBean item) {
        switch (mResourceType) {
            case 1: // diamond resource
                initDiamondView(helper, item);
                break;
            case 2: // fun resource
                initFunView(helper, item);
                break;
        }
    }

    /**
     * 积分兑换
     */
    private void initFunView(BaseViewHolder helper, ExchangeBean.InfoBean item) {
        helper.setText(R.id.tv_buy_resource_num, item.getDemond()+"");
        // BaseQuickAdapter's setGone with false hides the view, so points options never show a
        // bonus count.
        helper.setGone(R.id.tv_present_resource_num, false);
        helper.setText(R.id.tv_cost_num, item.getScore()+"积分");
        //是否选中
        if (item.isCheck()){
            helper.setTextColor(R.id.tv_buy_resource_num, ContextCompat.getColor(mContext, R.color.color_F38D70));
            helper.setTextColor(R.id.tv_cost_num, ContextCompat.getColor(mContext, R.color.color_F38D70));
            helper.setBackgroundRes(R.id.item_border_bg, R.mipmap.icon_wodejf_gouxuan);
        }else {
            helper.setBackgroundRes(R.id.item_border_bg, R.drawable.bg_border_6dp_ccc);
            helper.setTextColor(R.id.tv_buy_resource_num, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setTextColor(R.id.tv_cost_num, ContextCompat.getColor(mContext, R.color.color_999999));
        }


        // The listener is reattached on every bind so that it captures the item now shown in this
        // recycled row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * rmb兑换钻石
     */
    private void initDiamondView(BaseViewHolder helper, ExchangeBean.InfoBean item) {
        helper.setText(R.id.tv_buy_resource_num, item.getDemond()+"");
        helper.setText(R.id.tv_present_resource_num, "+" + item.getPlus_demond());
        // The bonus line shows only for a nonzero plus_demond; otherwise it is hidden.
        helper.setGone(R.id.tv_present_resource_num, item.getPlus_demond()==0?false:true);
        // Money is treated as hundredths and rounded half up to two places, then turned back into
        // a double, so trailing zeros drop: 1234 shows as ￥12.34 and 600 as ￥6.0.
        helper.setText(R.id.tv_cost_num, "￥"+new BigDecimal(item.getMoney()/100.d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        //是否选中
        if (item.isCheck()){
            helper.setTextColor(R.id.tv_buy_resource_num, ContextCompat.getColor(mContext, R.color.color_BE7EFF));
            helper.setTextColor(R.id.tv_cost_num, ContextCompat.getColor(mContext, R.color.color_BE7EFF));
            helper.setBackgroundRes(R.id.item_border_bg, R.mipmap.icon_wodezs_gouxuan);
        }else {
            helper.setBackgroundRes(R.id.item_border_bg, R.drawable.bg_border_6dp_ccc);
            helper.setTextColor(R.id.tv_buy_resource_num, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setTextColor(R.id.tv_cost_num, ContextCompat.getColor(mContext, R.color.color_999999));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(item);
            }
        });

    }




    public interface OnItemClickListener {
        void onItemClick(ExchangeBean.InfoBean infoBean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
