/*
 * Search screen for picking users to grant or revoke administrator rights in a broadcast room. A
 * search term typed in the edit box is sent to BroadcastModel in pages of 20, and the field first
 * holds the offset of the next page. Each page that arrives triggers a reload of the room's
 * administrator list, which is handed to the adapter so it can mark each row. Clicking a row flips
 * that user's role through setRoomAdministrator, then refreshes the administrator list again.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastAdministratorSearchAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.SearchUserBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.databinding.ActivityBroadcastAdministratorSearchBinding;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理员
 */
public class BroadcastAdministratorSearchActivity extends BaseActivity {
    private Context mContext;
    private ActivityBroadcastAdministratorSearchBinding mBinding;
    private int room_id;
    /**
     * Accumulated search results across pages; a new search clears it, while load-more appends to
     * it.
     */
    private List<SearchUserBean.InfoBean> userList = new ArrayList<>();
    /**
     * Current administrators of room_id, refilled after every page and every role change, and
     * passed to the adapter to decide each row's state.
     */
    private List<BroadcastUserBean.InfoBean> administratorList = new ArrayList<>();
    private BroadcastAdministratorSearchAdapter mSearchUserAdapter;
    /**
     * Offset of the next page; reset to 0 before a new search and advanced by the number of rows
     * received.
     */
    private int first = 0;
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_administrator_search);

    }

    @Override
    protected void initData() {
        mContext = this;
        room_id = getIntent().hasExtra(KEY_ROOM_ID) ? getIntent().getIntExtra(KEY_ROOM_ID, 0)
                : Integer.parseInt(config().mChannel);

        mSearchUserAdapter = new BroadcastAdministratorSearchAdapter(mContext, userList);
        mBinding.rvAdministratorList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAdministratorList.setAdapter(mSearchUserAdapter);
        // Pull-to-refresh is turned off; only load-more at the bottom of the list is used, and a
        // new search goes through the search actions instead.
        mBinding.smart.setEnableRefresh(false);
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter reports whether the clicked user is already an administrator; an
        // administrator is sent type 0, anyone else type 1.
        mSearchUserAdapter.setOnItemClickListener(new BroadcastAdministratorSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchUserBean.InfoBean data, boolean isAdministrator) {
                if (isAdministrator) {
                    setRoomAdministrator(data.getId(), 0);
                } else {
                    setRoomAdministrator(data.getId(), 1);
                }
            }
        });

        mBinding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other editor actions are
                // consumed without effect.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 修改回车键功能
                    if (mBinding.edit.getText().toString().equals("") || mBinding.edit.getText().toString().length() == 0) {
                        ToastKit.showShort(mContext, "请输入搜索内容");
                        // Returning false on empty input leaves the action to the default editor
                        // handling after the toast.
                        return false;
                    }
                    // Starting from offset 0 with isRefresh true makes the new results replace the
                    // old ones instead of being appended.
                    first = 0;
                    getData(true, mBinding.edit.getText().toString());
                }
                return true;
            }
        });

        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box has text and hidden when it is empty.
                if (!TextUtils.isEmpty(editable)) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.barRightBtn.setOnClickListener(v -> {
            if (mBinding.edit.getText().toString().equals("") || mBinding.edit.getText().toString().length() == 0) {
                ToastKit.showShort(mContext, "请输入搜索内容");
            } else {
                first = 0;
                getData(true, mBinding.edit.getText().toString());
            }
        });

        mBinding.ivClear.setOnClickListener(v -> {
            // Clearing the text only empties the box and hides the icon through the watcher; the
            // result list keeps its rows.
            mBinding.edit.setText("");
        });

        // Load-more reuses the current text of the box with the stored offset, so editing the box
        // without searching again changes the key mid-pagination.
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, mBinding.edit.getText().toString());
            }
        });
    }

    /**
     * Requests 20 users matching key starting at offset first; isRefresh decides whether existing
     * rows are dropped before the new ones are added.
     */
    private void getData(boolean isRefresh, String key) {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastListUser(first, 20, key, new HttpAPIModel.HttpAPIListener<SearchUserBean>() {
            @Override
            public void onSuccessResponse(SearchUserBean bean) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore();
                // A response counts only when it is marked successful and carries a list;
                // otherwise the rows and the offset stay as they were.
                if (bean.isRet() && bean.getInfo() != null) {
                    if (isRefresh) {
                        userList.clear();
                    }
                    mBinding.smart.finishLoadMore(true);
                    userList.addAll(bean.getInfo());
                    // The list is not redrawn here directly; the administrator reload passes the
                    // refreshed list to the adapter, which marks each row.
                    getBroadcastAdministrator();
                    // The offset advances only by rows actually received, e.g. from 0 to 20 after
                    // a full page, or 20 to 27 after a final page of 7.
                    if (bean.getInfo().size() > 0) {
                        first = first + bean.getInfo().size();
                    }
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
                mBinding.smart.finishLoadMore(false);
            }
        });
    }

    /**
     * Loads the room's current administrators and replaces administratorList only on a successful
     * response.
     */
    private void getBroadcastAdministrator() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastAdministratorList(room_id, new HttpAPIModel.HttpAPIListener<BroadcastUserBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    administratorList.clear();
                    administratorList.addAll(bean.getInfo());
                    // The same list object is passed each time, so the adapter always sees the
                    // latest contents after a reload.
                    mSearchUserAdapter.setAdministratorList(administratorList);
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
     * Same request as on the administrator screen; on success it posts the refresh event for the
     * user and reloads only the administrator list, since the search rows themselves do not
     * change.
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
                    EventBus.getDefault().post(new BaseEventBusEvent<>("SEND_USER_REFRESH_BROADCAST_EVENT", broadcastMessageBean));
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
     * The room id is passed under KEY_ROOM_ID so that administrators are loaded for the same room
     * as the calling screen.
     */
    public static void actionStart(Context context, int data) {
        Intent intent = new Intent(context, BroadcastAdministratorSearchActivity.class);
        intent.putExtra(KEY_ROOM_ID, data);
        context.startActivity(intent);
    }
}
