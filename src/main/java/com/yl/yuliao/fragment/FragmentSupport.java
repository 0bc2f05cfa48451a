/*
 * Shows a banner and a paged two-column grid of videos filtered by the device's province and city,
 * with pull-to-refresh, load-more and a chat button on each card. initData starts a one-shot AMap
 * location fix, loads the banner and requests the first page. When the fix arrives, the listener
 * stores province and city and reloads page one with them. Refresh, load-more and
 * location-triggered loads all share the offset field first, the data list held by the adapter,
 * and the SmartRefresh layout's spinner and load-more state. If location permission is missing it
 * is requested with code 1, and the fix then starts from onRequestPermissionsResult.
 */
package com.yl.yuliao.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.ImageAdapter;
import com.yl.yuliao.adapter.support.SupportAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.BannerBean;
import com.yl.yuliao.bean.LocationBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SupportVideoBean;
import com.yl.yuliao.databinding.FragmentSupportBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.model.TakeModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.StrikeUpUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class FragmentSupport extends BaseFragment {
    /**
     * Page size; a reply with exactly this many items is taken to mean another page may follow.
     */
    private static final int LIMIT = 10;
    private List<SupportVideoBean.InfoBean> data;
    private SupportAdapter supportAdapter;
    private FragmentSupportBinding mBinding;
    private BroadcastYesDialog broadcastYesDialog;
    /**
     * Offset of the next page to request; it is reset to 0 for a first-page load and advanced by
     * LIMIT after each full page.
     */
    private int first = 0;
    /**
     * 高德定位
     **/
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * province and city stay null until a location fix succeeds and are sent unchanged with every
     * video request.
     */
    String province; //省
    String city;//城市

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_support;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        data = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(getContext());
        // The adapter gets the city from the saved login profile, not from the location fix, and
        // shares the data list, so loads only have to notify it.
        supportAdapter = new SupportAdapter(getContext(), data, userInfo.getCity());
        mBinding.rvSupportVideo.setLayoutManager(layoutManager);
        mBinding.rvSupportVideo.setAdapter(supportAdapter);
        broadcastYesDialog = new BroadcastYesDialog();

    }

    @Override
    protected void initData() {
        initLocation();
        getBanner();
        // The video request goes out right after location starts, so province and city are still
        // null on this first load; a successful fix loads the list again.
        loadVideoList(false);
    }

    /**
     * A new client and new options are created on each call; the options are applied only just
     * before startLocation, either here or after permission is granted.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        // Without fine location permission nothing starts now; the request uses code 1, which
        // onRequestPermissionsResult checks before starting the fix.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } else {
            //权限申请
            requestPermission(1, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 is a successful fix; both branches hide the loading dialog that is
            // shown after permission is granted.
            if (aMapLocation.getErrorCode() == 0) {
                hideLoadingDialog();
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                LocationBean locationBean = new LocationBean();
                locationBean.setCity(city);
                locationBean.setLat(latitude);
                locationBean.setLng(longitude);
                locationBean.setProvince(province);
                // Reloads page one with the new province and city, replacing the list from the
                // earlier request that had no location.
                loadVideoList(false);

            } else {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), "定位失败" + aMapLocation.getErrorInfo());
            }
        }
    };

    private void getSupportVideoList() {
        loadVideoList(false);
    }

    /**
     * Each call sends one request at offset first; isLoadMore decides whether the reply replaces
     * the list and ends the refresh spinner, or appends to it and ends the load-more spinner.
     */
    private void loadVideoList(boolean isLoadMore) {
        if (!isLoadMore) {
            // Resetting before the request makes a refresh or location reload always ask for
            // offset 0, even after several pages have been loaded.
            first = 0;
        }
        SupportModel.getInstance().getSupportVideo(first, LIMIT, province, city, new HttpAPIModel.HttpAPIListener<SupportVideoBean>() {
            @Override
            public void onSuccessResponse(SupportVideoBean responseObject) {
                // A reply with ret false changes nothing in the list and ends the refresh or
                // load-more spinner as failed.
                if (!responseObject.isRet()) {
                    if (!isLoadMore) {
                        mBinding.smart.finishRefresh(false);
                    } else {
                        mBinding.smart.finishLoadMore(false);
                    }
                    return;
                }
                // The old list is cleared only once new data has arrived, so a failed refresh
                // keeps what was already shown.
                if (!isLoadMore) {
                    data.clear();
                    first = 0;
                    mBinding.smart.finishRefresh(true);
                } else {
                    mBinding.smart.finishLoadMore(true);
                }

                if (responseObject.getInfo() != null) {
                    // Example: a full page of 10 moves first from 0 to 10 and keeps load-more on;
                    // a following page of 7 leaves first at 10 and turns load-more off. A null
                    // info list changes neither first nor the load-more switch.
                    if (responseObject.getInfo().size() == LIMIT) {
                        first += LIMIT;
                        mBinding.smart.setEnableLoadMore(true);
                    } else {
                        mBinding.smart.setEnableLoadMore(false);
                    }
                    data.addAll(responseObject.getInfo());
                }
                supportAdapter.notifyDataSetChanged();
                // The empty-data text follows the list size after every ret-true reply, including
                // a refresh that returned nothing.
                if (data.size() == 0) {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailResponse(String errorResponse) {
                // The error text is toasted and only the matching spinner is ended as failed; the
                // list is kept, though a first-page attempt has already reset first to 0.
                ToastKit.showShort(getContext(), errorResponse);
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
        // The banner and page one reload together; finishRefresh(2000) also ends the spinner after
        // 2000 ms whether or not loadVideoList has ended it first.
        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            getBanner();
            getSupportVideoList();
            mBinding.smart.finishRefresh(2000);
        });

        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadVideoList(true);
            }
        });
        supportAdapter.setOnChatListener(new SupportAdapter.OnChatListener() {
            @Override
            public void onChat(SupportVideoBean.InfoBean infoBean) {
                // has_chat is set and the grid is redrawn before the strike-up call, so the card
                // shows as chatted even when the call reports an error, which is ignored here.
                infoBean.setHas_chat(true);
                supportAdapter.notifyDataSetChanged();
                StrikeUpUtil.strikeUp(getContext(), infoBean.getUser_id(), infoBean.getUser_nicename(), false, new StrikeUpUtil.OnStrikeUpListener() {
                    @Override
                    public void onSuccess() {
                        // Success is shown in a BroadcastYesDialog with a title, a message and no
                        // callback.
                        broadcastYesDialog.show(getContext(), "提示", "搭讪成功", null);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with the first permission granted starts the fix and shows the
        // loading dialog that the location listener later hides; every other result, including
        // other codes, toasts a denial.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            showLoadingDialog();
        } else {
            ToastKit.showShort(getContext(), "权限被拒绝了");
        }
    }


    /**
     * Opens a private RongIM conversation with targetId, shown under title.
     */
    private void goConversationView(String title, String targetId) {
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().startConversation(getContext(), type, targetId, title, null);
    }

    private void getBanner() {
        // Requests banners with arguments 0 and 3; a failed request leaves the current banner
        // unchanged.
        TakeModel.getInstance().getBanner(0, 3, new HttpAPIModel.HttpAPIListener<BannerBean>() {
            @Override
            public void onFailResponse(String errorResponse) {

            }

            @Override
            public void onSuccessResponse(BannerBean responseObject) {
                if (responseObject.isRet()) {
                    // Each ret-true reply replaces the adapter, indicator and click listener, then
                    // restarts the banner.
                    mBinding.banner.setAdapter(new ImageAdapter(responseObject.getInfo().getBanners(), getContext()));
                    mBinding.banner.setIndicator(new CircleIndicator(getContext())); //设置指示器
                    mBinding.banner.setIndicatorWidth(20, 20); //设置指示器宽高度
                    mBinding.banner.setIndicatorGravity(1);
                    //设置banner点击事件
                    mBinding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Goto URLs are routed by prefix: "http:" or "https:" opens a web
                            // page, "room" opens a room, "recharge" opens recharging, "/" is
                            // appended to the API host; any other value does nothing.
                            String url = responseObject.getInfo().getBanners().get(position).getGoto_url();
                            if (url.startsWith("http:") || url.startsWith("https:")) {
                                ArouteHelper.h5Ali(url).navigation();
                            } else if (url.startsWith("room")) {
                                // Example: "room:12:34" loses its first five characters and
                                // becomes "12:34", giving room 12 from the text before the first
                                // colon and user 34 from the second colon-separated part; only
                                // room is used to open the room, and user only goes to the log.
                                String roomAndUser = url.substring(5);
                                String roomText = roomAndUser.substring(0, roomAndUser.indexOf(":"));
                                String userText = roomAndUser.split(":")[1];
                                int room = Integer.parseInt(roomText);
                                int user = Integer.parseInt(userText);
                                Log.e("TAG", "OnBannerClick: " + "user" + user + "room" + room);
                                BroadcastUtil.getInstance().getRoomInfo(getContext(), room);
                            } else if (url.startsWith("recharge")) {
                                ArouteHelper.resource(1).navigation();
                            } else if (url.startsWith("/")) {
                                ArouteHelper.h5AliHasShare("http://api.app.example" + url, true).navigation();
                            }

                        }
                    });
                    mBinding.banner.start();

                }
            }
        });
    }


}
