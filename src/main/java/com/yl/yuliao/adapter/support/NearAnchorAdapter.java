/*
 * Binds nearby users into rows. Each row shows an avatar, online state, a signature, a name styled
 * by member rights, gender and age, a room or greeting button, a voice clip and a horizontal photo
 * strip. Taps open a profile, enter a room, pass the row position to the greeting listener, or
 * download a clip and play it through a shared AudioHelper. After every tenth row, a slice of the
 * separately supplied recommended users appears in a nested horizontal list.
 */
package com.yl.yuliao.adapter.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.NearAnchorBean;
import com.yl.yuliao.databinding.ItemNearbyBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.util.AudioHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

public class NearAnchorAdapter extends RecyclerView.Adapter<NearAnchorAdapter.ViewHolder> {
    private SupportImageAdapter supportImageAdapter;
    private Context mContext;
    private List<NearAnchorBean.InfoBean> data;
    /**
     * Starts empty, so no recommendation block shows until setRecommendData supplies a list. The
     * slices handed to nested adapters are subList views of this list.
     */
    private List<NearAnchorBean.InfoBean> recommendData = new ArrayList<>();
    private OnClickListener onItemClickListener;
    private BroadcastYesDialog broadcastYesDialog;
    /**
     * Shared player set from outside. Each clip tap tears down whatever it is playing, so only one
     * clip plays at a time; it must be set before any download finishes.
     */
    AudioHelper audioHelper;

    public NearAnchorAdapter(Context context, List<NearAnchorBean.InfoBean> data) {
        this.mContext = context;
        this.data = data;
        broadcastYesDialog = new BroadcastYesDialog();
    }

    public void setAudioHelper(AudioHelper audioHelper) {
        this.audioHelper=audioHelper;
    }

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearby, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtil.getInstance().load(mContext, holder.mBinding.ivHeadImg, data.get(position).getAvatar());
        if (data.get(position).isIs_online()) {
            holder.mBinding.tvOnline.setText("在线");
            holder.mBinding.tvOnline.setTextColor(0xff65F183);
        } else {
            holder.mBinding.tvOnline.setText("离线");
            holder.mBinding.tvOnline.setTextColor(0xff999999);
        }

        // A null or empty signature falls back to the placeholder text.
        if (data.get(position).getMemo() != null && !data.get(position).getMemo().equals("")) {
            holder.mBinding.tvDescript.setText(data.get(position).getMemo());
        } else {
            holder.mBinding.tvDescript.setText("本宝宝的个性签名还没想好呢");
        }

