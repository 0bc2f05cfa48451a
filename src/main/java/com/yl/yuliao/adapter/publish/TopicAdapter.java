/*
 * Binds each topic entry to an item_topic row: its thumbnail is loaded through GlideUtil, and its
 * name and description fill two text views.
 */
package com.yl.yuliao.adapter.publish;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.TopicBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public TopicAdapter(Context context, List<TopicBean.InfoBean> data) {
        super(R.layout.item_topic, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean.InfoBean item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.round_view), item.getThumb());
        helper.setText(R.id.tv_topic, item.getName());
        helper.setText(R.id.tv_content, item.getDescript());
        // Registers the constant view as a child click target, so taps on it go to the item-child
        // click listener that the owner sets on this adapter rather than being handled here.
        helper.addOnClickListener(R.id.constant);
    }
}
