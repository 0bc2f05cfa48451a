/*
 * Renders CP ranking rows: the rank, both users' names and avatars, which open their profiles, the
 * love value, and an SVGA animation for each side taken from its equipment list. One shared SVGA
 * parser is set up in the constructor. getEquip decides per side whether to show an animation and
 * hands the url to initSvga, which tags the view with that url before an asynchronous decode. When
 * decoding finishes, the result is applied only if the view still carries that url, so recycled
 * rows do not show another row's animation.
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
import com.yl.yuliao.bean.cp.CpRankBean;
import com.yl.yuliao.databinding.ItemCpListBinding;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ToastKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class CpRankAdapter extends RecyclerView.Adapter<CpRankAdapter.ViewHolder> {

    private List<CpRankBean.InfoBean> datas;
    private Context mContext;
    private SVGAParser svgaParser;

    public CpRankAdapter(List<CpRankBean.InfoBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        // The shared parser gets the context through init before any decode is started.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cp_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The rank is cast to int, dropping any fraction, and then shown as text.
        holder.mBinding.tvNum.setText("" + (int) datas.get(position).getRank());
        holder.mBinding.tvLeftNickname.setText(datas.get(position).getUser_nicename());
        GlideUtil.getInstance().load(mContext,holder.mBinding.ivLeftAvatar,datas.get(position).getAvatar());
        holder.mBinding.ivLeftAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read from the list at click time using the position bound here.
                ArouteHelper.personalInfoDetail(datas.get(position).getFrom_user_id()).navigation();
            }
        });
        holder.mBinding.tvRightNickname.setText(datas.get(position).getTarget_user_nicename());
        GlideUtil.getInstance().load(mContext,holder.mBinding.ivRightAvatar,datas.get(position).getTarget_avatar());
        holder.mBinding.ivRightAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArouteHelper.personalInfoDetail(datas.get(position).getTarget_user_id()).navigation();
            }
        });
        // The love text is the literal prefix followed by the cp value with no separator.
        holder.mBinding.tvLoveCount.setText("恋爱值"+datas.get(position).getCp());
        // The sender's equipment drives the left animation and the target's drives the right.
        getEquip(datas.get(position).getFrom_equips(),holder.mBinding.svgaLeft);
        getEquip(datas.get(position).getTarget_equips(),holder.mBinding.svgaRight);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private void getEquip(List<CpRankBean.EquipsBean> list, SVGAImageView view) {
        // A null or empty list stops and hides the view, so no animation from an earlier bind
        // stays visible.
        view.setTag(null);
        // With the tag just cleared, a decode still pending from an earlier bind of this view
        // finds a different tag and does nothing.
        if (list != null && list.size()>0) {
            for (CpRankBean.EquipsBean bean : list) {
                // Every entry sets the visibility, so the last entry decides it, though a decode
                // started by an earlier type 0 entry makes the view visible again when it
                // completes. With several type 0 entries, each retags the view, so only the last
                // one's animation is applied.
                if (bean.getType() == 0) {
                    view.setVisibility(View.VISIBLE);
                    initSvga(bean.getEffect(), view);
                }else{
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            // The animation is stopped as well as hidden so a recycled view does not keep playing.
            view.stopAnimation();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 下载动画文件
     */
    private void initSvga(String svgaUrl, SVGAImageView svgaImageView) {
        // 这个类是SVGA动画的解码器类，封装了方法去解析、下载、获取SVGA动画文件，用这个本地化某些SVGA动画
        if (svgaUrl != null) {
            try {
                // Decoding runs asynchronously. The callback acts on the view passed in only if
                // it still shows the same url.
                svgaImageView.setTag(svgaUrl);
                // new URL throws MalformedURLException on a bad url; it is caught below and the
                // view is left as getEquip set it.
                svgaParser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // For example, a row rebound to url B before url A finishes carries tag B,
                        // so A's result is dropped.
                        if (!svgaUrl.equals(svgaImageView.getTag())) {
                            return;
                        }

                        svgaImageView.setVisibility(View.VISIBLE);
                        // 每个SVGA动画都有一个视频对象，它包含了视频所有的内容。把它设置给一个SVGADrawable就可以显示了
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        // The drawable is set before startAnimation so the new animation is the
                        // one that plays.
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // On error only a toast is shown; the view keeps its visibility and any
                        // earlier drawable.
                        ToastKit.showShort(mContext, "加载动态资源失败");
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemCpListBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is taken from the inflated row layout and holds its views.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