        holder.mBinding.tvUserName.setText(data.get(position).getUser_nicename());
        // Both the name color and the badge are set on each branch so recycled rows do not keep
        // another user's styling.
        if (MemberRightsUtil.hasMemberName(data.get(position).getRights())) {
            holder.mBinding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_c5116a));
        } else {
            holder.mBinding.tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        if (MemberRightsUtil.hasMemberTag(data.get(position).getRights())) {
            holder.mBinding.ivMember.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().load(mContext, holder.mBinding.ivMember, data.get(position).getIcon());

        } else {
            holder.mBinding.ivMember.setVisibility(View.GONE);
        }
        // Sex 0 gets the blue frame and boy icon; sex 1 gets the red frame and girl icon.
        if (data.get(position).getSex() == 0) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_blue_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_boy);
        } else if (data.get(position).getSex() == 1) {
            holder.mBinding.llAge.setBackgroundResource(R.drawable.bg_round_border_red_8dp);
            holder.mBinding.ivSex.setBackgroundResource(R.mipmap.icon_girl);
        }
        holder.mBinding.tvAge.setText(data.get(position).getAge());

        holder.mBinding.ivHeadImg.setOnClickListener(v -> {
            ArouteHelper.personalInfoDetail(data.get(position).getId()).navigation();
        });

        holder.mBinding.tvSayHi.setOnClickListener(v -> {
            // Reports the adapter position, so the listener must be set before the button can be
            // tapped.
            onItemClickListener.onClick(position);
        });

        // A nonzero room id means the user is in a room. The room entry then replaces the greeting
        // button; otherwise the greeting label shows whether a chat already exists.
        if (data.get(position).getRoom_id() != 0) {
            holder.mBinding.tvRoom.setVisibility(View.VISIBLE);
            holder.mBinding.tvSayHi.setVisibility(View.GONE);
            holder.mBinding.tvRoom.setOnClickListener(view -> {
                BroadcastUtil.getInstance().getRoomInfo(mContext, data.get(position).getRoom_id());
            });
        } else {
            holder.mBinding.tvRoom.setVisibility(View.GONE);
            holder.mBinding.tvSayHi.setVisibility(View.VISIBLE);
            if (data.get(position).isHas_chat()) {
                holder.mBinding.tvSayHi.setText("已搭讪");
            } else {
                holder.mBinding.tvSayHi.setText("去搭讪");
            }
        }

        if (data.get(position).getSound() != null && !data.get(position).getSound().equals("")) {
            holder.mBinding.rlAudio.setVisibility(View.VISIBLE);
            // The length gets a trailing quote mark, e.g. 12 becomes 12".
            holder.mBinding.tvAudioDuration.setText(data.get(position).getSound_length() + "\"");
        } else {
            holder.mBinding.rlAudio.setVisibility(View.GONE);
        }
        holder.mBinding.rlAudio.setOnClickListener(v -> {
            // Below Lollipop the tap does nothing. On success the helper is paused, stopped and
            // released before the new file is loaded, so a clip already playing is cut off. A
            // failed download changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                FileUtil.downloadFile(data.get(position).getSound(), new FileUtil.OnDownloadListener() {
                    @Override
                    public void onSuccess(String fileName) {
                        audioHelper.pause();
                        audioHelper.stop();
                        audioHelper.releaseAudio();
                        audioHelper.setFileName(fileName);
                        audioHelper.initAudio();
                        audioHelper.playAudio();
                    }

                    @Override
                    public void onFailed(Exception e) {

                    }

                });
            }
        });
        // A new photo adapter is made on each bind; the field keeps only the most recently bound
        // row's adapter.
        supportImageAdapter = new SupportImageAdapter(data.get(position).getPhotos(), mContext);
        RecycleViewMangerUtil.setRecycleViewLl(holder.mBinding.rvImgList, mContext, LinearLayoutManager.HORIZONTAL, supportImageAdapter);


        // every 10th item shows the next page of up to 10 recommended users
        if ((position + 1) % 10 == 0 && recommendData.size() > 0) {
            holder.mBinding.llRecommends.setVisibility(View.VISIBLE);
            List<NearAnchorBean.InfoBean> beanList = new ArrayList<>();
            int start = 0, end = 10;
            // Runs ceil(position / 10) times, moving a 10-wide window forward on each pass while
            // more data lies beyond it. Example: position 19 loops twice. With 25 recommendations
            // the first pass takes 0..9 and moves to 10..19, and the second takes 10..19. With 15
            // recommendations the second pass takes 10..14, and later slots keep repeating that
            // tail slice.
            for (int i = 0; i < Math.ceil(position / 10.0); i++) {
                if (recommendData.size() > end) {
                    beanList = recommendData.subList(start, end);
                    start = start + 10;
                    end = end + 10;
                } else {
                    beanList = recommendData.subList(start, recommendData.size());
                }
            }
            NearAnchorRecommendAdapter adapter = new NearAnchorRecommendAdapter(mContext, beanList);
            holder.mBinding.rvRecommends.setAdapter(adapter);
            holder.mBinding.rvRecommends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The recommend adapter reports a user id, which opens that user's profile.
            adapter.setOnItemClickListener(id -> {
                ArouteHelper.personalInfoDetail(id).navigation();
            });
        } else {
            holder.mBinding.llRecommends.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Does not refresh; only rows bound afterwards use the new list.
     */
    public void setRecommendData(List<NearAnchorBean.InfoBean> recommendData) {
        this.recommendData = recommendData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNearbyBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int i);
    }

    /**
     * Sets bounds to the drawable's minimum size, which setCompoundDrawables needs because it does
     * not size drawables itself.
     */
    private Drawable getImgDrawable(int id) {
        Drawable img = mContext.getResources().getDrawable(id);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight()); //小部位需要显示的位置大小
        return img;
    }

}
