/*
 * Shows the comments of a video, one row per entry with avatar, nickname, decoded content and
 * creation time. Each comment's replies are nested in an inner list when there are any. Tapping a
 * row reports its position to the OnClickItemListener. That listener has to be set before the
 * first tap, because it is called without a null check.
 */
package com.yl.yuliao.adapter.video;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.VideoReCommentAdapter;
import com.yl.yuliao.bean.VideoCommentBean;
import com.yl.yuliao.databinding.ItemVideoCommentBinding;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;

import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.ViewHolder> {

    private Context mContext;

    private List<VideoCommentBean.InfoBean> data;

    public VideoCommentAdapter(Context mContext, List<VideoCommentBean.InfoBean> d) {
        this.mContext = mContext;
        this.data = d;
    }

    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped comment, which is also its index in the data
     * list.
     */
    public interface OnClickItemListener{
        void onClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideUtil.getInstance().load(mContext, holder.mBinding.ivThumb, data.get(position).getAvatar());
        holder.mBinding.tvComment.setText(CharsetUtil.unicodeToString(data.get(position).getContent()));
        holder.mBinding.tvNickname.setText(data.get(position).getUser_nicename());

        // create_time goes to DateUtils unchanged, so it is read as epoch milliseconds. The date
        // and the time are formatted in two calls and joined with a space.
        holder.mBinding.tvDate.setText(DateUtils.formatDateTime(mContext, data.get(position).getCreate_time(), DateUtils.FORMAT_SHOW_DATE) + " " + DateUtils.formatDateTime(mContext, data.get(position).getCreate_time(), DateUtils.FORMAT_SHOW_TIME));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so the callback reports the index the row had
                // when it was last bound.
                listener.onClick(position);
            }
        });

        // A null or empty reply list hides the inner RecyclerView. The hiding has to be explicit,
        // because a recycled row may still hold another comment's replies.
        if(data.get(position).getRe() != null && data.get(position).getRe().size() > 0){
            holder.mBinding.rvSecondComment.setVisibility(View.VISIBLE);
            List<VideoCommentBean.InfoBean.ReBean> reBeans = data.get(position).getRe();
            VideoReCommentAdapter adapter = new VideoReCommentAdapter(mContext, reBeans);
            RecycleViewMangerUtil.setRecycleViewLl(holder.mBinding.rvSecondComment, mContext, RecyclerView.VERTICAL, adapter);
        }else {
            holder.mBinding.rvSecondComment.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVideoCommentBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
