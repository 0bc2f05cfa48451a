/*
 * Lists a user's videos, with an extra upload tile in front when the shown user is the logged-in
 * one. isSelf is both the flag for that case and the index shift: it adds one to the item count
 * and is subtracted from each position to reach the data list. Upload state comes in through
 * setUploading, setProgress and setThumb_url. None of these refreshes the view, so the owner has
 * to notify the adapter afterwards. Tapping a video opens the player through the router, and
 * tapping the idle upload tile opens the video screen.
 */
package com.yl.yuliao.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.VideoBean;
import com.yl.yuliao.databinding.ItemPersionVideoBinding;
import com.yl.yuliao.databinding.ItemVideoUpBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<VideoBean.InfoBean> data;

    public VideoAdapter(Context context, List<VideoBean.InfoBean> d){
        this.mContext = context;
        this.data = d;
    }

    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;

        // Compares against the logged-in user's id. Call this before the list is laid out, because
        // the item count and the view types both read isSelf.
        isSelf = user_id == UserInfoHelper.getLoginUserInfo(mContext).getId() ? 1 : 0;
    }

    /**
     * 是否是自己的视频
     */
    private int isSelf = 1;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int progress = 0;

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    private boolean isUploading = false;

    private static final int UP = 0;
    private static final int SHOW = 1;

    private String thumb_url;

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;

        // Marks the thumbnail for a single load on the next bind of the upload tile.
        updateThumb = true;
    }

    private boolean updateThumb = false;

    @Override
    public int getItemViewType(int position) {
        if(position == 0 && isSelf == 1){
            return UP;
        }
        return SHOW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case UP:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_up, parent, false);
                holder = new UpHolder(view);
                break;
            case SHOW:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_persion_video, null);
                holder = new VideoHolder(view1);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if(holder instanceof VideoHolder){
            // With an upload tile in row 0, row 2 maps to data index 1. Without it, rows and
            // indexes match.
            GlideUtil.getInstance().load(mContext, ((VideoHolder) holder).mBinding.ivThumb, data.get(position - isSelf).getThumb());
            ((VideoHolder) holder).mBinding.constant.setOnClickListener(v -> {

                // Passes the adapter position, which includes the upload-tile offset, not the data
                // index.
                ArouteHelper.videoPlayer(1,data.get(position - isSelf).getId(), user_id, position).navigation();
            });
            ((VideoHolder) holder).mBinding.tvLikeAmount.setText(String.valueOf(data.get(position - isSelf).getThumb_times()));
        }else if(holder instanceof UpHolder){

            if(isSelf != 1){
                return;
            }

            if(isUploading){
                ((UpHolder) holder).mBinding.rlThumb.setVisibility(View.VISIBLE);
                ((UpHolder) holder).mBinding.rl.setVisibility(View.GONE);

                ((UpHolder) holder).mBinding.tvProgress.setText(progress + "%");

                // The image loads once per setThumb_url call. Clearing the flag keeps later
                // rebinds for progress updates from reloading it.
                if(updateThumb){
                    GlideUtil.getInstance().load(mContext, ((UpHolder) holder).mBinding.ivThumb, thumb_url);

                    updateThumb = false;
                }
            }else {
                ((UpHolder) holder).mBinding.rlThumb.setVisibility(View.GONE);
                ((UpHolder) holder).mBinding.rl.setVisibility(View.VISIBLE);
                ((UpHolder) holder).mBinding.rl.setOnClickListener(v -> {

                    ArouteHelper.video().navigation();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 videos give 4 rows on the viewer's own profile and 3 on someone else's.
        return data.size() + isSelf;
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        private ItemPersionVideoBinding mBinding;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    class UpHolder extends RecyclerView.ViewHolder {

        private ItemVideoUpBinding mBinding;

        public UpHolder(@NonNull View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
