/*
 * Shows a ranking for a given type, time range and room. A header holds up to three entries from
 * top_ranks, and the list below it is filled from the response's ranks field. The constructor
 * stores the three query values. initData creates the adapter and attaches the inflated header,
 * and initEvent turns off pull-refresh and wires load-more. onLazyLoad triggers the first getData.
 * Every successful getData replaces datas with the response's ranks instead of appending, and it
 * asks for the same type, timeType and roomId each time. Tapping a header slot or a list row opens
 * the personal detail page for that entry's user id.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastRankingAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.databinding.FragmentBroadcastRankingBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;

import java.util.ArrayList;

public class FragmentBroadcastRanking extends BaseFragment {

    private FragmentBroadcastRankingBinding mBinding;
    private Context mContext;
    private int type;
    private int timeType;
    private int roomId;
    /**
     * Containers for header slots one to three; an unused slot is set to INVISIBLE instead of
     * GONE, so it still takes up its space in the header.
     */
    private ConstraintLayout cl_no1, cl_no2, cl_no3;
    private ImageView iv_no1, iv_no2, iv_no3;

    private TextView tv_name_no1, tv_name_no2, tv_name_no3,tv_label_no1, tv_label_no2, tv_label_no3,tv_amount_no1, tv_amount_no2, tv_amount_no3;

    private BroadcastRankingAdapter adapter;
    /**
     * Backs the adapter; getData clears it and refills it in place, so the adapter keeps the same
     * instance.
     */
    private ArrayList<RanklistBean.Ranks> datas = new ArrayList<>();

    /**
     * The three values are passed unchanged to getRankList on every load.
     */
    public FragmentBroadcastRanking(int type,int timeType,int roomId) {
        this.type = type;
        this.timeType = timeType;
        this.roomId = roomId;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        mContext = getContext();
        // The adapter has to exist before addHeadlayout runs, because the header is added to it.
        adapter = new BroadcastRankingAdapter(mContext,datas);
        addHeadlayout();
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvTopList,mContext, RecyclerView.VERTICAL,adapter);
    }

    @Override
    protected void initEvent() {
        // Pull-refresh is turned off, so after the first lazy load only load-more calls getData,
        // and each call reloads the full ranking.
        mBinding.smart.setEnableRefresh(false);
        mBinding.smart.setEnableLoadMore(true);
        mBinding.smart.setOnLoadMoreListener(layout -> getData());

        adapter.setOnClickItemListener(new BroadcastRankingAdapter.OnClickItemListener() {
            @Override
            public void onClick(RanklistBean.Ranks ranks) {
                // A row tap opens the detail page for that row's user id.
                ArouteHelper.personalInfoDetail(ranks.getUser_id()).navigation();
            }
        });
    }

    /**
     * The first request is made here, not in initData.
     */
    @Override
    protected void onLazyLoad() {
        getData();
    }

    /**
     * Inflates the top-three layout with no parent and keeps its views in fields, so
     * setHeadViewData can fill them on every response. Names and amounts start white, and
     * setHeadViewData may later change the name colour.
     */
    private void addHeadlayout(){
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_popularity_top_three,null);

        cl_no1 = (ConstraintLayout) headView.findViewById(R.id.layout_no1);
        cl_no2 = (ConstraintLayout) headView.findViewById(R.id.layout_no2);
        cl_no3 = (ConstraintLayout) headView.findViewById(R.id.layout_no3);
        tv_name_no1 = (TextView) headView.findViewById(R.id.tv_name_no1);
        tv_name_no2 = (TextView) headView.findViewById(R.id.tv_name_no2);
        tv_name_no3 = (TextView) headView.findViewById(R.id.tv_name_no3);
        tv_label_no1 = (TextView) headView.findViewById(R.id.tv_label_no1);
        tv_label_no2 = (TextView) headView.findViewById(R.id.tv_label_no2);
        tv_label_no3 = (TextView) headView.findViewById(R.id.tv_label_no3);
        tv_amount_no1 = (TextView) headView.findViewById(R.id.tv_amount_no1);
        tv_amount_no2 = (TextView) headView.findViewById(R.id.tv_amount_no2);
        tv_amount_no3 = (TextView) headView.findViewById(R.id.tv_amount_no3);
        iv_no1 = (ImageView) headView.findViewById(R.id.iv_img_no1);
        iv_no2 = (ImageView) headView.findViewById(R.id.iv_img_no2);
        iv_no3 = (ImageView) headView.findViewById(R.id.iv_img_no3);
        tv_name_no1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_name_no2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_name_no3.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_amount_no1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_amount_no2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        tv_amount_no3.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));

        // The header lives inside the adapter, so it scrolls together with the ranking rows.
        adapter.addHeaderView(headView);
    }

    /**
     * Shows a loading dialog; the success and failure callbacks both hide it.
     */
    private void getData(){
        showLoadingDialog();
        BroadcastModel.getInstance().getRankList(type, timeType, roomId, new HttpAPIModel.HttpAPIListener<RanklistBean>() {
            @Override
            public void onSuccessResponse(RanklistBean bean) {
                hideLoadingDialog();
                // Load-more is reported as successful even when ret is false; on failure it is
                // reported as failed and the current data stays as it is.
                mBinding.smart.finishLoadMore(true);

                if (bean.isRet()){
                    // Visibility depends on top_ranks, not ranks. If top_ranks is empty, the whole
                    // list area is hidden and tvHint is shown, even when ranks has entries.
                    if (bean.getInfo().getTop_ranks().size() > 0){
                        mBinding.smart.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setVisibility(View.GONE);
                    }else {
                        mBinding.smart.setVisibility(View.GONE);
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                    }
                    // The header is filled before the list data is replaced, and both come from
                    // the same response.
                    setHeadViewData(bean);
                    datas.clear();
                    datas.addAll(bean.getInfo().getRanks());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore(false);
            }
        });
    }

    /**
     * Sets a new click listener, replacing any earlier one, so a reused slot opens the user from
     * the latest load.
     */
    private void jumpToDetailInfo(ConstraintLayout constraintLayout,int userID){
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArouteHelper.personalInfoDetail(userID).navigation();
            }
        });
    }

    /**
     * Fills the three header slots from top_ranks at indices 0, 1 and 2. A slot is shown only when
     * the list reaches its position; for example, a size of 2 fills slots one and two and makes
     * slot three INVISIBLE.
     */
    private void setHeadViewData(RanklistBean response){
        if (response.getInfo().getTop_ranks().size() >= 1){
            tv_name_no1.setText(response.getInfo().getTop_ranks().get(0).getUser_nicename());
            tv_amount_no1.setText(response.getInfo().getTop_ranks().get(0).getMemo());
            // The name turns colour c5116a when MemberRightsUtil.hasMemberName accepts the entry's
            // rights; otherwise it is reset to white, because these views are reused across loads.
            if (MemberRightsUtil.hasMemberName(response.getInfo().getTop_ranks().get(0).getRights())){
                tv_name_no1.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            }else {
                tv_name_no1.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            }
            // A null tags value hides the label. Otherwise a sex of 0 gets the ♂ prefix and man
            // background, and any other value gets the ♀ prefix and the other background.
            if (response.getInfo().getTop_ranks().get(0).getTags() == null){
                tv_label_no1.setVisibility(View.GONE);
            }else {
                tv_label_no1.setVisibility(View.VISIBLE);
                if (response.getInfo().getTop_ranks().get(0).getSex() == 0){
                    tv_label_no1.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no1.setText(String.format("♂ %s", response.getInfo().getTop_ranks().get(0).getTags()));
                }else {
                    tv_label_no1.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no1.setText(String.format("♀ %s", response.getInfo().getTop_ranks().get(0).getTags()));
                }
            }
            // Loads the avatar, shows the slot and binds its tap to this entry's user id.
            GlideUtil.getInstance().load(getContext(),iv_no1,response.getInfo().getTop_ranks().get(0).getAvatar());
            cl_no1.setVisibility(View.VISIBLE);
            jumpToDetailInfo(cl_no1,response.getInfo().getTop_ranks().get(0).getUser_id());
        }else {
            cl_no1.setVisibility(View.INVISIBLE);
        }
        // Slot two follows the same steps as slot one, using index 1.
        if (response.getInfo().getTop_ranks().size() >= 2){
            tv_name_no2.setText(response.getInfo().getTop_ranks().get(1).getUser_nicename());
            tv_amount_no2.setText(response.getInfo().getTop_ranks().get(1).getMemo());
            if (MemberRightsUtil.hasMemberName(response.getInfo().getTop_ranks().get(1).getRights())){
                tv_name_no2.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            }else {
                tv_name_no2.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            }
            if (response.getInfo().getTop_ranks().get(1).getTags() == null){
                tv_label_no2.setVisibility(View.GONE);
            }else {
                tv_label_no2.setVisibility(View.VISIBLE);
                if (response.getInfo().getTop_ranks().get(1).getSex() == 0){
                    tv_label_no2.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no2.setText(String.format("♂ %s", response.getInfo().getTop_ranks().get(1).getTags()));

                }else {
                    tv_label_no2.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no2.setText(String.format("♀ %s", response.getInfo().getTop_ranks().get(1).getTags()));
                }
            }

            GlideUtil.getInstance().load(getContext(),iv_no2,response.getInfo().getTop_ranks().get(1).getAvatar());
            cl_no2.setVisibility(View.VISIBLE);
            jumpToDetailInfo(cl_no2,response.getInfo().getTop_ranks().get(1).getUser_id());
        }else {
            cl_no2.setVisibility(View.INVISIBLE);
        }
        // Slot three follows the same steps as slot one, using index 2.
        if (response.getInfo().getTop_ranks().size() >= 3){
            tv_name_no3.setText(response.getInfo().getTop_ranks().get(2).getUser_nicename());
            tv_amount_no3.setText(response.getInfo().getTop_ranks().get(2).getMemo());
            if (MemberRightsUtil.hasMemberName(response.getInfo().getTop_ranks().get(2).getRights())){
                tv_name_no3.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            }else {
                tv_name_no3.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            }
            if (response.getInfo().getTop_ranks().get(2).getTags() == null){
                tv_label_no3.setVisibility(View.GONE);
            }else {
                tv_label_no3.setVisibility(View.VISIBLE);
                if (response.getInfo().getTop_ranks().get(2).getSex() == 0){
                    tv_label_no3.setBackgroundResource(R.drawable.bg_samll_sex_man);
                    tv_label_no3.setText(String.format("♂ %s", response.getInfo().getTop_ranks().get(2).getTags()));

                }else {
                    tv_label_no3.setBackgroundResource(R.drawable.bg_samll_sex);
                    tv_label_no3.setText(String.format("♀ %s", response.getInfo().getTop_ranks().get(2).getTags()));
                }
            }

            GlideUtil.getInstance().load(getContext(),iv_no3,response.getInfo().getTop_ranks().get(2).getAvatar());
            cl_no3.setVisibility(View.VISIBLE);
            jumpToDetailInfo(cl_no3,response.getInfo().getTop_ranks().get(2).getUser_id());
        }else {
            cl_no3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Layout inflated for this fragment; bind() attaches mBinding to it.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_ranking;
    }
}
