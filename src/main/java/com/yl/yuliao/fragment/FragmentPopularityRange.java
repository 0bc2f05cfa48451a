/*
 * Shows one ranking list for a given ranking type and time type, with the top three entries in a
 * custom header and the rest in a RecyclerView. bind inflates the header, keeps its views in
 * fields and attaches it to the adapter, which shares the datas list. onLazyLoad reads both types
 * from the arguments, and getData fetches the ranking. On success, setHeadViewData fills the
 * header from top_ranks and datas is replaced by ranks. Pull-to-refresh repeats the same request
 * with the stored types, load more is turned off, and tapping a row or a header slot opens that
 * user's detail page.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.popularity.PopularityAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.databinding.FragmentPopularityRangeBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;

public class FragmentPopularityRange extends BaseFragment {
    private FragmentPopularityRangeBinding mBinding;
    /**
     * The adapter holds this same list, so each response refills it with clear and addAll.
     */
    private ArrayList<RanklistBean.Ranks> datas;
    private PopularityAdapter popularityAdapter;

    /**
     * Header slot views, where suffix n belongs to rank n; they are set once in addHeadlayout and
     * rewritten by setHeadViewData on every response.
     */
    private TextView tv_name_no1, tv_name_no2, tv_name_no3;
    private TextView tv_label_no1, tv_label_no2, tv_label_no3;

    private TextView tv_amount_no1, tv_amount_no2, tv_amount_no3;
    private ImageView iv_no1, iv_no2, iv_no3;
    private ConstraintLayout layout_no1, layout_no2, layout_no3;

    /**
     * Read in onLazyLoad and reused by pull-to-refresh, so a refresh before onLazyLoad would send
     * 0 for both.
     */
    private int type;
    private int time_type;

    public static FragmentPopularityRange newInstance(int type, int timeType) {
        FragmentPopularityRange fragment = new FragmentPopularityRange();
        Bundle bundle = new Bundle();
        bundle.putInt("PopuarityRangeType", type);
        bundle.putInt("PopuarityRangeTimeType", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        datas = new ArrayList<>();
        popularityAdapter = new PopularityAdapter(getContext(), datas);
        // addHeadlayout calls addHeaderView on popularityAdapter, so the adapter has to be created
        // on the line before.
        addHeadlayout();
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvTopList, getContext(), RecyclerView.VERTICAL, popularityAdapter);
    }

    private void addHeadlayout() {
        // The header is inflated with no parent, and its child views are looked up once here and
        // reused for every later response.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popularity_top_three, null);
        tv_name_no1 = view.findViewById(R.id.tv_name_no1);
        tv_name_no2 = view.findViewById(R.id.tv_name_no2);
        tv_name_no3 = view.findViewById(R.id.tv_name_no3);
        tv_label_no1 = view.findViewById(R.id.tv_label_no1);
        tv_label_no2 = view.findViewById(R.id.tv_label_no2);
        tv_label_no3 = view.findViewById(R.id.tv_label_no3);
        tv_amount_no1 = view.findViewById(R.id.tv_amount_no1);
        tv_amount_no2 = view.findViewById(R.id.tv_amount_no2);
        tv_amount_no3 = view.findViewById(R.id.tv_amount_no3);
        iv_no1 = view.findViewById(R.id.iv_img_no1);
        iv_no2 = view.findViewById(R.id.iv_img_no2);
        iv_no3 = view.findViewById(R.id.iv_img_no3);
        layout_no1 = view.findViewById(R.id.layout_no1);
        layout_no2 = view.findViewById(R.id.layout_no2);
        layout_no3 = view.findViewById(R.id.layout_no3);
        popularityAdapter.addHeaderView(view);
    }

    @Override
    protected void initEvent() {
        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Refresh reruns getData with the stored type and time type. Load more is disabled because
        // each response replaces the whole list rather than adding to it.
        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            getData(type, time_type);
        });
        mBinding.smart.setEnableLoadMore(false);
        popularityAdapter.setOnClickItemListener(new PopularityAdapter.OnClickItemListener() {
            @Override
            public void onClick(RanklistBean.Ranks ranks) {
                ArouteHelper.personalInfoDetail(ranks.getUser_id()).navigation();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        //获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("PopuarityRangeType");
            time_type = bundle.getInt("PopuarityRangeTimeType");
        }
        getData(type, time_type);
    }

    private void getData(int type, int time_type) {
        showLoadingDialog();
        UserModel.getInstance().getRankList(type, time_type, new HttpAPIModel.HttpAPIListener<RanklistBean>() {
            @Override
            public void onSuccessResponse(RanklistBean data) {
                hideLoadingDialog();
                // Both indicators are finished first, so the spinner stops even when the context
                // check below skips the rest.
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                // Without a context the fragment is not attached, and the later steps need
                // getContext for colours and image loading.
                if (getContext() == null) {
                    return;
                }
                if (data.isRet()) {
                    // The list versus hint visibility depends only on top_ranks: with no top
                    // entries the list is hidden and the hint shown, even if ranks holds rows.
                    if (data.getInfo().getTop_ranks().size() > 0){
                        mBinding.smart.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setVisibility(View.GONE);
                    }else {
                        mBinding.smart.setVisibility(View.GONE);
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                    }
                    setHeadViewData(data);
                    // The rows are replaced, not appended, so the list always matches the latest
                    // response.
                    datas.clear();
                    datas.addAll(data.getInfo().getRanks());
                    popularityAdapter.notifyDataSetChanged();
                } else {
                    // With ret false the previous header and rows stay as they were, and only the
                    // error message is shown.
                    ToastKit.showShort(getContext(), data.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
            }
        });
    }

    /**
     * Each call sets the slot's click listener again, so after a refresh a tap opens the user now
     * shown in that slot.
     */
    private void jumpToDetailInfo(ConstraintLayout layout, int id) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArouteHelper.personalInfoDetail(id).navigation();
            }
        });
    }

    private void setHeadViewData(RanklistBean data) {

        // Slots start null, so a ranking with fewer than three top entries hides the missing ones;
        // with two entries, no3 stays null and layout_no3 becomes GONE.
        RanklistBean.Ranks no1 = null;
        RanklistBean.Ranks no2 = null;
        RanklistBean.Ranks no3 = null;
        if (data.getInfo().getTop_ranks().size() > 0) {
            no1 = data.getInfo().getTop_ranks().get(0);
        }
        if (data.getInfo().getTop_ranks().size() > 1) {
            no2 = data.getInfo().getTop_ranks().get(1);
        }
        if (data.getInfo().getTop_ranks().size() > 2) {
            no3 = data.getInfo().getTop_ranks().get(2);
        }
        if (no1 != null) {
            layout_no1.setVisibility(View.VISIBLE);
            // The id comes from top_ranks index 0, the same entry as no1.
            jumpToDetailInfo(layout_no1, data.getInfo().getTop_ranks().get(0).getUser_id());
            tv_name_no1.setText(no1.getUser_nicename());
            tv_amount_no1.setText(no1.getMemo());
            // Names whose rights pass MemberRightsUtil.hasMemberName use color_c5116a, and all
            // others use color_333333.
            if (MemberRightsUtil.hasMemberName(no1.getRights())) {
                tv_name_no1.setTextColor(getContext().getResources().getColor(R.color.color_c5116a));
            } else {
                tv_name_no1.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
            GlideUtil.getInstance().load(getContext(), iv_no1, no1.getAvatar());

            // Null tags hide the label. Otherwise sex 0 gets the man background with a ♂ before
            // the tags, and any other sex value gets the other background with ♀.
            if (no1.getTags() == null) {
                tv_label_no1.setVisibility(View.GONE);
            } else {
                tv_label_no1.setVisibility(View.VISIBLE);
                if (no1.getSex() == 0) {
                    tv_label_no1.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no1.setText("♂" + no1.getTags());
                } else {
                    tv_label_no1.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no1.setText("♀" + no1.getTags());
                }
            }
        } else {
            layout_no1.setVisibility(View.GONE);
        }
        // Same steps as the first slot, for rank two at index 1 of top_ranks.
        if (no2 != null) {
            layout_no2.setVisibility(View.VISIBLE);
            jumpToDetailInfo(layout_no2, data.getInfo().getTop_ranks().get(1).getUser_id());
            tv_name_no2.setText(no2.getUser_nicename());
            tv_amount_no2.setText(no2.getMemo());
            if (MemberRightsUtil.hasMemberName(no2.getRights())) {
                tv_name_no2.setTextColor(getContext().getResources().getColor(R.color.color_c5116a));
            } else {
                tv_name_no2.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
            GlideUtil.getInstance().load(getContext(), iv_no2, no2.getAvatar());

            if (no2.getTags() == null) {
                tv_label_no2.setVisibility(View.GONE);
            } else {
                tv_label_no2.setVisibility(View.VISIBLE);
                if (no2.getSex() == 0) {
                    tv_label_no2.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no2.setText("♂" + no2.getTags());
                } else {
                    tv_label_no2.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no2.setText("♀" + no2.getTags());
                }
            }
        } else {
            layout_no2.setVisibility(View.GONE);
        }
        // Same steps again, for rank three at index 2 of top_ranks.
        if (no3 != null) {
            layout_no3.setVisibility(View.VISIBLE);
            jumpToDetailInfo(layout_no3, data.getInfo().getTop_ranks().get(2).getUser_id());
            tv_name_no3.setText(no3.getUser_nicename());
            tv_amount_no3.setText(no3.getMemo());
            if (MemberRightsUtil.hasMemberName(no3.getRights())) {
                tv_name_no3.setTextColor(getContext().getResources().getColor(R.color.color_c5116a));
            } else {
                tv_name_no3.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
            GlideUtil.getInstance().load(getContext(), iv_no3, no3.getAvatar());

            if (no3.getTags() == null) {
                tv_label_no3.setVisibility(View.GONE);
            } else {
                tv_label_no3.setVisibility(View.VISIBLE);
                if (no3.getSex() == 0) {
                    tv_label_no3.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no3.setText("♂" + no3.getTags());
                } else {
                    tv_label_no3.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no3.setText("♀" + no3.getTags());
                }
            }
        } else {
            layout_no3.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_popularity_range;
    }

    @Override
    protected void initData() {

    }
}
