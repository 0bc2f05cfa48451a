/*
 * Binds the daily task list into item_task rows. Each row shows the task name, its progress text
 * and the coin reward. The action button's label, background and text colour follow the task's
 * status code. Taps on the button are passed on through the library's item-child click callback,
 * so the screen that owns the adapter decides what they do.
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

public class TaskCenterDayAdapter extends BaseQuickAdapter<TaskCenterBean.InfoBean.DailyTasksBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Status codes from getStatus(): 0 shows the unfinished label, 1 the claim label, and 2 the
     * greyed claimed label with a different background.
     */
    private static final int UNFINISH = 0;
    private static final int GET = 1;
    private static final int FINISH = 2;


    public TaskCenterDayAdapter(Context context, List<TaskCenterBean.InfoBean.DailyTasksBean> data) {
        super(R.layout.item_task, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCenterBean.InfoBean.DailyTasksBean item) {

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_count, item.getProgress_desc());
        helper.setText(R.id.tv_boin, "+" + item.getGold() + "金币");
        // A status other than 0, 1 or 2 matches no branch. The recycled button then keeps the
        // label and style of whatever row was last bound to it.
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
            ((TextView)helper.getView(R.id.tv_go)).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setText(R.id.tv_go, "已领取");

        }

        helper.addOnClickListener(R.id.tv_go);
    }

}
