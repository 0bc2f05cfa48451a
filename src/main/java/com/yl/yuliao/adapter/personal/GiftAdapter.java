/*
 * Fills the gift wall of the personal page, loading each gift's icon with GlideUtil and showing
 * its title and total count in the item_gift_grid layout.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

/**
 * 类描述：个人身份页礼物墙
 */

public class GiftAdapter extends BaseQuickAdapter<PersonalInfoBean.GiftsBean, BaseViewHolder> {
    private Context mContext;

    public GiftAdapter(Context context,List<PersonalInfoBean.GiftsBean> data) {
        super(R.layout.item_gift_grid, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalInfoBean.GiftsBean item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_gift), item.getIcon());
        helper.setText(R.id.tv_gift_name, item.getTitle());
        // String.valueOf is needed because passing a bare int to setText would be read as a string
        // resource id rather than as text.
        helper.setText(R.id.tv_gift_count, String.valueOf(item.getTotal_count()));
    }
}
