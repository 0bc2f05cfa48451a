/*
 * Shows a row of reward images, where each item is an image URL string that GlideUtil loads into
 * the item's round_view.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class RewardsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public RewardsAdapter(Context context, List<String> data) {
        super(R.layout.item_rewards, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.round_view), item);

    }
}
