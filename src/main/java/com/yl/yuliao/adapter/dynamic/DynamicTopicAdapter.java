/*
 * Lists topic names as item_dynamic_topic rows, and tapping a row opens the topic page for that
 * name.
 */
package com.yl.yuliao.adapter.dynamic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.DynamicAllBean;

import java.util.List;

public class DynamicTopicAdapter extends BaseQuickAdapter<DynamicAllBean.TitlesBean, BaseViewHolder> {


    public DynamicTopicAdapter(List<DynamicAllBean.TitlesBean> list) {
        super(R.layout.item_dynamic_topic, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicAllBean.TitlesBean item) {
        helper.setText(R.id.tv_topic, item.getName());

        // The listener is set again on each bind, so a recycled row always navigates with its
        // current item's name.
        helper.getView(R.id.constant).setOnClickListener(view -> {
            ArouteHelper.dynamicTopic(item.getName()).navigation();
        });
    }
}
