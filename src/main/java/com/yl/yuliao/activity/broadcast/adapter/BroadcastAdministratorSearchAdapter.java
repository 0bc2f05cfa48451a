/*
 * Shows user search results in the administrator row layout and marks each result by whether it
 * appears in the current administrator list. That list is supplied separately through
 * setAdministratorList, which also redraws every row. It must be set to a non-null list before any
 * row is bound, because binding reads its size. A result counts as an administrator when its id
 * equals some entry's user_id. A button click passes the result and that flag to the listener, so
 * the receiver can tell setting from cancelling.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.SearchUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ItemBroadcastAdministratorRecyclerBinding;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class BroadcastAdministratorSearchAdapter extends RecyclerView.Adapter<BroadcastAdministratorSearchAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchUserBean.InfoBean> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the reference given to setAdministratorList. Every bind scans it in order, so n
     * results against m administrators cost at most n times m comparisons.
     */
    private List<BroadcastUserBean.InfoBean> administratorList;

    public BroadcastAdministratorSearchAdapter(Context mContext, List<SearchUserBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_administrator_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SearchUserBean.InfoBean infoBean = dataList.get(position);
        Glide.with(mContext).load(infoBean.getAvatar()).into(holder.binding.circleView);
        holder.binding.tvTitle.setText(infoBean.getUser_nicename());
        holder.binding.tvId.setText(String.format("ID:%s", infoBean.getUni_id()));
        if (MemberRightsUtil.hasMemberName(infoBean.getRights())) {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        boolean hasAdmin = false;
        // The loop rewrites the label for each non-matching entry and breaks at the first match,
        // so the final label is cancel if any entry matches and set-administrator otherwise. For
        // example, administrators with user_id 5 and 9 and a result id of 9 end on cancel with
        // hasAdmin true. An empty list skips the loop and goes straight to the set-administrator
        // label.
        if (administratorList.size() > 0) {
            for (BroadcastUserBean.InfoBean item : administratorList) {
                if (infoBean.getId() == item.getUser_id()) {
                    hasAdmin = true;
                    holder.binding.tvBtn.setText("取消");
                    break;
                } else {
                    holder.binding.tvBtn.setText("设置管理员");
                }
            }
        } else {
            holder.binding.tvBtn.setText("设置管理员");
        }

        // The anonymous listener can capture only effectively final locals, and hasAdmin is
        // reassigned inside the loop, so its final value is copied here.
        boolean finalHasAdmin = hasAdmin;
        holder.binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean, finalHasAdmin);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBroadcastAdministratorRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setAdministratorList(List<BroadcastUserBean.InfoBean> administratorList) {
        this.administratorList = administratorList;
        // A full redraw is needed because any row's label can change when the administrator set
        // changes.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchUserBean.InfoBean infoBean, boolean isSet);
    }


}
