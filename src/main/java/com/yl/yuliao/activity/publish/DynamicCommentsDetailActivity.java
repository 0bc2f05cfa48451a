/*
 * Shows one comment with its author header, like state and list of replies, fetched by the id that
 * the ARouter syringe injects, and lets the user like it, unlike it or post a reply. initData
 * prepares the sensitive-word filter and then calls getData(false). Each successful fetch redraws
 * the header, refills the reply list and stores the whole response in bean, which the like and
 * send handlers need before they act. A like toggle updates the icon and count locally without a
 * refetch. A posted reply reloads through getData(true). Both paths post a CommentDetailEvent on
 * the EventBus.
 */
package com.yl.yuliao.activity.publish;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dynamic.DynamicCommentsDetailAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicCommentsDetailBean;
import com.yl.yuliao.databinding.ActivityDynamicCommentsDetailBinding;
import com.yl.yuliao.event.CommentDetailEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicCommentsDetailActivity extends BaseActivity {

    // filled from the intent extra "id" by the ARouter syringe
    int id;
    ActivityDynamicCommentsDetailBinding mBinding;
    private DynamicCommentsDetailAdapter mDynamicCommentsDetailAdapter;
    /**
     * The adapter holds this same list instance, so getData clears and refills it in place rather
     * than replacing it.
     */
    private List<DynamicCommentsDetailBean.ChildsBean> mChildsBeans;
    /**
     * Reset from thumb_times on every fetch with non-null info, then moved by exactly one on each
     * successful like or unlike, without asking the server again.
     */
    private int count;//点赞人数
    private int comment_times;//总评论次数
    /**
     * Stays null until a fetch returns non-null info, and both click handlers return early while
     * it is null.
     */
    private DynamicCommentsDetailBean bean;//先保存一份
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_comments_detail);
        // Keeps the keyboard closed when the screen opens, even though the layout has an input
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mBinding.head.tvCenter.setText(getString(R.string.comments_detail));
        mChildsBeans = new ArrayList<>();
        mBinding.edit.setMaxEms(200);
        // The LengthFilter is what actually caps a reply at 200 characters; setMaxEms only affects
        // the field's width.
        mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mDynamicCommentsDetailAdapter = new DynamicCommentsDetailAdapter(this, mChildsBeans);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvComments, DynamicCommentsDetailActivity.this, RecyclerView.VERTICAL, mDynamicCommentsDetailAdapter);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());
        // bean is set only after the first successful fetch, so a tap before that (or after a
        // failed load) is ignored.
        mBinding.ivLove.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            showLoadingDialog();
            // Chooses the request from the last known like state held in bean. The loading dialog
            // shown above is hidden in whichever callback answers.
            if (bean.getInfo().isHas_thumbed()){
                //取消点赞
                    cancleThumb();
            }else {
                //点赞
                    addThumb();
            }
        });
        mBinding.tvSend.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            showLoadingDialog();
            // The trimmed check rejects replies that are only whitespace. Because the loading
            // dialog is already showing, this early return must hide it itself.
            if (mBinding.edit.getText().toString().trim().equals("")
                    || TextUtils.isEmpty(mBinding.edit.getText().toString())) {
                ToastKit.showShort(this,"请输入内容");
                hideLoadingDialog();
                return;
            }
            // Sensitive words are masked with '*' before sending, which depends on
            // SensitiveWordsUtils.init having run in initData.
            String content = SensitiveWordsUtils.replaceSensitiveWord(mBinding.edit.getText().toString().trim(),'*');
            // The reply is addressed by the stored response's target_id and this comment's id, and
            // the other three text arguments are passed as empty strings.
            DynamicModel.getInstance().addComment(bean.getInfo().getTarget_id(), bean.getInfo().getId(),
                    "",content, "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            hideLoadingDialog();
                            if (bean.isRet()){
                                mBinding.edit.setText("");
                                // Reloads with true, so a CommentDetailEvent is posted once the
                                // refreshed response arrives.
                                getData(true);
                            }else {
                                ToastKit.showShort(DynamicCommentsDetailActivity.this,bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String error) {
                            hideLoadingDialog();
                            ToastKit.showShort(DynamicCommentsDetailActivity.this,error);

                        }
                    });
        });
    }

    /**
     * Sends the unlike request for this comment's id. On success it sets the icon to the unliked
     * image, clears has_thumbed in the stored response and lowers count by one; for example, 5
     * becomes 4. It needs bean to be non-null, which the click handler guarantees.
     */
    private void cancleThumb() {
        DynamicModel.getInstance().cancleChildThumb(bean.getInfo().getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()){
                    mBinding.ivLove.setImageResource(R.mipmap.icon_unlove);
                    // The outer-class qualifier is needed because the callback parameter is also
                    // named bean.
                    DynamicCommentsDetailActivity.this.bean.getInfo().setHas_thumbed(false);
                    count--;
                    mBinding.tvLove.setText(String.valueOf(count));
                    EventBus.getDefault().post(new CommentDetailEvent());
                }else {
                    ToastKit.showShort(DynamicCommentsDetailActivity.this,bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicCommentsDetailActivity.this,error);

            }
        });
    }

    /**
     * Mirror of cancleThumb: on success it marks the stored response as thumbed, shows the liked
     * icon and raises count by one, so 4 becomes 5. Either way it hides the loading dialog.
     */
    private void addThumb() {
        DynamicModel.getInstance().addChildThumb(bean.getInfo().getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()){
                    DynamicCommentsDetailActivity.this.bean.getInfo().setHas_thumbed(true);
                    mBinding.ivLove.setImageResource(R.mipmap.icon_love);
                    count++;
                    mBinding.tvLove.setText(String.valueOf(count));
                    EventBus.getDefault().post(new CommentDetailEvent());
                }else {
                    ToastKit.showShort(DynamicCommentsDetailActivity.this,bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicCommentsDetailActivity.this,error);

            }
        });
    }

    @Override
    protected void initData() {
        // Must run before any reply is sent, because the send handler masks text through this
        // utility.
        SensitiveWordsUtils.init(this);
        getData(false);

    }

    /**
     * Shows the loading dialog and fetches the comment by id. With isSendEvent true, a
     * CommentDetailEvent is posted after any server response, whether or not ret is set; a
     * transport failure only shows a toast and posts nothing.
     */
    final void getData(boolean isSendEvent) {
        showLoadingDialog();
        DynamicModel.getInstance().getComment(id, new HttpAPIModel.HttpAPIListener<DynamicCommentsDetailBean>() {
            @Override
            public void onSuccessResponse(DynamicCommentsDetailBean bean) {
                hideLoadingDialog();
                if (bean.isRet()){
                    // setData does nothing for null info, so the header keeps its earlier contents
                    // in that case.
                    setData(bean.getInfo());
                    if (bean.getInfo() != null) {
                        // Overwrites any local like count with the server's figure, undoing drift
                        // from earlier toggles.
                        count = bean.getInfo().getThumb_times();
                        comment_times = bean.getInfo().getComment_times();
                        DynamicCommentsDetailActivity.this.bean = bean;//先保存一份
                    }
                    // Clearing and then adding into the same list, followed by
                    // notifyDataSetChanged, redraws the adapter without giving it a new list.
                    mChildsBeans.clear();
                    mChildsBeans.addAll(bean.getChilds());
                    mDynamicCommentsDetailAdapter.notifyDataSetChanged();


                }else {
                    ToastKit.showShort(DynamicCommentsDetailActivity.this,bean.getErrMsg());
                }
                if (isSendEvent) {
                    EventBus.getDefault().post(new CommentDetailEvent());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicCommentsDetailActivity.this,error);

            }
        });
    }

    /**
     * Fills the header views from info: avatar, nickname, relative time, decoded content, age, and
     * the like and reply counts.
     */
    private void setData(DynamicCommentsDetailBean.InfoBean info) {
        if (info != null){
            GlideUtil.getInstance().load(this,mBinding.circleView,info.getAvatar());
            mBinding.tvAuthor.setText(TextUtils.isEmpty(info.getUser_nicename()) ? "" : info.getUser_nicename());
            mBinding.tvTime.setText(!TextUtils.isEmpty(String.valueOf(info.getCreate_time())) ?
                    TimeHelper.descriptiveData(info.getCreate_time()) : "");
            mBinding.tvContent.setText(CharsetUtil.unicodeToString(info.getContent()));
            mBinding.tvAge.setText(info.getAge());
            // Nicknames of users whose rights include a member name are drawn in a highlight
            // color; all others use the default text color.
            if (MemberRightsUtil.hasMemberName(info.getRights())) {
                mBinding.tvAuthor.setTextColor(getResources().getColor(R.color.color_c5116a));
            } else {
                mBinding.tvAuthor.setTextColor(getResources().getColor(R.color.color_333333));
            }
            // Sex 0 gets the boy badge and background; any other value gets the girl badge.
            if (info.getSex() == 0) {
                mBinding.llAge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boy));
                mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
            } else {
                mBinding.llAge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_girl));
                mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
            }
            // Sets the icon from the server's has_thumbed flag, which the like handler later reads
            // from the stored response.
            if (info.isHas_thumbed()) {
                mBinding.ivLove.setImageResource(R.mipmap.icon_love);
            } else {
                mBinding.ivLove.setImageResource(R.mipmap.icon_unlove);
            }
           mBinding.tvLove.setText(String.valueOf(info.getThumb_times()));
            mBinding.tvMessage.setText(String.valueOf(info.getComment_times()));
        }
    }
}
