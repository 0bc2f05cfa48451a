/*
 * Shows music entries as rows with a rounded cover image, a title and a singer, in one of two
 * modes chosen by type. In mode 0 each row shows a delete icon and the row at playPosition is
 * drawn in the highlight colour. In mode 1 each row shows an add icon instead. The owner moves the
 * highlight through setPlayPosition, which redraws every row. Clicks reach the owner through two
 * optional listeners: OnItemClickListener for the add icon, and OnMusicItemClickListener for row
 * taps and the delete icon.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.MusicListBean;
import com.yl.yuliao.databinding.ItemBroadcastMusicRecyclerBinding;

import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Display mode: 0 shows delete and allows the highlight, 1 shows add. Any other value changes
     * neither icon's visibility, so a row keeps whatever visibility the layout or a recycled row
     * left it with.
     */
    private int type;
    private List<MusicListBean.InfoBean> dataList;
    /**
     * Adapter position of the highlighted row in mode 0. The value -1 matches no position, so
     * nothing is highlighted until setPlayPosition is called.
     */
    private int playPosition = -1;

    public MusicListAdapter(Context mContext, int type, List<MusicListBean.InfoBean> dataList) {
        this.mContext = mContext;
        this.type = type;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MusicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_music_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicListAdapter.ViewHolder holder, int position) {
        MusicListBean.InfoBean infoBean = dataList.get(position);
        // The cover is scaled with fitCenter and given 4-pixel rounded corners. These options
        // become the default options of the request manager before the load starts.
        RequestOptions myOptions = RequestOptions
                .fitCenterTransform()
                .transform(new RoundedCorners(4));
        Glide.with(mContext)
                .setDefaultRequestOptions(myOptions)
                .load(infoBean.getImg_url())
                .into(holder.binding.ivMusicImg);
        holder.binding.tvTitle.setText(infoBean.getTitle());
        holder.binding.tvSinger.setText(infoBean.getSinger());

        // Both colours are reset on every bind because holders are recycled. Without this reset, a
        // holder that once showed the playing row would keep the highlight colour on another row
        // after scrolling.
        holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color));
        holder.binding.tvSinger.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        if (type == 0) {
            holder.binding.ivAdd.setVisibility(View.GONE);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);

            if (playPosition == position) {
                holder.binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_BE7EFF));
                holder.binding.tvSinger.setTextColor(mContext.getResources().getColor(R.color.color_BE7EFF));
            }

        } else if (type == 1) {
            holder.binding.ivAdd.setVisibility(View.VISIBLE);
            holder.binding.ivDelete.setVisibility(View.GONE);
        }

        holder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });

        // The tap passes the current playPosition together with this row's position, so the
        // receiver can compare them and see whether the tapped row is already the one being
        // played.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicItemClickListener != null) {
                    onMusicItemClickListener.onItemClick(playPosition, position, infoBean);
                }
            }
        });

        // Delete reports the position captured when the row was bound, plus its entry. This
        // adapter does not remove anything from dataList itself.
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicItemClickListener != null) {
                    onMusicItemClickListener.onDelete(position, infoBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created and attached before any data
        // is loaded.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBroadcastMusicRecyclerBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定视图
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the colour of the old highlighted row
     * and applies it to the new one in a single pass.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MusicListBean.InfoBean infoBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnMusicItemClickListener onMusicItemClickListener;

    /**
     * Receives row taps and delete-icon taps. Taps on the add icon go to OnItemClickListener
     * instead.
     */
    public interface OnMusicItemClickListener {
        void onItemClick(int playPosition, int position, MusicListBean.InfoBean infoBean);

        void onDelete(int position, MusicListBean.InfoBean infoBean);
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener onItemClickListener) {
        this.onMusicItemClickListener = onItemClickListener;
    }

}
