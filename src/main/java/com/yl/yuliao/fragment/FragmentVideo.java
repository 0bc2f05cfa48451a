/*
 * Shows one user's videos in a three-column grid, loaded eight at a time through VideoModel, with
 * pull-to-refresh reloading from the start and load-more fetching the next page. The shared offset
 * `first` and the `data` list tie the requests together: `getList` reads and advances the offset,
 * and each successful refresh clears the list before new items are added. The fragment also binds
 * to UpLoadService, and that service's callbacks for upload type 2 drive the adapter's thumbnail,
 * progress and uploading flag. A successful upload triggers a fresh first-page load.
 */
package com.yl.yuliao.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.video.VideoAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.VideoBean;
import com.yl.yuliao.databinding.FragmentVideoBinding;
import com.yl.yuliao.model.VideoModel;
import com.yl.yuliao.server.CallBack;
import com.yl.yuliao.server.UpLoadService;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentVideo extends BaseFragment {
    private FragmentVideoBinding mBinding;
    private VideoAdapter videoAdapter;
    /**
     * Offset of the next page to request. It is advanced by LIMIT after each successful response,
     * whatever number of items actually came back.
     */
    private int first = 0;
    private final int LIMIT = 8;
    private List<VideoBean.InfoBean> data;
    private int user_id;


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The id is stored in the arguments under "id", and getList reads it from there, not from the
     * user_id field.
     */
    public static FragmentVideo newInstance(int id) {
        FragmentVideo fragmentVideo = new FragmentVideo();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragmentVideo.setArguments(bundle);
        return fragmentVideo;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        data = new ArrayList<>();
        videoAdapter = new VideoAdapter(getContext(), data);
        // A saved upload thumbnail is handed to the adapter so it can show a pending upload's
        // picture; the empty default means there is none.
        String videoThumb = SharedPreferencesUtils.getInstance().getString("upload_video_thumb", "");
        if (videoThumb != null && !videoThumb.equals("")) {
            videoAdapter.setThumb_url(videoThumb);
            videoAdapter.notifyDataSetChanged();
        }
        // Three columns per row.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvList, getContext(), 3, videoAdapter);
    }

    @Override
    protected void initData() {
        // Requests the first page. onResume does the same, and since a successful refresh clears
        // `data` first, repeated loads replace the list rather than append to it.
        getList(false);
        Intent intent = new Intent(getContext(), UpLoadService.class);
        // BIND_AUTO_CREATE starts the service if needed; the upload callback is installed only
        // once onServiceConnected runs.
        getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getList(false);
    }

    /**
     * Loads a page of videos; a refresh starts again from the first page.
     */
    private void getList(boolean isLoadMore) {
        // The user id comes from the arguments set in newInstance and is also passed to the
        // adapter.
        int userId = getArguments().getInt("id");
        if (!isLoadMore) {
            first = 0;
        }
        videoAdapter.setUser_id(userId);
        VideoModel.getInstance().getVideoList(String.valueOf(userId), first, LIMIT, new HttpAPIModel.HttpAPIListener<VideoBean>() {
            @Override
            public void onSuccessResponse(VideoBean bean) {
                // When ret is false only the refresh or load-more indicator is finished, marked as
                // failed; `data` and `first` are left unchanged.
                if (bean.isRet()) {
                    if (!isLoadMore) {
                        data.clear();
                        first = 0;
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }
                    // Example: a refresh succeeds at offset 0, leaving first at 8; a load-more
                    // then requests offset 8 and, on success, leaves it at 16.
                    first += LIMIT;
                    data.addAll(bean.getInfo());
                    videoAdapter.notifyDataSetChanged();
                } else if (!isLoadMore) {
                    mBinding.smart.finishRefresh(false);
                } else {
                    mBinding.smart.finishLoadMore(false);
                }

            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(getContext(), message);
                if (!isLoadMore) {
                    mBinding.smart.finishRefresh(false);
                } else {
                    mBinding.smart.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // A pull-down restarts from offset 0, while a pull-up continues from the current offset.
        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(true);
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_video;
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast requires the binder to be UpLoadService's own UpLoadBinder.
            UpLoadService.UpLoadBinder binder = (UpLoadService.UpLoadBinder) service;
            UpLoadService upLoadService = binder.getService();
            // upload type 2 is a video upload
            upLoadService.setCallBack(new CallBack() {
                @Override
                public void onUpdateThumb(String url, int type) {
                    // The thumbnail URL is only stored here; it appears on the next adapter
                    // refresh. Other upload types are ignored.
                    if (type == 2) {
                        videoAdapter.setThumb_url(url);
                    }
                }

                @Override
                public void onProgress(int value, int type) {
                    Log.e("TAG", "onProgress: " + value);
                    // Progress is dropped once the activity is gone or finishing. Otherwise the
                    // adapter update is posted to the UI thread, whichever thread reports it.
                    if (getActivity() != null && !getActivity().isFinishing())
                        if (type == 2) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    videoAdapter.setProgress(value);
                                    videoAdapter.setUploading(true);
                                    videoAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                }

                @Override
                public void onSuccess(int type) {
                    Log.e("TAG", "onSuccess: 成功了");
                    if (type == 2) {
                        videoAdapter.setUploading(false);
                        // Clearing the flag and reloading the first page brings the uploaded video
                        // into the list; getList's success path does the redraw.
                        getList(false);
                    }
                }

                @Override
                public void onFailed(String errorString, int type) {
                    Log.e("TAG", "onSuccess: 失败了" + errorString);
                    if (type == 2) {
                        // On failure the uploading state is cleared and the grid redrawn without
                        // reloading.
                        videoAdapter.setUploading(false);
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null) {
            // Releases the binding made in initData.
            getActivity().unbindService(mServiceConnection);
        }
    }
}
