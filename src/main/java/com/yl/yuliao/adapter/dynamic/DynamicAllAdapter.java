/*
 * Drives a feed RecyclerView where position 0 is a header holding a horizontal topic list and
 * every later position shows datas[position - 1]. getItemViewType picks the video layout for items
 * whose type is 3 and the default type 0 otherwise, and onCreateViewHolder inflates a matching
 * holder for each. onBindViewHolder fills author, time, city, like state and counts, parses the
 * item's smeta JSON for images and mentioned users, and turns "@name " runs into clickable spans
 * that open that user's page. Like and video taps are reported to the listeners as data indices
 * (adapter position minus one), and the last created video holder is kept for getVideoVideHolder.
 */
package com.yl.yuliao.adapter.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.view.playView.PrepareView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.bean.SmetaBean;
import com.yl.yuliao.databinding.ItemDynamicAllBinding;
import com.yl.yuliao.databinding.ItemDynamicVideoBinding;
import com.yl.yuliao.databinding.ItemHeadDynamicTopicBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImagePreViewUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and shared with the header's DynamicTopicAdapter, so a caller that changes
     * this list and rebinds position 0 refreshes the topic row.
     */
    private List<DynamicAllBean.TitlesBean> mTitlesBeans;
    /**
     * Feed items; because of the header, adapter position p maps to index p - 1 here.
     */
    private List<DynamicAllBean.InfoBean> datas;
    /**
     * Value 1, distinct from TYPE_VIDEO (3) and from the default type 0 that getItemViewType
     * returns for plain items.
     */
    private int TYPE_HEAD = 0x01;
    public static int TYPE_VIDEO = 0x03;
    private onLoveClickListener mListener;
    private DynamicImgOnClickListener mDynamicImgOnClickListener;
    private onPlayerVideoListener mOnPlayerVideoListener;
    /**
     * Overwritten each time a video holder is created, so it refers only to the most recently
     * created one, not to every video row.
     */
    private VideoVideHolder mVideoVideHolder;

    public onLoveClickListener getListener() {
        return mListener;
    }

    /**
     * The like and video callbacks are set afterwards through setters; until then the click
     * handlers that check them for null do nothing.
     */
    public DynamicAllAdapter(Context context, List<DynamicAllBean.InfoBean> list,
                             DynamicImgOnClickListener dynamicImgOnClickListener, List<DynamicAllBean.TitlesBean> titles) {
        this.mContext = context;
        datas = list;
        mTitlesBeans = titles;
        mDynamicImgOnClickListener = dynamicImgOnClickListener;
    }

    public VideoVideHolder getVideoVideHolder() {
        return mVideoVideHolder;
    }

    public void setListener(onLoveClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the topic header, type 3 the video layout, and any other type the text/image
        // layout.
        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_head_dynamic_topic, parent, false));
        } else if (viewType == TYPE_VIDEO) {
            mVideoVideHolder = new VideoVideHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_video, parent,
                    false));
            return mVideoVideHolder;
        } else {
            return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_all, parent,
                    false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (holder instanceof HeadViewHolder) {//头部
            // The topic list is wired once per header holder. A later rebind keeps the first
            // adapter, which still holds the same mTitlesBeans list reference, and refreshes it.
            if (((HeadViewHolder) holder).mTopicAdapter == null) {
                ((HeadViewHolder) holder).mTopicAdapter = new DynamicTopicAdapter(mTitlesBeans);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                ((HeadViewHolder) holder).mTopicBinding.rvTopic.setLayoutManager(layoutManager);
                ((HeadViewHolder) holder).mTopicBinding.rvTopic.setAdapter(((HeadViewHolder) holder).mTopicAdapter);
            } else {
                ((HeadViewHolder) holder).mTopicAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof DynamicViewHolder) {//条目
            // Position 1 reads datas[0], position 2 reads datas[1], and so on.
            DynamicAllBean.InfoBean bean = datas.get(position - 1);
            DynamicViewHolder viewHolder = ((DynamicViewHolder) holder);
            GlideUtil.getInstance().load(mContext, viewHolder.mBinding.circleView, bean.getAvatar());
            ((DynamicViewHolder) holder).mBinding.tvAuthor.setText(bean.getUser_nicename());
            // Authors with a member name in their rights get one text color; everyone else gets
            // the other, and both branches set it so a recycled holder never keeps the previous
            // color.
            if (MemberRightsUtil.hasMemberName(bean.getRights())) {
                viewHolder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            } else {
                viewHolder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            viewHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(bean.getCreate_time()));
            if (bean.getCity() != null && !bean.getCity().equals("")) {
                viewHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                viewHolder.mBinding.tvLocation.setText(String.valueOf(bean.getCity()));
            } else {
                viewHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }
            if (bean.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            viewHolder.mBinding.tvMessage.setText(String.valueOf(bean.getComments()));
            viewHolder.mBinding.tvLove.setText(String.valueOf(bean.getThumbs()));
            // The lambda captures the bind-time position and reports the data index, e.g. row 4
            // reports 3.
            viewHolder.mBinding.ivLove.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.loveClick(position - 1);
                }
            });
            // Text is hidden when the description is null, empty or exactly one space.
            if (bean.getDescript() != null && !bean.getDescript().equals("") && !bean.getDescript().equals(" ")) {
                viewHolder.mBinding.tvContent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.tvContent.setVisibility(View.GONE);
            }
            // Posted so it runs after layout, when getLineCount reflects the rendered text; it
            // also runs after the text is set further down in this bind.
            viewHolder.mBinding.tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Text of three or more lines is clamped to three and a toggle is shown; the
                    // item's click flag decides each tap: when it is true the tap expands to
                    // unlimited lines and clears it, otherwise it collapses to three lines and
                    // sets it.
                    if (viewHolder.mBinding.tvContent.getLineCount() >= 3) {
                        viewHolder.mBinding.tvContent.setMaxLines(3);
                        viewHolder.mBinding.tvAllArticle.setVisibility(View.VISIBLE);
                        viewHolder.mBinding.tvAllArticle.setOnClickListener(view -> {
                            if (bean.isClick()) {
                                datas.get(position - 1).setClick(false);
                                viewHolder.mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                viewHolder.mBinding.tvAllArticle.setText("收起");
                            } else {
                                datas.get(position - 1).setClick(true);
                                viewHolder.mBinding.tvAllArticle.setText("全文");
                                viewHolder.mBinding.tvContent.setMaxLines(3);
                            }
                        });
                    } else {
                        viewHolder.mBinding.tvAllArticle.setVisibility(View.GONE);
                    }
                }
            });
            // A null smeta becomes an empty string, which Gson parses to null, so the image views
            // are hidden below.
            String smeta = bean.getSmeta();
            if (bean.getSmeta() == null) {
                smeta = "";
            }
            SmetaBean list = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());
            if (bean.getTitle() != null && !bean.getTitle().equals("")) {
                viewHolder.mBinding.tvTag.setText(String.valueOf(bean.getTitle()));
                viewHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.tvTag.setVisibility(View.GONE);
            }
            // Image count picks the layout: 0 hides both views, 1 shows a single image with corner
            // radius 10, 2 or more fill a 3-column grid.
            if (list != null) {
                if (list.getUrl() != null && list.getUrl().getUrl() != null) {
                    if (list.getUrl().getUrl().size() == 0) {
                        viewHolder.mBinding.roundView.setVisibility(View.GONE);
                        viewHolder.mBinding.rvImg.setVisibility(View.GONE);
                    } else if (list.getUrl().getUrl().size() == 1) {
                        viewHolder.mBinding.roundView.setVisibility(View.VISIBLE);
                        viewHolder.mBinding.rvImg.setVisibility(View.GONE);
                        GlideUtil.getInstance().loadRadius(mContext, viewHolder.mBinding.roundView, list.getUrl().getUrl().get(0),
                                10);
                    } else {
                        viewHolder.mBinding.roundView.setVisibility(View.GONE);
                        viewHolder.mBinding.rvImg.setVisibility(View.VISIBLE);
                        // The grid adapter is built once per holder and wraps the holder's own
                        // data list, so later binds only refill that list and notify.
                        if (viewHolder.mDynamicImgAdapter == null) {

                            viewHolder.mDynamicImgAdapter = new DynamicImgAdapter(mContext, viewHolder.data,
                                    mDynamicImgOnClickListener, position - 1);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                            viewHolder.mBinding.rvImg.setLayoutManager(gridLayoutManager);
                            viewHolder.mBinding.rvImg.setAdapter(viewHolder.mDynamicImgAdapter);
                            // Filling the list after setAdapter works because the adapter reads
                            // the same list instance.
                            viewHolder.data.clear();
                            viewHolder.data.addAll(list.getUrl().getUrl());
                            viewHolder.mDynamicImgAdapter.notifyDataSetChanged();
                        } else {
                            viewHolder.data.clear();
                            viewHolder.data.addAll(list.getUrl().getUrl());
                            viewHolder.mDynamicImgAdapter.notifyDataSetChanged();
                        }
                    }
                    viewHolder.mBinding.ivLove.setOnClickListener(view -> {
                        if (mListener != null) {
                            mListener.loveClick(position - 1);
                        }
                    });
                } else {
                    viewHolder.mBinding.roundView.setVisibility(View.GONE);
                    viewHolder.mBinding.rvImg.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mBinding.roundView.setVisibility(View.GONE);
                viewHolder.mBinding.rvImg.setVisibility(View.GONE);
            }

            // Matches "@" followed by the shortest run up to and including the next space; for "hi
            // @Ann and @Bob " it finds "@Ann " and "@Bob ", while a mention at the very end with
            // no trailing space is not matched.
            Pattern pat = Pattern.compile("[@]{1}.*? ");//通过正则表达式来匹配“@...”的模式
            Matcher mat = pat.matcher(bean.getDescript() == null ? "" : bean.getDescript());
            SpannableStringBuilder builder = new SpannableStringBuilder(bean.getDescript() == null ? "" : bean.getDescript());
            // Mentions become clickable only when smeta parsed and lists mentioned users;
            // otherwise the description is shown as plain text.
            if (list != null && list.getRe_users() != null) {
                while (mat.find()) {
                    String word = mat.group();
                    // indexOf returns the first occurrence, so for "@Ann x @Ann " both matches
                    // give start 0 and mark the same range.
                    int start = bean.getDescript().indexOf(word);
                    String mention = mat.group();
                    // The log shows the mention and the text before its first occurrence.
                    Log.e("TAG", "setData: " + mention + "===" + bean.getDescript().substring(0, start));
                    // The span covers the trailing space too, matching the "@name " form TextClick
                    // compares against.
                    builder.setSpan(new TextClick(word, list), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.mBinding.tvContent.setText(builder);
                // LinkMovementMethod is what delivers taps to ClickableSpan; the transparent
                // highlight stops the pressed span from being drawn with a colored background.
                viewHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
            } else {
                viewHolder.mBinding.tvContent.setText(bean.getDescript());
            }
            viewHolder.mBinding.circleView.setOnClickListener(view -> {
                // Tapping the avatar opens the author's profile by user id.
                ArouteHelper.personalInfoDetail(bean.getUser_id()).navigation();
            });
            // Opens the image preview on the parsed URL list starting at index 0.
            viewHolder.mBinding.roundView.setOnClickListener(view -> {
                //单张图片
                if (list.getUrl() != null && list.getUrl().getUrl() != null && list.getUrl().getUrl().size() != 0) {
                    List<String> urls = list.getUrl().getUrl();
                    ImagePreViewUtil.checkBigImg(mContext, false, false, urls, 0);
                }
            });
            viewHolder.mBinding.constant.setOnClickListener(view -> {
                // Tapping the item body opens the post detail with the item's id.
                ArouteHelper.dynamicDetail().withInt("id", bean.getId()).navigation();
            });
        } else if (holder instanceof VideoVideHolder) {
            DynamicAllBean.InfoBean bean = datas.get(position - 1);
            VideoVideHolder viewHolder = ((VideoVideHolder) holder);
            // Stores the data index on the holder so code holding only the holder knows which item
            // it shows.
            viewHolder.mPosition = position - 1;
            if (bean.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            viewHolder.mBinding.tvMessage.setText(String.valueOf(bean.getComments()));
            viewHolder.mBinding.tvLove.setText(String.valueOf(bean.getThumbs()));
            GlideUtil.getInstance().load(mContext, viewHolder.mBinding.circleView, bean.getAvatar());
            viewHolder.mBinding.tvAuthor.setText(bean.getUser_nicename());
            viewHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(bean.getCreate_time()));
            if (bean.getCity() != null && !bean.getCity().equals("")) {
                viewHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                viewHolder.mBinding.tvLocation.setText(String.valueOf(bean.getCity()));
            } else {
                viewHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }
            String smeta = bean.getSmeta();
            if (bean.getSmeta() == null) {
                smeta = "";
            }
            SmetaBean list = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());
            if (bean.getTitle() != null && !bean.getTitle().equals("")) {
                viewHolder.mBinding.tvTag.setText(String.valueOf(bean.getTitle()));
                viewHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.tvTag.setVisibility(View.GONE);
            }
            // Unlike the text/image branch, a description of a single space is still shown here;
            // only null or empty hides it.
            if (bean.getDescript() != null && !bean.getDescript().equals("")) {
                viewHolder.mBinding.tvContent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.tvContent.setVisibility(View.GONE);
            }
            // The cover image is loaded into the thumb view inside the PrepareView.
            GlideUtil.getInstance().load(mContext, viewHolder.mThumb, bean.getThumb());
            Pattern pat = Pattern.compile("[@]{1}.*? ");//通过正则表达式来匹配“@...”的模式
            Matcher mat = pat.matcher(bean.getDescript() == null ? "" : bean.getDescript());
            SpannableStringBuilder builder = new SpannableStringBuilder(bean.getDescript() == null ? "" : bean.getDescript());
            if (list != null && list.getRe_users() != null) {
                while (mat.find()) {
                    String word = mat.group();
                    int start = bean.getDescript().indexOf(word);
                    String mention = mat.group();
                    Log.e("TAG", "setData: " + mention + "===" + bean.getDescript().substring(0, start));
                    builder.setSpan(new TextClick(word, list), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.mBinding.tvContent.setText(builder);
                viewHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
            } else {
                viewHolder.mBinding.tvContent.setText(bean.getDescript());
            }
            viewHolder.mBinding.ivLove.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.loveClick(position - 1);
                }
            });
            // Visibility is reset on each bind; a tap reports the data index to the player
            // listener if one is set.
            viewHolder.mPlayerContainer.setVisibility(View.VISIBLE);
            viewHolder.mPlayerContainer.setOnClickListener(view -> {
                if (mOnPlayerVideoListener != null) {
                    mOnPlayerVideoListener.onPlayerVideo(position - 1);
                }
            });
            viewHolder.mBinding.constant.setOnClickListener(view -> {
                ArouteHelper.dynamicDetail().withInt("id", bean.getId()).navigation();
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty feed still yields a count of 1.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; other rows read the item's type, where 3 means video
        // and anything else falls to the base class default of 0.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (datas.get(position - 1).getType() == 3) {
            return TYPE_VIDEO;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the header binding; its topic adapter is created lazily on first bind and reused
     * afterwards.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ItemHeadDynamicTopicBinding mTopicBinding;
        private DynamicTopicAdapter mTopicAdapter;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            mTopicBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Each holder owns its image URL list and shares it with its grid adapter.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private ItemDynamicAllBinding mBinding;
        private DynamicImgAdapter mDynamicImgAdapter;
        private List<String> data = new ArrayList<>();

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void setOnPlayerVideoListener(onPlayerVideoListener onPlayerVideoListener) {
        mOnPlayerVideoListener = onPlayerVideoListener;
    }

    public interface onPlayerVideoListener {
        void onPlayerVideo(int position);
    }

    public interface onLoveClickListener {
        void loveClick(int position);
    }

    /**
     * Static so it can be referenced outside the adapter; its public views and mPosition are read
     * by player code.
     */
    public static class VideoVideHolder extends RecyclerView.ViewHolder {
        private ItemDynamicVideoBinding mBinding;
        public ImageView mThumb;
        public PrepareView mPrepareView;
        public FrameLayout mPlayerContainer;
        public int mPosition;

        public VideoVideHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mPrepareView = itemView.findViewById(R.id.preview);
            // The thumb view is looked up inside the PrepareView, not the item root.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mPlayerContainer = itemView.findViewById(R.id.frame);
            // Tagging the item view with its holder lets code that holds only the view get the
            // holder back.
            itemView.setTag(this);
        }
    }

    private class TextClick extends ClickableSpan {
        private String group;
        private SmetaBean list;

        public TextClick(String group, SmetaBean list) {
            this.group = group;
            this.list = list;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Navigates to the page of each mentioned user whose "@" + nickname + " " equals the
            // matched text exactly, so two users with the same nickname both match.
            if (list.getRe_users() != null) {
                for (int i = 0; i < list.getRe_users().size(); i++) {
                    if (group.equals("@" + list.getRe_users().get(i).getUser_nicename() + " ")) {
                        //跳转到被@用户的主页
                        ArouteHelper.personalInfoDetail(list.getRe_users().get(i).getId()).navigation();
                    }
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //去除连接下划线
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_BE7EFF));
        }
    }
}
