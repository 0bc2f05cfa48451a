/*
 * Shows a single post, fetched by id, with its author, text, images or video, like count and
 * comment list, and lets the user like the post or a comment, write a comment, change the comment
 * order, and delete or report the post. initView builds the binding, the two backing lists and
 * their adapters; initEvent wires the listeners and needs those objects to exist; initData loads
 * the post through DynamicModel.get and hands the result to setData and the comment list.
 * Successful changes post a sticky PublishEvent, and a received CommentDetailEvent sets isRefresh
 * so that the next onResume reloads the post.
 */
package com.yl.yuliao.activity.publish;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dynamic.DynamicCommentsAdapter;
import com.yl.yuliao.adapter.dynamic.DynamicImgAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicDetailBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SmetaBean;
import com.yl.yuliao.databinding.ActivityDynamicDetailBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.CommentDetailEvent;
import com.yl.yuliao.event.PublishEvent;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImagePreViewUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.widget.emoji.DisplayRules;
import com.yl.yuliao.widget.emoji.Emojicon;
import com.yl.yuliao.widget.emoji.Faceicon;
import com.yl.yuliao.widget.emoji.OnOperationListener;
import com.yl.yuliao.window.ChooseCameraWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailActivity extends BaseActivity {

    /**
     * Created in initView; every view access below goes through it, so nothing may touch it before
     * initView runs.
     */
    private ActivityDynamicDetailBinding mBinding;

    private DynamicImgAdapter mDynamicImgAdapter;
    /**
     * Image URLs behind mDynamicImgAdapter; setData refills this same list in place so the adapter
     * keeps its reference.
     */
    private List<String> imgBean;
    /**
     * Comments behind mDynamicCommentsAdapter; the positions passed to the like handlers index
     * into this list.
     */
    private List<DynamicDetailBean.CommentsBean> mCommentsBeans;
    private DynamicCommentsAdapter mDynamicCommentsAdapter;
    /**
     * Picks which sort icon and which order the next tap on tvNew applies.
     */
    private boolean isSort;
    /**
     * Order sent to DynamicModel.get, either "desc" or "asc"; it is forced back to "desc" after a
     * new comment and on an onResume refresh.
     */
    private String sort = "desc";
    /**
     * Video cover view inside the preview layout, looked up in initView.
     */
    public ImageView mThumb;
    /**
     * Options popup, built lazily on the first tap and set back to null on dismiss, so every
     * opening gets a fresh window with fresh listeners.
     */
    ChooseCameraWindow chooseCameraWindow;
    /**
     * Logged-in user, read once in initData; its id is compared with the post author's id to
     * choose between delete and report.
     */
    LoginInfoBean.InfoBean selfUser;
    /**
     * Last successful detail response; null until the first load succeeds.
     */
    DynamicDetailBean mDetailBean;
    BroadcastYesNoDialog broadcastYesNoDialog;
    /**
     * Post id, filled from the Intent by the ARouter injector; used by get, addThumb, cancleThumb
     * and reportAdd.
     */
    int id;

    /**
     * Whether the current user has liked the post; set from the server in setData and flipped by a
     * successful addThumb or cancleThumb.
     */
    private boolean isLove;
    /**
     * Whether long post text is currently expanded.
     */
    private boolean isClick;
    /**
     * Locally tracked like count; with 5 from the server, a like shows "6" and count becomes 6,
     * and a later unlike shows "5" again.
     */
    private int count;
    /**
     * Post metadata parsed from JSON in setData: image URLs and the mentioned users that TextClick
     * looks up.
     */
    private SmetaBean smeta;


    /**
     * Dereferences mBinding and mDynamicCommentsAdapter, so initView must have run first.
     */
    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        // mDetailBean is only set after the first successful load, so a tap here before that
        // is ignored. The menu's second item reads "删除" (delete) for the post's author and "举报"
        // (report) for anyone else.
        mBinding.head.llRight.setOnClickListener(v -> {
            if (mDetailBean == null) return;
            // Used only to read the navigation bar height that is passed to the popup.
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
            if (chooseCameraWindow==null){
                chooseCameraWindow = new ChooseCameraWindow(this, systemBarTintManager.getConfig().getNavigationBarHeight());
            }
            chooseCameraWindow.setItemName2(mDetailBean.getInfo().getUser_id()==selfUser.getId()?"删除":"举报");
            chooseCameraWindow.setGone(0);
            // Clearing the field on dismiss makes the next tap construct a new window instead of
            // reusing this one.
            chooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    chooseCameraWindow.toBright();
                    chooseCameraWindow=null;
                }
            });

            chooseCameraWindow.setOnPopItemClick(
                    new OnPopItemClick() {
                        @Override
                        public void onPopItemClick(View v) {
                            switch (v.getId()) {
                                // photo_tv is the item labelled above; the same author check
                                // decides between deleting and reporting.
                                case R.id.photo_tv:
                                    if (mDetailBean.getInfo().getUser_id()==selfUser.getId()) {
                                        broadcastYesNoDialog.show(DynamicDetailActivity.this, "提示", "确定要删除此动态吗？", new BroadcastYesNoDialog.OnClickConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Deletes using the id from the loaded mDetailBean,
                                                // not the injected id field.
                                                DynamicModel.getInstance().delComment(mDetailBean.getInfo().getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                                                    @Override
                                                    public void onSuccessResponse(BaseResponseBean bean) {
                                                        // When ret is false, nothing is shown and the screen
                                                        // stays open.
                                                        if(bean.isRet()) {
                                                            ToastKit.showShort(DynamicDetailActivity.this, "删除成功");
                                                            // Sticky, so an EventBus subscriber that registers
                                                            // later still receives the latest PublishEvent and
                                                            // can learn that post data changed.
                                                            EventBus.getDefault().postSticky(new PublishEvent());
                                                            finish();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailResponse(String error) {
                                                        ToastKit.showShort(DynamicDetailActivity.this, error);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }else {
                                        // Opens the report route with type 1 and this post's id.
                                        ArouteHelper.report(1, mDetailBean.getInfo().getId()).navigation();

                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
            // Anchored to the back-button view with no gravity and zero offsets.
            chooseCameraWindow.showAtLocation(mBinding.head.barLeftImg, Gravity.NO_GRAVITY, 0, 0);
        });


        mBinding.ivLove.setOnClickListener(v -> {
            // Every path ends in a callback that hides this loading dialog again.
            showLoadingDialog();
            if (isLove) {
                cancleThumb();
            } else {
                addThumb();
            }
        });
        // The comment's own has_thumbed flag chooses between adding and cancelling a like, so
        // repeated taps alternate.
        mDynamicCommentsAdapter.setOnLoveClickListener(position -> {
            showLoadingDialog();
            if (mCommentsBeans.get(position).isHas_thumbed()) {
                cancleChildThumb(mCommentsBeans.get(position).getId(), position);
            } else {
                addChildThumb(mCommentsBeans.get(position).getId(), position);
            }

        });
        mBinding.kjchat.setOnOperationListener(new OnOperationListener() {
            @Override
            public void send(String content) {
                Log.e("TAG", "send: " + content);
                // Checked on the raw input, before sensitive-word filtering and encoding.
                if (TextUtils.isEmpty(content)) {
                    ToastKit.showShort(DynamicDetailActivity.this, "请输入内容");
                    return;
                }
                // Sensitive words are replaced with '*' and the text is converted with
                // CharsetUtil.stringToUnicode; setData decodes post text back with
                // unicodeToString.
                content= CharsetUtil.stringToUnicode(SensitiveWordsUtils.replaceSensitiveWord(content, '*'));
                showLoadingDialog();
                // Needs mDetailBean already loaded, because the post id is taken from it.
                DynamicModel.getInstance().addComment(mDetailBean.getInfo().getId(), 0, "", content, "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        mBinding.rvAllComments.smoothScrollToPosition(0);
                        mBinding.kjchat.hideLayout();
                        // The order is reset to "desc" and the whole post and comment list is
                        // reloaded instead of inserting the new comment locally.
                        sort = "desc";
                        initData();
                        EventBus.getDefault().postSticky(new PublishEvent());
                    }

                    @Override
                    public void onFailResponse(String error) {
                        hideLoadingDialog();
                        ToastKit.showShort(DynamicDetailActivity.this, error);
                    }
                });
            }

            @Override
            public void selectedEmoji(Emojicon emojicon) {
                // TextView.append adds the emoji at the end of the text, not at the cursor.
                mBinding.kjchat.getEditTextBox().append(emojicon.getValue());
            }

            @Override
            public void selectedFace(Faceicon faceicon) {

            }

            @Override
            public void selectedFunction(int index) {

            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                DisplayRules.backspace(mBinding.kjchat.getEditTextBox());
            }

        });
        // An empty list is passed, so there are no faces to offer; selectedFace above does
        // nothing.
        mBinding.kjchat.setFaceData(new ArrayList<>());
        //排序
        mBinding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSort starts false while sort starts at "desc", so the first tap keeps "desc"
                // and switches the icon to icon_sort; the second tap switches to "asc".
                if (isSort) {
                    isSort = false;
                    mBinding.ivNew.setImageResource(R.mipmap.icon_desc);
                    sort = "asc";
                } else {
                    isSort = true;
                    mBinding.ivNew.setImageResource(R.mipmap.icon_sort);
                    sort = "desc";
                }
                // Any order change refetches the whole post, not only the comments.
                initData();
            }
        });
        mBinding.circleView.setOnClickListener(v -> {
            if (mDetailBean != null){
                ArouteHelper.personalInfoDetail(Integer.valueOf(mDetailBean.getInfo().getUser_id())).navigation();
            }
        });
    }

    /**
     * Likes one comment; when ret is true, it updates that bean in place (flag true, count 4
     * becomes 5) and redraws only that row.
     */
    private void addChildThumb(int commentId, int postion) {
        DynamicModel.getInstance().addChildThumb(commentId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mCommentsBeans.get(postion).setHas_thumbed(true);
                    mCommentsBeans.get(postion).setThumb_times(mCommentsBeans.get(postion).getThumb_times()+1);
                    mDynamicCommentsAdapter.notifyItemChanged(postion);
                    EventBus.getDefault().postSticky(new PublishEvent());
                }

            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });
    }

    /**
     * Reverse of addChildThumb, but here the flag and count are updated on every success callback,
     * whatever ret holds.
     */
    private void cancleChildThumb(int commentId, int postion) {
        DynamicModel.getInstance().cancleChildThumb(commentId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                mCommentsBeans.get(postion).setHas_thumbed(false);
                mCommentsBeans.get(postion).setThumb_times(mCommentsBeans.get(postion).getThumb_times()-1);
                mDynamicCommentsAdapter.notifyItemChanged(postion);
                EventBus.getDefault().postSticky(new PublishEvent());
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });
    }

    /**
     * Likes the post identified by the injected id; the label and count change only when ret is
     * true.
     */
    private void addThumb() {
        DynamicModel.getInstance().addThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    isLove = true;
                    GlideUtil.getInstance().loadLocal(DynamicDetailActivity.this, mBinding.ivLove, R.mipmap.icon_love);
                    // The label shows count + 1 before count itself is incremented, so both end at
                    // the same value.
                    mBinding.tvLove.setText(String.valueOf(count + 1));
                    EventBus.getDefault().postSticky(new PublishEvent());
                    count++;
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });
    }

    /**
     * Mirror of addThumb: on ret true it clears isLove and shows and stores count - 1.
     */
    private void cancleThumb() {
        DynamicModel.getInstance().cancleThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    isLove = false;
                    GlideUtil.getInstance().loadLocal(DynamicDetailActivity.this, mBinding.ivLove, R.mipmap.icon_unlove);
                    mBinding.tvLove.setText(String.valueOf(count - 1));
                    EventBus.getDefault().postSticky(new PublishEvent());
                    count--;
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });
    }

    /**
     * Sends a type-1 report for this post with empty extra fields; it toasts success on any
     * success callback, without reading ret.
     */
    private void reportAdd() {
        showLoadingDialog();
        DynamicModel.getInstance().reportAdd(id, 1, "", "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, "举报成功");
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });
    }

    /**
     * Set by getCommentDetailEvent and read in onResume to trigger a reload.
     */
    private boolean isRefresh;

    /**
     * Requests the comments in the current order, but both callbacks are empty, so the result is
     * dropped.
     */
    private void sendComment() {
        DynamicModel.getInstance().listComments(mDetailBean.getInfo().getId(), sort, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {

            }

            @Override
            public void onFailResponse(String error) {

            }
        });
    }


    @Override
    protected void initData() {
        if (selfUser == null) {
            selfUser = UserInfoHelper.getLoginUserInfo(this);
        }
        showLoadingDialog();

        DynamicModel.getInstance().get(id, sort, new HttpAPIModel.HttpAPIListener<DynamicDetailBean>() {
            @Override
            public void onSuccessResponse(DynamicDetailBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mDetailBean = bean;
                    setData(bean.getInfo());
                    // clear plus addAll keeps the list object the adapter holds, so
                    // notifyDataSetChanged shows the new rows.
                    mCommentsBeans.clear();
                    mCommentsBeans.addAll(bean.getComments());
                    mDynamicCommentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(DynamicDetailActivity.this, error);
            }
        });

    }

    /**
     * Renders one post into the views; it is called again on every reload, so every branch sets
     * visibility both ways except the video frame.
     */
    private void setData(DynamicDetailBean.InfoBean bean) {
        GlideUtil.getInstance().load(this, mBinding.circleView, bean.getAvatar());
        mBinding.tvAuthor.setText(TextUtils.isEmpty(bean.getUser_nicename()) ? "" : bean.getUser_nicename());
        // Authors whose rights pass MemberRightsUtil.hasMemberName get a highlighted name colour.
        if (MemberRightsUtil.hasMemberName(bean.getRights())) {
            mBinding.tvAuthor.setTextColor(getResources().getColor(R.color.color_c5116a));
        } else {
            mBinding.tvAuthor.setTextColor(getResources().getColor(R.color.color_333333));
        }
        mBinding.tvTime.setText(String.valueOf(TimeHelper.descriptiveData(bean.getCreate_time())));

        if (bean.getCity() == null || TextUtils.isEmpty(bean.getCity())) {
            mBinding.tvLocation.setVisibility(View.GONE);
        } else {
            mBinding.tvLocation.setVisibility(View.VISIBLE);
            mBinding.tvLocation.setText(bean.getCity());
        }
        if (bean.getTitle() != null && !bean.getTitle().equals("")) {
            mBinding.tvTag.setText(String.valueOf(bean.getTitle()));
            mBinding.tvTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTag.setVisibility(View.GONE);

        }

        // Sex 0 gets the boy background and icon; any other value gets the girl ones.
        if (bean.getSex() == 0) {
            mBinding.llAge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boy));
            mBinding.ivAge.setImageResource(R.mipmap.icon_boy);
        } else {
            mBinding.llAge.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_girl));
            mBinding.ivAge.setImageResource(R.mipmap.icon_girl);
        }
        mBinding.tvAge.setText(bean.getAge());
        // A room_id of 0 hides the room label.
        mBinding.tvRoom.setVisibility(bean.getRoom_id() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvMessage.setText(String.valueOf(bean.getComments()));
        mBinding.tvLove.setText(String.valueOf(bean.getThumbs()));
        isLove = bean.isHas_thumbed();
        if (isLove) {
            GlideUtil.getInstance().loadLocal(this, mBinding.ivLove, R.mipmap.icon_love);
        } else {
            GlideUtil.getInstance().loadLocal(this, mBinding.ivLove, R.mipmap.icon_unlove);
        }

        // Seeds the local counter that addThumb and cancleThumb adjust.
        count = bean.getThumbs();

        // Post text is stored encoded and decoded here; empty text hides the content view.
        String content=CharsetUtil.unicodeToString(bean.getDescript());
        if (content == null || content.length()==0){
            mBinding.tvContent.setVisibility(View.GONE);
        }else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
        }

        // Matches "@" and then the shortest run of characters up to and including the next space,
        // so "hi @Tom and" yields "@Tom ". A mention at the very end with no trailing space is not
        // matched.
        String patternStr = "[@]{1}.*? ";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(content);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        smeta = new Gson().fromJson(bean.getSmeta(), new TypeToken<SmetaBean>() {
        }.getType());
        // Each match becomes a TextClick span; its start is the first index of the matched text in
        // content.
        while (matcher.find()) {
            String s = matcher.group();
            int start = content.indexOf(s);
            String text = matcher.group();
            String[] split = content.split(Pattern.quote(text), -1);
            Log.e("TAG", "setData: " + text + "===" + split[0]);
            builder.setSpan(new TextClick(s), start, start + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvContent.setText(builder);
        //设置点击可见，否则点击无效
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //去除背景颜色，不去除的话点击事件背景部分高亮
        mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);

        // Posted so the check runs after layout, when getLineCount reflects the rendered text.
        mBinding.tvContent.post(new Runnable() {
            @Override
            public void run() {
                // Text of three or more lines is clamped to three and gets the expand toggle, so
                // exactly three lines also shows it.
                if (mBinding.tvContent.getLineCount() >= 3) {
                    mBinding.tvContent.setMaxLines(3);
                    //显示 (全文)
                    mBinding.tvAllArticle.setVisibility(View.VISIBLE);
                    mBinding.tvAllArticle.setOnClickListener(v -> {
                        // isClick flips between the clamped and the unlimited line count, with the
                        // toggle label changing to match.
                        if (isClick) {
                            isClick = false;
                            mBinding.tvContent.setMaxLines(3);
                            mBinding.tvAllArticle.setText("全文");
                        } else {
                            isClick = true;
                            mBinding.tvAllArticle.setText("收起");
                            mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        }
                    });

                }
            }
        });
        // Exactly one URL shows the single large image; any other count, including an empty list,
        // uses the three-column grid.
        if (smeta != null && smeta.getUrl() != null && smeta.getUrl().getUrl() != null) {
            if (smeta.getUrl().getUrl().size() == 1) {
                mBinding.roundView.setVisibility(View.VISIBLE);
                mBinding.rvImg.setVisibility(View.GONE);
                GlideUtil.getInstance().load(this, mBinding.roundView, smeta.getUrl().getUrl().get(0));
                mBinding.roundView.setOnClickListener(v -> {
                    // Opens the preview on the whole URL list, starting at index 0.
                    ImagePreViewUtil.checkBigImg(this, false, false, smeta.getUrl().getUrl(), 0);
                });
            } else {
                mBinding.roundView.setVisibility(View.GONE);
                mBinding.rvImg.setVisibility(View.VISIBLE);
                imgBean.clear();
                imgBean.addAll(smeta.getUrl().getUrl());
                mDynamicImgAdapter.notifyDataSetChanged();
            }
        }
        // Type 3 posts show the frame with the cover image, and a tap on the preview opens the
        // video URL through goFull.
        if (bean.getType() == 3) {
            mBinding.frame.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().load(this, mThumb, bean.getThumb());
            mBinding.preview.setOnClickListener(v -> {
                ArouteHelper.goFull(bean.getVideo_url()).navigation();
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the order reset to "desc" once a CommentDetailEvent has been received.
        if (isRefresh) {
            sort = "desc";
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_detail);
        // Registered here and unregistered in onDestroy, so events reach this screen for its whole
        // lifetime.
        EventBus.getDefault().register(this);

        broadcastYesNoDialog = new BroadcastYesNoDialog();

        mBinding.head.tvCenter.setText("动态详情");
        mBinding.head.barRightImg.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setImageResource(R.mipmap.icon_three_point);

        imgBean = new ArrayList<>();
        mCommentsBeans = new ArrayList<>();
        mDynamicImgAdapter = new DynamicImgAdapter(this, imgBean);
        mDynamicCommentsAdapter = new DynamicCommentsAdapter(mCommentsBeans, this);

        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvAllComments, this, 1, mDynamicCommentsAdapter);
        // Images are laid out in a three-column grid.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvImg, this, 3, mDynamicImgAdapter);
        // With no item animator, notifyItemChanged after a like redraws the row without the
        // default change animation.
        mBinding.rvAllComments.setItemAnimator(null);

        mThumb = (ImageView) mBinding.preview.findViewById(R.id.thumb);
        mBinding.kjchat.getEditTextBox().setMaxEms(200);
        // The LengthFilter caps input at 200 characters; setMaxEms only affects the field's width.
        mBinding.kjchat.getEditTextBox().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    /**
     * Runs on the main thread; it only marks that a reload is due.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommentDetailEvent(CommentDetailEvent event) {
        isRefresh = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open input panel first and closes the screen only when the panel is
        // hidden.
        if(keyCode == KeyEvent.KEYCODE_BACK && mBinding.kjchat.isShow()){
            mBinding.kjchat.hideLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clickable span for one mention; a tap compares its text with "@" + nickname + " " for each
     * mentioned user in smeta and opens the profile of every match.
     */
    private class TextClick extends ClickableSpan {
        private String group;

        public TextClick(String group) {
            this.group = group;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Needs smeta and its re_users to be set, which setData does before any span exists.
            for (int i = 0; i < smeta.getRe_users().size(); i++) {
                if (group.equals("@" + smeta.getRe_users().get(i).getUser_nicename() + " ")) {
                    ArouteHelper.personalInfoDetail(smeta.getRe_users().get(i).getId()).navigation();
                }
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); //去除超链接的下划线
            // Mentions are drawn in a fixed accent colour.
            ds.setColor(ContextCompat.getColor(DynamicDetailActivity.this, R.color.color_BE7EFF));
        }
    }
}
