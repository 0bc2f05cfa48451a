/*
 * Talk tab with a rounded banner, shortcut buttons and a category pager whose tabs are fetched
 * from the server and rebuilt by TalkHelper. While the fragment is visible to the user, the
 * categories are fetched at once and then every 60 seconds by a Timer. When it is hidden or
 * destroyed, the timer and its task are cancelled and dropped, so the next show creates fresh
 * ones. Pull-to-refresh reloads the banner and the categories with the refresh flag set.
 */
package com.yl.yuliao.fragment;

import android.graphics.Outline;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.ImageAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseLazyXFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.BannerBean;
import com.yl.yuliao.bean.talk.TalkListCatsBean;
import com.yl.yuliao.databinding.FragmentTalkBinding;
import com.yl.yuliao.help.TalkHelp.TalkHelper;
import com.yl.yuliao.model.TakeModel;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 谈话
 */
public class FragmentTalk extends BaseLazyXFragment {

    private FragmentTalkBinding mBinding;
    private TalkHelper talkHelper;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Serves as both the first delay and the repeat period of the category refresh, in
     * milliseconds, that is 60 seconds.
     */
    private final int DELAY=60000;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        initViewPager();
    }

    private void initViewPager() {
        // One helper is kept for the fragment's whole life and is given the indicator and pager on
        // every getFragment call.
        talkHelper = new TalkHelper();
    }

    @Override
    protected void initData() {
        // ViewOutlineProvider and setClipToOutline need API 21, so older devices show the banner
        // with square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the banner's current bounds with a 10-pixel corner radius;
                    // setClipToOutline then cuts the content to that shape.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
                }
            });
            mBinding.banner.setClipToOutline(true);

        }

        getBanner();
    }

    private void initTimerTask() {
        // A TimerTask can be scheduled only once, so a new one is needed after cancelTimer drops
        // the old one.
        if (timerTask==null){
            timerTask=new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread and passes false, unlike pull-to-refresh,
                    // which passes true.
                    getFragment(false);
                }
            };
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible loads the categories immediately, and the schedule first fires DELAY
        // later, so it does not repeat that load at once.
        if (isVisibleToUser){
            //Fragment可见
            getFragment(false);

            if (timer==null){
                timer=new Timer();
            }
            if (timerTask==null){
                initTimerTask();
            }
            timer.schedule(timerTask,DELAY,DELAY);

        }else {
            //fragment不可见
            cancelTimer();
        }
    }

    /**
     * A cancelled Timer cannot accept new tasks, so both fields are set to null and recreated by
     * the next visible hint.
     */
    private void cancelTimer() {
        if (timer!=null){
           timer.cancel();
           timer=null;
        }
        if (timerTask!=null){
            timerTask.cancel();
            timerTask=null;

        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy means no further scheduled runs start after
        // destruction.
        cancelTimer();
        super.onDestroy();
    }

    private void getFragment(boolean isRefresh) {

        // Failures are ignored, leaving the current tabs in place.
        TakeModel.getInstance().getListCats(new HttpAPIModel.HttpAPIListener<TalkListCatsBean>() {
            @Override
            public void onFailResponse(String errorResponse) {

            }

            @Override
            public void onSuccessResponse(TalkListCatsBean responseObject) {
                if (responseObject.isRet()) {
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    ArrayList<Integer> labels = new ArrayList<>();
                    // Builds two parallel lists in which index i of the names and index i of the
                    // ids describe the same category; for example, categories (5, "A") and (8,
                    // "B") give ["A", "B"] and [5, 8].
                    for (int i = 0; i < responseObject.getInfo().size(); i++) {
                        stringArrayList.add(responseObject.getInfo().get(i).getName());
                        labels.add(responseObject.getInfo().get(i).getId());
                    }
                    talkHelper.getTalk(getContext(), mBinding.magic, mBinding.viewPager, stringArrayList, labels,isRefresh);
                }
            }
        });

    }


    @Override
    protected void initEvent() {
        mBinding.ivCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadcastUtil.getInstance().enterMyRoom(getContext());

            }
        });
        mBinding.rlSearch.setOnClickListener(view -> {
            ArouteHelper.search().navigation();
        });
        //人气
        mBinding.llMoods.setOnClickListener(view -> {
            ArouteHelper.popularity().navigation();
        });
        //默契度
        mBinding.llRelationship.setOnClickListener(view -> {
            ArouteHelper.goCpList().navigation();
        });
        //告白墙
        mBinding.llConfession.setOnClickListener(view -> {
            ArouteHelper.goShowLoveList().navigation();
        });
        //其他
        mBinding.llOther.setOnClickListener(view -> ToastKit.showShort(getContext(), "敬请期待"));

        // Refresh passes true to getFragment, unlike the timer and the visible hint; the spinner
        // ends after 2000 ms whatever the replies do.
        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            getBanner();
            getFragment(true);
            mBinding.smart.finishRefresh(2000);
        });

    }


    private void getBanner() {
        // Requests banners with arguments 0 and 3; each ret-true reply replaces the adapter,
        // indicator and click listener and restarts the banner, while failures change nothing.
        TakeModel.getInstance().getBanner(0, 3, new HttpAPIModel.HttpAPIListener<BannerBean>() {
            @Override
            public void onFailResponse(String errorResponse) {

            }

            @Override
            public void onSuccessResponse(BannerBean responseObject) {
                if (responseObject.isRet()) {
                    mBinding.banner.setAdapter(new ImageAdapter(responseObject.getInfo().getBanners(), getContext()));
                    mBinding.banner.setIndicator(new CircleIndicator(getContext())); //设置指示器
                    mBinding.banner.setIndicatorWidth(20, 20); //设置指示器宽高度
                    mBinding.banner.setIndicatorGravity(1);
                    //设置banner点击事件
                    mBinding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //跳转自定义url
                            String url = responseObject.getInfo().getBanners().get(position).getGoto_url();
                            // An "http:" or "https:" prefix opens a web page, "room" opens a room,
                            // "recharge" opens resource page 1, and a leading "/" is appended to
                            // the fixed API host; any other value is ignored.
                            if (url.startsWith("http:") || url.startsWith("https:")) {
                                ArouteHelper.h5Ali(url).navigation();
                            } else if (url.startsWith("room")) {
                                // Example: "room:7:21" becomes "7:21", so room 7 is opened and
                                // user 21 is only logged.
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
