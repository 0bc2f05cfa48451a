/*
 * Shows a row of badge images. Each string in its list is loaded as an image URL through GlideUtil
 * into the tags view of item_search_user_child. FansAdapter and VisitAdapter each create one per
 * ViewHolder, passing that holder's tags list.
 */
package com.yl.yuliao.adapter.attention;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class VisitChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public VisitChildAdapter(List<String> data, Context context) {
        super(R.layout.item_search_user_child, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.tags), item);
    }
}
