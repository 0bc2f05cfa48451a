/*
 * Shows recharge packages as selectable rows, each with name, price and bonus diamonds. Limited
 * offers also show a countdown to their end time. The selection is a position set from outside
 * through setChooseId. A click only reports the tapped position to OnClickItemListener, so the
 * host must set the new choice and refresh the list. When binding finds a limited offer already
 * past its end, it calls OnTimeOutListener. The countdown reflects the moment of binding only;
 * nothing here updates it afterwards.
 */
package com.yl.yuliao.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.chat.InvestBean;
import com.yl.yuliao.databinding.ItemDiscountWoodBinding;

import java.util.Formatter;
import java.util.List;

public class NeedRechargeAdapter extends RecyclerView.Adapter<NeedRechargeAdapter.ViewHolder> {
    private Context mContext;
    private List<InvestBean.InfoBean> datas;
    private OnClickItemListener onClickItemListener;
    /**
     * Chosen row position. -1 matches no row, so nothing is highlighted until setChooseId is
     * called.
     */
    private int chooseId = -1;
    public OnTimeOutListener onTimeOutListener;

    public NeedRechargeAdapter(Context context, List<InvestBean.InfoBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * Takes effect on the next bind. Rows already on screen only change once the caller notifies
     * the adapter.
     */
    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_discount_wood, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mBinding.tvTitle.setText(datas.get(position).getName());
        holder.mBinding.tvPrice.setText(datas.get(position).getPrice() + "元");
        holder.mBinding.tvExtra.setText("加送" + datas.get(position).getDemond() + "钻石");
        // Hidden badges use INVISIBLE rather than GONE, so they keep their space in the row.
        int managePriceVisi = datas.get(position).isIs_limit() ? View.VISIBLE : View.INVISIBLE;
        holder.mBinding.ivDiscount.setVisibility(managePriceVisi);
        // A bonus of 0 hides the bonus text, which still keeps its space.
        int extraVisi = datas.get(position).getDemond() == 0 ? View.INVISIBLE : View.VISIBLE;
        holder.mBinding.tvExtra.setVisibility(extraVisi);
        if (datas.get(position).isIs_limit()) {
            //时间秒级 截止时间-当前时间
            long now = System.currentTimeMillis() / 1000;
            // outdate_time is read as milliseconds and cut to seconds before subtracting. For
            // example, an end of 10,000,000 ms with now at 6,400 s leaves 3,600 s.
            long time = ((long)datas.get(position).getOutdate_time() / 1000) - now;
            // The callback fires on every bind of an expired row. The row still goes on to format
            // the negative remainder below.
            if (time < 0) {
                if (onTimeOutListener != null){
                    onTimeOutListener.onTimeout();
                }
            }
            // Splits the seconds into hours, minutes and seconds. 3725 s gives 1, 2 and 5, shown
            // as 01:02:05. Hours are not capped at 24, so 90000 s shows 25:00:00.
            long h = time / 60 / 60;
            long m = time / 60 % 60;
            long s = time % 60;
            holder.mBinding.tvTime.setText(toTwoInt(h) + ":" + toTwoInt(m) + ":" + toTwoInt(s));
        } else {
            holder.mBinding.tvTime.setText("");
        }

        // chooseId is compared with the row position, so the chosen row is identified by position,
        // not by package.
        if (chooseId == position) {
            holder.mBinding.llContent.setBackgroundResource(R.drawable.bg_border_10dp_pink);
            holder.mBinding.tvTitle.setTextColor(0xFFFF5C5C);
            holder.mBinding.tvPrice.setTextColor(0xFFFF5C5C);
        } else {
            holder.mBinding.llContent.setBackgroundResource(R.drawable.layout_corner_10dp_gray_bg);
            holder.mBinding.tvTitle.setTextColor(0xFF000000);
            holder.mBinding.tvPrice.setTextColor(0xFF000000);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check, so a listener must be set before any row can be tapped.
                onClickItemListener.onClick(position);
            }
        });
    }

    private String toTwoInt(long i) {
        // Pads to at least two digits. Larger values keep all their digits, and negatives keep
        // their sign inside the width, so -5 gives -5.
        return new Formatter().format("%02d", i).toString();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no empty fallback.
        return datas.size();
    }

    public OnTimeOutListener getOnTimeOutListener() {
        return onTimeOutListener;
    }

    public void setOnTimeOutListener(OnTimeOutListener onTimeOutListener) {
        this.onTimeOutListener = onTimeOutListener;
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }

    public interface OnTimeOutListener{
        void onTimeout();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDiscountWoodBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }
}
