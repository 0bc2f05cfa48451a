/*
 * Shows a wall of confession entries: one featured pair card on top with a 24-hour countdown, and
 * a list of entries below. Each resume calls getData, and its success feeds fillTop and fillList.
 * fillTop also starts SVGA equipment animations for both avatars and restarts the per-second
 * countdown. Like taps on the top card or on a list row go to addFav or delFav, and a successful
 * toggle reloads the whole page through getData rather than patching local state. The fields
 * topBean and topFav hold the featured entry that the click handlers and the timer share.
 */
package com.yl.yuliao.activity.couple;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.cp.CpShowLoveRankAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.cp.CpShowLoveRankBean;
import com.yl.yuliao.databinding.ActivityShowLoveListBinding;
import com.yl.yuliao.model.CpModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 表白墙页面
 */
public class ShowLoveListActivity extends BaseActivity {

    /**
     * Mirrors the featured entry's has_thumbed flag from the last load; the ivFav click uses it to
     * choose between removing and adding a like.
     */
    private boolean topFav = false;
    /**
     * Backing list handed to the adapter in initView; fillList refills it in place so the adapter
     * keeps reading the same object.
     */
    private List<CpShowLoveRankBean.InfoBean.ListBean> datas;
    private CpShowLoveRankAdapter adapter;

    private ActivityShowLoveListBinding mBinding;
    private SVGAParser svgaParser;

    /**
     * Featured entry from the last successful load, read at click or tick time by the avatar and
     * like handlers and by the countdown, so after a reload they all see the newest entry.
     */
    private CpShowLoveRankBean.InfoBean.TopBean topBean;

