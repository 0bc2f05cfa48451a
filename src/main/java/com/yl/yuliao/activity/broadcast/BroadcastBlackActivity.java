/*
 * Shows the user's broadcast blacklist and lets them remove entries from it. initData resolves the
 * room id, binds an adapter to the shared beanList and fetches the list; initEvent then attaches
 * the back and item-tap handlers, so it must run after initData has created the adapter. Tapping
 * an entry sends a delete request and, on success, refetches the whole list from the server. Each
 * fetch refills beanList in place and switches between the list and the empty hint.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastBlackAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBlackListBean;
import com.yl.yuliao.databinding.ActivityBroadcastBlackBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 拉黑名单
 */
public class BroadcastBlackActivity extends BaseActivity {
    /**
     * Intent extra key that actionStart writes and initData reads.
     */
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    /**
     * Result code handed back when the user leaves through the back image.
     */
    public static final int RESULT_CODE = 203;
    private ActivityBroadcastBlackBinding mBinding;
    private Context mContext;
    private BroadcastBlackAdapter broadcastBlackAdapter;
    /**
     * The adapter is given this same list object, so it must be cleared and refilled in place,
     * never reassigned, or the adapter would keep drawing the old entries.
     */
    private List<BroadcastBlackListBean.InfoBean> beanList = new ArrayList<>();
    private int room_id;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_black);
    }

    @Override
    protected void initData() {
        mContext = this;
        // The extra wins when present; otherwise the current channel string is parsed, and an
        // empty channel gives -1, so with no extra and channel "12" room_id becomes 12.
        room_id = getIntent().getIntExtra(KEY_ROOM_ID,
                TextUtils.isEmpty(config().mChannel) ? -1 : Integer.parseInt(config().mChannel));
        broadcastBlackAdapter = new BroadcastBlackAdapter(mContext, beanList);
        mBinding.rvBlackList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvBlackList.setAdapter(broadcastBlackAdapter);
        getBroadcastBlackList();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Returns the intent this screen was started with, unchanged, together with
                // RESULT_CODE.
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        broadcastBlackAdapter.setOnItemClickListener(new BroadcastBlackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastBlackListBean.InfoBean infoBean) {
                delBlackList(infoBean.getId());
            }
        });
    }

    /**
     * Nothing is removed locally; a successful delete refetches the list, so what is shown always
     * comes from the server's latest answer.
     */
    private void delBlackList(int id) {
        BroadcastModel.getInstance().delBlackList(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                if (bean.isRet()) {
                    getBroadcastBlackList();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    private void getBroadcastBlackList() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBlackList(new HttpAPIModel.HttpAPIListener<BroadcastBlackListBean>() {
            @Override
            public void onSuccessResponse(BroadcastBlackListBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // Clear then addAll keeps the adapter's reference valid while replacing every
                    // entry.
                    beanList.clear();
                    beanList.addAll(bean.getInfo());
                    broadcastBlackAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
                // Runs whether or not ret is true, so on a failed refresh the view reflects
                // whatever beanList already held; removing the last entry leaves it empty and
                // shows the hint.
                if (beanList.size() > 0) {
                    mBinding.rvBlackList.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setVisibility(View.GONE);
                } else {
                    mBinding.rvBlackList.setVisibility(View.GONE);
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    /**
     * Uses startActivity, so the room id arrives only through the KEY_ROOM_ID extra.
     */
    public static void actionStart(Context mContext, int room_id) {
        Intent intent = new Intent(mContext, BroadcastBlackActivity.class);
        intent.putExtra(KEY_ROOM_ID, room_id);
        mContext.startActivity(intent);
    }


}
