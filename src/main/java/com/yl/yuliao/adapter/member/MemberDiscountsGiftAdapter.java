/*
 * Lists the gifts attached to a membership option, binding each gift's icon and title into a row
 * inflated from its own layout. The list is used as given at construction and is never changed
 * here.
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
import com.yl.yuliao.databinding.ItemMemberDiscountsGiftRecyclerBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class MemberDiscountsGiftAdapter  extends RecyclerView.Adapter<MemberDiscountsGiftAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Gift entries shown one per row. Null is allowed and shows no rows.
     */
    private List<MemberListBean.InfoBean.GiftsBean> dataList;

    public MemberDiscountsGiftAdapter(Context context, List<MemberListBean.InfoBean.GiftsBean> list) {
        this.mContext=context;
        this.dataList=list;
    }

    @Override
    public MemberDiscountsGiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_discounts_gift_recycler, parent, false);
        return new MemberDiscountsGiftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberDiscountsGiftAdapter.ViewHolder holder, int position) {
        MemberListBean.InfoBean.GiftsBean giftsBean = dataList.get(position);

        // Image loading goes through GlideUtil with the adapter's context and the row's icon view.
        GlideUtil.getInstance().load(mContext,holder.binding.ivMemberGiftIcon,giftsBean.getIcon());

        // Formatting with %s turns a null title into the text "null" instead of passing null to
        // setText.
        holder.binding.tvMemberGiftTitle.setText(String.format("%s",giftsBean.getTitle()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemMemberDiscountsGiftRecyclerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder keeps the generated binding, so each bind reaches the icon and title
            // views directly.
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
