/*
 * Shows a list of gifts in the same item_gift_grid layout as the personal gift wall, binding each
 * gift's icon, title and total count.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.GiftBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

/**
 * 类描述：礼物列表
 */

public class GiftGridAdapter extends BaseQuickAdapter<GiftBean.InfoBean.GiftsBean, BaseViewHolder> {
    private Context mContext;

    public GiftGridAdapter(Context context, List<GiftBean.InfoBean.GiftsBean> data) {
        super(R.layout.item_gift_grid, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean.InfoBean.GiftsBean item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_gift),item.getIcon());
        helper.setText(R.id.tv_gift_name,item.getTitle());
        // The count is turned into a String so that setText treats it as text and not as a string
        // resource id.
        helper.setText(R.id.tv_gift_count,String.valueOf(item.getTotal_count()));
    }
}
