/*
 * Runs the search screen, which has a search bar, a grid of broadcast categories shown as quick
 * topics, and result pages on a ViewPager with a tab indicator. SearchHelp manages the result
 * pages. initView builds the category adapter and hands the pager, indicator and topic panel to
 * SearchHelp. initEvent then wires the bar and category taps to searchHelp.getKeyWords, so
 * initView must have run first. initData fills the category grid from BroadcastModel.
 */
package com.yl.yuliao.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastCatsAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastCastBean;
import com.yl.yuliao.databinding.ActivitySearchBinding;
import com.yl.yuliao.fragment.FragmentSearchRoom;
import com.yl.yuliao.help.SearchHelp.SearchHelp;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements FragmentSearchRoom.ThemeGoneListener {

    private ActivitySearchBinding mBinding;

    /**
     * Shared with mBroadcastCatsAdapter; initData fills it once.
     */
    private List<BroadcastCastBean.InfoBean> mInfoBeans;
    private BroadcastCatsAdapter mBroadcastCatsAdapter;

    /**
     * Holds the result pages; every search and every clear goes through it.
     */
    private SearchHelp searchHelp;


    @Override
    protected void initEvent() {
        mBinding.search.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.search.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.search.ivClear.setVisibility(View.GONE);
                }
            }
        });

        mBinding.search.barLeftImg.setOnClickListener(v -> finish());

        mBinding.search.barRightBtn.setOnClickListener(v -> {
            // Both checks test for an empty box. The text is not trimmed, so a box with only
            // spaces still starts a search.
            if (mBinding.search.edit.getText().toString().equals("") || mBinding.search.edit.getText().toString().length() == 0) {
                ToastKit.showShort(SearchActivity.this, "请输入搜索内容");
            } else {
                // Hides the topic panel, then searches the typed text with 0 as the second
                // argument and true as the third. A category tap passes 1 instead of 0.
                mBinding.llTheme.setVisibility(View.GONE);
                searchHelp.getKeyWords(mBinding.search.edit.getText().toString(), 0, true);
            }
        });

        mBinding.search.ivClear.setOnClickListener(v -> {
            mBinding.search.edit.setText("");
            mBinding.llTheme.setVisibility(View.VISIBLE);
            // Restores the topic panel and clears the results through SearchHelp, passing false.
            searchHelp.clearData(false);
        });

        mBroadcastCatsAdapter.setOnItemClickListener(new BroadcastCatsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastCastBean.InfoBean infoBean) {
                mBinding.llTheme.setVisibility(View.GONE);
                // Writes the chosen category name into the box, so a later tap on the search
                // button searches it again with 0.
                mBinding.search.edit.setText(String.valueOf(infoBean.getName()));
                searchHelp.getKeyWords(infoBean.getName(), 1, true);

            }
        });

    }

    @Override
    protected void initData() {
        BroadcastModel.getInstance().getBroadcastCats(new HttpAPIModel.HttpAPIListener<BroadcastCastBean>() {
            @Override
            public void onSuccessResponse(BroadcastCastBean bean) {
                // Categories are appended only when ret is true. A refusal or a network failure
                // leaves the grid empty and shows no message.
                if (bean.isRet()) {
                    mInfoBeans.addAll(bean.getInfo());
                    mBroadcastCatsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String msg) {

            }
        });

    }


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.search.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.search.barRightBtn.setText(getString(R.string.main_search));

        mInfoBeans = new ArrayList<>();
        mBroadcastCatsAdapter = new BroadcastCatsAdapter(this, mInfoBeans);

        mBinding.rvRoomTheme.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvRoomTheme.setAdapter(mBroadcastCatsAdapter);
        mBinding.rvRoomTheme.setNestedScrollingEnabled(false);

        searchHelp = new SearchHelp();
        // SearchHelp receives the fragment manager, indicator, pager and topic panel, and uses
        // them to set up the result pages.
        searchHelp.getSearch(SearchActivity.this, getSupportFragmentManager(), mBinding.magic, mBinding.viewPager, mBinding.llTheme);
    }

    @Override
    public void onThemeGoneListener() {

        // FragmentSearchRoom calls this back to hide the topic panel.
        mBinding.llTheme.setVisibility(View.GONE);
    }

}
