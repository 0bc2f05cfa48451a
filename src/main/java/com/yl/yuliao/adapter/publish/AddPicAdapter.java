/*
 * Shows the picked images followed by one trailing "add" cell in a single list. Positions below
 * imgUrl.size() are SHOW cells, and the position equal to the size is the UP cell. The add cell is
 * hidden once the list reaches MAX_IMG. Delete and add taps only go to the optional listeners. The
 * adapter never changes imgUrl itself, so the caller edits the list and notifies the adapter.
 */
package com.yl.yuliao.adapter.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.yl.yuliao.R;
import com.yl.yuliao.util.GlideUtil;

import java.util.List;

public class AddPicAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    private List<String> imgUrl;
    private static final int UP=0;
    private static final int SHOW=1;
    private LayoutInflater inflater;
    private OnUpImgClickListener mOnUpImgClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * The default limit is 9. A new value from setMAX_IMG only takes effect when the UP cell is
     * next bound.
     */
    private int MAX_IMG = 9;

    public int getMaxImg() {
        return MAX_IMG;
    }

    public void setMAX_IMG(int maxImg) {
        this.MAX_IMG = maxImg;
    }

    public AddPicAdapter(List<String> imgUrl, Context mContext) {
        this.imgUrl = imgUrl;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for a view type other than UP or SHOW. getItemViewType only ever
        // returns those two.
        ViewHolder holder=null;
        switch (viewType){
            case UP:
                View view=inflater.inflate(R.layout.item_up,parent,false);
                holder=new UpHolder(view);
                break;
            case SHOW:
                View items=inflater.inflate(R.layout.item_show,parent,false);
                holder=new ShowHolder(items);
                break;
                default:
                    break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder instanceof ShowHolder){
            // The image at the same index is loaded with a rounded-corner argument of 10.
            GlideUtil.getInstance().loadRadius(mContext, ((ShowHolder) holder).showImg, imgUrl.get(position), 10);
            ((ShowHolder) holder).deleteImg.setOnClickListener(v -> {
                if (onDeleteClickListener != null){
                    onDeleteClickListener.onDeleteClick(position);
                }
            });
            ((ShowHolder) holder).showImg.setOnClickListener(v -> {

            });

        }
        if (holder instanceof UpHolder){
            // For example, with MAX_IMG 9 and 9 images there are 10 items. The add cell at
            // position 9 is then set to GONE.
            if (imgUrl.size() >= getMaxImg()){
                ((UpHolder)holder).rl_add.setVisibility(View.GONE);
            }else {
                ((UpHolder)holder).rl_add.setVisibility(View.VISIBLE);
            }
            ((UpHolder)holder).upImg.setOnClickListener(v -> {
                if (mOnUpImgClickListener!=null){
                    mOnUpImgClickListener.upImgClickListener();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 images, positions 0 to 2 are SHOW and position 3 is UP.
        return position == imgUrl.size() ? UP : SHOW;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell, so an empty list still shows one cell.
        return imgUrl.size() + 1 ;
    }
    class ShowHolder extends ViewHolder{
        private ImageView showImg,deleteImg;
        public ShowHolder(View itemView) {
            super(itemView);
            deleteImg = itemView.findViewById(R.id.deleteImg);
            showImg = itemView.findViewById(R.id.showImg);
        }

    }
    class UpHolder extends ViewHolder{
        private ImageView upImg;
        private RelativeLayout rl_add;
        public UpHolder(View itemView) {
            super(itemView);
            rl_add = itemView.findViewById(R.id.rl_add);
            upImg=itemView.findViewById(R.id.upImg);
        }

    }
    public interface OnUpImgClickListener{
        void upImgClickListener();
    }

    public void setOnUpImgClickListener(OnUpImgClickListener onUpImgClickListener) {
        mOnUpImgClickListener = onUpImgClickListener;
    }
    public interface OnDeleteClickListener{
        void onDeleteClick(int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
