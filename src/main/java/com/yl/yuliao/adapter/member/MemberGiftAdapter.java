/*
 * Lists membership gifts, one row per gift from the list given at construction. Each row shows an
 * icon, the title joined with its count, and a diamond value.
 */
package com.yl.yuliao.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.databinding.ItemMemberGiftRecyclerBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class MemberGiftAdapter  extends RecyclerView.Adapter<MemberGiftAdapter.ViewHolder>{

    private Context mContext;
    private List<MemberListBean.InfoBean.GiftsBean> dataList;

    public MemberGiftAdapter(Context context, List<MemberListBean.InfoBean.GiftsBean> list) {
        this.mContext=context;
        this.dataList=list;
    }

    @Override
    public MemberGiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_gift_recycler, parent, false);
        return new MemberGiftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberGiftAdapter.ViewHolder holder, int position) {
        MemberListBean.InfoBean.GiftsBean giftsBean = dataList.get(position);

        GlideUtil.getInstance().load(mContext,holder.binding.ivMemberGiftIcon,giftsBean.getIcon());

        // Title and count are joined by a bare x with no spaces, so a gift titled Rose with count
        // 3 shows Rosex3.
        holder.binding.tvMemberGiftTitle.setText(String.format("%sx%s",giftsBean.getTitle(),giftsBean.getCount()));

        // The diamond value is shown as plain decimal text with no unit added.
        holder.binding.tvMemberGiftDemond.setText(String.valueOf(giftsBean.getDemond()));




    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemMemberGiftRecyclerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
