/*
 * Lists exchange log entries, one row each, showing the entry's memo and its creation date
 * formatted by TimeHelper.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.ExchangeLogBean;
import com.yl.yuliao.util.TimeHelper;

import java.util.List;

/**
 * 兑换明细
 */
public class ExchangeDetailAdapter extends BaseQuickAdapter<ExchangeLogBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public ExchangeDetailAdapter(Context context, List<ExchangeLogBean.InfoBean> infoBeans) {
        super(R.layout.item_detail, infoBeans);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeLogBean.InfoBean item) {
        helper.setText(R.id.tv_detail, item.getMemo());
        // create_date goes through Long.valueOf before formatting, so it must hold a value that
        // converts to a long.
        helper.setText(R.id.tv_detail_time, TimeHelper.transferLongToDateYMDHMS(Long.valueOf(item.getCreate_date())));
    }
}
