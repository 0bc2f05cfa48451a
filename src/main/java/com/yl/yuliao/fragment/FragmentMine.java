/*
 * Shows the logged-in user's own profile page: avatar, nickname, display id, and the gift, follow,
 * fan and visit counts. bind() attaches the data binding and registers with EventBus, and
 * initEvent() wires the clicks, mostly to ArouteHelper routes. getData() fetches the profile on
 * lazy load, on pull-to-refresh and on every ModifyEvent. A successful fetch fills the views and
 * writes the changed fields back into the login info stored by UserInfoHelper through
 * modifyUserInfo(). onDestroy() ends the EventBus registration.
 */
package com.yl.yuliao.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.mine.auth.AuthMainActivity;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.databinding.FragmentMineBinding;
import com.yl.yuliao.event.ModifyAvatorEvent;
import com.yl.yuliao.event.ModifyEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面 fragment
 */
public class FragmentMine extends BaseFragment {
    /**
     * Set in bind() from the inflated root; every click handler and callback below reads it, so
     * none of them may run before bind().
     */
    private FragmentMineBinding mBinding;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void bind(View root) {
        mBinding = DataBindingUtil.bind(root);
        StyleConfig.immersion(getActivity(), true);
        // This registration is paired with the unregister in onDestroy(); between the two, the
        // @Subscribe methods below receive ModifyEvent and ModifyAvatorEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Opens the detail page for the id of the stored login user, read when the click happens
        // rather than taken from the last fetch.
        mBinding.circleView.setOnClickListener(v -> ArouteHelper.personalInfoDetail(UserInfoHelper.getLoginUserInfo(getContext()).getId()).navigation());
        // Only pull-to-refresh is used; each refresh calls getData(), whose callbacks finish the
        // header as success or failure.
        mBinding.smart.setEnableLoadMore(false);
        mBinding.smart.setOnRefreshListener(refreshLayout -> getData());

        mBinding.tvAuthor.setOnClickListener(v -> ArouteHelper.editPersonalInfo().navigation());
        //复制Id
        mBinding.ivCopy.setOnClickListener(v -> {
            ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the uni_id, the value shown in tvId, rather than the internal id, as plain
            // text with no clip label.
            manager.setPrimaryClip(ClipData.newPlainText(null, UserInfoHelper.getLoginUserInfo(getContext()).getUni_id()));
            ToastKit.showShort(getContext(), "复制成功");
        });
        // The rewards route gets 2 plus the login user's id; below, attention takes 0 for the
        // follow list and 1 for the fans list.
        mBinding.llGift.setOnClickListener(v -> ArouteHelper.rewards(2, UserInfoHelper.getLoginUserInfo(getContext()).getId()).navigation());
        mBinding.llAttention.setOnClickListener(v -> ArouteHelper.attention(0).navigation());
        mBinding.llFans.setOnClickListener(v -> ArouteHelper.attention(1).navigation());
        mBinding.tvClass.setOnClickListener(v -> ArouteHelper.level().navigation());
        mBinding.tvAutonym.setOnClickListener(v -> {
            // Only a real_authed value of 0 opens the authentication screen; any other value just
            // shows a toast that the user is already verified.
            if (UserInfoHelper.getLoginUserInfo(getContext()).getReal_authed() == 0) {
                AuthMainActivity.actionStart(getContext());
            } else {
                ToastKit.showShort(getContext(), "您已完成实名认证，不再进入实名认证界面");
            }
        });
        mBinding.tvMember.setOnClickListener(v -> MemberCentreActivity.actionStart(getContext()));
        mBinding.rlMasonry.setOnClickListener(v -> ArouteHelper.resource(1).navigation());
        mBinding.rlIntegration.setOnClickListener(v -> ArouteHelper.resource(2).navigation());
        mBinding.llVisit.setOnClickListener(v -> ArouteHelper.visit().navigation());
        mBinding.tvStore.setOnClickListener(v -> ArouteHelper.store().navigation());
        mBinding.tvTask.setOnClickListener(v -> ArouteHelper.task().navigation());
        mBinding.rlTask.setOnClickListener(v -> ArouteHelper.task().navigation());
        mBinding.rlAnchor.setOnClickListener(v -> ArouteHelper.anchor().navigation());
        mBinding.rlFeedback.setOnClickListener(v -> ArouteHelper.kefu().navigation());
        mBinding.rlSetting.setOnClickListener(v -> ArouteHelper.system().navigation());
        mBinding.rlPacksack.setOnClickListener(v -> ArouteHelper.rucksack().navigation());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getModifyEvent(ModifyEvent event) {
        getData();
    }

    /**
     * Only reloads the avatar image from the event's URL, with no request; the stored login info
     * changes only on the next getData().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getModifyAvatorEvent(ModifyAvatorEvent event) {
        GlideUtil.getInstance().load(getContext(), mBinding.circleView, event.getUrl());
    }

    @Override
    protected void onLazyLoad() {
        // The first profile fetch happens here, when BaseFragment triggers the lazy load, since
        // initData() does nothing.
        getData();
    }

    private void getData() {
        showLoadingDialog();
        // Requests the profile for the stored login user's id; both callbacks hide the loading
        // dialog first, so it is dismissed on success, on ret false and on failure.
        UserModel.getInstance().getInfo(UserInfoHelper.getLoginUserInfo(getContext()).getId(), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean bean) {
                hideLoadingDialog();
                // When ret is false the refresh header is finished as failed and the server's
                // message is shown.
                if (bean.isRet()) {
                    mBinding.smart.finishRefresh(true);

                    mBinding.tvGiftCount.setText(String.valueOf(bean.getGift_count()));
                    mBinding.tvAttentionCount.setText(String.valueOf(bean.getFavs()));
                    mBinding.tvFansCount.setText(String.valueOf(bean.getFans()));
                    mBinding.tvVisitCount.setText(String.valueOf(bean.getVisit_count()));

                    GlideUtil.getInstance().load(getContext(), mBinding.circleView, bean.getInfo().getAvatar());
                    mBinding.tvAuthor.setText(String.valueOf(bean.getInfo().getUser_nicename()));
                    if(MemberRightsUtil.hasMemberName(getContext())){
                        mBinding.tvAuthor.setTextColor(getContext().getResources().getColor(R.color.color_c5116a));
                    }
                    mBinding.tvId.setText(String.format(getString(R.string.main_id), bean.getInfo().getUni_id()));

                    // The stored object is changed in place by modifyUserInfo() and saved again,
                    // so later getLoginUserInfo() calls see the new avatar, nickname, icon and
                    // rights.
                    LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(getContext());
                    LoginInfoBean.InfoBean result = modifyUserInfo(userInfo, bean);
                    UserInfoHelper.saveLoginUserInfo(getContext(), result);
                } else {
                    mBinding.smart.finishRefresh(false);
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(getContext(), errMsg);
            }
        });
    }

    /**
     * Copies avatar, nickname, sex, age, height and weight from bean.getInfo(), and icon and
     * rights from the top level of bean, onto data, then returns that same object; other fields of
     * data, such as id, uni_id and real_authed, keep their stored values.
     */
    private LoginInfoBean.InfoBean modifyUserInfo(LoginInfoBean.InfoBean data, PersonalInfoBean bean) {
        data.setAvatar(bean.getInfo().getAvatar());
        data.setUser_nicename(bean.getInfo().getUser_nicename());
        data.setSex(bean.getInfo().getSex());
        data.setAge(bean.getInfo().getAge());
        data.setHeight(bean.getInfo().getHeight());
        data.setWeight(bean.getInfo().getWeight());
        data.setIcon(bean.getIcon());
        data.setRights(bean.getRights());
        return data;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in bind(), so no further event reaches this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
