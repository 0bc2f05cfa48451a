/*
 * Shows a list of image URLs as rounded thumbnails, and a tap on any cell opens a preview of the
 * whole list starting at the tapped index. DynamicPersonalAdapter uses it as the nested
 * three-column grid for posts with several images. That adapter hands over a list it later clears
 * and refills before calling notifyDataSetChanged.
 */
package com.yl.yuliao.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImagePreViewUtil;

import java.util.List;

public class DynamicImgAdapter extends RecyclerView.Adapter<DynamicImgAdapter.DynamicViewHoler> {

    private Context mContext;

    /**
     * Held by reference, so changes the caller makes to this list appear after a notify call. It
     * must be non-null because getItemCount reads its size.
     */
    private List<String> data;

    private DynamicImgOnClickListener mListener;

    private int position;

   public  DynamicImgAdapter(Context context, List<String> datas, DynamicImgOnClickListener listener, int pos) {
        mContext = context;
        data = datas;
        mListener = listener;
        this.position = pos;
    }

    public DynamicImgAdapter(Context context, List<String> datas) {
        mContext = context;
        data = datas;

    }

    @Override
    public DynamicViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicViewHoler(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_img, parent, false));
    }

    @Override
    public void onBindViewHolder(DynamicViewHoler holer, int position) {
        // Corner radius 10 is passed to GlideUtil.loadRadius.
        GlideUtil.getInstance().loadRadius(mContext, holer.mRoundedImageView, data.get(position), 10);
        // The click uses this bind's position, so tapping the third cell starts the preview at
        // index 2.
        holer.mRoundedImageView.setOnClickListener(view -> {
            if (data == null || data.size() == 0) return;

            ImagePreViewUtil.checkBigImg(mContext, false, false, data, position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    public  class DynamicViewHoler extends RecyclerView.ViewHolder {

        private ImageView mRoundedImageView;

        public DynamicViewHoler(View itemView) {
            super(itemView);
            mRoundedImageView = itemView.findViewById(R.id.img);

        }
    }
}
