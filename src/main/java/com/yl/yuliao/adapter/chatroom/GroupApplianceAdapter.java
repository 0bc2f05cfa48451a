/*
 * Binds join-request rows with avatar, sex, age and nickname, plus accept and reject buttons or a
 * status label. Button taps go to an OnApplyListener, which receives the ViewHolder and position
 * so the caller can update the row. The listener must be set before binding, because click
 * handlers are attached only during bind. Each request's agree and reject flags decide whether the
 * buttons or a status text appear.
 */
package com.yl.yuliao.adapter.chatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.im_group.ApplianceListBean;
import com.yl.yuliao.databinding.ItemApplianceListBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class GroupApplianceAdapter extends RecyclerView.Adapter<GroupApplianceAdapter.ViewHolder>
{

    private Context mContext;
    private List<ApplianceListBean.InfoBean> datas;
    private OnApplyListener onApplyListener;

    public OnApplyListener getOnApplyListener() {
        return onApplyListener;
    }

    public void setOnApplyListener(OnApplyListener onApplyListener) {
        this.onApplyListener = onApplyListener;
    }

    public GroupApplianceAdapter(Context context,  List<ApplianceListBean.InfoBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }


    @NonNull
    @Override
    public GroupApplianceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GroupApplianceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_appliance_list, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupApplianceAdapter.ViewHolder viewHolder, int i) {
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.ivAvatar, datas.get(i).getAvatar());
        // Sex 1 gets the red girl styling and 0 the blue boy styling. Other values leave the
        // recycled view's previous styling.
        if (datas.get(i).getSex() == 1) {
            viewHolder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_red_8dp);
            viewHolder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_girl);
        } else if (datas.get(i).getSex() == 0) {
            viewHolder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_blue_8dp);
            viewHolder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_boy);
        }
        viewHolder.mBinding.tvAge.setText(datas.get(i).getAge());
        viewHolder.mBinding.tvUsername.setText(datas.get(i).getUser_nicename());
        // Handlers are attached only if a listener is set when the row binds. They pass this
        // bind's holder and position i.
        if(onApplyListener!=null) {
            viewHolder.mBinding.btnAccept.setOnClickListener(view -> {
                onApplyListener.onAccept(viewHolder, i);
            });
            viewHolder.mBinding.btnReject.setOnClickListener(view -> {
                onApplyListener.onReject(viewHolder, i);
            });
        }
        // agree is checked before reject, so a request with both flags shows 已通过 (passed). reject
        // alone shows 已拒绝 (rejected).
        if(datas.get(i).isAgree()){
            viewHolder.mBinding.btnAccept.setVisibility(View.GONE);
            viewHolder.mBinding.btnReject.setVisibility(View.GONE);
            viewHolder.mBinding.tvApplyStatus.setVisibility(View.VISIBLE);
            viewHolder.mBinding.tvApplyStatus.setText("已通过");
        }else if(datas.get(i).isReject()){
            viewHolder.mBinding.btnAccept.setVisibility(View.GONE);
            viewHolder.mBinding.btnReject.setVisibility(View.GONE);
            viewHolder.mBinding.tvApplyStatus.setVisibility(View.VISIBLE);
            viewHolder.mBinding.tvApplyStatus.setText("已拒绝");
        }else{
            // Pending requests hide the status and show the buttons again, undoing what a recycled
            // view may still display.
            viewHolder.mBinding.tvApplyStatus.setVisibility(View.GONE);
            viewHolder.mBinding.btnAccept.setVisibility(View.VISIBLE);
            viewHolder.mBinding.btnReject.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemApplianceListBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }


   /**
    * Accept and reject callbacks, each given the row's holder and its position at bind time.
    */
   public interface OnApplyListener{
        void onAccept(ViewHolder viewHolder, int position);
        void onReject(ViewHolder viewHolder, int position);
    }
}
