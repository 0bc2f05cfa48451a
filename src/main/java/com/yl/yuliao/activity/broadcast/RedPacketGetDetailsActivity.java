/*
 * Shows who has claimed one red packet. The packet id and hash come from the intent, and getData
 * fetches the claim list and fills the header and the receivers RecyclerView. The adapter is bound
 * once to receiversBeanList, and each response refills that same list in place before notifying
 * the adapter.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketGetDetailsAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.RedPacketGetListBean;
import com.yl.yuliao.databinding.ActivityRedPacketGetDetailsBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class RedPacketGetDetailsActivity extends BaseActivity {
    public static final String KEY_RED_PACKET_ID = "KEY_RED_PACKET_ID";
    public static final String KEY_RED_PACKET_HASH = "KEY_RED_PACKET_HASH";
    private ActivityRedPacketGetDetailsBinding mBinding;
    private Context mContext;
    private RedPacketGetDetailsAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<RedPacketGetListBean.InfoBean.ReceiversBean> receiversBeanList = new ArrayList<>();
    private int redPacketId;
    private String redPacketHash;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_packet_get_details);
        StyleConfig.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void initData() {
        mContext = this;
        // A missing id defaults to 0 and a missing hash is null; both are passed to the request
        // unchanged.
        redPacketId = getIntent().getIntExtra(KEY_RED_PACKET_ID,0);
        redPacketHash = getIntent().getStringExtra(KEY_RED_PACKET_HASH);
        adapter = new RedPacketGetDetailsAdapter(mContext, receiversBeanList);
        mBinding.rvRedPacketGetDetail.setAdapter(adapter);
        mBinding.rvRedPacketGetDetail.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(){
        showLoadingDialog();
        BroadcastModel.getInstance().getRedPacketGetList(redPacketId, redPacketHash, new HttpAPIModel.HttpAPIListener<RedPacketGetListBean>() {
            @Override
            public void onSuccessResponse(RedPacketGetListBean data) {
                hideLoadingDialog();
                // The loading dialog is hidden first, then the response is dropped if the screen
                // closed while the request was in flight, because Glide.with rejects a destroyed
                // activity and the views are gone.
                if (RedPacketGetDetailsActivity.this.isFinishing() || RedPacketGetDetailsActivity.this.isDestroyed()) {
                    return;
                }
                if (data.isRet()){
                    Glide.with(mContext)
                            .load(data.getInfo().getAvatar())
                            .error(R.mipmap.icon_take_photo_bg)
                            .placeholder(R.mipmap.icon_take_photo_bg)
                            .into(mBinding.ivUserAvatar);
                    mBinding.tvUserName.setText(String.valueOf(data.getInfo().getUser_nicename()));
                    // create_date is parsed as a long and formatted by TimeHelper.
                    mBinding.tvTime.setText(TimeHelper.transferLongToDate(Long.valueOf(data.getInfo().getCreate_date())));
                    mBinding.tvDiamondNum.setText(String.format("%s钻石",data.getInfo().getDemonds()));
                    // Claimed count against the total: 3 receivers of a 10-packet red packet shows
                    // "已领3/10".
                    mBinding.tvDetail.setText(String.format("已领%s/%s",data.getInfo().getReceivers().size(),data.getInfo().getCount()));
                    // Cleared before adding so a repeated load replaces the rows instead of
                    // appending duplicates.
                    receiversBeanList.clear();
                    receiversBeanList.addAll(data.getInfo().getReceivers());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastKit.showShort(mContext,data.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext,msg);
            }
        });
    }

}
