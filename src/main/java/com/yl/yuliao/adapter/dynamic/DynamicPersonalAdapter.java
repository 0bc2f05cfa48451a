/*
 * Feeds a RecyclerView of dynamics laid out as one empty header row, one row per post and one
 * footer row, so adapter position p maps to datas index p - 1. Posts whose type is 3 bind as video
 * rows, and all other posts bind as text/image rows. Both row kinds parse the post's smeta JSON to
 * find image URLs and the users mentioned with @. Like taps and video-container taps are forwarded
 * to listeners the host sets, as data indexes rather than adapter positions. Avatar, mention and
 * post-body taps navigate through ArouteHelper routes.
 */
package com.yl.yuliao.adapter.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImagePreViewUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicPersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<DynamicAllBean.InfoBean> datas;

    private List<DynamicAllBean.TitlesBean> mTitlesBeans;

    private onPlayerVideoListener mOnPlayerVideoListener;

    private onLoveClickListener mListener;

    private DynamicImgOnClickListener mDynamicImgOnClickListener;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int TYPE_FOOT = 2;
    private int TYPE_HEAD = 1;
    private int TYPE_CONTENT = 3;
    private int TYPE_VIDEO = 4;
    /**
     * Header and footer row counts, both 1; every position-to-data mapping subtracts mHeader, or
     * the literal 1, to reach a datas index.
     */
    private int mHeader = 1, mFoot = 1;


    /**
     * The lists are stored by reference, so the host must call a notify method after changing
     * them.
     */
    public DynamicPersonalAdapter(Context mContext, List<DynamicAllBean.InfoBean> mInfoBeans,
                               DynamicImgOnClickListener onClick, List<DynamicAllBean.TitlesBean> titlesBeans) {
        this.mContext = mContext;
        this.datas = mInfoBeans;
        mTitlesBeans = titlesBeans;
        mDynamicImgOnClickListener = onClick;
    }


    public onLoveClickListener getListener() {
        return mListener;
    }

    /**
     * Until a listener is set, like taps are ignored, because each click handler checks for null.
     */
    public void setListener(onLoveClickListener listener) {
        mListener = listener;
    }

    public onPlayerVideoListener getmOnPlayerVideoListener() {
        return mOnPlayerVideoListener;
    }

    /**
     * Receives the data index when a video row's player container is tapped; while it is null,
     * those taps do nothing.
     */
    public void setmOnPlayerVideoListener(onPlayerVideoListener mOnPlayerVideoListener) {
        this.mOnPlayerVideoListener = mOnPlayerVideoListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these four types, so the trailing null is not reached.
        if (viewType == TYPE_HEAD) {
            // An empty layout that only occupies position 0.
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false));
        } else if (viewType == TYPE_FOOT) {
            return new FootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_foot, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_all, parent, false));
        } else if (viewType == TYPE_VIDEO){
            return new VideoVideHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_video, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Text/image row: position minus the header count gives the datas index, so adapter
        // position 1 is datas item 0.
        if (holder instanceof DynamicViewHolder) {
            DynamicAllBean.InfoBean item = datas.get(position - mHeader);
            DynamicViewHolder dynamicHolder = (DynamicViewHolder) holder;
            GlideUtil.getInstance().load(mContext, dynamicHolder.mBinding.circleView, item.getAvatar());
            dynamicHolder.mBinding.tvAuthor.setText(item.getUser_nicename());
            dynamicHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(item.getCreate_time()));
            // Visibility is set in both branches because rows are recycled; a null or empty city
            // hides the location.
            if (item.getCity() == null || item.getCity().equals("")){
                dynamicHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }else{
                dynamicHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                dynamicHolder.mBinding.tvLocation.setText(String.valueOf(item.getCity()));
            }
            if (item.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, dynamicHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, dynamicHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            // String.valueOf ensures a CharSequence is passed; setText(int) would be read as a
            // string resource id.
            dynamicHolder.mBinding.tvMessage.setText(String.valueOf(item.getComments()));
            dynamicHolder.mBinding.tvLove.setText(String.valueOf(item.getThumbs()));

            // Reports this bind's data index; the host decides what a like does.
            dynamicHolder.mBinding.ivLove.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.loveClick(position - mHeader);
                }
            });

            // Posting defers the check until after layout, when getLineCount reflects the wrapped
            // text. By then this method has also set tvContent's text further down.
            dynamicHolder.mBinding.tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Posts of three or more lines get the expand/collapse button, and shorter
                    // ones hide it so a recycled row does not keep a stale button.
                    if (dynamicHolder.mBinding.tvContent.getLineCount() >= 3) {
                        dynamicHolder.mBinding.tvAllArticle.setVisibility(View.VISIBLE);
                        dynamicHolder.mBinding.tvAllArticle.setOnClickListener(view -> {
                            // The bean's click flag carries the state across rebinds. True expands
                            // to unlimited lines and clears the flag, while false collapses back
                            // to three lines and sets it. item and datas.get(position - mHeader)
                            // are the same bean.
                            if (item.isClick()) {
                                datas.get(position - mHeader).setClick(false);
                                dynamicHolder.mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                dynamicHolder.mBinding.tvAllArticle.setText("收起");
                            } else {
                                datas.get(position - mHeader).setClick(true);
                                dynamicHolder.mBinding.tvAllArticle.setText("全文");
                                dynamicHolder.mBinding.tvContent.setMaxLines(3);
                            }
                        });
                    } else {
                        dynamicHolder.mBinding.tvAllArticle.setVisibility(View.GONE);
                    }
                }
            });

            // A null smeta becomes an empty string, for which Gson returns null, and that sends
            // the row to the no-image branches below.
            String smeta = item.getSmeta() == null ? "" : item.getSmeta();
            SmetaBean smetaBean = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());

            // An empty or null title hides the tag; otherwise the title is shown.
            if (item.getTitle() == null || item.getTitle().equals("")) {
                dynamicHolder.mBinding.tvTag.setVisibility(View.GONE);
            } else {
                dynamicHolder.mBinding.tvTag.setText(String.valueOf(item.getTitle()));
                dynamicHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            }
            if (smetaBean != null) {
                // Both the url wrapper and its list must be present, or the row shows no images.
                if (smetaBean.getUrl() != null && smetaBean.getUrl().getUrl() != null) {
                    // An empty list hides both image views. The if/else that follows still runs,
                    // because it is not chained to this check.
                    if (smetaBean.getUrl().getUrl().size() == 0) {
                        dynamicHolder.mBinding.roundView.setVisibility(View.GONE);
                        dynamicHolder.mBinding.rvImg.setVisibility(View.GONE);
                    }
                    // Exactly one URL goes to the single rounded image; any other count uses the
                    // nested grid.
                    if (smetaBean.getUrl().getUrl().size() <= 1 && smetaBean.getUrl().getUrl().size() > 0) {
                        dynamicHolder.mBinding.roundView.setVisibility(View.VISIBLE);
                        dynamicHolder.mBinding.rvImg.setVisibility(View.GONE);
                        GlideUtil.getInstance().loadRadius(mContext, dynamicHolder.mBinding.roundView, smetaBean.getUrl().getUrl().get(0), 10);
                    } else {
                        dynamicHolder.mBinding.roundView.setVisibility(View.GONE);
                        dynamicHolder.mBinding.rvImg.setVisibility(View.VISIBLE);
                        // The nested adapter and its 3-column GridLayoutManager are built once per
                        // holder and then reused. The adapter reads holder.data, so later binds
                        // only refill that list and notify.
                        if (dynamicHolder.mDynamicImgAdapter == null) {
                            dynamicHolder.mDynamicImgAdapter = new DynamicImgAdapter(mContext, dynamicHolder.data, mDynamicImgOnClickListener, position - 1);
                            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                            dynamicHolder.mBinding.rvImg.setLayoutManager(manager);
                            dynamicHolder.mBinding.rvImg.setAdapter(dynamicHolder.mDynamicImgAdapter);
                            // Cleared and refilled so a recycled holder does not keep the previous
                            // post's URLs.
                            dynamicHolder.data.clear();
                            dynamicHolder.data.addAll(smetaBean.getUrl().getUrl());
                            dynamicHolder.mDynamicImgAdapter.notifyDataSetChanged();
                        } else {
                            dynamicHolder.data.clear();
                            dynamicHolder.data.addAll(smetaBean.getUrl().getUrl());
                            dynamicHolder.mDynamicImgAdapter.notifyDataSetChanged();
                        }
                    }

                    dynamicHolder.mBinding.ivLove.setOnClickListener(view -> {
                        if (mListener != null) {
                            mListener.loveClick(position - mHeader);
                        }
                    });
                } else {
                    dynamicHolder.mBinding.roundView.setVisibility(View.GONE);
                    dynamicHolder.mBinding.rvImg.setVisibility(View.GONE);
                }
            } else {
                dynamicHolder.mBinding.roundView.setVisibility(View.GONE);
                dynamicHolder.mBinding.rvImg.setVisibility(View.GONE);
            }

            // Matches an @ followed by the shortest run up to and including the next space. In "hi
            // @aa and @bb ok" it finds "@aa " and "@bb "; a mention with no space after it is not
            // matched.
            Pattern p = Pattern.compile("[@]{1}.*? "); //要以空格结尾
            Matcher m = p.matcher(item.getDescript() == null ? "" : item.getDescript());

            SpannableStringBuilder sp1;
            sp1 = new SpannableStringBuilder(item.getDescript() == null ? "" : item.getDescript());
            // Spans are added only when smeta lists mentioned users, because TextClick resolves a
            // tap against those users; otherwise the description is shown as plain text.
            if (smetaBean != null && smetaBean.getRe_users() != null) {
                while (m.find()) {
                    String name = m.group();//获取找到的内容
                    // indexOf returns the first occurrence of the matched text, which becomes the
                    // span start; the span covers the whole match including the trailing space.
                    int i = item.getDescript().indexOf(name);//获取内容下标
                    String groupa = m.group();
                    // Logs each match with the text before its first occurrence; Pattern.quote
                    // keeps characters in the name literal for split, and the span is unaffected.
                    Log.e("TAG", "setData: " + groupa + "===" + item.getDescript().split(Pattern.quote(groupa), -1)[0]);
                    sp1.setSpan(new TextClick(name, smetaBean), i, i + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体变色
                }

                // LinkMovementMethod is what lets taps reach the ClickableSpan. The transparent
                // highlight stops the tapped span from being tinted.
                dynamicHolder.mBinding.tvContent.setText(sp1);
                dynamicHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dynamicHolder.mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
            } else {
                dynamicHolder.mBinding.tvContent.setText(item.getDescript());
            }

            // Opens the author's profile by user id.
            dynamicHolder.mBinding.circleView.setOnClickListener(view -> {
                ArouteHelper.personalInfoDetail(item.getUser_id()).navigation();
            });

            // The single-image preview always starts at index 0 of the URL list.
            dynamicHolder.mBinding.roundView.setOnClickListener(view -> {
                if (smetaBean.getUrl().getUrl() == null || smetaBean.getUrl().getUrl().size() == 0)
                    return;

                ImagePreViewUtil.checkBigImg(mContext, false, false, smetaBean.getUrl().getUrl(), 0);
            });

            // Tapping the post body opens its detail page, keyed by the post id.
            dynamicHolder.mBinding.constant.setOnClickListener(view -> {
                ArouteHelper.dynamicDetail().withInt("id", item.getId()).navigation();
            });
        } else if (holder instanceof VideoVideHolder){
            // Video row: position - 1 is the same data index as position - mHeader while the
            // header count is 1.
            DynamicAllBean.InfoBean item = datas.get(position - 1);

            VideoVideHolder videHolder = (VideoVideHolder) holder;
            // Stored so code that recovers this holder, for example through the item view's tag,
            // knows which post it shows.
            videHolder.mPosition = position - 1;

            if (item.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, videHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, videHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            videHolder.mBinding.tvMessage.setText(String.valueOf(item.getComments()));
            videHolder.mBinding.tvLove.setText(String.valueOf(item.getThumbs()));

            GlideUtil.getInstance().load(mContext, videHolder.mBinding.circleView, item.getAvatar());
            videHolder.mBinding.tvAuthor.setText(item.getUser_nicename());
            videHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(item.getCreate_time()));

            if (item.getCity() == null || item.getCity().equals("")){
                videHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }else{
                videHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                videHolder.mBinding.tvLocation.setText(String.valueOf(item.getCity()));
            }

            // Parsed the same way as in the text/image row; here it is only used for mentions.
            String smeta = item.getSmeta() == null ? "" : item.getSmeta();
            SmetaBean smetaBean = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());

            if (item.getTitle() == null || item.getTitle().equals("")){
                videHolder.mBinding.tvTag.setVisibility(View.GONE);
            }else{
                videHolder.mBinding.tvTag.setText(String.valueOf(item.getTitle()));
                videHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            }
            // The cover image goes into the thumb view inside the PrepareView.
            GlideUtil.getInstance().load(mContext, videHolder.mThumb, item.getThumb());

            Pattern p = Pattern.compile("[@]{1}.*? "); //要以空格结尾

            Matcher m = p.matcher(item.getDescript() == null ? "" : item.getDescript());

            SpannableStringBuilder sp1;
            sp1 = new SpannableStringBuilder(item.getDescript() == null ? "" : item.getDescript());
            // Same mention handling as the text/image row, with the branches in the opposite
            // order.
            if (smetaBean == null || smetaBean.getRe_users() == null){
                videHolder.mBinding.tvContent.setText(item.getDescript());
            }else{
                while (m.find()) {
                    String name = m.group();//获取找到的内容
                    int i = item.getDescript().indexOf(name);//获取内容下标
                    String groupa = m.group();
                    Log.e("TAG", "setData: " + groupa + "===" + item.getDescript().split(Pattern.quote(groupa), -1)[0]);
                    sp1.setSpan(new TextClick(name, smetaBean), i, i + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体变色
                }

                videHolder.mBinding.tvContent.setText(sp1);
                videHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                videHolder.mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
            }

            // Reports position - 1, the same data index the text/image row reports.
            videHolder.mBinding.ivLove.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.loveClick(position - 1);
                }
            });

            // Made visible on every bind; a tap forwards the data index to mOnPlayerVideoListener
            // when one is set.
            videHolder.mPlayerContainer.setVisibility(View.VISIBLE);
            videHolder.mPlayerContainer.setOnClickListener(view -> {
                if (mOnPlayerVideoListener != null){
                    mOnPlayerVideoListener.onPlayerVideo(position - 1);
                }
            });

            // Same detail route as the text/image row.
            videHolder.mBinding.constant.setOnClickListener(view -> {
                ArouteHelper.dynamicDetail().withInt("id", item.getId()).navigation();
            });


        }
    }

    @Override
    public int getItemCount() {
        // Data rows plus one header and one footer, so 5 posts give 7 rows at positions 0 to 6.
        return datas.size() + mFoot + mHeader;
    }

    @Override
    public int getItemViewType(int position) {
        // With mHeader 1 and 5 posts, position 0 is the header, 6 is the footer, and positions 1
        // to 5 read datas 0 to 4.
        if (mHeader != 0 && position < mHeader) {
            // 头部View,显示头部布局
            return TYPE_HEAD;

        } else if (mFoot != 0 && position >= datas.size() + mHeader) {
            // 底部View,显示尾部布局
            return TYPE_FOOT;
        }
        // Type 3 marks a video post; any other type value renders as a text/image row.
        if (datas.get(position - 1).getType() == 3){
            return TYPE_VIDEO;
        }
        //内容
        return TYPE_CONTENT;
    }


    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Public and static so code outside the adapter can use it; setTag(this) lets that code get
     * the holder back from an item view alone.
     */
    public static class VideoVideHolder extends RecyclerView.ViewHolder{
        public ItemDynamicVideoBinding mBinding;
        public PrepareView mPrepareView;

        //封面图
        public ImageView mThumb;
        //播放器容器
        public FrameLayout mPlayerContainer;
        //当前位置
        public int mPosition;


        public VideoVideHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // The thumb is looked up inside the PrepareView, so the layout must nest R.id.thumb
            // within R.id.preview.
            mPrepareView = itemView.findViewById(R.id.preview);
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mPlayerContainer = itemView.findViewById(R.id.frame);
            itemView.setTag(this);
        }

    }

    /**
     * Holds the binding, a lazily created nested image adapter and the URL list it reads, so both
     * stay with the holder across recycling.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {

        private ItemDynamicAllBinding mBinding;

        private DynamicImgAdapter mDynamicImgAdapter;

        /**
         * Owned by this holder and shared by reference with mDynamicImgAdapter.
         */
        private List<String> data = new ArrayList<>();

        public DynamicViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Span for one matched mention; it keeps the matched text, trailing space included, and the
     * parsed smeta so a tap can find the user.
     */
    private class TextClick extends ClickableSpan {
        private String group;
        private SmetaBean list;

        public TextClick(String name, SmetaBean list) {
            this.group = name;
            this.list = list;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Compares against "@" + nickname + " " to mirror the regex match, so "@aa " matches
            // the user named aa. Every user whose nickname matches triggers a navigation.
            if (list.getRe_users() != null) {
                for (int i = 0; i < list.getRe_users().size(); i++) {
                    if (group.equals("@" + list.getRe_users().get(i).getUser_nicename() + " ")) {
                        ArouteHelper.personalInfoDetail(list.getRe_users().get(i).getId()).navigation();
                    }
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_BE7EFF));
        }
    }

    /**
     * Receives the datas index, not the adapter position.
     */
    public interface onLoveClickListener {
        void loveClick(int position);
    }

    /**
     * Receives the datas index of the tapped video row.
     */
    public interface onPlayerVideoListener{
        void onPlayerVideo(int position);
    }
}
