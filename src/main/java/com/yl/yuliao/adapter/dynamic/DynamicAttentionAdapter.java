/*
 * Feeds a RecyclerView from a shared list of posts. A post whose type is 3 gets a video row, and
 * every other post gets a text-and-image row. Each bind fills in the author, time, city, tag and
 * counts. It also parses the post's smeta JSON into a SmetaBean, which supplies the attached
 * images and turns "@name " mentions into clickable spans that open a profile. Heart taps and
 * player taps go back to listeners set by the host, identified by position. Avatar taps in text
 * rows and card taps navigate directly through ArouteHelper.
 */
package com.yl.yuliao.adapter.dynamic;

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
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Positions in datas double as the positions reported to the listeners, and the list is held by
 * reference, so changes the host makes to it show up once the host notifies the adapter.
 */
public class DynamicAttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder compares against them to
     * pick a layout.
     */
    public static int TYPE_VIDEO = 0x003;
    private int TYPE_DYTAMIC = 0x001;
    private List<DynamicAllBean.InfoBean> datas;
    private Context mContext;

    private onLoveClickListener mListener;
    private DynamicImgOnClickListener mDynamicImgOnClickListener;

    private VideoVideHolder mVideoVideHolder;

    public void setOnPlayerVideoListener(DynamicAttentionAdapter.onPlayerVideoListener onPlayerVideoListener) {
        mOnPlayerVideoListener = onPlayerVideoListener;
    }

    private onPlayerVideoListener mOnPlayerVideoListener;

    public onLoveClickListener getListener() {
        return mListener;
    }

    /**
     * The image click listener is not used by this class directly; it is handed to every nested
     * DynamicImgAdapter built in onBindViewHolder.
     */
    public DynamicAttentionAdapter(Context mContext, List<DynamicAllBean.InfoBean> datas, DynamicImgOnClickListener dynamicImgOnClickListener) {
        this.mContext = mContext;
        this.datas = datas;
        mDynamicImgOnClickListener = dynamicImgOnClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DYTAMIC) {
            return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_all, parent, false));
        } else if (viewType == TYPE_VIDEO) {
            mVideoVideHolder = new VideoVideHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_video, parent, false));
            return mVideoVideHolder;
        }
        // Any view type other than the two known codes falls back to the text layout.
        return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_all, parent, false));
    }

    public void setListener(onLoveClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the adapter position of the row whose heart was tapped; what liking does is left to
     * the implementer.
     */
    public interface onLoveClickListener {
        void loveClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DynamicViewHolder) {

            DynamicAllBean.InfoBean item = datas.get(position);
            GlideUtil.getInstance().load(mContext, ((DynamicViewHolder) holder).mBinding.circleView, item.getAvatar());
            ((DynamicViewHolder) holder).mBinding.tvAuthor.setText(item.getUser_nicename());
            // Authors whose rights carry a member name get the highlight colour; the else branch
            // must reset the colour because a recycled holder keeps the previous row's styling.
            if (MemberRightsUtil.hasMemberName(item.getRights())) {
                ((DynamicViewHolder) holder).mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            } else {
                ((DynamicViewHolder) holder).mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            ((DynamicViewHolder) holder).mBinding.tvTime.setText(TimeHelper.descriptiveData(item.getCreate_time()));
            // A null or empty city hides the location view instead of showing a blank label.
            if (item.getCity() == null || item.getCity().equals("")) {
                ((DynamicViewHolder) holder).mBinding.tvLocation.setVisibility(View.GONE);
            } else {
                ((DynamicViewHolder) holder).mBinding.tvLocation.setVisibility(View.VISIBLE);
                ((DynamicViewHolder) holder).mBinding.tvLocation.setText(String.valueOf(item.getCity()));
            }
            if (item.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, ((DynamicViewHolder) holder).mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, ((DynamicViewHolder) holder).mBinding.ivLove, R.mipmap.icon_unlove);
            }
            ((DynamicViewHolder) holder).mBinding.tvMessage.setText(String.valueOf(item.getComments()));
            ((DynamicViewHolder) holder).mBinding.tvLove.setText(String.valueOf(item.getThumbs()));
            ((DynamicViewHolder) holder).mBinding.ivLove.setOnClickListener(view -> {
                // The position is captured at bind time, so the callback reports the index the row
                // had when it was bound.
                if (mListener != null) {
                    mListener.loveClick(position);
                }
            });
            ((DynamicViewHolder) holder).mBinding.tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // A TextView only knows its line count after layout, which is why this check
                    // runs from post() rather than directly in the bind.
                    int lineCount = ((DynamicViewHolder) holder).mBinding.tvContent.getLineCount();
                    // Three or more lines shows the expand/collapse toggle; for example, a
                    // two-line post hides it, while a post laid out at exactly three lines still
                    // shows it.
                    if (lineCount >= 3) {
                        ((DynamicViewHolder) holder).mBinding.tvAllArticle.setVisibility(View.VISIBLE);
                        ((DynamicViewHolder) holder).mBinding.tvAllArticle.setOnClickListener(view -> {
                            // The item's click flag selects which state the toggle enters next.
                            // Max lines is set on tvContent.
                            if (item.isClick()) {
                                // Setting the flag false means the next tap takes the else branch
                                // and collapses the text back to three lines.
                                datas.get(position).setClick(false);
                                ((DynamicViewHolder) holder).mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                ((DynamicViewHolder) holder).mBinding.tvAllArticle.setText("收起");
                            } else {
                                // Setting the flag true means the next tap expands the text to
                                // Integer.MAX_VALUE lines again.
                                datas.get(position).setClick(true);
                                ((DynamicViewHolder) holder).mBinding.tvAllArticle.setText("全文");
                                ((DynamicViewHolder) holder).mBinding.tvContent.setMaxLines(3);
                            }
                        });
                    } else {
                        ((DynamicViewHolder) holder).mBinding.tvAllArticle.setVisibility(View.GONE);
                    }
                }
            });

            // A null smeta is replaced by an empty string, which Gson parses to null, so bean is
            // null for posts without metadata and every bean check below takes its fallback path.
            String smeta = item.getSmeta();
            if (item.getSmeta() == null) {
                smeta = "";
            }
            Gson gson = new Gson();
            // Parsing runs again on every bind; the TypeToken supplies the SmetaBean target type
            // to Gson.
            SmetaBean bean = gson.fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());

            if (item.getTitle() == null || item.getTitle().equals("")) {
                ((DynamicViewHolder) holder).mBinding.tvTag.setVisibility(View.GONE);
            } else {
                ((DynamicViewHolder) holder).mBinding.tvTag.setText(String.valueOf(item.getTitle()));
                ((DynamicViewHolder) holder).mBinding.tvTag.setVisibility(View.VISIBLE);
            }
            // This checks that the url object and its inner list are non-null.
            if (bean != null && bean.getUrl() != null && bean.getUrl().getUrl() != null) {
                // Exactly one image goes into the rounded single view with a corner radius of 10;
                // zero or several images use the grid instead, so four URLs fill one row of three
                // plus a second row of one.
                if (bean.getUrl().getUrl().size() == 1) {
                    ((DynamicViewHolder) holder).mBinding.roundView.setVisibility(View.VISIBLE);
                    ((DynamicViewHolder) holder).mBinding.rvImg.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadRadius(mContext, ((DynamicViewHolder) holder).mBinding.roundView, bean.getUrl().getUrl().get(0), 10);

                } else {
                    ((DynamicViewHolder) holder).mBinding.roundView.setVisibility(View.GONE);
                    ((DynamicViewHolder) holder).mBinding.rvImg.setVisibility(View.VISIBLE);
                }
                // The nested adapter is built once per holder and bound to the holder's own data
                // list, so later binds only refill that list and notify.
                if (((DynamicViewHolder) holder).mDynamicImgAdapter == null) {
                    ((DynamicViewHolder) holder).mDynamicImgAdapter = new DynamicImgAdapter(mContext,
                            ((DynamicViewHolder) holder).data, mDynamicImgOnClickListener, position);
                    // The image grid lays out three columns per row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    ((DynamicViewHolder) holder).mBinding.rvImg.setLayoutManager(gridLayoutManager);
                    ((DynamicViewHolder) holder).mBinding.rvImg.setAdapter(((DynamicViewHolder) holder).mDynamicImgAdapter);
                    ((DynamicViewHolder) holder).data.clear();
                    ((DynamicViewHolder) holder).data.addAll(bean.getUrl().getUrl());
                    ((DynamicViewHolder) holder).mDynamicImgAdapter.notifyDataSetChanged();
                } else {
                    ((DynamicViewHolder) holder).data.clear();
                    ((DynamicViewHolder) holder).data.addAll(bean.getUrl().getUrl());
                    ((DynamicViewHolder) holder).mDynamicImgAdapter.notifyDataSetChanged();
                }
                ((DynamicViewHolder) holder).mBinding.ivLove.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.loveClick(position);
                    }
                });
            } else {
                ((DynamicViewHolder) holder).mBinding.roundView.setVisibility(View.GONE);
                ((DynamicViewHolder) holder).mBinding.rvImg.setVisibility(View.GONE);
            }

            // Mentions: an "@" up to the next space become clickable spans
            Pattern atPatten = Pattern.compile("[@]{1}.*? ");
            // A null description is matched and shown as empty text, so the matcher and builder
            // never receive null.
            Matcher mat = atPatten.matcher(item.getDescript() == null ? "" : item.getDescript());
            SpannableStringBuilder style = new SpannableStringBuilder(item.getDescript() == null ? "" : item.getDescript());
            String groun = null;

            // Mentions become spans only when the metadata lists referenced users; otherwise the
            // raw description is shown.
            if (bean != null && bean.getRe_users() != null) {
                // The lazy pattern ends each match at the first following space, so in "hi @Ann
                // ok" the match is "@Ann " with its trailing space, which is the form TextClick
                // compares against; a mention at the very end with no space after it is not
                // matched.
                while (mat.find()) {
                    groun = mat.group();
                    // The span's start is taken from the first place the matched text occurs in
                    // the description.
                    int indexStart = item.getDescript().indexOf(groun);
                    String mention = mat.group();
                    // split quotes the matched text so it is taken literally.
                    Log.e("TAG", "setData: " + mention + "===" + item.getDescript().split(Pattern.quote(mention), -1)[0]);
                    // The span receives taps only because LinkMovementMethod is installed below,
                    // and the transparent highlight hides the tint that would otherwise flash on
                    // tap.
                    style.setSpan(new TextClick(groun, bean), indexStart, indexStart + groun.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((DynamicViewHolder) holder).mBinding.tvContent.setText(style);
                ((DynamicViewHolder) holder).mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                ((DynamicViewHolder) holder).mBinding.tvContent.setHighlightColor((Color.TRANSPARENT));
            } else {
                ((DynamicViewHolder) holder).mBinding.tvContent.setText(item.getDescript());
            }

            ((DynamicViewHolder) holder).mBinding.circleView.setOnClickListener(view -> {
                // An avatar tap opens the author's profile by user id.
                ArouteHelper.personalInfoDetail(item.getUser_id()).navigation();
            });

            ((DynamicViewHolder) holder).mBinding.roundView.setOnClickListener(view -> {
                // A tap does nothing when smeta was absent or lists no images.
                if (bean == null || bean.getUrl() == null || bean.getUrl().getUrl() == null || bean.getUrl().getUrl().size() == 0) {
                    return;
                }
                // The preview always opens at index 0 of the full URL list.
                ImagePreViewUtil.checkBigImg(mContext, false, false, bean.getUrl().getUrl(), 0);
            });


            ((DynamicViewHolder) holder).mBinding.constant.setOnClickListener(view -> {
                // A card tap opens the post detail, passing the post id under the key "id".
                ArouteHelper.dynamicDetail().withInt("id", item.getId()).navigation();
            });

        } else if (holder instanceof VideoVideHolder) {
            // Video rows repeat the header, counts and mention logic of text rows, but show a
            // cover and a player container instead of images, and they record their position in
            // the holder's mPosition.
            DynamicAllBean.InfoBean infoBean = datas.get(position);

            ((VideoVideHolder) holder).mPosition = position;
            if (infoBean.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, ((VideoVideHolder) holder).mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, ((VideoVideHolder) holder).mBinding.ivLove, R.mipmap.icon_unlove);
            }
            ((VideoVideHolder) holder).mBinding.tvMessage.setText(String.valueOf(infoBean.getComments()));
            ((VideoVideHolder) holder).mBinding.tvLove.setText(String.valueOf(infoBean.getThumbs()));
            GlideUtil.getInstance().load(mContext, ((VideoVideHolder) holder).mBinding.circleView, infoBean.getAvatar());
            ((VideoVideHolder) holder).mBinding.tvAuthor.setText(infoBean.getUser_nicename());
            ((VideoVideHolder) holder).mBinding.tvTime.setText(TimeHelper.descriptiveData(infoBean.getCreate_time()));

            if (infoBean.getCity() != null && !infoBean.getCity().equals("")) {
                ((VideoVideHolder) holder).mBinding.tvLocation.setVisibility(View.VISIBLE);
                ((VideoVideHolder) holder).mBinding.tvLocation.setText(String.valueOf(infoBean.getCity()));
            } else {
                ((VideoVideHolder) holder).mBinding.tvLocation.setVisibility(View.GONE);

            }
            String smeta = infoBean.getSmeta();
            if (infoBean.getSmeta() == null) {
                smeta = "";
            }
            Gson gson = new Gson();
            SmetaBean bean = gson.fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());

            if (infoBean.getTitle() != null && !infoBean.getTitle().equals("")) {
                ((VideoVideHolder) holder).mBinding.tvTag.setText(String.valueOf(infoBean.getTitle()));
                ((VideoVideHolder) holder).mBinding.tvTag.setVisibility(View.VISIBLE);
            } else {
                ((VideoVideHolder) holder).mBinding.tvTag.setVisibility(View.GONE);
            }
            // The cover is loaded into the thumb view found inside the PrepareView.
            GlideUtil.getInstance().load(mContext, ((VideoVideHolder) holder).mThumb, infoBean.getThumb());
            Pattern atPatten = Pattern.compile("[@]{1}.*? ");
            Matcher mat = atPatten.matcher(infoBean.getDescript() == null ? "" : infoBean.getDescript());
            SpannableStringBuilder style = new SpannableStringBuilder(infoBean.getDescript() == null ? "" : infoBean.getDescript());
            String groun = null;
            // Same rule as text rows: spans are built only when referenced users are present.
            if (bean != null && bean.getRe_users() != null) {
                while (mat.find()) {
                    groun = mat.group();
                    int indexStart = infoBean.getDescript().indexOf(groun);
                    String mention = mat.group();
                    Log.e("TAG", "setData: " + mention + "===" + infoBean.getDescript().split(Pattern.quote(mention), -1)[0]);
                    style.setSpan(new TextClick(groun, bean), indexStart, indexStart + groun.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((VideoVideHolder) holder).mBinding.tvContent.setText(style);
                ((VideoVideHolder) holder).mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                ((VideoVideHolder) holder).mBinding.tvContent.setHighlightColor((Color.TRANSPARENT));
            } else {
                ((VideoVideHolder) holder).mBinding.tvContent.setText(infoBean.getDescript());
            }


            ((VideoVideHolder) holder).mBinding.ivLove.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.loveClick(position);
                }
            });
            ((VideoVideHolder) holder).mPlayerContainer.setVisibility(View.VISIBLE);
            ((VideoVideHolder) holder).mPlayerContainer.setOnClickListener(view -> {
                // The tapped row's position is handed to the host through the player listener.
                if (mOnPlayerVideoListener != null) {
                    mOnPlayerVideoListener.onPlayerVideo(position);
                }
            });
            ((VideoVideHolder) holder).mBinding.constant.setOnClickListener(view -> {
                ArouteHelper.dynamicDetail().withInt("id", infoBean.getId()).navigation();
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Implemented by the host to react to a tap on a video row's player area.
     */
    public interface onPlayerVideoListener {
        void onPlayerVideo(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 posts use the video layout; every other type, including unknown ones, uses the
        // text layout.
        if (datas.get(position).getType() == 3) {
            return TYPE_VIDEO;
        }
        return TYPE_DYTAMIC;
    }

    /**
     * Static, so it can be referenced without an adapter instance; it exposes the player views and
     * the bound position as public fields.
     */
    public static class VideoVideHolder extends RecyclerView.ViewHolder {
        private ItemDynamicVideoBinding mBinding;

        public int mPosition;
        public PrepareView mPrepareView;
        public ImageView mThumb;

        public FrameLayout mPlayerContainer;

        public VideoVideHolder(View inflate) {
            super(inflate);
            mBinding = DataBindingUtil.bind(inflate);
            mPrepareView = inflate.findViewById(R.id.preview);
            // The thumbnail lives inside the PrepareView, so it is looked up there rather than on
            // the row root.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mPlayerContainer = (FrameLayout) inflate.findViewById(R.id.frame);
            // Tagging the root with the holder lets code that has only the view recover the holder
            // and its mPosition.
            inflate.setTag(this);
        }
    }

    /**
     * Each holder owns its own image list and nested adapter, so images from one row never share
     * storage with another.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private ItemDynamicAllBinding mBinding;
        private DynamicImgAdapter mDynamicImgAdapter;
        /**
         * This is the backing list handed to the nested adapter; it is cleared and refilled rather
         * than replaced, because the adapter keeps this exact reference.
         */
        private List<String> data = new ArrayList<>();

        public DynamicViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }

    /**
     * A span for one mention; it keeps the matched text and the parsed metadata so the user lookup
     * happens at tap time.
     */
    private class TextClick extends ClickableSpan {

        private String group;
        private SmetaBean list;

        public TextClick(String groun, SmetaBean list) {
            this.group = groun;
            this.list = list;
        }

        @Override
        public void onClick(@NonNull View view) {
            // With no referenced users there is nobody to resolve, so the tap does nothing.
            if (list.getRe_users() == null) {
                return;
            }
            for (int i = 0; i < list.getRe_users().size(); i++) {
                // The matched text includes its trailing space, so it is compared against "@" +
                // nickname + " "; every user whose nickname matches triggers a navigation.
                if (group.equals("@" + list.getRe_users().get(i).getUser_nicename() + " ")) {
                    ArouteHelper.personalInfoDetail(list.getRe_users().get(i).getId()).navigation();
                }
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Calling super first keeps the default link styling; the underline is then removed
            // and the colour overridden.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_BE7EFF));
        }
    }

}
