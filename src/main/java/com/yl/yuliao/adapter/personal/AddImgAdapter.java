/*
 * Shows a user's photos as a grid of picture cells, followed by an extra upload cell while the
 * list holds fewer photos than MAX_IMG. getItemCount adds that extra slot, and getItemViewType
 * gives it the UP type because its position equals the list size. onBindViewHolder loads each
 * photo with GlideUtil and shows or hides the upload cell. It forwards taps to two optional
 * listeners: a photo tap passes its position, and an upload tap passes nothing. setMe decides
 * whether the upload cell is visible at all.
 */
package com.yl.yuliao.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.databinding.ItemImgUpBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 类描述:上传个人照片
 */

public class AddImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the trailing upload cell; SHOW is used for every photo cell.
     */
    private static final int UP = 0;
    private static final int SHOW = 1;
    /**
     * Kept by reference, so the caller's later edits show only after a notify call.
     */
    private List<PersonalInfoBean.PhotoBean> imgUrl;
    private Context mContext;
    private LayoutInflater inflater;
    private static final int MAX_IMG = 8;  //最多上传8张照片
    /**
     * Defaults to true, so the upload cell shows unless setMe(false) is called before binding.
     */
    private boolean isMe=true;

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * The inflater is created once here and reused by onCreateViewHolder for both layouts.
     */
    public AddImgAdapter(List<PersonalInfoBean.PhotoBean> url, Context context) {
        this.imgUrl = url;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {

            case UP:
                view = inflater.inflate(R.layout.item_img_up, parent, false);
                return new UpHolder(view);
            case SHOW:
                view = inflater.inflate(R.layout.item_img_show, parent, false);
                return new ShowHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShowHolder) {
            // Position maps straight to the list index, because photo cells always come before the
            // upload cell.
            GlideUtil.getInstance().load(mContext, ((ShowHolder) holder).showImg, imgUrl.get(position).getUrl());
            ((ShowHolder) holder).showImg.setOnClickListener(view -> {
                if (mOnSHowClickListener != null) {
                    mOnSHowClickListener.onShowClickListener(position);
                }
            });
        } else if (holder instanceof UpHolder) {
            // The upload cell sits at position == size, so this test holds only with fewer than 8
            // photos; when it fails, the cell stays in the list but is GONE.
            if (position < MAX_IMG && isMe) {
                ((UpHolder) holder).mBinding.rl.setVisibility(View.VISIBLE);
            }else{
                ((UpHolder) holder).mBinding.rl.setVisibility(View.GONE);
            }
            ((UpHolder) holder).mBinding.rl.setOnClickListener(view -> {
                if (mOnUpImgClickListener != null)
                    mOnUpImgClickListener.upImgClickListener();
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 photos the count is 4, positions 0 to 2 are SHOW and position 3 is UP;
        // with exactly 8 photos the count is 8, so no position equals the size and no upload cell
        // exists.
        return position == imgUrl.size() ? UP : SHOW;
    }


    @Override
    public int getItemCount() {
        // The extra slot is dropped only when the size equals MAX_IMG exactly.
        return imgUrl.size() != MAX_IMG ? imgUrl.size() + 1 : MAX_IMG;
    }

    class UpHolder extends RecyclerView.ViewHolder {
        private ItemImgUpBinding mBinding;

        public UpHolder(View view) {
            super(view);
            // The binding gives onBindViewHolder its rl view, which is toggled and given a click
            // handler.
            mBinding = DataBindingUtil.bind(view);
        }
    }

    class ShowHolder extends RecyclerView.ViewHolder {
        private ImageView deleteImg;
        private RoundedImageView showImg;

        public ShowHolder(View view) {
            super(view);
            deleteImg = view.findViewById(R.id.deleteImg);
            showImg = view.findViewById(R.id.showImg);
        }
    }


    private OnUpImgClickListener mOnUpImgClickListener;

    public void setOnUpImgClickListener(OnUpImgClickListener onUpImgClickListener) {
        mOnUpImgClickListener = onUpImgClickListener;
    }

    public interface OnUpImgClickListener {
        void upImgClickListener();
    }


    private OnSHowClickListener mOnSHowClickListener;

    public void setOnSHowClickListener(OnSHowClickListener onSHowClickListener) {
        mOnSHowClickListener = onSHowClickListener;
    }

    public interface OnSHowClickListener {
        void onShowClickListener(int position);
    }


}
