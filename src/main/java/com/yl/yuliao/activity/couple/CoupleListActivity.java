/*
 * Shows a couple ranking fetched from CpModel: the first entry fills a top banner with both
 * partners' avatars, nicknames, score and animated decorations, and every later entry goes to a
 * RecyclerView. The adapter and this activity share the same datas list, so rows appear once
 * initList appends to it and notifies the adapter. The response is kept in cpRankBean so the two
 * avatar click handlers can open the top pair's profiles later. The network callback uses
 * mBinding, adapter and svgaParser, so initView must run before initData.
 */
package com.yl.yuliao.activity.couple;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.cp.CpRankAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.cp.CpRankBean;
import com.yl.yuliao.databinding.ActivityCpListBinding;
import com.yl.yuliao.model.CpModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CoupleListActivity extends BaseActivity {

    private ActivityCpListBinding mBinding;

    private CpRankAdapter adapter;

    private SVGAParser svgaParser;
    /**
     * Passed by reference to CpRankAdapter, which draws its rows from this list.
     */
    private List<CpRankBean.InfoBean> datas;

    /**
     * Kept only when the response has ret set; until then it stays null and the avatar clicks do
     * nothing.
     */
    private CpRankBean cpRankBean;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cp_list);
        datas = new ArrayList<>();
        adapter = new CpRankAdapter(datas, this);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvLoveList, this, 1, adapter);

        // Shared parser instance, given this context before any decodeFromURL call in initSvga.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(this);
    }

    @Override
    protected void initData() {
        CpModel.getInstance().getCpListRank(new HttpAPIModel.HttpAPIListener<CpRankBean>() {
            @Override
            public void onSuccessResponse(CpRankBean bean) {
                if (bean.isRet()) {
                    cpRankBean = bean;
                    // The banner needs at least one entry.
                    if (bean.getInfo() != null && bean.getInfo().size() > 0) {
                        initTop(bean.getInfo());
                    }
                    // The list needs a second entry because it starts at index 1; with a single
                    // entry only the banner is filled.
                    if (bean.getInfo() != null && bean.getInfo().size() > 1) {
                        initList(bean.getInfo());
                    }
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(CoupleListActivity.this, msg);
            }
        });
    }

    private void initTop(List<CpRankBean.InfoBean> info) {
        GlideUtil.getInstance().load(this, mBinding.ivLeftAvatar, info.get(0).getAvatar());
        mBinding.tvLeftNickname.setText(info.get(0).getUser_nicename());
        GlideUtil.getInstance().load(this, mBinding.ivRightAvatar, info.get(0).getTarget_avatar());
        mBinding.tvRightNickname.setText(info.get(0).getTarget_user_nicename());
        // The cp value is appended after the fixed label.
        mBinding.tvLoveCount.setText("恋爱值" + info.get(0).getCp());
        getEquip(info.get(0).getFrom_equips(), mBinding.svgaLeft);
        getEquip(info.get(0).getTarget_equips(), mBinding.svgaRight);
    }

    private void initList(List<CpRankBean.InfoBean> info) {
        // Starts at 1 so the banner entry is not repeated; for 4 entries, items 1 to 3 are
        // appended.
        for (int i = 1; i < info.size(); i++) {
            datas.add(info.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        mBinding.ivLeftAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cpRankBean is set even when info is empty or null, so info is checked before
                // get(0) is read.
                if (cpRankBean != null && cpRankBean.getInfo() != null && cpRankBean.getInfo().size() > 0)
                    ArouteHelper.personalInfoDetail(cpRankBean.getInfo().get(0).getFrom_user_id()).navigation();
            }
        });
        // Same guard as the left avatar, but opens the partner's profile through target_user_id.
        mBinding.ivRightAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cpRankBean != null && cpRankBean.getInfo() != null && cpRankBean.getInfo().size() > 0)
                    ArouteHelper.personalInfoDetail(cpRankBean.getInfo().get(0).getTarget_user_id()).navigation();
            }
        });
        // Closes the screen.
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Only equipment of type 0 is animated; if several match, each starts its own decode into the
     * same view, and the last one to complete is shown.
     */
    private void getEquip(List<CpRankBean.EquipsBean> equips, SVGAImageView svga) {
        if (equips != null && equips.size() > 0) {
            for (CpRankBean.EquipsBean equip : equips) {
                if (equip.getType() == 0) {
                    initSvga(equip.getEffect(), svga);
                }
            }
        }
    }

    /**
     * A null URL is skipped silently and a malformed one is only logged. A successful decode makes
     * the view visible, wraps the entity in a drawable and starts playback; a failed one shows a
     * toast.
     */
    private void initSvga(String url, SVGAImageView svgaImageView) {
        try {
            if (url != null) {
                svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svgaImageView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        ToastKit.showShort(CoupleListActivity.this, "加载动态资源失败");
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
