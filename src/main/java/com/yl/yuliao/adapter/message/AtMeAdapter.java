/*
 * Renders messages in which the user was mentioned, using BaseQuickAdapter's single-layout convert
 * callback. Each row shows the sender's avatar and name, the message text, the time and the image
 * of the target item. A sender whose rights pass MemberRightsUtil.hasMemberName gets a highlight
 * colour on the name. Tapping a row opens either the dynamic detail page or the video player,
 * chosen by the message's params value.
 */
package com.yl.yuliao.adapter.message;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class AtMeAdapter extends BaseQuickAdapter<MessageBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public AtMeAdapter(Context context, List<MessageBean.InfoBean> list) {
        super(R.layout.item_atme, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.InfoBean item) {



        GlideUtil.getInstance().load(mContext,(ImageView) holder.getView(R.id.iv_head_img),item.getSender_thumb());

        holder.setText(R.id.tv_nick_name, item.getSender_name());


        // The colour is set in both branches because rows are reused. Setting only the highlight
        // would leave it on later rows of non-member senders.
        if (MemberRightsUtil.hasMemberName(item.getRights())) {
            holder.setTextColor(R.id.tv_nick_name,mContext.getResources().getColor(R.color.color_c5116a));
        }else {
            holder.setTextColor(R.id.tv_nick_name,mContext.getResources().getColor(R.color.color_333333));
        }

        // The content is passed through CharsetUtil.unicodeToString before it is shown, not
        // displayed raw.
        holder.setText(R.id.tv_content, CharsetUtil.unicodeToString(item.getContent()));
        // create_date is treated as epoch milliseconds, and only the time of day is shown, with no
        // date.
        holder.setText(R.id.tv_date, DateUtils.formatDateTime(mContext,item.getCreate_date(),DateUtils.FORMAT_SHOW_TIME));


        GlideUtil.getInstance().load(mContext,(ImageView) holder.getView(R.id.iv_dynamic_img),item.getTarget_img());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // params 0 opens the dynamic detail for the target id. Params 1 opens the video
                // player with the target and sender ids. Any other value makes the tap do nothing.
                if (item.getParams()==0){

                    //跳动态详情
                    ArouteHelper.dynamicDetail().withInt("id",item.getTarget_id()).navigation();
                }else if (item.getParams()==1) {

                    // 跳转视频播放
                    ArouteHelper.videoPlayer(1,item.getTarget_id(),item.getSender_id(),0).navigation();
                }

            }
        });

    }
}
