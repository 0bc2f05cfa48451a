/*
 * Binds one row per ranking entry, shown as a pair of users. Each row shows both users' avatars
 * and nicknames, a gift icon with value and count, a message, relative time, a thumb count with
 * heart state, and up to three avatars of users who thumbed it. Avatar taps open the matching
 * user's profile, and heart taps go to an OnFavClickListener set by the host. Each side has an
 * SVGA view that plays the effects of that user's equips. The effects are decoded asynchronously
 * through one shared parser, and the view tag drops results that arrive after the row is rebound.
 */
package com.yl.yuliao.adapter.cp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.cp.CpShowLoveRankBean;
import com.yl.yuliao.databinding.ItemBiaobaiBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class CpShowLoveRankAdapter extends RecyclerView.Adapter<CpShowLoveRankAdapter.ViewHolder> {
    private Context mContext;
    private List<CpShowLoveRankBean.InfoBean.ListBean> datas;
    private OnFavClickListener onFavClickListener;
    private SVGAParser svgaParser;


    public CpShowLoveRankAdapter(Context mContext, List<CpShowLoveRankBean.InfoBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        // The parser comes from the SVGAParser companion's shareParser and is initialised with
        // this context before any decodeFromURL call in initSvga.
        svgaParser=SVGAParser.Companion.shareParser();
        svgaParser.init(mContext);
    }
    @Override
    public CpShowLoveRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView; the
        // ViewHolder then binds the data-binding layout from that view.
        return new CpShowLoveRankAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_biaobai, parent, false));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are reused, so every field is written on each bind so that no value stays behind
        // from a previous item.
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivLeftAvatar, datas.get(position).getAvatar());
        holder.mBinding.ivLeftAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures the position given at bind time and reads the list at
                // that index when tapped.
                ArouteHelper.personalInfoDetail(datas.get(position).getUser_id()).navigation();
            }
        });
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivRightAvatar, datas.get(position).getTarget_avatar());
        holder.mBinding.ivRightAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArouteHelper.personalInfoDetail(datas.get(position).getTarget_user_id()).navigation();
            }
        });
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivGift, datas.get(position).getIcon());
        holder.mBinding.tvLeftNickname.setText(datas.get(position).getUser_nicename());
        holder.mBinding.tvRightNickname.setText(datas.get(position).getTarget_user_nicename());
        // The value is turned into text by concatenation, so if the getter returns a number it
        // shows as digits rather than going to the resource-id overload of setText.
        holder.mBinding.tvGift.setText(datas.get(position).getDemond() + "");
        // A count of 3 is shown as " * 3".
        holder.mBinding.tvCount.setText(" * " + datas.get(position).getCount());
        holder.mBinding.tvDeclare.setText(datas.get(position).getWords());
        holder.mBinding.tvTime.setText(TimeHelper.timeBefore(datas.get(position).getCreate_time()));
        holder.mBinding.tvFavCount.setText(datas.get(position).getThumb_times() + "");
        // The heart image depends on whether the current user has already thumbed this entry.
        holder.mBinding.ivFav.setBackgroundResource(datas.get(position).isHas_thumbed() ? R.mipmap.icon_love : R.mipmap.icon_dark_heart);
        // The heart listener is attached only when a listener was set before this bind; a later
        // setOnFavClickListener affects rows only once they are rebound.
        if (onFavClickListener != null) {
            holder.mBinding.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFavClickListener.onClick(datas.get(position), position);
                }
            });
        }
        // At most three thumbing users are shown, in list order. With 5 users, the first three
        // fill the slots. With 2 users, the third slot is cleared so a recycled holder does not
        // keep an old avatar.
        if (datas.get(position).getThumb_users() != null && datas.get(position).getThumb_users().size() != 0) {
            if (datas.get(position).getThumb_users() != null && datas.get(position).getThumb_users().size() == 1) {
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit1, datas.get(position).getThumb_users().get(0).getAvatar());
                holder.mBinding.ivVisit2.setImageBitmap(null);
                holder.mBinding.ivVisit3.setImageBitmap(null);
            } else if (datas.get(position).getThumb_users() != null && datas.get(position).getThumb_users().size() == 2) {
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit1, datas.get(position).getThumb_users().get(0).getAvatar());
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit2, datas.get(position).getThumb_users().get(1).getAvatar());
                holder.mBinding.ivVisit3.setImageBitmap(null);
            } else if (datas.get(position).getThumb_users() != null && datas.get(position).getThumb_users().size() >= 3) {
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit1, datas.get(position).getThumb_users().get(0).getAvatar());
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit2, datas.get(position).getThumb_users().get(1).getAvatar());
                GlideUtil.getInstance().load(mContext, holder.mBinding.ivVisit3, datas.get(position).getThumb_users().get(2).getAvatar());
            }
        } else {
            holder.mBinding.ivVisit1.setImageBitmap(null);
            holder.mBinding.ivVisit2.setImageBitmap(null);
            holder.mBinding.ivVisit3.setImageBitmap(null);
        }
        // Shows the thumb count again with a text suffix, here as the visitor-count line.
        holder.mBinding.tvVisitCount.setText(datas.get(position).getThumb_times() + "人祝福");
        // The sender's equips drive the left effect view and the target's equips drive the right
        // one.
        getEquip(datas.get(position).getFrom_equips(),holder.mBinding.svgaLeft);
        getEquip(datas.get(position).getTarget_equips(),holder.mBinding.svgaRight);
    }
    public OnFavClickListener getOnFavClickListener() {
        return onFavClickListener;
    }
    public void setOnFavClickListener(OnFavClickListener onFavClickListener) {
        this.onFavClickListener = onFavClickListener;
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; the adapter reads it directly without copying.
        return datas.size();
    }
    // Plays the effect of every type-0 equip; hides the view when there are no equips
    private void getEquip(List<CpShowLoveRankBean.EquipsBean> list, SVGAImageView view){
        // Every bind first hides the view and stops its animation, whatever the list holds. The
        // view becomes visible again only when a decode completes.
        view.setTag(null);
        view.stopAnimation();
        view.setVisibility(View.GONE);
        if (list!=null && list.size()>0){
            for (CpShowLoveRankBean.EquipsBean bean:list) {
                // Each type-0 equip decodes into the same view, so with several matches only the
                // last one started is shown.
                if (bean.getType()==0) initSvga(bean.getEffect(),view);
            }
        }else{
            view.setVisibility(View.GONE);
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBiaobaiBinding mBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs the inflated row to be a data-binding layout, otherwise
            // the binding would be null.
            mBinding=DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Receives the tapped entry and the position it was bound at, so the host can update the item
     * and refresh that row.
     */
    public interface OnFavClickListener{
        void onClick(CpShowLoveRankBean.InfoBean.ListBean data,int pos);
    }
    private void initSvga(String url,SVGAImageView svgaImageView ){
        if(url!=null){
            try {
                // Decoding is asynchronous. The completion can arrive after the holder has been
                // rebound to another item, so it only writes into this view while the view still
                // expects this URL.
                svgaImageView.setTag(url);
                svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (!url.equals(svgaImageView.getTag())) return;
                        svgaImageView.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }
                    @Override
                    public void onError() {
                        // On failure a short toast appears and the view stays hidden from the
                        // reset in getEquip.
                        ToastKit.showShort(mContext, "加载动态资源失败");
                    }
                });
            } catch (MalformedURLException e) {
                // A URL that cannot be parsed starts no decode, so the view stays hidden for this
                // equip.
                e.printStackTrace();
            }
        }
    }
}
