/*
 * Searches rooms by keyword through BroadcastModel in pages of 10 and shows them in a vertical
 * list with dividers. The host calls getKeyWords to start a new search from offset 0, and the
 * load-more gesture fetches the next page with the stored keyword. The field first tracks the
 * offset across pages. The host Context must implement ThemeGoneListener, or onAttach throws, and
 * the listener is called after each successful page that has data.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchRoomAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastListBean;
import com.yl.yuliao.databinding.FragmentSearchRoomBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索房间
 */
public class FragmentSearchRoom extends BaseFragment {
    private FragmentSearchRoomBinding mBinding;
    private SearchRoomAdapter mSearchRoomAdapter;
    private List<BroadcastBean.InfoBean> mInfoBeans;
    private ThemeGoneListener mListener;
    /**
     * Offset of the next page, reset by getKeyWords and advanced by each non-empty page's size.
     */
    private int first;
    /**
     * Kept so that load-more repeats the last search.
     */
    private String keyword;

    public void getKeyWords(String keyword) {
        first = 0;
        this.keyword = keyword;
        getData(keyword, true);
    }

    /**
     * mInfoBeans is null until bind has run, hence the check; offset and keyword are kept, so a
     * later load-more continues from the old offset.
     */
    public void clearData() {
        if (mInfoBeans != null) {
            mInfoBeans.clear();
            mSearchRoomAdapter.notifyDataSetChanged();
        }
    }

    private void getData(String keyword, boolean isRefresh) {
        showLoadingDialog();
        BroadcastModel.getInstance().getBroadcastList(first, 10, keyword, new HttpAPIModel.HttpAPIListener<BroadcastListBean>() {
            @Override
            public void onSuccessResponse(BroadcastListBean broadcastListBean) {
                hideLoadingDialog();
                if (broadcastListBean.isRet()) {
                    if (broadcastListBean.getInfo() != null) {
                        // Clearing happens only after a good response, so a failed new search
                        // still shows the previous results.
                        if (isRefresh) {
                            mInfoBeans.clear();
                        }
                        // mListener is null after onDetach, so a response arriving later skips the
                        // callback.
                        if (mListener != null) {
                            mListener.onThemeGoneListener();
                        }
                        // Ends the load-more indicator as successful before the new rows are
                        // added.
                        mBinding.smart.finishLoadMore(true);
                        mInfoBeans.addAll(broadcastListBean.getInfo());
                        mSearchRoomAdapter.notifyDataSetChanged();
                        // For example, two pages of 10 move first from 0 to 20; an empty page
                        // leaves it unchanged.
                        if (broadcastListBean.getInfo().size() > 0) {
                            first += broadcastListBean.getInfo().size();
                        }
                    } else {
                        // A response with null info ends load-more as failed and leaves the list
                        // unchanged.
                        mBinding.smart.finishLoadMore(false);
                    }
                } else {
                    mBinding.smart.finishLoadMore(false);
                    ToastKit.showShort(getContext(), broadcastListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), errMsg);
                mBinding.smart.finishLoadMore(false);
            }
        });
    }

    public interface ThemeGoneListener {
        void onThemeGoneListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ThemeGoneListener) {
            mListener = (ThemeGoneListener) context;
        } else {
            // Attaching to a host without ThemeGoneListener fails at once, rather than later in
            // the callback.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void bind(View viewRoot) {
        mBinding = DataBindingUtil.bind(viewRoot);
        mInfoBeans = new ArrayList<>();
        mSearchRoomAdapter = new SearchRoomAdapter(getContext(), mInfoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvRoom.setLayoutManager(manager);
        mBinding.rvRoom.setAdapter(mSearchRoomAdapter);
        mBinding.rvRoom.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh is off; new searches come only through getKeyWords.
        mBinding.smart.setEnableRefresh(false);
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> getData(keyword, false));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_search_room;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
