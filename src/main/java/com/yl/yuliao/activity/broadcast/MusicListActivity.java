/*
 * Shows a paged, searchable list of music fetched from BroadcastModel, and lets the user add an
 * item by its id through a second request. initData builds the adapter over musicListBeans and
 * loads the first page. initEvent then wires pull-to-refresh, load-more, the search button and
 * item clicks, and each of these ends in getData or addMusic. musicListBeans is both what the
 * adapter shows and the source of the paging offset, so each change to it is followed by
 * notifyDataSetChanged. Leaving by the header button or the back key sets RESULT_CODE before
 * finishing.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.MusicListAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.MusicListBean;
import com.yl.yuliao.databinding.ActivityMusicListBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class MusicListActivity extends BaseActivity {
    private ActivityMusicListBinding mBinding;

    private Context mContext;

    /**
     * Rows shown by the adapter; their count is also the server offset for the next page, so the
     * list must only be cleared on refresh or grown by appending a page.
     */
    private List<MusicListBean.InfoBean> musicListBeans = new ArrayList<>();

    private MusicListAdapter musicListAdapter;

    /**
     * Page size sent with every list request: after a refresh and one load-more the list holds up
     * to 20 rows, so the next load-more asks for offset 20, limit 10.
     */
    private final static int LIMIT = 10;

    /**
     * Search term sent to the server; it changes only when the search button is tapped, so refresh
     * and load-more keep using the last submitted term.
     */
    private String keywords = "";

    /**
     * Result code set on each exit through onBackPressed, returned together with the launching
     * intent.
     */
    public static final int RESULT_CODE = 201;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
    }

    @Override
    protected void initData() {
        mContext = this;

        musicListAdapter = new MusicListAdapter(mContext, 1, musicListBeans);

        mBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMusicList.setAdapter(musicListAdapter);

        // The first load runs as a refresh, so the list is emptied and the offset starts at 0.
        getData(true);
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });

        // musicListAdapter is created in initData, so these registrations need initData to have
        // run before initEvent.
        musicListAdapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MusicListBean.InfoBean bean) {
                // Both click paths add the same item by its id and leave the shown list unchanged.
                addMusic(bean.getId());
            }
        });

        musicListAdapter.setOnMusicItemClickListener(new MusicListAdapter.OnMusicItemClickListener() {
            @Override
            public void onItemClick(int position, int clickType, MusicListBean.InfoBean musicBean) {
                addMusic(musicBean.getId());
            }

            @Override
            public void onDelete(int position, MusicListBean.InfoBean musicBean) {

            }
        });

        mBinding.barRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is read only on tap; the new term restarts from offset 0 through a
                // refresh, so results of different searches are not mixed.
                keywords = mBinding.etSearch.getText().toString();
                getData(true);
            }
        });
    }

    /**
     * isRefresh true clears the list so the offset becomes 0; false appends the next page.
     */
    private void getData(boolean isRefresh) {
        // Clearing before the request is what makes musicListBeans.size() zero below, and the
        // adapter is notified at once so old rows disappear while loading.
        if (isRefresh) {
            musicListBeans.clear();
            musicListAdapter.notifyDataSetChanged();
        }

        // The loading dialog shows for both refresh and append requests.
        showLoadingDialog();
        // The offset is read when the request is sent: with 10 rows shown, load-more asks for
        // offset 10 and limit 10.
        BroadcastModel.getInstance().getMusicList(keywords, musicListBeans.size(), LIMIT, new HttpAPIModel.HttpAPIListener<MusicListBean>() {
            @Override
            public void onSuccessResponse(MusicListBean response) {
                hideLoadingDialog();
                // Both finish calls run whichever gesture started the request, so the active
                // refresh or load-more indicator is stopped either way.
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();
                // A rejected response appends nothing, so the next load-more asks for the same
                // offset again.
                if (response.isRet()) {
                    musicListBeans.addAll(response.getInfo());
                    musicListAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, response.getErrMsg());
                }

                // Runs after success and failure alike, so the empty hint matches the list, for
                // example after a failed first load.
                refreshUI();
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();
                ToastKit.showShort(mContext, msg);

                refreshUI();
            }
        });
    }

    /**
     * Sends only the item id; the shown list is not changed, and the outcome is reported by a
     * toast alone.
     */
    private void addMusic(int musicId) {
        showLoadingDialog();
        BroadcastModel.getInstance().addMusic(musicId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {
                hideLoadingDialog();
                if (response.isRet()) {
                    ToastKit.showShort(mContext, "添加成功");
                } else {
                    ToastKit.showShort(mContext, response.getErrMsg());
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
     * Shows the list when it has at least one row and the hint otherwise, then notifies the
     * adapter again so callers need not.
     */
    private void refreshUI() {
        if (musicListBeans.size() > 0) {
            mBinding.rvMusicList.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.rvMusicList.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }

        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, so holding the key does not repeat it; it goes
        // through onBackPressed to set the result.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Returns the intent that launched this screen as the result data.
        setResult(RESULT_CODE, getIntent());
        finish();
    }

    /**
     * Starts the screen with startActivity, so this caller receives no result.
     */
    public static void actionStart(Context context) {
        Intent actionIntent = new Intent(context, MusicListActivity.class);
        context.startActivity(actionIntent);
    }
}
