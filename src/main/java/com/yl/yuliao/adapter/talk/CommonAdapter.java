/*
 * Binds talk recommendation cards in a BaseQuickAdapter: title, thumbnail, author, heat count,
 * category tag and a lock icon for private items. The heat count is shortened with a W suffix from
 * ten thousand up. The category id picks a tag background, with bg_tag_9 for ids not listed.
 * Clicks are not handled here: the layout view is registered as a child click target for the
 * adapter's child-click listener.
 */
package com.yl.yuliao.adapter.talk;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.talk.TalkRecommendBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<TalkRecommendBean.InfoBean, BaseViewHolder> {
    private Context mContext;

    public CommonAdapter(Context mContext, List<TalkRecommendBean.InfoBean> data) {
        super(R.layout.item_talk_common, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkRecommendBean.InfoBean item) {
        helper.setText(R.id.tv_title, String.valueOf(item.getTitle()));
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.round_view), item.getThumb());
        helper.setText(R.id.tv_author, String.valueOf(item.getUser_nicename()));
        // Counts from 10000 up are divided by ten thousand and shown to two decimals, so 12345
        // becomes "1.23W" and 10000 becomes "1.00W". 9999 stays "9999". Multiplying by 1.0 makes
        // the division floating-point, so the decimals survive.
        if(item.getHeats()>=10000){
            helper.setText(R.id.tv_head,String.format("%.2fW",item.getHeats()*1.0/10000));
        }else{
            helper.setText(R.id.tv_head,String.valueOf(item.getHeats()));
        }
        helper.setText(R.id.tv_tag, item.getCat_name());
        // The lock shows only when is_private is exactly 1. Every other value hides it.
        helper.setVisible(R.id.iv_lock, item.getIs_private() == 1 ? true : false);
        // Ids 1 to 8 map to the bg_tag drawable of the same number. Every other id, including 0
        // and negatives, gets bg_tag_9.
        if(item.getCat_id()==1){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_1));
        }else if(item.getCat_id()==2){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_2));
        }else if(item.getCat_id()==3){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_3));
        }else if(item.getCat_id()==4){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_4));
        }else if(item.getCat_id()==5){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_5));
        }else if(item.getCat_id()==6){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_6));
        }else if(item.getCat_id()==7){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_7));
        }else if(item.getCat_id()==2) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_2));
        }else if(item.getCat_id()==8){
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_8));
        }else{
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_tag_9));
        }
        // Registering the layout sends taps on it to the adapter's OnItemChildClickListener,
        // together with this item's position.
        helper.addOnClickListener(R.id.layout);
    }
}
