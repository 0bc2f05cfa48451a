/*
 * Shows membership purchase options as selectable cards, each with its tier, price and original
 * price, and keeps one card highlighted by position. A click hands that option to the registered
 * listener, then moves the highlight there and redraws the whole list. The first card starts out
 * selected. The highlight only moves once a listener has been set through setOnItemClickListener.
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
import com.yl.yuliao.databinding.ItemMemberDiscountsRecyclerBinding;

import java.util.List;

public class MemberDiscountsAdapter  extends RecyclerView.Adapter<MemberDiscountsAdapter.ViewHolder>{

    private Context mContext;
    private List<MemberListBean.InfoBean> dataList;
    public OnItemClickListener onItemClickListener;


    /**
     * Position of the highlighted card. It starts at 0, so the first card shows as chosen before
     * any click. It holds a position, not an id, so after the list changes it points at whatever
     * item sits there.
     */
    private int selectPosition=0;//选中的

    public MemberDiscountsAdapter(Context context, List<MemberListBean.InfoBean> list) {
        this.mContext=context;
        this.dataList=list;

    }

    @Override
    public MemberDiscountsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_discounts_recycler, parent, false);
        return new MemberDiscountsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberDiscountsAdapter.ViewHolder holder, int position) {

        MemberListBean.InfoBean infoBean = dataList.get(position);

        if (position==selectPosition) {

            holder.binding.item.setBackgroundResource(R.mipmap.icon_vp_discounts_sel);

        }else {
            holder.binding.item.setBackgroundResource(R.mipmap.icon_vp_discounts_def);
        }

        // The tier label puts a V before the card id, so card id 2 shows V2.
        holder.binding.tvVip.setText(String.format("V%s", infoBean.getCard_id()));

        holder.binding.tvMemberMoney.setText(String.format("%s元",infoBean.getPrice()));

        holder.binding.tvMemberHint.setText(String.format("原价%s元",infoBean.getOrign_price()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a listener a click does nothing at all, and the highlight does not move
                // either.
                if (onItemClickListener!=null) {

                    onItemClickListener.onClick(infoBean);

                    // The listener runs before the highlight moves. notifyDataSetChanged rebinds
                    // every row, so the old card loses the selected background and the new one
                    // gains it.
                    selectPosition=position;
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener=listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemMemberDiscountsRecyclerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding= DataBindingUtil.bind(itemView);
        }
    }


    public interface OnItemClickListener{

        void onClick(MemberListBean.InfoBean bean);
    }
}
