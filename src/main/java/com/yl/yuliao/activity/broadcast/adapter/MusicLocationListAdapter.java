/*
 * Shows local music entries as rows with a title and a singer, in one of two modes chosen by type.
 * In mode 0 each row shows a delete icon and the row at playPosition is highlighted. In mode 1
 * each row shows an add icon. When the artist field holds the placeholder "<unknown>", the singer
 * text is derived from the file's music name instead. setPlayPosition moves the highlight and
 * redraws all rows. Taps reach the owner through OnItemClickListener (add icon) and
 * OnMusicItemClickListener (row and delete icon).
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.ItemBroadcastMusicRecyclerBinding;
import com.yl.yuliao.util.music.info.MusicInfo;

import java.util.List;

public class MusicLocationListAdapter extends RecyclerView.Adapter<MusicLocationListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Display mode: 0 shows delete and allows the highlight, 1 shows add. Other values change
     * neither icon.
     */
    private int type;
    private List<MusicInfo> dataList;
    /**
     * Position of the highlighted row in mode 0. The value -1 means no row is highlighted.
     */
    private int playPosition = -1;

    public MusicLocationListAdapter(Context mContext, int type, List<MusicInfo> dataList) {
        this.mContext = mContext;
        this.type = type;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MusicLocationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_music_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicLocationListAdapter.ViewHolder holder, int position) {
        MusicInfo infoBean = dataList.get(position);
        holder.binding.tvTitle.setText(infoBean.musicName);

        // When the artist is the placeholder, the text after the last hyphen of the music name is
        // used as the singer. For example, "A-B-C" gives "C" and "Song-Singer" gives "Singer". A
        // name without a hyphen shows the fixed fallback text instead.
        if (infoBean.artist.equals("<unknown>")){
            if (infoBean.musicName.contains("-")){
                holder.binding.tvSinger.setText(infoBean.musicName.substring(infoBean.musicName.lastIndexOf("-")+1));
            }else{
                holder.binding.tvSinger.setText("未知");
            }
        }else{
            holder.binding.tvSinger.setText(infoBean.artist);
        }

        // Colours are reset on each bind so that a recycled holder does not carry the highlight
        // over to another row.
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicItemClickListener != null) {
                    // Passes the current playPosition alongside this row's position so the
                    // receiver can tell whether the tapped row is the one already playing.
                    onMusicItemClickListener.onItemClick(playPosition, position, infoBean);
                }
            }
        });

        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicItemClickListener != null) {
                    // Reports the position as it was at bind time together with the entry. The
                    // list itself is left unchanged here.
                    onMusicItemClickListener.onDelete(position, infoBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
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
     * A full refresh is used so that both the previously highlighted row and the newly highlighted
     * row are redrawn.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MusicInfo infoBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnMusicItemClickListener onMusicItemClickListener;

    /**
     * Row taps and delete taps arrive here; add-icon taps use OnItemClickListener instead.
     */
    public interface OnMusicItemClickListener {
        void onItemClick(int playPosition, int position, MusicInfo infoBean);

        void onDelete(int position, MusicInfo infoBean);
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener onItemClickListener) {
        this.onMusicItemClickListener = onItemClickListener;
    }

}
