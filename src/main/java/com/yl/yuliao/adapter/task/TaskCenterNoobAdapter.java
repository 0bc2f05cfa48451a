/*
 * Renders the TasksBean list of the task center with the same item_task layout and status handling
 * as the daily task adapter. Name, progress text and the "+N" coin reward fill each row. The tv_go
 * button is registered for item-child clicks, so the owner's listener receives taps on it.
 */
package com.yl.yuliao.adapter.task;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.TaskCenterBean;

import java.util.List;

public class TaskCenterNoobAdapter extends BaseQuickAdapter<TaskCenterBean.InfoBean.TasksBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Same codes as the daily list: 0 unfinished, 1 claimable, 2 claimed. Only 2 switches to the
     * grey background and the 999999 text colour.
     */
    private static final int UNFINISH = 0;
    private static final int GET = 1;
    private static final int FINISH = 2;


    public TaskCenterNoobAdapter(Context context, List<TaskCenterBean.InfoBean.TasksBean> data) {
        super(R.layout.item_task, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCenterBean.InfoBean.TasksBean item) {

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_count, item.getProgress_desc());
        helper.setText(R.id.tv_boin, "+" + item.getGold() + "金币");
        // Any other status leaves the button as the recycled view last had it, because none of the
        // three branches runs.
        if (item.getStatus() == UNFINISH){
            helper.setText(R.id.tv_go, "未完成");

            helper.getView(R.id.tv_go).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_finish_18dp));
            ((TextView)helper.getView(R.id.tv_go)).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }else if (item.getStatus() == GET){
            helper.setText(R.id.tv_go, "领奖");

            helper.getView(R.id.tv_go).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_finish_18dp));
            ((TextView)helper.getView(R.id.tv_go)).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }else if (item.getStatus() == FINISH){

            helper.getView(R.id.tv_go).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_task_is_finish_18dp));
            helper.setText(R.id.tv_go, "已领取");

            ((TextView)helper.getView(R.id.tv_go)).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        helper.addOnClickListener(R.id.tv_go);
    }

}
