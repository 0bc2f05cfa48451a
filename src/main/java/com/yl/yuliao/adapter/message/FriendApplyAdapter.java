/*
 * Renders friend requests with the sender's avatar and name, highlighting names whose rights grant
 * a member name. Each row switches between a pending state, with accept and ignore buttons, and a
 * handled state, with a status label, according to the message's params value.
 */
package com.yl.yuliao.adapter.message;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class FriendApplyAdapter extends BaseQuickAdapter<MessageBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public FriendApplyAdapter(Context context, List<MessageBean.InfoBean> list) {
        super(R.layout.item_apply_friend, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.InfoBean bean) {


        if (MemberRightsUtil.hasMemberName(bean.getRights())) {
            holder.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.color_c5116a));
        }else {
            holder.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.color_333333));
        }

        holder.setText(R.id.tv_user_name, bean.getSender_name());

        // params 0 means pending: the buttons show and the status text hides. Any other value
        // hides the buttons and shows the status.
        holder.setGone(R.id.ll_accept_enquire, bean.getParams() == 0);
        holder.setGone(R.id.tv_status, bean.getParams() != 0);
        // Only 1 reads as passed. Any other non-zero value, such as 2, reads as ignored.
        holder.setText(R.id.tv_status, bean.getParams() == 1 ? "已通过" : "已忽略");


        // Taps on these two views are reported through BaseQuickAdapter's item child click
        // listener, which the host sets.
        holder.addOnClickListener(R.id.tv_ignore);
        holder.addOnClickListener(R.id.tv_accept);



        GlideUtil.getInstance().load(mContext,(ImageView) holder.getView(R.id.iv_head_img),bean.getSender_thumb());

    }
}
