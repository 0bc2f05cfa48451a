/*
 * Binds each child comment of a dynamic's comment detail into item_dynamic_comments_detail.
 * BaseQuickAdapter calls convert once per visible row with that row's ChildsBean. Each row shows
 * the avatar, nickname, reply-formatted content, relative time and an age badge. The nickname
 * color follows the member rights, and the badge style follows the sex value.
 */
package com.yl.yuliao.adapter.dynamic;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.DynamicCommentsDetailBean;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TextUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.List;

public class DynamicCommentsDetailAdapter extends BaseQuickAdapter<DynamicCommentsDetailBean.ChildsBean, BaseViewHolder> {

    /**
     * Used for Glide loading and resource lookups in convert; it is supplied by the caller rather
     * than taken from the parent view.
     */
    private Context mContext;

    public DynamicCommentsDetailAdapter(Context mContext, List<DynamicCommentsDetailBean.ChildsBean> list) {
        super(R.layout.item_dynamic_comments_detail, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentsDetailBean.ChildsBean item) {

        GlideUtil.getInstance().load(mContext, helper.getView(R.id.circle_view), item.getAvatar());
        helper.setText(R.id.tv_author, item.getUser_nicename());

        // Rows are recycled, so both branches set a color; setting only one would let a recycled
        // row keep the previous row's color.
        if (MemberRightsUtil.hasMemberName(item.getRights())){
            helper.setTextColor(R.id.tv_author, mContext.getResources().getColor(R.color.color_c5116a));
        }else{
            helper.setTextColor(R.id.tv_author, mContext.getResources().getColor(R.color.color_333333));
        }

        // The string TextUtil.setDifferentColor builds from the replied-to nickname and the
        // content is parsed as HTML. API 24 and above use the flags overload, while older versions
        // only have the one-argument form.
        helper.setText(R.id.tv_content, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(TextUtil.setDifferentColor(item.getRe_user_nicename(), item.getContent()), Html.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml(TextUtil.setDifferentColor(item.getRe_user_nicename(), item.getContent())));
        helper.setText(R.id.tv_time, TimeHelper.descriptiveData(item.getCreate_time()));
        helper.setText(R.id.tv_age, item.getAge());
        // Only 0 selects this style; any other value, including unexpected ones, gets the girl
        // background and icon.
        if (item.getSex() == 0) {
            //如果是男
            helper.getView(R.id.ll_age).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boy));
            helper.setImageResource(R.id.iv_age, R.mipmap.icon_boy);
        } else {
            helper.getView(R.id.ll_age).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_girl));
            helper.setImageResource(R.id.iv_age, R.mipmap.icon_girl);
        }

    }
}
