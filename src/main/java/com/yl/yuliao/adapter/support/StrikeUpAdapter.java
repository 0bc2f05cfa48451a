/*
 * Shows a list of anchors to choose from, each with nickname, avatar and a check mark taken from
 * the item's choose flag. The adapter never changes that flag. A tap on a row's content only
 * passes the row index to OnChangeCheckBoxListener. The mark on screen changes only after the flag
 * is changed elsewhere and the row is bound again.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.StrikeUpAnchorBean;
import com.yl.yuliao.databinding.ItemStrikeupListBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class StrikeUpAdapter extends RecyclerView.Adapter<StrikeUpAdapter.ViewHolder> {

    private Context mContext;
    private List<StrikeUpAnchorBean.InfoBean> data;
    /**
     * Receives every tap, so it must be set through setOnChangeCheckBoxListener before the list
     * can be tapped.
     */
    private OnChangeCheckBoxListener listener;

    public StrikeUpAdapter(Context mContext, List<StrikeUpAnchorBean.InfoBean> data) {
        this.mContext = mContext;
        this.data = data;

    }

    public void setOnChangeCheckBoxListener(OnChangeCheckBoxListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_strikeup_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.mBinding.tvNickname.setText(data.get(i).getUser_nicename());
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.ivThumb, data.get(i).getAvatar());
        // Both branches set a background so that a recycled holder never keeps the previous row's
        // mark.
        if (data.get(i).isChoose()) {
            viewHolder.mBinding.checkChoose.setBackgroundResource(R.mipmap.icon_jinriyf_gouxuan);
        } else {
            viewHolder.mBinding.checkChoose.setBackgroundResource(R.mipmap.icon_jinriyf_weigx);
        }

        // The index i is captured at bind time and is what the listener receives.
        viewHolder.mBinding.content.setOnClickListener(view -> {
                listener.onChange(i);
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Binds the inflated item layout once, so onBindViewHolder reaches its views through mBinding
     * without looking each one up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemStrikeupListBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnChangeCheckBoxListener {
        void onChange(int position);
    }
}
