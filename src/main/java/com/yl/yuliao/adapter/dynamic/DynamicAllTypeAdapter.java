/*
 * Adapts a list of topic titles through BaseQuickAdapter, inflating the header topic layout for
 * each item; convert is empty so no views are filled, and the bind and create overrides only
 * delegate to the base class.
 */
package com.yl.yuliao.adapter.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.DynamicAllBean;

import java.util.List;

public class DynamicAllTypeAdapter extends BaseQuickAdapter<DynamicAllBean.TitlesBean, BaseViewHolder>
{
    private int TYPE_HEAD = 0x01;
    public DynamicAllTypeAdapter(@Nullable List<DynamicAllBean.TitlesBean> data) {
        // Every item uses item_head_dynamic_topic and the list passed in.
        super(R.layout.item_head_dynamic_topic, data);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicAllBean.TitlesBean bean) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
