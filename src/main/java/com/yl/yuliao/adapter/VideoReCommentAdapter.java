/*
 * Renders replies to a video comment as single lines of the form "name回复other: content", with both
 * nicknames coloured blue. The reply content is first converted by CharsetUtil.unicodeToString,
 * and span offsets are computed from the assembled text.
 */
package com.yl.yuliao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.VideoCommentBean;
import com.yl.yuliao.databinding.ItemSecondCommentBinding;
import com.yl.yuliao.util.CharsetUtil;

import java.util.List;

public class VideoReCommentAdapter extends RecyclerView.Adapter<VideoReCommentAdapter.ViewHolder> {

    private Context mContext;
    private List<VideoCommentBean.InfoBean.ReBean> data;

    public VideoReCommentAdapter(Context context, List<VideoCommentBean.InfoBean.ReBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_second_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The decoded content is used both in the line and to measure the tail length, so the two
        // stay consistent.
        String content = CharsetUtil.unicodeToString(data.get(position).getContent());
        String text = data.get(position).getUser_nicename() + "回复" + data.get(position).getRe_user_nicename() + ": " + content;
        SpannableString spannableString = new SpannableString(text);
        //前后两个昵称的文字颜色
        int nameEnd = String.valueOf(data.get(position).getUser_nicename()).length();
        // Continuing the example, 12 minus the 4 characters of ": hi" gives 8, so the second span
        // covers positions 5 to 8, which is "Bob".
        int reNameEnd = text.length() - (": " + content).length();
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span start but not
        // at its end.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#49A4F2")), 0, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The +2 skips the two characters of "回复". The span ends where the trailing ": " and
        // the content begin, whatever the nicknames contain.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#49A4F2")), nameEnd + 2, reNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.mBinding.tvComment.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSecondCommentBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding=DataBindingUtil.bind(itemView);
        }
    }
}
