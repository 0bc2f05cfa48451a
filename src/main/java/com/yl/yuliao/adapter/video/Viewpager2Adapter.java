/*
 * Binds one full-screen video page per VideoDetailBean.InfoBean: author details, follow and room
 * state, like and comment counts, and either a preload request for the video or a static
 * thumbnail. Follow and like taps send requests through FriendModel and SupportModel. On success
 * they change the bean in mBeans and the page's views directly rather than notifying the adapter,
 * so a later rebind reads the updated values from the list. Preload tasks are added when a page
 * binds and removed by video URL when its view detaches. The follow handler casts mContext to
 * VideoPlayerActivity, so the adapter must be built with that activity.
 */
package com.yl.yuliao.adapter.video;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.listener.onClickListener;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.video.VideoPlayerActivity;
import com.yl.yuliao.activity.video.listener.OnItemChildClickListener;
import com.yl.yuliao.activity.video.listener.OnItemClickListener;
import com.yl.yuliao.activity.video.util.cache.PreloadManager;
import com.yl.yuliao.activity.video.view.TikTokView;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.VideoDetailBean;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.List;

public class Viewpager2Adapter extends RecyclerView.Adapter<Viewpager2Adapter.ViewPagerViewHolder> {

    private List<VideoDetailBean.InfoBean> mBeans;

    private Context mContext;

    public OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public Viewpager2Adapter(Context context, List<VideoDetailBean.InfoBean> beans ){
        this.mContext = context;
        this.mBeans = beans;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_player, parent, false);


