/*
 * Builds cards for video items with BaseQuickAdapter, which calls convert for each item with a
 * helper over the item_anchor layout. Each card shows nickname, description, thumbnail, greeting
 * state and online state. The card body opens the video player when the item has a video URL, and
 * the user's detail page when it does not. The greet area passes the item to OnChatListener only
 * while the item has not yet been greeted.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.SupportVideoBean;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class SupportAdapter extends BaseQuickAdapter<SupportVideoBean.InfoBean, BaseViewHolder> {
    private Context mContext;
    private String city;
    private OnChatListener onChatListener;

    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }

    public SupportAdapter(Context mContext, List<SupportVideoBean.InfoBean> data,String city) {
        super(R.layout.item_anchor, data);
        this.mContext = mContext;
        this.city=city;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportVideoBean.InfoBean item) {
        helper.setText(R.id.tv_title, item.getUser_nicename());
        // The member-name check picks between two colours, and both are set so recycled cards
        // don't keep the wrong one.
        if(MemberRightsUtil.hasMemberName(item.getRights())){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color_c5116a));
        }else {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color_333333));
        }
        helper.setText(R.id.tv_summary, CharsetUtil.unicodeToString(item.getDescript()));
        // One null check decides both the click target and the play icon, so the icon shows
        // exactly when a tap opens the player.
        if(item.getVideo_url()!=null){
            helper.getView(R.id.constant).setOnClickListener(view ->
                    ArouteHelper.videoPlayer(1,item.getId(),item.getUser_id(),0).navigation()
                    );
            helper.setVisible(R.id.iv_play,true);
        }else {
            helper.getView(R.id.constant).setOnClickListener(view ->
                    ArouteHelper.personalInfoDetail(item.getUser_id()).navigation()
            );
            helper.setVisible(R.id.iv_play,false);
        }
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.round_view), item.getThumb());

        // The label and the click guard both read has_chat, so a greeted card shows the done label
        // and ignores taps. The adapter never sets this flag itself.
        if (item.isHas_chat()) {
            helper.setText(R.id.tv_commucate, "已打招呼");
        } else {
            helper.setText(R.id.tv_commucate, "打招呼");
        }
        helper.getView(R.id.ll_communicate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.isHas_chat()) {
                    // setOnChatListener must have been called before a card that has not been
                    // greeted is tapped.
                    onChatListener.onChat(item);
                }
            }
        });

        // Each state sets both its text and its colour, so a recycled card does not keep the other
        // state's look.
        if (item.isIs_online()) {
            helper.setText(R.id.tv_online, "· 在线");
            helper.setTextColor(R.id.tv_online, 0xff65f183);
        } else {
            helper.setText(R.id.tv_online, "· 离线");
            helper.setTextColor(R.id.tv_online, 0xffffffff);
        }

    }

    /**
     * Receives the bound item itself rather than a position.
     */
    public interface OnChatListener {
        void onChat(SupportVideoBean.InfoBean item);
    }
}
