/*
 * Renders broadcast-room seats by binding each SeatsBean into the seat view of
 * item_broadcast_seat_recycler. The host sets the shared display flags: isHouseOwner (through
 * showSeatMicrophone), the banned-microphone string and isShowHeart. These are read only while
 * binding, so a change shows on rows bound afterwards. heartNumber remembers the heart value last
 * shown at each position, so a bind can pass the old and new values together. Taps go to
 * OnItemClickListener, and SpaceItemDecoration adds vertical gaps between grid rows.
 */
package com.yl.yuliao.activity.broadcast.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.databinding.ItemBroadcastSeatRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class BroadcastSeatAdapter extends RecyclerView.Adapter<BroadcastSeatAdapter.ViewHolder> {

    private Context mContext;
    private List<SeatsBean> dataList;
    private OnItemClickListener onItemClickListener;

    /**
     * Heart value last bound at each position, indexed like dataList. It grows as positions are
     * first bound.
     */
    private List<Long> heartNumber = new ArrayList<>();
    /**
     * When true, every seat shows its microphone icon, and the microphone and heart click
     * listeners are attached.
     */
    private boolean isHouseOwner = false;
    private String seatBannedMicrophone = "";
    private boolean isShowHeart = false;


    public BroadcastSeatAdapter(Context context, List<SeatsBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_seat_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeatsBean infoBean = dataList.get(position);
        // These flags are reset on every bind because holders are recycled and the switch below
        // sets leave only for occupied seats.
        holder.binding.tvBroadcastSeatItem.setShowLeave(false);
        holder.binding.tvBroadcastSeatItem.setShowGifVolume(false);
        // States 0 and 1 show the "N 号位" title, state 2 shows the boss-seat title, and state 3
        // shows the occupant's avatar and nickname, with the leave marker when the user is not
        // online.
        switch (infoBean.getSeat_state()) {
            case 0:
                // The locked flag wins over the state, and the bean itself is rewritten: a locked
                // seat in state 0 becomes 1, and an unlocked seat in state 1 becomes 0.
                // setSeatState below therefore gets the corrected value. For example, seat 5 with
                // state 0 and locked becomes state 1, titled "5 号位".
                if (infoBean.isLocked()) {
                    infoBean.setSeat_state(1);
                }
                holder.binding.tvBroadcastSeatItem.setSeatTitle(String.format("%s 号位", infoBean.getNo()));
                break;
            case 1:
                if (!infoBean.isLocked()) {
                    infoBean.setSeat_state(0);
                }
                holder.binding.tvBroadcastSeatItem.setSeatTitle(String.format("%s 号位", infoBean.getNo()));
                break;
            case 2:
                holder.binding.tvBroadcastSeatItem.setSeatTitle("老板位");
                break;
            case 3:
                //占用座位
                holder.binding.tvBroadcastSeatItem.setSeatUrlImg(infoBean.getAvatar());
                holder.binding.tvBroadcastSeatItem.setSeatTitle(infoBean.getUser_nicename());
                holder.binding.tvBroadcastSeatItem.setShowLeave(!infoBean.getIs_online());
                break;
            default:
                break;
        }
        //seat_state =0 空闲
        //seat_state =1 不可用
        holder.binding.tvBroadcastSeatItem.setSeatState(infoBean.getSeat_state());
        // Owners see the icon on every seat. For other users, the banned branch below still forces
        // it visible on banned seats.
        holder.binding.tvBroadcastSeatItem.setShowSeatMicrophone(isHouseOwner);
        holder.binding.tvBroadcastSeatItem.setSeatFlower(infoBean.getLikes());

        // The first equip of type 0 supplies the head effect and title. Any non-type-0 equips
        // before it set empty values. With no equips the effect is cleared, so a recycled view
        // doesn't keep another seat's effect.
        if (infoBean.getEquips() != null && infoBean.getEquips().size() > 0) {
            for (EquipsBean bean : infoBean.getEquips()) {
                if (bean.getType() == 0) {
                    holder.binding.tvBroadcastSeatItem.setSvgaHead(bean.getEffect(), bean.getTitle(), false);
                    break;
                }
                holder.binding.tvBroadcastSeatItem.setSvgaHead("", "", false);
            }
        } else {
            holder.binding.tvBroadcastSeatItem.setSvgaHead("", "", false);
        }
        // The banned string runs the one-digit seat numbers together ("12" bans seats 1 and 2), so
        // a contains test finds the seat.
        if (seatBannedMicrophone.contains(String.valueOf(infoBean.getNo()))) {
            // A banned seat gets the off state, and its icon is shown even when the viewer isn't
            // the owner.
            holder.binding.tvBroadcastSeatItem.setSeatMicrophoneState(false);
            holder.binding.tvBroadcastSeatItem.setShowSeatMicrophone(true);
        } else {
            holder.binding.tvBroadcastSeatItem.setSeatMicrophoneState(true);
        }

        holder.binding.tvBroadcastSeatItem.setShowSeatHeart(isShowHeart);
        holder.binding.tvBroadcastSeatItem.hideGifVolume();
        // If this position has a stored value, it is passed as the previous value and then
        // replaced. Otherwise 0 is passed and the value is appended. For example, the first bind
        // with heart 12 calls setSeatHeart(0, 12), and a later bind with 15 calls setSeatHeart(12,
        // 15).
        if (heartNumber.size() > position) {
            holder.binding.tvBroadcastSeatItem.setSeatHeart(heartNumber.get(position), infoBean.getHeart_value());
            heartNumber.set(position, infoBean.getHeart_value());
        } else {
            holder.binding.tvBroadcastSeatItem.setSeatHeart(0, infoBean.getHeart_value());
            heartNumber.add(infoBean.getHeart_value());
        }

        holder.binding.tvBroadcastSeatItem.setSeatOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(infoBean);
                }
            }
        });

        // Only owners get microphone and heart listeners on the seat view.
        if (isHouseOwner) {
            holder.binding.tvBroadcastSeatItem.setSeatMicrophoneOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The view's state is flipped first, and the new state is reported. A seat
                        // showing true therefore reports false to onSeatMicrophoneClick.
                        holder.binding.tvBroadcastSeatItem.setSeatMicrophoneState(!holder.binding.tvBroadcastSeatItem.getSeatMicrophoneState());
                        onItemClickListener.onSeatMicrophoneClick(infoBean, holder.binding.tvBroadcastSeatItem.getSeatMicrophoneState());
                    }
                }
            });

            holder.binding.tvBroadcastSeatItem.setSeatHeartOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onSeatHeartClick(infoBean);
                    }
                }
            });
        }
    }

    /**
     * 麦克风显示
     *
     * @param show 是否显示
     */
    public void showSeatMicrophone(boolean show) {
        // Besides showing the icon, this flag also decides whether the owner-only listeners are
        // attached at bind time.
        this.isHouseOwner = show;
    }

    public void setSeatBannedMicrophone(String seatBannedMicrophone) {
        this.seatBannedMicrophone = seatBannedMicrophone;
    }

    /**
     * 心动值显示
     *
     * @param show 是否显示
     */
    public void showSeatHeart(boolean show) {
        this.isShowHeart = show;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemBroadcastSeatRecyclerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Sets only top offsets, and only when includeEdge is true. spanCount is the number of items
     * per grid row.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing, spanCount;
        private boolean includeEdge;

        public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position

            if (includeEdge) {

                // Shifts to 1-based positions so the first row is skipped. With spanCount 4,
                // adapter positions 0–3 become 1–4 and get no gap, while position 4 becomes 5 and
                // gets spacing.
                ++position;//第一行不设顶部间距
                if (position > spanCount) outRect.top = spacing; // item top
            }
        }
    }


    /**
     * onItemClick is fired from any seat. The microphone and heart callbacks fire only from seats
     * bound while isHouseOwner was true.
     */
    public interface OnItemClickListener {

        void onItemClick(SeatsBean item);

        void onSeatMicrophoneClick(SeatsBean item, boolean microphoneState);

        void onSeatHeartClick(SeatsBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
