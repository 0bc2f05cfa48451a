/*
 * Binds recommended users into small cards showing an avatar and a name. The name is colored when
 * the user's rights include a member name. Tapping a card passes that user's id, not the card's
 * position, to the listener.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.NearAnchorBean;
import com.yl.yuliao.databinding.ItemNearbyRecommendBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class NearAnchorRecommendAdapter extends RecyclerView.Adapter<NearAnchorRecommendAdapter.ViewHolder> {
    private Context mContext;
    private List<NearAnchorBean.InfoBean> data;
    /**
     * Must be set before any card is tapped, since the click calls it directly.
     */
    private OnClickListener onItemClickListener;

    public NearAnchorRecommendAdapter(Context context, List<NearAnchorBean.InfoBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearby_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivHeadImg, data.get(position).getAvatar());
        holder.mBinding.tvName.setText(data.get(position).getUser_nicename());
        // Both branches set a color so recycled cards do not keep the previous user's name
        // styling.
        if (MemberRightsUtil.hasMemberName(data.get(position).getRights())) {
            holder.mBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.mBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // The position captured at bind time picks the id, so the card reports the user it was
        // bound with.
        holder.mBinding.clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(data.get(position).getId());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list; NearAnchorAdapter passes it a subList slice of its
        // recommendations.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNearbyRecommendBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives a user id, which NearAnchorAdapter uses to open that user's profile.
     */
    public interface OnClickListener {
        void onClick(int i);
    }
}
