/*
 * Renders anchor search results in a RecyclerView from the list given at construction. Each row
 * shows avatar, nickname, member badge, sex and age pill, optional height and province.
 * MemberRightsUtil checks the rights value to pick the nickname colour and whether the badge
 * shows. Tapping the avatar opens that user's detail page through ArouteHelper. Tapping the row
 * layout passes the row position to the OnChatListener. The adapter reads the list but never
 * changes it, so the row count follows whatever the caller keeps in that same list object.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.AnchorBean;
import com.yl.yuliao.databinding.ItemSearchAnchorBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;

import java.util.List;

public class SearchAnchorAdapter extends RecyclerView.Adapter<SearchAnchorAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The constructor stores the caller's list reference itself, so any change the caller makes to
     * it shows here after the caller notifies the adapter.
     */
    private List<AnchorBean.InfoBean> data;
    private OnChatListener onChatListener;

    public SearchAnchorAdapter(Context mContext, List<AnchorBean.InfoBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_anchor,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtil.getInstance().load(mContext,holder.mBinding.ivHeadImg,data.get(position).getAvatar());
        holder.mBinding.tvUserName.setText(data.get(position).getUser_nicename());
        // Each styled property is set in both branches because holders are reused, and a recycled
        // row would otherwise keep the previous user's colour or badge.
        if(MemberRightsUtil.hasMemberName(data.get(position).getRights())){
            holder.mBinding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        }else {
            holder.mBinding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        if(MemberRightsUtil.hasMemberTag(data.get(position).getRights())){   //是会员，显示标识
            holder.mBinding.ivMemberIcon.setVisibility(View.VISIBLE);
            // The badge image comes from the item's icon URL, loaded only when the member tag
            // applies.
            GlideUtil.getInstance().load(mContext,holder.mBinding.ivMemberIcon,data.get(position).getIcon());
        }else {
            holder.mBinding.ivMemberIcon.setVisibility(View.GONE);
        }

        // Sex 1 gives the red border and girl icon, and 0 gives the blue border and boy icon. Any
        // other value sets neither, so the pill keeps whatever that holder showed last.
        if (data.get(position).getSex()==1) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_red_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_girl);
        } else if (data.get(position).getSex()==0) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_blue_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_boy);
        }
        holder.mBinding.tvAge.setText(data.get(position).getAge());
        // A non-null height is shown with a "cm" suffix, so 170 becomes "170cm". A null height
        // hides the whole height group.
        if (data.get(position).getHeight()!=null) {
            holder.mBinding.tvHeight.setText(data.get(position).getHeight() + "cm");
            holder.mBinding.llHeight.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.llHeight.setVisibility(View.GONE);
        }
        holder.mBinding.tvLocation.setText(data.get(position).getProvince());
        // Both click handlers use the position captured when this row was bound, not the one
        // current at tap time.
        holder.mBinding.ivHeadImg.setOnClickListener(view -> ArouteHelper.personalInfoDetail(data.get(position).getId()).navigation());

        holder.mBinding.clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter itself starts no chat, so setOnChatListener must be called before
                // the first tap reaches this line.
                onChatListener.onChat(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Uses the quick-adapter library's BaseViewHolder only as a base, and builds the data-binding
     * object once per inflated view.
     */
    class ViewHolder extends BaseViewHolder {

        private ItemSearchAnchorBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Called when a row is tapped, with the position bound to that row.
     */
    public interface OnChatListener {
        void onChat(int position);
    }
}