        return new ViewPagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {

        // Each handler below captures this bean, so its taps act on the item bound at this
        // position.
        VideoDetailBean.InfoBean bean = mBeans.get(position);

        holder.mTikTokView.setAge(bean.getAge(), bean.getHeight(), bean.getWeight());
        holder.mTikTokView.setAuth(bean.getUser_nicename());
        holder.mTikTokView.setDescript(CharsetUtil.unicodeToString(bean.getDescript()));
        holder.mTikTokView.setHeadImg(bean.getAvatar());
        // The viewer's own id, used so that pages of the viewer's own videos show as already
        // followed.
        int id = UserInfoHelper.getLoginUserInfo(mContext).getId();

        holder.mTikTokView.isFav(bean.isHas_faved() ||  bean.getUser_id() == id);
        // A room_id of 0 means the author is in no room. Any other value shows the in-room state,
        // and an avatar tap then enters that room instead of opening the profile.
        holder.mTikTokView.inRoom(bean.getRoom_id() != 0);
        holder.mTikTokView.setOnAvatorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bean.getRoom_id() == 0){
                    ArouteHelper.personalInfoDetail(
                            bean.getUser_id()
                    ).navigation();
                }else {
                    enterRoom(bean.getRoom_id());
                }
            }
        });

        holder.mTikTokView.setOnFavListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((VideoPlayerActivity)mContext).showLoadingDialog();
                // The activity's loading dialog is shown first, and both callbacks hide it again
                // whether or not the follow succeeded. The author id is sent as a string.
                FriendModel.getInstance().addFav("" + bean.getUser_id(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {


                    @Override
                    public void onSuccessResponse(BaseResponseBean response) {
                        ((VideoPlayerActivity)mContext).hideLoadingDialog();

                        if(response.isRet()){
                            ToastKit.showShort(mContext, "关注成功");

                            // Every loaded page by this author is marked followed.
                            for (VideoDetailBean.InfoBean b : mBeans) {
                                if (b.getUser_id() == bean.getUser_id()) {
                                    b.setHas_faved(true);
                                }
                            }
                            // Only this page is refreshed here. Other pages by the same author
                            // show the change when they are next bound.
                            holder.mTikTokView.isFav(true);
                        }else {
                            ToastKit.showShort(mContext, "关注失败");
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        ((VideoPlayerActivity)mContext).hideLoadingDialog();
                        ToastKit.showShort(mContext, "关注失败");
                    }
                });
            }
        });
        // Counts above 10000 are shown in units of 10000 with a W suffix, using integer division.
        // So 25600 becomes 2W, while exactly 10000 is still shown in full.
        if(bean.getThumb_times() > 10000){
            holder.mTikTokView.setLoveCount(String.valueOf(bean.getThumb_times() / 10000 + "W"));

        }else {
            holder.mTikTokView.setLoveCount(String.valueOf(bean.getThumb_times()));
        }

        if(bean.getComment_times() > 10000){
            // Same abbreviation as the like count, so 10001 comments show as 1W.
            holder.mTikTokView.setMessageCount(String.valueOf(bean.getComment_times() / 10000) + "W");

        }else {
            holder.mTikTokView.setMessageCount(String.valueOf(bean.getComment_times()));
        }
        holder.mTikTokView.setOnlineTv(bean.isIs_online());



        //如果当前用户点赞则显示点赞图标
        if(bean.isHas_thumbed()){
            holder.mTikTokView.getIvLove().setImageResource(R.mipmap.icon_video_love);
        }else {
            holder.mTikTokView.getIvLove().setImageResource(R.mipmap.icon_video_unlove);
        }

        holder.mTikTokView.setListener(new onClickListener() {
            @Override
            public void onMessage() {

                // The message listener is optional; without one, a tap on the message button does
                // nothing.
                if(mOnMessageClickListener != null){
                    mOnMessageClickListener.onMessage(position);
                }
            }

            @Override
            public void onLove() {

                //取消点赞
                if(bean.isHas_thumbed()){
                    // The count is read from the bean at tap time and passed along, so the
                    // callback writes back that value minus or plus one.
                    delThumb(bean.getId(), holder.mTikTokView.getIvLove(), bean.getThumb_times(), holder.mTikTokView.getLoveTv(), position);
                }else {
                    addThumb(bean.getId(), holder.mTikTokView.getIvLove(), bean.getThumb_times(), holder.mTikTokView.getLoveTv(), position);

                }
            }
        });

        // Stored so onViewDetachedFromWindow can find which item's preload task to drop.
        holder.mPosition = position;

        // A page with a video URL is queued for preloading under its position. A page without one
        // shows the thumbnail image instead.
        if(mBeans.get(position).getVideo_url() != null){
            PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(mBeans.get(position).getVideo_url(), position);

            holder.mTikTokView.hidePlayBtn(false);
        }else {
            holder.mTikTokView.hidePlayBtn(true);
            GlideUtil.getInstance().load(mContext, holder.mTikTokView.getThumb(), mBeans.get(position).getThumb());
        }
    }

    private void enterRoom(int room_id) {

        BroadcastUtil.getInstance().getRoomInfo(mContext, room_id);
    }

    /**
     * Removes the viewer's like from the video. Only when the response's ret flag is true does it
     * clear has_thumbed and lower the stored and shown count by one, for example 5 to 4. A failed
     * request shows the error text and leaves the page unchanged.
     */
    private void delThumb(int video_id, ImageView ivLove, int thumb_times, TextView tvLove, int position) {
        SupportModel.getInstance().delThumb(video_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {

            @Override
            public void onSuccessResponse(BaseResponseBean resulte) {

                if(resulte.isRet()){
                    mBeans.get(position).setHas_thumbed(false);
                    mBeans.get(position).setThumb_times(thumb_times - 1);
                    ivLove.setImageResource(R.mipmap.icon_video_unlove);
                    tvLove.setText(String.valueOf(thumb_times - 1));
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {

                ToastKit.showShort(mContext, errorMessage);
            }
        });
    }

    /**
     * Counterpart of delThumb: on a true ret flag it sets has_thumbed and raises the count by one,
     * for example 5 to 6, in both the bean and the views passed in.
     */
    private void addThumb(int video_id, ImageView ivLove, int thumb_times, TextView tvLove, int position) {
        SupportModel.getInstance().addThumb(video_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean resulte) {

                if(resulte.isRet()){
                    ivLove.setImageResource(R.mipmap.icon_video_love);
                    tvLove.setText(String.valueOf(thumb_times + 1));
                    mBeans.get(position).setThumb_times(thumb_times + 1);
                    mBeans.get(position).setHas_thumbed(true);
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {

                ToastKit.showShort(mContext, errorMessage);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewPagerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // 释放资源
        if (holder.mPosition == mBeans.size()) {
            holder.mPosition--;
        }
        // The preload task is removed by the item's video URL rather than by its position.
        VideoDetailBean.InfoBean item = mBeans.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(item.getVideo_url());
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;

        public int mPosition;

        public FrameLayout mFrameLayout;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mFrameLayout = itemView.findViewById(R.id.constant);

            // Tagging the view with its holder lets code that holds only the page view get back to
            // its TikTokView and position.
            itemView.setTag(this);
        }
    }

    public interface onVideoLoveClickListener{
        void onVideoLoveListener(int position);
    }

    public interface onMessageClickListener{
        void onMessage(int position);
    }

    private onVideoLoveClickListener mOnLoveClickListener;

    public void setOnLoveClickListener(onVideoLoveClickListener listener){
        this.mOnLoveClickListener = listener;

    }
    private onMessageClickListener mOnMessageClickListener;

    public onMessageClickListener getOnMessageClickListener() {
        return mOnMessageClickListener;
    }

    public void setOnMessageClickListener(onMessageClickListener onMessageClickListener) {
        mOnMessageClickListener = onMessageClickListener;
    }

    protected Dialog loadingDialog;
    public void onDestroy(){
    }
}
