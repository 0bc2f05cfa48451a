/*
 * Lists nearby users page by page and lets the user filter them, open a room, or send a greeting.
 * initData() takes one location fix with the AMap client and loads the first page and the filter
 * options. The list loads again when the fix arrives, on pull-to-refresh and on filter submit,
 * while load-more appends the next page. getNearbyList() maintains the offset first, the list data
 * and the recommendations the adapter draws, and the filter dialog's chosen string goes into every
 * list request. One AudioHelper is shared with the adapter and is paused or released with the
 * fragment lifecycle.
 */
package com.yl.yuliao.fragment;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.AbsPlatform;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.support.NearAnchorAdapter;
import com.yl.yuliao.adapter.support.NearAnchorFiltersAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.NearAnchorBean;
import com.yl.yuliao.bean.NearAnchorFiltersBean;
import com.yl.yuliao.databinding.FragmentNearbyBinding;
import com.yl.yuliao.dialog.NearAnchorFiltersDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AudioHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.StrikeUpUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class FragmentNearBy extends BaseFragment {
    private AudioHelper audioHelper;
    private FragmentNearbyBinding mBinding;
    /**
     * Offset of the next page for getNearbyList(); reset to 0 for a fresh load and advanced by
     * LIMIT only when a full page arrives.
     */
    private int first = 0;
    /**
     * Page size sent with each list request; a reply with exactly this many entries enables
     * load-more.
     */
    private final static int LIMIT = 10;
    /**
     * The same list object is handed to NearAnchorAdapter in bind(), so it is cleared and filled
     * in place and never replaced.
     */
    private List<NearAnchorBean.InfoBean> data;
    private NearAnchorAdapter nearAnchorAdapter;
    /**
     * Recommendations from the list replies; cleared together with data on a fresh load, added to
     * on load-more, then passed to the adapter.
     */
    private List<NearAnchorBean.InfoBean> recommendData = new ArrayList<>();
    /**
     * Filter string sent with each list request, empty for no filter; pull-to-refresh clears it
     * and a dialog submit sets it from filtersAdapter.
     */
    private String filters = "";
    private NearAnchorFiltersDialog nearAnchorFiltersDialog;
    private NearAnchorFiltersAdapter filtersAdapter;
    private List<NearAnchorFiltersBean.InfoBean> filtersList = new ArrayList<>();

    /**
     * Both stay 0 until a location fix succeeds, so requests sent before that, including the first
     * list load in initData(), use 0,0; a successful fix loads the list again.
     */
    double lat = 0;
    double lng = 0;

    /**
     * Reused for every "greeting sent" prompt, from both a row click and the one-key button.
     */
    BroadcastYesDialog broadcastYesDialog;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Runs once per startLocation() because the option asks for a single fix; the loading
            // dialog is hidden on either outcome.
            hideLoadingDialog();
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                lat = amapLocation.getLatitude();//获取纬度
                lng = amapLocation.getLongitude();//获取经度
                // A successful fix reloads the list from offset 0 with the new coordinates.
                getNearbyList(false);
            } else {
                hideLoadingDialog();
                // On failure the coordinates are left as they were and only the error text is
                // shown.
                ToastKit.showShort(getContext(), "定位失败" + amapLocation.getErrorInfo());
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void bind(View root) {
        mBinding = DataBindingUtil.bind(root);
        data = new ArrayList<>();
        nearAnchorAdapter = new NearAnchorAdapter(getContext(), data);

        LoginInfoBean.InfoBean loginUserInfo = UserInfoHelper.getLoginUserInfo(getContext());
        // The one-key greeting button is shown only to login users whose type is 2.
        mBinding.btnOnekeyStrikeup.setVisibility(loginUserInfo.getType() == 2 ? View.VISIBLE : View.GONE);
        mBinding.rvTopList.setAdapter(nearAnchorAdapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvTopList, getContext(), RecyclerView.VERTICAL, nearAnchorAdapter);
        broadcastYesDialog = new BroadcastYesDialog();

        nearAnchorFiltersDialog = new NearAnchorFiltersDialog(getActivity());
        filtersAdapter = new NearAnchorFiltersAdapter(getContext(), filtersList);
        // Must run after filtersAdapter is created, because it sets that adapter on the
        // RecyclerView it places in the dialog.
        createFiltersList();
    }

    /**
     * Opens a private RongIM conversation with uId as the target and title as the conversation
     * title.
     */
    private void goConversationView(String title, String uId) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().startConversation(getContext(), conversationType, uId, title, null);
    }


    @Override
    protected void initData() {
        // AudioHelper is a shared instance and the adapter gets the same one, so the pause in
        // onPause() and the stop and release in onDestroy() act on the player the adapter uses.
        audioHelper = AudioHelper.getInstance();
        audioHelper.setAudioListener(getAudioListener());
        nearAnchorAdapter.setAudioHelper(audioHelper);

        mBinding.rvTopList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        //初始化定位
        mLocationClient = new AMapLocationClient(AbsPlatform.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation(), so the listener runs once and does not keep tracking.
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        //判断有无定位权限
        boolean hasLocationPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // The option is applied and locating is started only when fine-location permission is
        // already held; otherwise a request with code 1 is made and nothing is started here.
        if (hasLocationPermission) {
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } else {
            requestPermission(1, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Both loads run whichever permission branch was taken; the filter options are fetched
        // without opening the dialog.
        getNearFiltersList(false);
        getNearbyList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // audioHelper is assigned in initData(), so this check covers a pause that comes before it
        // has run.
        if (audioHelper != null) {
            audioHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioHelper.pause();
        audioHelper.stop();
        audioHelper.releaseAudio();
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initEvent() {
        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh drops the current filter and reloads from offset 0.
                filters = "";
                getNearbyList(false);
            }
        });
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps first as it was advanced by the last full page and appends the
                // reply.
                getNearbyList(true);
            }
        });

        nearAnchorAdapter.setOnItemClickListener(new NearAnchorAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Rows with a nonzero room_id go to BroadcastUtil's room lookup; rows with 0 get a
                // greeting instead.
                if (data.get(position).getRoom_id() != 0) {
                    BroadcastUtil.getInstance().getRoomInfo(getContext(), data.get(position).getRoom_id());
                } else {
                    //搭讪
                    if (!data.get(position).isHas_chat()) {
                        // has_chat is set and the list redrawn before the request, so a second tap
                        // on the same row sends nothing whatever the reply; onError does nothing.
                        data.get(position).setHas_chat(true);
                        nearAnchorAdapter.notifyDataSetChanged();
                        StrikeUpUtil.strikeUp(getContext(), data.get(position).getId(), data.get(position).getUser_nicename(), false, new StrikeUpUtil.OnStrikeUpListener() {
                            @Override
                            public void onSuccess() {
                                broadcastYesDialog.show(getContext(), "提示", "搭讪成功", null);
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }

                }
            }
        });
        nearAnchorFiltersDialog.setOnClickListener(new NearAnchorFiltersDialog.onClickListener() {
            @Override
            public void onSubmit() {
                // Submit takes the adapter's current selection as the filter and reloads from
                // offset 0; reset only clears the adapter's selection and sends no request.
                filters = filtersAdapter.getFilters();
                getNearbyList(false);
            }

            @Override
            public void onReset() {
                filtersAdapter.reset();
            }
        });

        mBinding.btnCityBroadcast.setOnClickListener(v -> ArouteHelper.sendPublicBroadcast().navigation());
        mBinding.btnSpeedDating.setOnClickListener(v -> ArouteHelper.match().navigation());
        mBinding.btnChatRoom.setOnClickListener(v -> ToastKit.showShort(getContext(), "敬请期待"));
        //批量聊天
        mBinding.btnOnekeyStrikeup.setOnClickListener(v -> {
            // Builds a comma-separated id list; for example, rows with ids 5, 8 and 9 not yet
            // greeted give "5,8,9". num counts every row examined, greeted or not, so only the
            // first ten rows of data are considered.
            String ids = "";
            int num = 0;
            for (NearAnchorBean.InfoBean bean : data) {
                if (!bean.isHas_chat()) {
                    if (ids.equals("")) {
                        ids += bean.getId();
                    } else {
                        ids += "," + bean.getId();
                    }
                }

                num++;

                if (num == 10) {
                    break;
                }
            }
            // The rows sent here are not marked has_chat, and a reply with ret false shows
            // nothing.
            ImGroupModel.getInstance().chatto(ids, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean bean) {
                    if (bean.isRet()) {
                        broadcastYesDialog.show(getContext(), "提示", "搭讪成功", null);
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                    ToastKit.showShort(getContext(), errMsg);
                }
            });
        });

    }

    /**
     * Public entry for opening the filter dialog; the options are fetched again, and the dialog
     * opens only after a successful reply.
     */
    public void showDialog() {
        getNearFiltersList(true);
    }

    //获取附近的主播
    private void getNearbyList(boolean isMore) {
        // first is set to 0 before a fresh request, so the request itself asks for the first page.
        showLoadingDialog();
        if (!isMore) {
            first = 0;
        }
        SupportModel.getInstance().getListNear(first, LIMIT, lat, lng,filters, new HttpAPIModel.HttpAPIListener<NearAnchorBean>() {
            @Override
            public void onSuccessResponse(NearAnchorBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    if (!isMore) {
                        data.clear();
                        recommendData.clear();
                        first = 0;
                        mBinding.smart.finishRefresh();
                    } else {
                        mBinding.smart.finishLoadMore();
                    }
                    if (bean.getInfo() != null) {
                        // Example: a fresh load returning 10 entries sets first to 10 and enables
                        // load-more; a following load-more returning 4 appends them, leaves first
                        // at 10 and disables load-more. A null info leaves the load-more state
                        // unchanged.
                        if (bean.getInfo().size() == LIMIT) {
                            first += LIMIT;
                            mBinding.smart.setEnableLoadMore(true);
                        } else {
                            mBinding.smart.setEnableLoadMore(false);
                        }
                    }
                    if (bean.getInfo() != null) {
                        data.addAll(bean.getInfo());
                    }
                    if (bean.getRecommends() != null) {
                        recommendData.addAll(bean.getRecommends());
                    }

                    // Recommendations are passed on every success, and the adapter is redrawn once
                    // for both lists.
                    nearAnchorAdapter.setRecommendData(recommendData);
                    nearAnchorAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                    // On ret false, as on a failed request, data is not touched and only the
                    // matching refresh or load-more header is finished as failed.
                    if (isMore) {
                        mBinding.smart.finishLoadMore(false);
                    } else {
                        mBinding.smart.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), errMsg);
                if (isMore) {
                    mBinding.smart.finishLoadMore(false);
                } else {
                    mBinding.smart.finishRefresh(false);
                }
            }
        });
    }

    //获取筛选列表
    private void getNearFiltersList(boolean isShowDialog) {
        // Replaces filtersList in place on success, so filtersAdapter, which holds that list,
        // shows the new options; ret false or a failed request only shows a toast and never opens
        // the dialog.
        SupportModel.getInstance().getListNearFilters(new HttpAPIModel.HttpAPIListener<NearAnchorFiltersBean>() {
            @Override
            public void onSuccessResponse(NearAnchorFiltersBean bean) {
                if (bean.isRet()) {
                    filtersList.clear();
                    filtersList.addAll(bean.getInfo());
                    filtersAdapter.notifyDataSetChanged();
                    if (isShowDialog) {
                        // The current filter string is put back into the adapter after the list is
                        // replaced, so earlier choices stay selected when the dialog opens; it goes
                        // back with the trailing "&" that getFilters cut.
                        filtersAdapter.setFilters(filters.isEmpty() ? filters : filters + "&");
                        nearAnchorFiltersDialog.showDialog();
                    }
                } else {
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(getContext(), errMsg);
            }
        });
    }

    //创建筛选recycleView
    private void createFiltersList() {
        // The filter RecyclerView is built in code with a vertical LinearLayoutManager and handed
        // to the dialog through addFrameLayout().
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setFadingEdgeLength(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setAdapter(filtersAdapter);
        nearAnchorFiltersDialog.addFrameLayout(recyclerView);
    }

    private AudioHelper.OnAudioListener getAudioListener() {
        // Every callback is empty, so the listener registered in initData() reacts to no playback
        // event.
        return new AudioHelper.OnAudioListener() {
            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDuration(int duration) {

            }
        };
    }
}
