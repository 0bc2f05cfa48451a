/*
 * Shows each string in its list as an image in item_search_user_child, loaded through GlideUtil;
 * SearchUserAdapter passes each holder's own tag list here.
 */
package com.yl.yuliao.adapter.search;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class SearchUserChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public SearchUserChildAdapter(List<String> data,Context mContext) {
        super(R.layout.item_search_user_child, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      GlideUtil.getInstance().load(mContext,(ImageView) helper.getView(R.id.tags),item);
    }
}