    /**
     * Holds only the most recent countdown, so startCountDown and onDestroy can cancel it.
     */
    private Timer countDownTimer;



    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_love_list);

        mBinding.head.barRightImg.setBackgroundResource(R.mipmap.icon_send_show_love);
        mBinding.head.tvCenter.setText("表白墙");
        mBinding.head.barRightBtn.setText("发表白");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setBackgroundResource(R.mipmap.icon_send_show_love);
        mBinding.head.barRightImg.setVisibility(View.VISIBLE);

        datas = new ArrayList<>();
        adapter = new CpShowLoveRankAdapter(this, datas);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvShowLove, this, RecyclerView.VERTICAL, adapter);



        // Shared SVGA parser, initialised with this context before initSvga decodes anything.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, not just at start, so coming back from the page opened by the
        // header's right button shows fresh data.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its thread posts no more ticks to a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void getData() {
        CpModel.getInstance().getCpGiftRankList(new HttpAPIModel.HttpAPIListener<CpShowLoveRankBean>() {
            @Override
            public void onSuccessResponse(CpShowLoveRankBean showLoveRankBean) {
                // A reply with ret false fills nothing and shows the server message; the old card
                // and list stay on screen.
                if (showLoveRankBean.isRet()) {
                    fillTop(showLoveRankBean.getInfo().getTop());
                    fillList(showLoveRankBean.getInfo().getList());
                } else {
                    ToastKit.showShort(ShowLoveListActivity.this, showLoveRankBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                ToastKit.showShort(ShowLoveListActivity.this, errorMessage);
            }
        });
    }

    /**
     * Only equipment entries of type 0 start an animation. If several have type 0, each decodes
     * into the same view and whichever finishes last is shown; a null or empty list leaves the
     * view untouched.
     */
    private void getEquip(List<CpShowLoveRankBean.EquipsBean> equipsBeans, SVGAImageView svgaImageView) {
        if (equipsBeans != null && equipsBeans.size() > 0) {
            for (CpShowLoveRankBean.EquipsBean equipsBean : equipsBeans) {
                if (equipsBean.getType() == 0) {
                    initSvga(equipsBean.getEffect(), svgaImageView);
                }
            }
        }
    }


    private void initSvga(String equipUrl, SVGAImageView svga) {
        // A null URL is skipped and a malformed one is only logged, so the view keeps its previous
        // state in both cases.
        if (equipUrl != null) {
            try {
                // Decoding is asynchronous; the view becomes visible and plays only in onComplete.
                svgaParser.decodeFromURL(new URL(equipUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svga.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svga.setImageDrawable(drawable);
                        svga.startAnimation();
                    }

                    @Override
                    public void onError() {
                        ToastKit.showShort(ShowLoveListActivity.this, "加载动态资源失败");
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    private void fillTop(List<CpShowLoveRankBean.InfoBean.TopBean> topBeans) {
        // With no featured entry the method returns early, leaving the card's visibility, the old
        // topBean and any running countdown as they were.
        if (topBeans == null || topBeans.size() == 0) {
            return;
        }
        mBinding.clTop.setVisibility(View.VISIBLE);
        // Only the first entry is shown; any others are ignored.
        topBean = topBeans.get(0);
        mBinding.tvTime.setText(TimeHelper.timeBefore(topBean.getCreate_time()));
        GlideUtil.getInstance().load(this, mBinding.ivLeftAvatar, topBean.getAvatar());
        GlideUtil.getInstance().load(this, mBinding.ivRightAvatar, topBean.getTarget_avatar());
        GlideUtil.getInstance().load(this, mBinding.ivGift, topBean.getIcon());
        mBinding.tvLeftNickname.setText(topBean.getUser_nicename());
        mBinding.tvRightNickname.setText(topBean.getTarget_user_nicename());
        mBinding.tvGift.setText("" + topBean.getDemond());
        mBinding.tvCount.setText(" * " + topBean.getCount());
        mBinding.tvFavCount.setText(topBean.getThumb_times() + "");
        topFav = topBean.isHas_thumbed();
        if (topFav) {
            mBinding.ivFav.setBackgroundResource(R.mipmap.icon_love);
        } else {
            mBinding.ivFav.setBackgroundResource(R.mipmap.icon_unlove);
        }
        mBinding.tvDeclare.setText(topBean.getWords());
        // Only up to three avatar slots exist. Lists of 0–2 clear the unused slots, while a list
        // of three or more fills all three slots with its first three users.
        if (topBean.getThumb_users() == null || topBean.getThumb_users().size() == 0) {
            mBinding.ivVisit1.setImageBitmap(null);
            mBinding.ivVisit2.setImageBitmap(null);
            mBinding.ivVisit3.setImageBitmap(null);
        } else if (topBean.getThumb_users() != null && topBean.getThumb_users().size() == 1) {
            GlideUtil.getInstance().load(this, mBinding.ivVisit1, topBean.getThumb_users().get(0).getAvatar());
            mBinding.ivVisit2.setImageBitmap(null);
            mBinding.ivVisit3.setImageBitmap(null);
        } else if (topBean.getThumb_users() != null && topBean.getThumb_users().size() == 2) {
            GlideUtil.getInstance().load(this, mBinding.ivVisit1, topBean.getThumb_users().get(0).getAvatar());
            GlideUtil.getInstance().load(this, mBinding.ivVisit2, topBean.getThumb_users().get(1).getAvatar());
            mBinding.ivVisit3.setImageBitmap(null);
        } else if (topBean.getThumb_users() != null && topBean.getThumb_users().size() >= 3) {
            GlideUtil.getInstance().load(this, mBinding.ivVisit1, topBean.getThumb_users().get(0).getAvatar());
            GlideUtil.getInstance().load(this, mBinding.ivVisit2, topBean.getThumb_users().get(1).getAvatar());
            GlideUtil.getInstance().load(this, mBinding.ivVisit3, topBean.getThumb_users().get(2).getAvatar());
        }
        mBinding.tvVisitCount.setText(topBean.getThumb_times() + "人祝福");

        getEquip(topBean.getFrom_equips(), mBinding.svgaLeft);
        getEquip(topBean.getTarget_equips(), mBinding.svgaRight);
        // Each call creates a new Timer. fillTop runs on every successful load, including after
        // each like, so the previous timer is cancelled before the new one starts.
        startCountDown();


    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Captured as a local so this tick cancels its own timer even after a later call has
        // replaced countDownTimer.
        final Timer timer = new Timer();
        countDownTimer = timer;
        // Runs at once (delay 0), then every 1000 ms on the Timer's background thread; the body is
        // posted to the UI thread because it touches views.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long day = 24 * 60 * 60;
                        // create_time is subtracted in milliseconds and the difference converted
                        // to seconds, giving what remains of a 24-hour window. Example: 3725 s
                        // after creation, count = 86400 − 3725 = 82675, so hour = 22, minute =
                        // (82675 % 3600) / 60 = 3475 / 60 = 57, and second = 55.
                        long count = day - (new Date().getTime() - topBean.getCreate_time()) / 1000;
                        long hour = count / (60 * 60);
                        long minute = (count % (60 * 60)) / 60;
                        long second = count % 60;
                        mBinding.tvHour.setText(hour + "");
                        mBinding.tvMinute.setText(minute + "");
                        mBinding.tvSecond.setText(second + "");
                        // At zero or below the card is hidden and this timer stops; a later
                        // successful load makes it visible again through fillTop if the server
                        // still returns a featured entry.
                        if (count <= 0) {
                            mBinding.clTop.setVisibility(View.GONE);
                            timer.cancel();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void fillList(List<CpShowLoveRankBean.InfoBean.ListBean> listBeans) {
        // Clear-and-copy keeps the list object the adapter was built with, and
        // notifyDataSetChanged then redraws every row.
        datas.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            datas.add(listBeans.get(i));
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // These handlers read topBean when clicked, so they depend on fillTop having set it;
        // initEvent also relies on mBinding and adapter from initView.
        mBinding.ivLeftAvatar.setOnClickListener(v -> {
            ArouteHelper.personalInfoDetail(topBean.getUser_id()).navigation();
        });
        mBinding.ivRightAvatar.setOnClickListener(v -> {
            ArouteHelper.personalInfoDetail(topBean.getTarget_user_id()).navigation();
        });


        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.head.llRight.setOnClickListener(v -> {
            ArouteHelper.showLove().navigation();
        });

        // The screen changes only after the server confirms the toggle and getData reloads, so
        // topFav flips through fillTop, not here.
        mBinding.ivFav.setOnClickListener(v -> {
            if (topFav) {
                delFav(topBean.getId() + "", true, -1);
            } else {
                addFav(topBean.getId() + "", true, -1);
            }
        });

        // Each row decides by its own has_thumbed flag, which reflects the last loaded data rather
        // than earlier local taps.
        adapter.setOnFavClickListener(new CpShowLoveRankAdapter.OnFavClickListener() {
            @Override
            public void onClick(CpShowLoveRankBean.InfoBean.ListBean listBean, int position) {
                if (listBean.isHas_thumbed()) {
                    delFav(listBean.getId() + "", false, position);
                } else {
                    addFav(listBean.getId() + "", false, position);
                }
            }
        });

    }

    /**
     * Shows a loading dialog for the request. With ret true it reloads everything through getData;
     * with ret false the dialog closes with no message and nothing changes.
     */
    private void addFav(String id, boolean isTop, int position) {
        showLoadingDialog();
        CpModel.getInstance().addThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    getData();
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(ShowLoveListActivity.this, errorMessage);
            }
        });
    }

    /**
     * Same flow as addFav but through delThumb, with the same reload on success.
     */
    private void delFav(String id, boolean isTop, int position) {
        showLoadingDialog();
        CpModel.getInstance().delThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    getData();
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(ShowLoveListActivity.this, errorMessage);
            }
        });
    }


}
