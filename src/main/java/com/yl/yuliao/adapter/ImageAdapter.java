/*
 * Supplies banner pages that each show one banner entry's url as a rounded image loaded with
 * Glide. onCreateHolder builds the image view in code with no layout file, and onBindView starts
 * the image request for each page.
 */
package com.yl.yuliao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.BannerBean;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean.InfoBean.BannersBean, ImageAdapter.BannerViewHolder> {
    private Context mContext;

    public ImageAdapter(List<BannerBean.InfoBean.BannersBean> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own rounded image view that fills the banner page, with corner
        // radius taken from a dimension resource.
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setCornerRadiusDimen(R.dimen.dp_10);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.InfoBean.BannersBean data, int position, int size) {
        // RoundedCorners(10) is in pixels and is applied after the fit-centre transform; the same
        // failed-load icon serves as both placeholder and error image.
        RequestOptions requestOptions =RequestOptions.fitCenterTransform().transform(new RoundedCorners(10));
        Glide.with(mContext).load(data.getUrl()).apply(requestOptions).error(R.mipmap.icon_load_failed).placeholder(R.mipmap.icon_load_failed).into(holder.imageView);
        // Centre-crop is set again after the request so the loaded image fills the page.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
