/*
 * Builds the group chat square screen. initView sets the header title and a search icon, then
 * hands the fragment manager, the magic view and the view pager to ChatSquareHelp to fill the
 * content. initData loads the banner strip. Banner clicks are routed by the prefix of each
 * banner's goto_url: web links open an in-app page, room links fetch room info through
 * BroadcastUtil, recharge opens a resource screen, and relative paths are opened against a fixed
 * web host. initEvent uses the binding and dialog made in initView, so initView must run first.
 */
package com.yl.yuliao.activity.chatroom;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.ImageAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.BannerBean;
import com.yl.yuliao.databinding.ActivityChatSquareBinding;
import com.yl.yuliao.dialog.CreateProxyDialog;
import com.yl.yuliao.help.ChatSquareHelp.ChatSquareHelp;
import com.yl.yuliao.model.TakeModel;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class ChatSquareActivity extends BaseActivity {
    private ActivityChatSquareBinding mBinding;
    /**
     * Created in initView; only its confirm callback is wired here, and that callback routes to
     * the chat room creation screen.
     */
    private CreateProxyDialog createProxyDialog;
    ChatSquareHelp chatSquareHelp;
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_square);
        mBinding.head.tvCenter.setText("群聊广场");
        mBinding.head.barRightImg.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setBackgroundResource(R.mipmap.icon_sousuo);
        chatSquareHelp=new ChatSquareHelp();
        chatSquareHelp.getChatSquare(this,getSupportFragmentManager(),mBinding.magic,mBinding.viewPager);
        createProxyDialog=new CreateProxyDialog(this);
    }
    @Override
    protected void initData() {
        getBanner();
    }
    @Override
    protected void initEvent() {
        mBinding.tvCreateChatroom.setOnClickListener(v ->{
            ToastKit.showShort(this,"敬请期待");
        });
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        // The header's right icon, made visible in initView, opens group search.
        mBinding.head.barRightImg.setOnClickListener(v ->{
            ArouteHelper.searchImGroup().navigation();
        });
        createProxyDialog.setOnConfirmListener(new CreateProxyDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ArouteHelper.createChatRoom().navigation();
            }
        });

    }


    /**
     * Asks TakeModel for banners with the arguments 0 and 3. The banner view is only configured
     * and started when the response has ret true, and a failed request leaves the banner
     * untouched.
     */
    private void getBanner() {
        TakeModel.getInstance().getBanner(0, 3, new HttpAPIModel.HttpAPIListener<BannerBean>() {
            @Override
            public void onSuccessResponse(BannerBean responseObject) {
                if (responseObject.isRet()) {
                    mBinding.banner.setAdapter(new ImageAdapter(responseObject.getInfo().getBanners(),ChatSquareActivity.this));
                    mBinding.banner.setIndicator(new CircleIndicator(ChatSquareActivity.this));
                    mBinding.banner.setIndicatorWidth(20, 20);
                    mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    mBinding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes the same banner list given to ImageAdapter, so it
                            // maps straight to the clicked banner.
                            String action = responseObject.getInfo().getBanners().get(position).getGoto_url();
                            // Prefixes are checked in this order and the first match wins; a
                            // goto_url that matches none of them does nothing on click.
                            if (action.startsWith("http:") || action.startsWith("https:")) {
                                ArouteHelper.h5Ali(action).navigation();
                            } else if (action.startsWith("room")) {
                                // format: room:<roomId>:<userId>
                                String subject = action.substring(5);
                                // Example: "room:12:34" leaves subject "12:34", userPos 2, roomId
                                // "12" and userId "34". For "room:12" userPos is -1 and substring
                                // throws.
                                int userPos = subject.indexOf(":");
                                String roomId = subject.substring(0, userPos);
                                String userId = subject.split(":")[1];
                                // Both ids are parsed with Integer.parseInt here, so a non-numeric
                                // id throws NumberFormatException before any room lookup.
                                android.util.Log.e("TAG", "OnBannerClick: user" + Integer.parseInt(userId) + "room" + Integer.parseInt(roomId));
                                // Only the room id is passed on; the user id is read just for the
                                // log line.
                                BroadcastUtil.getInstance().getRoomInfo(ChatSquareActivity.this, Integer.parseInt(roomId));
                            } else if (action.startsWith("recharge")) {
                                ArouteHelper.resource(1).navigation();
                            } else if (action.startsWith("/")) {
                                // A goto_url starting with "/" is treated as a path on a fixed
                                // host and opened with the second argument set to true.
                                ArouteHelper.h5AliHasShare("http://api.voice.example" + action,true).navigation();
                            }
                        }
                    });
                    mBinding.banner.start();
                }
            }

            @Override
            public void onFailResponse(String error) {

            }
        });
    }
}
