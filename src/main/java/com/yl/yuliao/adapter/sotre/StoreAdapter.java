/*
 * Binds store items into cards, each showing a title, a thumbnail, and a price per number of days.
 * The price is in gold when gold is above zero, and otherwise in the other currency. One card at a
 * time gets the highlighted background: the one whose layout position equals the stored position.
 */
package com.yl.yuliao.adapter.sotre;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.StoreBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

/**
 * fileName: StoreAdapter
 * 作用: 商店
 */
public class StoreAdapter extends BaseQuickAdapter<StoreBean.InfoBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Layout position of the highlighted card; -1 matches no row. Setting it does not redraw, so
     * callers must refresh the list afterwards.
     */
    private int position=-1;

    public StoreAdapter(Context ctx, List<StoreBean.InfoBean> datas) {
        super(R.layout.item_store, datas);
        mContext = ctx;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.InfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_img),item.getThumb() );
        TextView textView =helper.getView(R.id.tv_days);
        // The icon follows the same test as the amount below, so gold and its icon always appear
        // together.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getGold() > 0 ? ContextCompat.getDrawable(mContext, R.mipmap.icon_room_gift_gold) :
                ContextCompat.getDrawable(mContext, R.mipmap.icon_jewel), null, null, null);

        // E.g. gold 0, demond 50, days 30 gives "50/30天" next to the jewel icon.
        helper.setText(R.id.tv_days,(item.getGold() > 0 ? item.getGold() : item.getDemond())+"/"+item.getDays()+"天" );

        if (getPosition()==helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.rl,R.drawable.bg_gift_10dp_choice );

        }else {
            helper.setBackgroundRes(R.id.rl,R.drawable.bg_gift_10dp );

        }

        // Taps on this view reach the adapter's child-click listener, not the item-click one.
        helper.addOnClickListener(R.id.constant);

    }
}
