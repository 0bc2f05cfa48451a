/*
 * Lists recent visitors fetched together with reward data in one request. When
 * MemberRightsUtil.hasMemberAccessRecord is true every visitor is listed; otherwise only the first
 * five are, and the rest are summarized in a bottom bar showing their count and up to four
 * avatars, beside a button that opens the member center. The adapter shares mInfoBeans and
 * rewardList, which are refilled in place before a single notify call.
 */
package com.yl.yuliao.activity.mine;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.adapter.attention.VisitAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.VisitBean;
import com.yl.yuliao.databinding.ActivityVisitBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近来访
 */
public class VisitActivity extends BaseActivity {


    private ActivityVisitBinding mBinding;
    private List<VisitBean.InfoBean> mInfoBeans;
    private VisitAdapter mVisitAdapter;
    /**
     * Set in initData before getData runs; the member button's listener, the rights check and the
     * avatar loads read it.
     */
    private Context mContext;
    /**
     * Created at field initialization so it can be handed to the adapter in initView before any
     * data exists; filled later from the response's rewards.
     */
    private List<RewardGridBean.InfoBean> rewardList = new ArrayList<>();


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_visit);
        mBinding.head.tvCenter.setText("最近来访");

        mInfoBeans = new ArrayList<>();
        mVisitAdapter = new VisitAdapter(this, mInfoBeans, rewardList);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvVisit, this, RecyclerView.VERTICAL, mVisitAdapter);
    }

    @Override
    protected void initData() {
        mContext = this;
        getData();
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.tvOpenMember.setOnClickListener(v -> MemberCentreActivity.actionStart(mContext));

    }

    private void getData() {
        showLoadingDialog();
        UserModel.getInstance().recenter(new HttpAPIModel.HttpAPIListener<VisitBean>() {
            @Override
            public void onSuccessResponse(VisitBean response) {
                hideLoadingDialog();
                // When ret is false the lists and visibility are left as they were.
                if (response.isRet()) {
                    mInfoBeans.clear();
                    // Both lists are cleared before refilling, so repeating the request does not
                    // append duplicates.
                    rewardList.clear();
                    rewardList.addAll(response.getRewards());

                    if (MemberRightsUtil.hasMemberAccessRecord(mContext)) {
                        mInfoBeans.addAll(response.getInfo());
                        mBinding.llBottom.setVisibility(View.GONE);
                    } else {
                        // For non-members with, say, 8 visitors, entries 0 to 4 go into the list
                        // and entries 5 to 7 go to showBottom, which shows "3"; with 5 or fewer
                        // everything is listed and the bar is hidden.
                        if (response.getInfo().size() > 5) {
                            mInfoBeans.addAll(response.getInfo().subList(0, 5));
                            showBottom(response.getInfo().subList(5, response.getInfo().size()));
                        } else {
                            mInfoBeans.addAll(response.getInfo());
                            mBinding.llBottom.setVisibility(View.GONE);
                        }
                    }
                    mVisitAdapter.notifyDataSetChanged();

                    // The empty state follows the rows actually listed, not the total returned.
                    if (mInfoBeans.size() == 0) {
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                        mBinding.rvVisit.setVisibility(View.GONE);
                    } else {
                        mBinding.tvNoData.setVisibility(View.GONE);
                        mBinding.rvVisit.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(VisitActivity.this, error);
            }
        });

    }

    /**
     * Called only with the visitors beyond the first five, so infoBeans has at least one entry;
     * the count text is the full hidden total while avatars stop at four, e.g. 6 hidden gives text
     * "6" and the first four avatars.
     */
    private void showBottom(List<VisitBean.InfoBean> infoBeans) {
        mBinding.llBottom.setVisibility(View.VISIBLE);
        mBinding.tvBottomText.setText(String.valueOf(infoBeans.size()));

        //最多显示4个
        if(infoBeans.size() >= 4){
            mBinding.ivAvatar1.setVisibility(View.VISIBLE);
            mBinding.ivAvatar2.setVisibility(View.VISIBLE);
            mBinding.ivAvatar3.setVisibility(View.VISIBLE);
            mBinding.ivAvatar4.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar1, infoBeans.get(0).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar2, infoBeans.get(1).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar3, infoBeans.get(2).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar4, infoBeans.get(3).getAvatar());
        }else if(infoBeans.size() == 1){
            mBinding.ivAvatar1.setVisibility(View.VISIBLE);
            mBinding.ivAvatar2.setVisibility(View.GONE);
            mBinding.ivAvatar3.setVisibility(View.GONE);
            mBinding.ivAvatar4.setVisibility(View.GONE);
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar1, infoBeans.get(0).getAvatar());
        }else if(infoBeans.size() == 2){
            mBinding.ivAvatar1.setVisibility(View.VISIBLE);
            mBinding.ivAvatar2.setVisibility(View.VISIBLE);
            mBinding.ivAvatar3.setVisibility(View.GONE);
            mBinding.ivAvatar4.setVisibility(View.GONE);
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar1, infoBeans.get(0).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar2, infoBeans.get(1).getAvatar());
        }else if(infoBeans.size() == 3){
            mBinding.ivAvatar1.setVisibility(View.VISIBLE);
            mBinding.ivAvatar2.setVisibility(View.VISIBLE);
            mBinding.ivAvatar3.setVisibility(View.VISIBLE);
            mBinding.ivAvatar4.setVisibility(View.GONE);
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar1, infoBeans.get(0).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar2, infoBeans.get(1).getAvatar());
            GlideUtil.getInstance().load(mContext, mBinding.ivAvatar3, infoBeans.get(2).getAvatar());
        }
    }
}
