/*
 * Binds chat group cards with a thumbnail, title, memo, level, member count and an action button
 * whose text follows the joined and applied state. Row taps, and thumbnail taps on public groups,
 * go to OnEnterListener unless the user has already applied. Thumbnail taps on private groups
 * navigate through ArouteHelper.goConfig instead. setOnEnterListener must be called before rows
 * are bound for row taps to work.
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
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.im_group.GroupListBean;
import com.yl.yuliao.databinding.ItemChatSquareBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupListBean.InfoBean> datas;

    public ChatRoomAdapter(Context context, List<GroupListBean.InfoBean> data) {
        this.mContext = context;
        this.datas = data;
    }

    private OnEnterListener onEnterListener;

    public void setOnEnterListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    @NonNull
    @Override
    public ChatRoomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_square, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChatRoomAdapter.ViewHolder viewHolder, int i) {
        GroupListBean.InfoBean data = datas.get(i);
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.ivGroupImg, data.getThumb());
        viewHolder.mBinding.tvGroupName.setText(data.getTitle());
        viewHolder.mBinding.tvGroupSummary.setText(data.getMemo());
        // Shows labels such as "Lv3" for level 3 and "12人" for 12 members.
        viewHolder.mBinding.tvLevel.setText("Lv" + data.getLevel());
        viewHolder.mBinding.tvAcount.setText(data.getUsers() + "人");
        // Public groups hide the action button; other groups show it.
        if(data.isIs_public()){
            viewHolder.mBinding.btnEnter.setVisibility(View.GONE);
        }else {
            viewHolder.mBinding.btnEnter.setVisibility(View.VISIBLE);
        }

//        判断是否已加入或已申请加入
        if (data.isHas_joined()) {
            viewHolder.mBinding.btnEnter.setText("进入群聊");
        } else {
            if (data.isHas_applied()) {
                viewHolder.mBinding.btnEnter.setText("已申请");
            } else {
                viewHolder.mBinding.btnEnter.setText("申请加入");
            }
        }
        // Unlike the thumbnail listener below, the row listener is attached only when
        // onEnterListener is already set at bind time. Setting the listener later leaves bound
        // rows without a row tap until they rebind. Rows whose user has already applied ignore
        // taps.
        if (onEnterListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!data.isHas_applied()) {
                        onEnterListener.onEnter(data);
                    }
                }
            });
        }

        // A private group opens goConfig with the group's unique id and -1. A public group acts
        // like a row tap, checking the listener when clicked.
        viewHolder.mBinding.ivGroupImg.setOnClickListener(view -> {
            if (!data.isIs_public()) {
                ArouteHelper.goConfig(data.getUnique_id(), -1).navigation();
            } else if (!data.isHas_applied() && onEnterListener != null) {
                onEnterListener.onEnter(data);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Each item id is simply its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemChatSquareBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the tapped group's data.
     */
    public interface OnEnterListener {
        void onEnter(GroupListBean.InfoBean infoBean);
    }
}
