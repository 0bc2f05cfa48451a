/*
 * Screen for managing a broadcast room's administrators, with one list of online users and one
 * list of current administrators. initData resolves the room id and binds both lists to their own
 * BroadcastAdministratorAdapter. onResume reloads both lists from BroadcastModel, so they also
 * refresh on return from the search screen. Clicking a row grants or revokes the role through
 * setRoomAdministrator. On success it posts a refresh event on the EventBus and reloads both
 * lists.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastAdministratorAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ActivityBroadcastAdministratorBinding;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理员
 */
public class BroadcastAdministratorActivity extends BaseActivity {
    private Context mContext;
    private ActivityBroadcastAdministratorBinding mBinding;
    private int room_id;
    /**
     * Backing list for the online-user adapter, refilled in place by getBroadcastUserList so the
     * adapter keeps the same reference.
     */
    private List<BroadcastUserBean.InfoBean> userList = new ArrayList<>();
    /**
     * Backing list for the administrator adapter, cleared and refilled in place by
     * getBroadcastAdministrator.
     */
    private List<BroadcastUserBean.InfoBean> administratorList = new ArrayList<>();
    private BroadcastAdministratorAdapter broadcastAdministratorAdapter;
    private BroadcastAdministratorAdapter broadcastUserAdapter;
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    /**
     * Result code sent back when the page is left through the back button in the title bar.
     */
    public static final int RESULT_CODE = 202;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_administrator);

    }

    @Override
    protected void initData() {
        mContext = this;
        // Falls back to the current channel when no room id was passed; Integer.parseInt throws if
        // mChannel is not a plain integer string.
        room_id = getIntent().hasExtra(KEY_ROOM_ID) ? getIntent().getIntExtra(KEY_ROOM_ID, 0)
                : Integer.parseInt(config().mChannel);
        // The third argument is 0 for the online-user list and 1 for the administrator list, so
        // one adapter class can serve both.
        broadcastUserAdapter = new BroadcastAdministratorAdapter(mContext, userList, 0);
        mBinding.rvUserList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvUserList.setAdapter(broadcastUserAdapter);

        broadcastAdministratorAdapter = new BroadcastAdministratorAdapter(mContext, administratorList, 1);
        mBinding.rvAdministratorList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAdministratorList.setAdapter(broadcastAdministratorAdapter);
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the launching intent back unchanged; actionStart uses startActivity, so
                // only a caller that used startActivityForResult receives this result.
                Intent intent = getIntent();
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

        // Toggles the role: a user whose type is 1 is sent type 0, and any other type is sent 1.
        broadcastUserAdapter.setOnItemClickListener(new BroadcastAdministratorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastUserBean.InfoBean data) {
                //设置管理员，type为1是设置，为0是取消
                if (data.getType() == 1) {
                    setRoomAdministrator(data.getUser_id(), 0);
                } else {
                    setRoomAdministrator(data.getUser_id(), 1);
                }
            }
        });

        // Rows in the administrator list can only be revoked, so the call always sends type 0.
        broadcastAdministratorAdapter.setOnItemClickListener(new BroadcastAdministratorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastUserBean.InfoBean data) {
                setRoomAdministrator(data.getUser_id(), 0);
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadcastAdministratorSearchActivity.actionStart(mContext, room_id);
            }
        });
    }

    /**
     * Reloading here covers the first display and any changes made on the search screen before the
     * user came back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBroadcastUserList();
        getBroadcastAdministrator();
    }

    /**
     * Sends only the user id and the requested type; after a successful change, both lists are
     * fetched again rather than edited locally.
     */
    private void setRoomAdministrator(int userId, int type) {
        showLoadingDialog();
        BroadcastModel.getInstance().setRoomAdministrator(userId, type, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
                    broadcastMessageBean.setUid(userId);
                    // Posts an event carrying only the affected uid, so other screens listening
                    // for this event can refresh that user's state.
                    EventBus.getDefault().post(new BaseEventBusEvent<>("SEND_USER_REFRESH_BROADCAST_EVENT", broadcastMessageBean));
                    getBroadcastUserList();
                    getBroadcastAdministrator();
                } else {
                    ToastKit.showLong(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showLong(mContext, msg);
            }
        });
    }

    /**
     * Fetches the online users of room_id and replaces userList only when the response is marked
     * successful; on failure the old rows stay.
     */
    private void getBroadcastUserList() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastUsersList(room_id, new HttpAPIModel.HttpAPIListener<BroadcastUserBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    userList.clear();
                    userList.addAll(bean.getInfo());
                    // The header count is the size of the returned list, e.g. 12 entries show 12
                    // people online.
                    mBinding.tvUserNum.setText(String.format("房间在线人数%s人", userList.size()));
                    broadcastUserAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

    private void getBroadcastAdministrator() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastAdministratorList(room_id, new HttpAPIModel.HttpAPIListener<BroadcastUserBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    administratorList.clear();
                    administratorList.addAll(bean.getInfo());
                    // Shows the current administrator count over a fixed 10 as text only, e.g. 3
                    // entries read (3/10); nothing here limits how many can be added.
                    mBinding.tvAdministratorsNum.setText(String.format("管理员(%s/10)", administratorList.size()));
                    broadcastAdministratorAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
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
     * The room id travels under KEY_ROOM_ID; without it, initData falls back to the current
     * channel.
     */
    public static void actionStart(Context context, int data) {
        Intent intent = new Intent(context, BroadcastAdministratorActivity.class);
        intent.putExtra(KEY_ROOM_ID, data);
        context.startActivity(intent);
    }
}
