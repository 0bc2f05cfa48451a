/*
 * Binds a list of membership rights into rows that each show an icon and a title. Each row shows
 * its second icon by default. It switches to its first icon when the row's id appears in a
 * comma-separated rights string given at construction. The list and the rights string are fixed
 * for the adapter's life.
 */
package com.yl.yuliao.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.databinding.ItemMemberRightsRecyclerBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class MemberCentreAdapter  extends RecyclerView.Adapter<MemberCentreAdapter.ViewHolder>{

    private Context mContext;
    private List<MemberListBean.RightsBean> dataList;
    /**
     * Comma-separated ids of the rights the user holds. When it is null or empty, no row gets the
     * first icon.
     */
    private String rights;

    public MemberCentreAdapter(Context context, List<MemberListBean.RightsBean> list,String rights) {
        this.mContext=context;
        this.dataList=list;
        this.rights=rights;
    }


    @Override
    public MemberCentreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_rights_recycler, parent, false);
        return new MemberCentreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberCentreAdapter.ViewHolder holder, int position) {

        MemberListBean.RightsBean rightsBean = dataList.get(position);

        // The default icon is loaded on every bind, so a recycled row drops whatever icon its
        // previous binding left; the match below may load over it.
        GlideUtil.getInstance().load(mContext,holder.binding.ivMemberRightsIcon,rightsBean.getIcon2());

        holder.binding.tvMemberRightsTitle.setText(rightsBean.getTitle());

        if (!TextUtils.isEmpty(rights)) {
            String[] split = rights.split(",");
            for (String s : split) {
                // Ids are compared as strings, so id 3 matches the token "3" but not " 3" with a
                // space. For rights "1,3" and id 3, the second token matches and the loop stops.
                if (s.equals(String.valueOf(rightsBean.getId()))) {
                    GlideUtil.getInstance().load(mContext,holder.binding.ivMemberRightsIcon,rightsBean.getIcon());
                    break;
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemMemberRightsRecyclerBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding= DataBindingUtil.bind(itemView);
        }
    }
}
