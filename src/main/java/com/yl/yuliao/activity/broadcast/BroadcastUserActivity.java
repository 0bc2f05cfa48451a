/*
 * Lets the user pick a person for a broadcast from a room's list, then returns that person to the
 * caller. The room id comes from the intent or, if that is missing, from the configured channel.
 * The seat number is passed through unchanged. The list is fetched from the server into two lists
 * that the adapter shares, and tapping a row finishes with RESULT_CODE and the chosen entry.
 */
package com.yl.yuliao.activity.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RewardGridBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ActivityBroadcastUserBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class BroadcastUserActivity extends BaseActivity {

    /**
     * A custom result code, 200, not Activity.RESULT_OK, so callers must compare against this
     * value.
     */
    public static final int RESULT_CODE = 200;
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    public static final String KEY_SEAT_NO = "KEY_SEAT_NO";
    public static final String KEY_BROADCAST_USER = "KEY_BROADCAST_USER";
    public static final String KEY_BROADCAST_SEAT_NO = "KEY_BROADCAST_SEAT_NO";
    private ActivityBroadcastUserBinding mBinding;
    private Context mContext;
    private BroadcastUserAdapter broadcastUserAdapter;
    /**
     * The adapter holds these same list instances, so the lists are refilled in place and never
     * replaced.
     */
    private List<BroadcastUserBean.InfoBean> userList = new ArrayList<>();
    private List<RewardGridBean.InfoBean> rewardList = new ArrayList<>();
    private int room_id;
    private int seat_no;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_user);
    }

    @Override
    protected void initData() {
        mContext = this;
        // An extra that is present but not an int yields 0; without the extra, the channel is
        // parsed and a non-numeric channel throws.
        room_id = getIntent().hasExtra(KEY_ROOM_ID) ? getIntent().getIntExtra(KEY_ROOM_ID, 0)
                : Integer.parseInt(config().mChannel);
        seat_no = getIntent().getIntExtra(KEY_SEAT_NO, 0);

        // The adapter must exist before initEvent sets its click listener, so initData has to run
        // first.
        broadcastUserAdapter = new BroadcastUserAdapter(mContext, userList, rewardList);
        mBinding.rvUserList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvUserList.setAdapter(broadcastUserAdapter);

        getBroadcastUserList();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        broadcastUserAdapter.setOnItemClickListener(new BroadcastUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastUserBean.InfoBean data) {
                // Reuses the launching intent, so the result also carries the original KEY_ROOM_ID
                // and KEY_SEAT_NO extras alongside the two new ones.
                Intent intent = getIntent();
                intent.putExtra(KEY_BROADCAST_USER, data);
                intent.putExtra(KEY_BROADCAST_SEAT_NO, seat_no);

                // The result must be set before finish() so that it reaches onActivityResult in
                // the caller.
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    private void getBroadcastUserList() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastUsersList(room_id, new HttpAPIModel.HttpAPIListener<BroadcastUserBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserBean obj) {
                hideLoadingDialog();
                // On success both lists are fully replaced, and a single notifyDataSetChanged
                // redraws the rows.
                if (obj.isRet()){
                    userList.clear();
                    userList.addAll(obj.getInfo());
                    rewardList.clear();
                    rewardList.addAll(obj.getRewards());
                    broadcastUserAdapter.notifyDataSetChanged();
                }else {
                    // A ret-false response leaves the previous rows in place and only shows the
                    // server's message.
                    ToastKit.showShort(mContext, obj.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, error);
            }
        });
    }

    /**
     * Starts the picker for a room and seat for a result; the seat number is echoed back
     * unchanged in the result.
     */
    public static void actionStart(Activity activity, int room_id, int seat_no, int requestCode) {
        Intent intent = new Intent(activity, BroadcastUserActivity.class);
        intent.putExtra(KEY_ROOM_ID, room_id);
        intent.putExtra(KEY_SEAT_NO, seat_no);
        activity.startActivityForResult(intent, requestCode);
    }
}
