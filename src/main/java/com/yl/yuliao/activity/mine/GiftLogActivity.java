/*
 * Lists the user's gift records in pages of 20 using load-more only, since pull-to-refresh is
 * disabled. initView builds the list and adapter before any request. initData fetches the page at
 * offset first and appends it, and each load-more gesture calls initData again. The offset grows
 * by each page's size, and either the list or the no-data text is shown depending on whether
 * anything has been loaded so far.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.personal.GiftLogAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.GiftLogBean;
import com.yl.yuliao.databinding.ActivityGiftLogBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class GiftLogActivity extends BaseActivity {
    private ActivityGiftLogBinding mBinding;
    /**
     * Offset for the next request; for example, after pages of 20 and 7 it is 27.
     */
    private int first = 0;
    /**
     * Created in initView and shared with the adapter, so it is only appended to.
     */
    private List<GiftLogBean.InfoBean> mInfoBeans;
    private GiftLogAdapter mGiftLogAdapter;

    @Override
    protected void initEvent() {
        mBinding.smart.setEnableRefresh(false);
        //关闭礼物记录页面
        mBinding.head.llLeft.setOnClickListener(v -> this.finish());
        // Load-more reuses initData, and because first has already advanced it fetches the
        // following page.
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> initData());
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // Requests up to 20 entries from offset first.
        UserModel.getInstance().getGiftLog(first, 20, new HttpAPIModel.HttpAPIListener<GiftLogBean>() {
            @Override
            public void onSuccessResponse(GiftLogBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mBinding.smart.finishLoadMore(true);
                    //记录接口返回数据
                    mInfoBeans.addAll(bean.getInfo());
                    mGiftLogAdapter.notifyDataSetChanged();
                    //请求下一页参数
                    if (bean.getInfo().size() > 0) {
                        first += bean.getInfo().size();
                    }
                    // Visibility depends on the whole accumulated list, so an empty later page
                    // does not hide entries already shown.
                    if (mInfoBeans.size() == 0) {
                        mBinding.rvGift.setVisibility(View.GONE);
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rvGift.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setVisibility(View.GONE);
                    }
                } else {
                    // A refused response ends load-more as failed without a message, leaving the
                    // list and offset as they were.
                    mBinding.smart.finishLoadMore(false);
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore(false);
                ToastKit.showShort(GiftLogActivity.this, errMsg);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_log);
        mBinding.head.tvCenter.setText("礼物记录");
        // Must exist before the adapter is built on the next lines and before initData's callback
        // appends to it.
        mInfoBeans = new ArrayList<>();
        mGiftLogAdapter = new GiftLogAdapter(this, mInfoBeans);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvGift, this, 1, mGiftLogAdapter);
    }
}
