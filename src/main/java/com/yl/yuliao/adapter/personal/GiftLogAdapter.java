/*
 * Lists received-gift records, showing the sender's avatar and nickname, the gift icon, a line
 * naming the gift and count, and a relative time. The sender's name is colored by whether
 * MemberRightsUtil finds a member name in the item's rights.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.GiftLogBean;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.List;

public class GiftLogAdapter extends BaseQuickAdapter<GiftLogBean.InfoBean, BaseViewHolder> {
    private Context mContext;

    public GiftLogAdapter(Context context, List<GiftLogBean.InfoBean> data) {
        super(R.layout.item_gift_log, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftLogBean.InfoBean item) {
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.circle_view),item.getAvatar());
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_gift),item.getIcon());
        helper.setText(R.id.tv_author,item.getUser_nicename());
        // Both branches set the color, so a recycled row never keeps the previous sender's
        // highlight.
        if (MemberRightsUtil.hasMemberName(item.getRights()))
            helper.setTextColor(R.id.tv_author,mContext.getResources().getColor(R.color.color_c5116a));
        else
            helper.setTextColor(R.id.tv_author,mContext.getResources().getColor(R.color.color_999999));

        // Example: the title Rose with count 3 gives 送给你Rosex3, with no spaces around the x.
        helper.setText(R.id.tv_send,"送给你"+item.getTitle()+"x"+item.getCount());
        helper.setText(R.id.tv_time,TimeHelper.descriptiveData(item.getCreate_time()));
    }
}
