/*
 * Binds a list of feed posts into a RecyclerView using two row layouts: posts whose type is 3 get
 * the video layout, and every other post gets the text-and-image layout. getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills in the
 * author, time, city, counts, title tag and mention-linked text. Each bind parses the post's smeta
 * JSON again to get its image URLs and mentioned users. Likes are reported through an optional
 * onLoveClickListener set after construction, image taps go to the DynamicImgOnClickListener
 * passed in, and other taps navigate through ArouteHelper. The adapter reads the caller's list
 * without copying it and writes the expand flag back into its items.
 */
package com.yl.yuliao.adapter.dynamic;

import android.content.Context;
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
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicAcTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list shared with the caller; every position handed to listeners or navigation is
     * looked up in it.
     */
    private List<DynamicAllBean.InfoBean> datas;
    /**
     * Null until setListener is called; each like tap checks for null, so taps before then do
     * nothing.
     */
    private onLoveClickListener mListener;
    /**
     * View-type ids returned by getItemViewType: the text row uses 3 and the video row uses 4,
     * which is not the same thing as the post type value 3 that selects a video row.
     */
    private int TYPE_CONTENT = 3;
    private int TYPE_VIDEO = 4;
    /**
     * Passed into every DynamicImgAdapter created for grid image rows.
     */
    private DynamicImgOnClickListener mDynamicImgOnClickListener;

    public DynamicAcTopicAdapter(Context mContext, List<DynamicAllBean.InfoBean> datas, DynamicImgOnClickListener mDynamicImgOnClickListener) {
        this.mContext = mContext;
        this.datas = datas;
        this.mDynamicImgOnClickListener = mDynamicImgOnClickListener;
    }

    public onLoveClickListener getListener() {
        return mListener;
    }

    public void setListener(onLoveClickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only produces these two ids, so the null return below is not reached
        // with this adapter's own view types.
        if (viewType == TYPE_VIDEO) {
            return new VideoVideHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_video, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            return new DynamicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_all, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DynamicViewHolder) {
            DynamicViewHolder mHolder = (DynamicViewHolder) holder;

            DynamicAllBean.InfoBean item = datas.get(position);


            GlideUtil.getInstance().load(mContext, mHolder.mBinding.circleView, item.getAvatar());

            mHolder.mBinding.tvAuthor.setText(item.getUser_nicename());
            mHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(item.getCreate_time()));

            // Authors holding a member-name right get one colour resource for their name, everyone
            // else gets another; both branches set it so a recycled row never keeps the previous
            // colour.
            if (MemberRightsUtil.hasMemberName(item.getRights())) {
                mHolder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
            } else {
                mHolder.mBinding.tvAuthor.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            // A null or empty city hides the location view, so a recycled row does not keep
            // showing the previous post's city.
            if (item.getCity() != null && !item.getCity().equals("")) {
                mHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                mHolder.mBinding.tvLocation.setText(String.valueOf(item.getCity()));
            } else {
                mHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }

            if (item.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, mHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, mHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            mHolder.mBinding.tvMessage.setText(String.valueOf(item.getComments()));
            mHolder.mBinding.tvLove.setText(String.valueOf(item.getThumbs()));
            // Reports the adapter position captured at this bind, unchanged, to the like listener.
            mHolder.mBinding.ivLove.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.loveClick(position);
                }
            });

            // The line count is only known after the TextView has been laid out, so the check is
            // posted to run afterwards. Three or more lines show the toggle, and fewer lines hide
            // it so the toggle state of a reused row does not carry over.
            mHolder.mBinding.tvContent.post(new Runnable() {
                @Override
                public void run() {
                    int counts = mHolder.mBinding.tvContent.getLineCount();
                    if (counts >= 3) {
                        mHolder.mBinding.tvAllArticle.setVisibility(View.VISIBLE);
                        mHolder.mBinding.tvAllArticle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click flag sets the direction. When it is true the text is
                                // expanded to unlimited lines and the flag is cleared. When it is
                                // false the text is limited to three lines and the flag is set.
                                // item is the same object as datas.get(position) at bind time, so
                                // the flag stays with the post.
                                if (item.isClick()) {
                                    datas.get(position).setClick(false);
                                    mHolder.mBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                                    mHolder.mBinding.tvAllArticle.setText("\u6536\u8d77");
                                } else {
                                    datas.get(position).setClick(true);
                                    mHolder.mBinding.tvAllArticle.setText("\u5168\u6587");
                                    mHolder.mBinding.tvContent.setMaxLines(3);
                                }
                            }
                        });
                    } else {
                        mHolder.mBinding.tvAllArticle.setVisibility(View.GONE);
                    }
                }
            });
            // A missing smeta becomes an empty string, and Gson returns null for empty input, so
            // bean is null and the row takes the no-image and plain-text paths below.
            String smeta = item.getSmeta();
            if (item.getSmeta() == null) {
                smeta = "";
            }
            SmetaBean bean = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());

            if (item.getTitle() != null && !item.getTitle().equals("")) {
                mHolder.mBinding.tvTag.setText(String.valueOf(item.getTitle()));
                mHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            } else {
                mHolder.mBinding.tvTag.setVisibility(View.GONE);
            }

            // Rows with no parsed smeta or no url list skip the image branch, and both image
            // views are hidden.
            if (bean != null && bean.getUrl() != null && bean.getUrl().getUrl() != null) {
                // Exactly one URL shows the single rounded image with corner radius 10 and hides
                // the grid; any other count, including zero, shows the three-column grid instead.
                if (bean.getUrl().getUrl().size() == 1) {
                    mHolder.mBinding.roundView.setVisibility(View.VISIBLE);
                    mHolder.mBinding.rvImg.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadRadius(mContext, mHolder.mBinding.roundView, bean.getUrl().getUrl().get(0), 10);

                } else {
                    mHolder.mBinding.roundView.setVisibility(View.GONE);
                    mHolder.mBinding.rvImg.setVisibility(View.VISIBLE);

                }

                // The grid adapter is created once per holder and then reused, and later binds
                // only refill the holder's list and notify. The position passed to
                // DynamicImgAdapter is the one from the bind that created it and is not updated
                // when the holder is rebound to another post.
                if (mHolder.mDynamicImgAdapter == null) {
                    mHolder.mDynamicImgAdapter = new DynamicImgAdapter(mContext, mHolder.data, mDynamicImgOnClickListener, position);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    mHolder.mBinding.rvImg.setLayoutManager(manager);
                    mHolder.mBinding.rvImg.setAdapter(mHolder.mDynamicImgAdapter);
                    mHolder.data.clear();
                    mHolder.data.addAll(bean.getUrl().getUrl());
                    mHolder.mDynamicImgAdapter.notifyDataSetChanged();
                } else {
                    // The URL list is copied into the holder's own list even in the single-image
                    // case, where the grid stays hidden.
                    mHolder.data.clear();
                    mHolder.data.addAll(bean.getUrl().getUrl());
                    mHolder.mDynamicImgAdapter.notifyDataSetChanged();
                }
                mHolder.mBinding.ivLove.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.loveClick(position);
                    }
                });
            } else {
                mHolder.mBinding.roundView.setVisibility(View.GONE);
                mHolder.mBinding.rvImg.setVisibility(View.GONE);
            }


            // Matches "@name " mentions in the text
            Matcher matcher = Pattern.compile("[@]{1}.*? ").matcher(item.getDescript() == null ? "" : item.getDescript());
            // The builder starts from the same text the matcher scans, so match offsets line up
            // with span offsets; a null description becomes empty text in both.
            SpannableStringBuilder spBReturn = new SpannableStringBuilder(item.getDescript() == null ? "" : item.getDescript());


            // Mentions become clickable only when the metadata carries a re_users list; otherwise
            // the raw description is shown without spans.
            if (bean == null || bean.getRe_users() == null) {
                mHolder.mBinding.tvContent.setText(item.getDescript());
            } else {
                // The lazy pattern takes an @ and everything up to and including the next space.
                // For example, in "hi @Tom ok" the match is "@Tom ", start is 3 and the span
                // covers offsets 3 to 8. A mention at the very end with no trailing space is not
                // matched. start comes from indexOf, which gives the first occurrence of that
                // text.
                while (matcher.find()) {
                    String group = matcher.group();
                    int start = item.getDescript().indexOf(group);
                    String g = matcher.group();
                    Log.e("TAG", "setData: " + g + "===" + item.getDescript().split(Pattern.quote(g), -1)[0]);
                    spBReturn.setSpan(new TextClick(group, bean), start, start + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                mHolder.mBinding.tvContent.setText(spBReturn);

                // LinkMovementMethod routes taps to the ClickableSpans, and the fully transparent
                // highlight colour stops the tapped span from being shaded.
                mHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mHolder.mBinding.tvContent.setHighlightColor(0x00000000);
            }




            // Tapping the avatar opens the author's profile by user id.
            mHolder.mBinding.circleView.setOnClickListener(v -> {
                ArouteHelper.personalInfoDetail(item.getUser_id()).navigation();
            });

            // Opens the image preview over the parsed URL list, starting at index 0; the guard
            // returns early when there is no URL to show.
            mHolder.mBinding.roundView.setOnClickListener(v -> {
                if (bean.getUrl() == null || bean.getUrl().getUrl() == null || bean.getUrl().getUrl().size() == 0) {
                    return;
                }
                ImagePreViewUtil.checkBigImg(mContext, false, false, bean.getUrl().getUrl(), 0);
            });
            // Tapping anywhere on the card opens the post detail, keyed by the post id under "id".
            mHolder.mBinding.constant.setOnClickListener(v -> {
                ArouteHelper.dynamicDetail().withInt("id", item.getId()).navigation();
            });


        } else if (holder instanceof VideoVideHolder) {
            DynamicAllBean.InfoBean item = datas.get(position);
            VideoVideHolder viewHolder = (VideoVideHolder) holder;
            // Stores the adapter position on the holder; because the holder is also the item
            // view's tag, code that has only the row view can read it.
            viewHolder.mPosition = position;

            if (item.isHas_thumbed()) {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_love);
            } else {
                GlideUtil.getInstance().loadLocal(mContext, viewHolder.mBinding.ivLove, R.mipmap.icon_unlove);
            }
            viewHolder.mBinding.tvMessage.setText(String.valueOf(item.getComments()));
            viewHolder.mBinding.tvLove.setText(String.valueOf(item.getThumbs()));

            GlideUtil.getInstance().load(mContext, viewHolder.mBinding.circleView, item.getAvatar());
            viewHolder.mBinding.tvAuthor.setText(item.getUser_nicename());
            viewHolder.mBinding.tvTime.setText(TimeHelper.descriptiveData(item.getCreate_time()));

            if (item.getCity() != null && !item.getCity().equals("")) {
                viewHolder.mBinding.tvLocation.setVisibility(View.VISIBLE);
                viewHolder.mBinding.tvLocation.setText(String.valueOf(item.getCity()));
            } else {
                viewHolder.mBinding.tvLocation.setVisibility(View.GONE);
            }

            String smeta = item.getSmeta();

            if (item.getSmeta() == null) {
                smeta = "";
            }
            // Parsed the same way as in the content row; in video rows it is used only for mention
            // links, not images.
            SmetaBean bean = new Gson().fromJson(smeta, new TypeToken<SmetaBean>() {
            }.getType());


            if (item.getTitle() != null && !item.getTitle().equals("")) {
                viewHolder.mBinding.tvTag.setText(String.valueOf(item.getTitle()));
                viewHolder.mBinding.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.tvTag.setVisibility(View.GONE);
            }

            // The cover image is loaded into the thumb view found inside the holder's PrepareView.
            GlideUtil.getInstance().load(mContext, viewHolder.mThumb, item.getThumb());

            // Matches "@name " mentions in the text
            Matcher matcher = Pattern.compile("[@]{1}.*? ").matcher(item.getDescript() == null ? "" : item.getDescript());
            SpannableStringBuilder spBReturn = new SpannableStringBuilder(item.getDescript() == null ? "" : item.getDescript());


            if (bean == null || bean.getRe_users() == null) {
                viewHolder.mBinding.tvContent.setText(item.getDescript());
            } else {
                // Same mention matching as the content row: first-occurrence offsets, with each
                // span carrying its matched text and this post's metadata.
                while (matcher.find()) {
                    String group = matcher.group();
                    int start = item.getDescript().indexOf(group);
                    String g = matcher.group();
                    Log.e("TAG", "setData: " + g + "===" + item.getDescript().split(Pattern.quote(g), -1)[0]);
                    spBReturn.setSpan(new TextClick(group, bean), start, start + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                viewHolder.mBinding.tvContent.setText(spBReturn);

                viewHolder.mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.mBinding.tvContent.setHighlightColor(0x00000000);
            }


            // This row reports position - 1 to the like listener, one less than the adapter
            // position, while the content row reports position itself.
            viewHolder.mBinding.ivLove.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.loveClick(position - 1);
                }
            });
            // The container is made visible on every bind. Tapping it opens full-screen playback
            // with the video URL read from datas at tap time, using the position from this bind.
            viewHolder.mPlayerContainer.setVisibility(View.VISIBLE);
            viewHolder.mPlayerContainer.setOnClickListener(v -> {
                ArouteHelper.goFull(datas.get(position).getVideoUrl()).navigation();
            });

            viewHolder.mBinding.constant.setOnClickListener(v -> {
                ArouteHelper.dynamicDetail().withInt("id", item.getId()).navigation();
            });

        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the shared list at the moment RecyclerView asks.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Post type 3 selects the video layout; every other type value, including unknown ones,
        // falls through to the content layout.
        if (datas.get(position).getType() == 3) {

            return TYPE_VIDEO;
        } else {
            return TYPE_CONTENT;
        }

    }

    /**
     * Holder for video rows, with public fields filled once at creation and reused on each bind.
     */
    public static class VideoVideHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        public ImageView mThumb;
        public ItemDynamicVideoBinding mBinding;

        public VideoVideHolder(View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            mPrepareView = itemView.findViewById(R.id.preview);
            // The thumb is looked up inside the PrepareView rather than across the whole row.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mPlayerContainer = itemView.findViewById(R.id.frame);
            // Tagging the view with its holder lets code that has only the row view reach the
            // holder and its mPosition.
            itemView.setTag(this);
        }
    }

    /**
     * Non-static so it belongs to this adapter instance; it keeps the URL list and grid adapter
     * across rebinds of the same holder.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private DynamicImgAdapter mDynamicImgAdapter;
        /**
         * Backing list of the grid adapter; it is cleared and refilled in place on each bind,
         * never replaced.
         */
        private List<String> data = new ArrayList<>();

        private ItemDynamicAllBinding mBinding;

        public DynamicViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }

    public interface onLoveClickListener {
        /**
         * Receives the position of the post whose like icon was tapped; note the video row's
         * offset of one.
         */
        void loveClick(int position);
    }


    // Opens the profile of the mentioned user whose mention was clicked
    private class TextClick extends ClickableSpan {

        /**
         * group is the exact matched text, including the leading @ and the trailing space; list is
         * the parsed metadata of the post the span belongs to.
         */
        private String group;
        private SmetaBean list;

        public TextClick(String group, SmetaBean list) {
            this.group = group;
            this.list = list;
        }


        @Override
        public void onClick(View view) {
            // Builds "@" + nickname + " " for each mentioned user and opens the profile of every
            // user whose form equals the clicked text. If none match, nothing happens, and if two
            // entries share a nickname, both navigations run.
            if (list.getRe_users() != null) {
                for (int i = 0; i < list.getRe_users().size(); i++) {
                    if (group.equals("@" + list.getRe_users().get(i).getUser_nicename() + " ")) {
                        ArouteHelper.personalInfoDetail(list.getRe_users().get(i).getId()).navigation();
                    }
                }
            }
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the default link drawing, then turns off the underline and sets the mention
            // colour from resources.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_BE7EFF));

        }
    }
}
