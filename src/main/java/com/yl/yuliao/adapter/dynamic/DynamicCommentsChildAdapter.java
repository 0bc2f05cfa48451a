/*
 * Renders each reply under a comment as one line of HTML, built by TextUtil.setDifferentColor from
 * the replier's name, the replied-to name and the reply content.
 */
package com.yl.yuliao.adapter.dynamic;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.DynamicDetailBean;
import com.yl.yuliao.util.TextUtil;

import java.util.List;

public class DynamicCommentsChildAdapter extends BaseQuickAdapter<DynamicDetailBean.CommentsBean.ReBean, BaseViewHolder> {

    public DynamicCommentsChildAdapter(@Nullable List<DynamicDetailBean.CommentsBean.ReBean> data) {
        super(R.layout.item_dynamic_comments_child, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicDetailBean.CommentsBean.ReBean reBean) {
        // Android 7.0 and newer use the fromHtml overload with flags in legacy mode; older
        // versions only have the single-argument fromHtml.
        baseViewHolder.setText(R.id.tv_content_child, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(TextUtil.setDifferentColor(reBean.getUser_nicename(), reBean.getRe_user_nicename(), reBean.getContent()), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(TextUtil.setDifferentColor(reBean.getUser_nicename(), reBean.getRe_user_nicename(), reBean.getContent())));

    }

}
