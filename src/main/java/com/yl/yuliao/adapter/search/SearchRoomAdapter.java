/*
 * Lists rooms found by a search as item_search_room rows showing the title, formatted id,
 * thumbnail, category tag and heat. Tapping the constant view asks BroadcastUtil for that room's
 * info, and tapping the thumbnail opens a personal detail page through ArouteHelper. The tag
 * background is picked from the category id, and large heat figures are abbreviated.
 */
package com.yl.yuliao.adapter.search;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.List;

public class SearchRoomAdapter extends BaseQuickAdapter<BroadcastBean.InfoBean, BaseViewHolder> {

    private Context mContext;

    public SearchRoomAdapter(Context context, List<BroadcastBean.InfoBean> data) {
        super(R.layout.item_search_room, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BroadcastBean.InfoBean item) {
        helper.setText(R.id.tv_title, String.valueOf(item.getTitle()));
        // main_id is a format string that receives the room's uni_id.
        helper.setText(R.id.tv_id, String.format(mContext.getString(R.string.main_id), item.getUni_id()));
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.round_view), item.getThumb());
        helper.setText(R.id.tv_tag, item.getCat_name());
        helper.setText(R.id.tv_hearts,String.valueOf(item.getHeats()));
        // Listeners are reassigned on every bind, so a recycled row acts on the item it currently
        // shows.
        helper.getView(R.id.constant).setOnClickListener(view -> BroadcastUtil.getInstance().getRoomInfo(mContext, item.getId()));

        // 按房间类型设置标签背景
        if (item.getCat_id() == 1) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_1));
        } else if (item.getCat_id() == 2) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_2));
        } else if (item.getCat_id() == 3) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_3));
        } else if (item.getCat_id() == 4) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_4));
        } else if (item.getCat_id() == 5) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_5));
        } else if (item.getCat_id() == 6) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_6));
        } else if (item.getCat_id() == 7) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_7));
        } else if (item.getCat_id() == 2) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_2));
        } else if (item.getCat_id() == 8) {
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_8));
        } else {
            // Any category id outside 1 to 8 gets the bg_tag_9 background.
            helper.getView(R.id.tv_tag).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tag_9));

        }
        // This text replaces the one set from getHeats above. Values of 10000 or more are shown in
        // units of ten thousand with a W suffix, and integer division drops the remainder, so
        // 25800 shows as 2W.
        if (item.getHeat() >= 10000) {
            helper.setText(R.id.tv_hearts, item.getHeat() / 10000 + "W");
        } else {
            helper.setText(R.id.tv_hearts, String.valueOf(item.getHeat()));
        }

        // The thumbnail opens the profile of the user id carried by the room item, not the room
        // itself.
        helper.getView(R.id.round_view).setOnClickListener(view -> {
            ArouteHelper.personalInfoDetail(item.getUser_id()).navigation();
        });
    }
}
