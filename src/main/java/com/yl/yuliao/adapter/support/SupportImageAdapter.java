/*
 * Shows a user's photos as RecyclerView items and opens a full-screen preview gallery when one is
 * tapped. The constructor copies every photo URL into imgUrl, in list order. A tap hands that
 * whole list and the tapped index to ImagePreview, so the preview starts on the tapped photo and
 * can move through all the others.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.NearAnchorBean;
import com.yl.yuliao.databinding.ItemSupportImageBinding;
import com.yl.yuliao.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SupportImageAdapter extends RecyclerView.Adapter<SupportImageAdapter.ViewHolder>{

    private Context mContext;
    private List<NearAnchorBean.InfoBean.PhotosBean> data;
    /**
     * Built once in the constructor, with entry i matching data row i. For three photos that gives
     * three URLs, and tapping row 1 opens the preview on the second one.
     */
    private List<String> imgUrl;

    public SupportImageAdapter(List<NearAnchorBean.InfoBean.PhotosBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
        imgUrl=new ArrayList<>();
        // The loop reads data directly, so data must not be null. An empty list gives no URLs and
        // zero rows.
        for(NearAnchorBean.InfoBean.PhotosBean photosBean:data){
            imgUrl.add(photosBean.getUrl());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_support_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GlideUtil.getInstance().load(mContext, viewHolder.mBinding.ivImg, data.get(i).getUrl());
        // The index i is captured when this row is bound.
        viewHolder.mBinding.ivImg.setOnClickListener(view -> {
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(mContext)
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(i)
                    // 设置原图的地址列表
                    .setImageList(imgUrl)
                    // 设置是否显示下载按钮
                    .setShowDownButton(true)
                    // 设置是否显示删除按钮
                    .setShowDelete(false)
                    // 开启预览
                    .start();

        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Binds the inflated layout once, so each bind reaches ivImg through mBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSupportImageBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
