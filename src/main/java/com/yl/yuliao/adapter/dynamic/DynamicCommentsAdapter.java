/*
 * Binds the top-level comments under a post: avatar, name, decoded text, relative time, an age
 * badge styled by sex, thumb and reply counts, and a nested vertical list of replies. Each holder
 * owns a reply list and a DynamicCommentsChildAdapter, created on the first bind and refilled on
 * later binds. Heart taps go back to the host by position, while card and avatar taps open the
 * comment detail and the author's profile.
 */
package com.yl.yuliao.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.DynamicDetailBean;
import com.yl.yuliao.databinding.ItemCommentsBinding;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentsAdapter extends RecyclerView.Adapter<DynamicCommentsAdapter.DynamicViewHolder> {

    private Context mContext;
    private List<DynamicDetailBean.CommentsBean> datas;
    private OnLoveClickListener mOnLoveClickListener;


    public DynamicCommentsAdapter(List<DynamicDetailBean.CommentsBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicCommentsAdapter.DynamicViewHolder holder, int position) {
        DynamicDetailBean.CommentsBean infoBean = datas.get(position);
        // A null entry returns early, leaving the recycled holder showing whatever it last
        // displayed.
        if (infoBean == null) {
            return;
        }
        GlideUtil.getInstance().load(mContext, holder.mBinding.circleView, infoBean.getAvatar());
        holder.mBinding.tvAuthor.setText(String.valueOf(infoBean.getUser_nicename()));
        holder.mBinding.tvContent.setText(String.valueOf(CharsetUtil.unicodeToString(infoBean.getContent())));
        holder.mBinding.tvTime.setText(TimeHelper.descriptiveData(infoBean.getCreate_time()));
        // The child adapter is bound to holder.beans once; later binds clear and refill that same
        // list so the adapter sees the new replies.
        if (holder.mChildAdapter == null) {
            holder.mChildAdapter = new DynamicCommentsChildAdapter(holder.beans);
            RecycleViewMangerUtil.setRecycleViewLl(holder.mBinding.rvComments, mContext, RecyclerView.VERTICAL, holder.mChildAdapter);
            holder.beans.clear();
            holder.beans.addAll(infoBean.getRe());
            holder.mChildAdapter.notifyDataSetChanged();
        } else {
            holder.beans.clear();
            holder.beans.addAll(infoBean.getRe());
            holder.mChildAdapter.notifyDataSetChanged();
        }
        holder.mBinding.tvAge.setText(infoBean.getAge());
        // The else branch resets the name colour, because a reused holder would otherwise keep the
        // member highlight from an earlier row.
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            holder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // Sex 0 gets the boy badge; any other value, including unknown ones, gets the girl badge.
        if (infoBean.getSex() == 0) {
            holder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_boy));
            holder.mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
        } else {
            holder.mBinding.llAge.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_girl));
            holder.mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
        }
        if (infoBean.isHas_thumbed()) {
            GlideUtil.getInstance().loadLocal(mContext, holder.mBinding.ivLove, R.mipmap.icon_love);
        } else {
            GlideUtil.getInstance().loadLocal(mContext, holder.mBinding.ivLove, R.mipmap.icon_unlove);
        }
        holder.mBinding.tvLove.setText(String.valueOf(infoBean.getThumb_times()));
        holder.mBinding.tvMessage.setText(String.valueOf(infoBean.getChild_count()));
        holder.mBinding.constant.setOnClickListener(view -> {
            // A card tap opens the comment detail by the comment's own id, not the post's.
            ArouteHelper.dynamicCommentsDetail().withInt("id", infoBean.getId()).navigation();
        });

        holder.mBinding.circleView.setOnClickListener(view -> {
            ArouteHelper.personalInfoDetail(infoBean.getUser_id()).navigation();
        });

        holder.mBinding.ivLove.setOnClickListener(view -> {
            if (mOnLoveClickListener != null) {
                // The position is captured at bind time and passed to the host, which decides what
                // a like does.
                mOnLoveClickListener.loveClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnLoveClickListener(OnLoveClickListener onLoveClickListener) {
        mOnLoveClickListener = onLoveClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for a row
        // at the same index.
        return position;
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {

        /**
         * The reply list handed to this holder's child adapter; it must keep the same reference
         * for notifyDataSetChanged to show the new contents.
         */
        private List<DynamicDetailBean.CommentsBean.ReBean> beans = new ArrayList<>();
        private ItemCommentsBinding mBinding;

        private DynamicCommentsChildAdapter mChildAdapter;

        public DynamicViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }

    public interface OnLoveClickListener {
        void loveClickListener(int position);
    }
}
