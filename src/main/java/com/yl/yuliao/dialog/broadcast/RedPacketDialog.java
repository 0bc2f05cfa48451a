/*
 * Shows a red packet from a broadcast message: the sender's avatar and name, the diamond amount,
 * and a button that claims the packet over the network. Each showDialog binds one message and
 * wires the clicks again, so taps act on that message and on the caller's from and unique values.
 * A claim shows a loading dialog, calls BroadcastModel and hides the loading dialog on either
 * result. On success it shows the claimed amount and reveals the details link; on failure it shows
 * a toast. Taps on the details link and on the avatar open activities for a result.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.RedPacketGetDetailsActivity;
import com.yl.yuliao.activity.mine.PersonalInfoDetailActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.RedPacketGetBean;
import com.yl.yuliao.databinding.DialogRedPacketBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

public class RedPacketDialog {

    private Dialog dialog;
    private Activity activity;
    private DialogRedPacketBinding binding;
    /**
     * Built on the first claim and reused after that; both request callbacks close it.
     */
    protected Dialog loadingDialog;

    public RedPacketDialog(Activity activity) {
        this.activity = activity;
        // Inside the constructor this field is still null, so the view is always inflated and
        // bound here.
        if (dialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_red_packet, null);
            dialog = new Dialog(activity, R.style.NoTitleDialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.getWindow().setContentView(view);
            binding = DataBindingUtil.bind(view);
        }
    }


    public void showDialog(BroadcastMessageBean broadcastMessageBean, int from, String unique) {
        // The same image is used while loading and when the avatar fails to load.
        Glide.with(activity)
                .load(broadcastMessageBean.getUser_avatar())
                .error(R.mipmap.icon_take_photo_bg)//图片加载出错的时候显示的图片
                .placeholder(R.mipmap.icon_take_photo_bg)//正在加载中的图片
                .into(binding.ivUserAvatar);
        binding.tvUserName.setText(broadcastMessageBean.getUser_name());
        binding.tvDiamondNum.setText(String.format("%s钻石", broadcastMessageBean.getReadPickerBean().getDemonds()));
        // The listeners are set again on every call, so taps use the message, from and unique of
        // the latest showDialog.
        binding.btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the packet id and hash from the message's packet bean, with from and
                // unique passed on unchanged.
                getRedPicket(broadcastMessageBean.getReadPickerBean().getRed_id(), broadcastMessageBean.getReadPickerBean().getRed_hash(), from, unique);
            }
        });
        binding.tvGetDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RedPacketGetDetailsActivity.class);
                intent.putExtra("KEY_RED_PACKET_ID", broadcastMessageBean.getReadPickerBean().getRed_id());
                intent.putExtra("KEY_RED_PACKET_HASH", broadcastMessageBean.getReadPickerBean().getRed_hash());
                // Both activities start with request code 150, so the result comes back through
                // the host activity's onActivityResult.
                activity.startActivityForResult(intent, 150);
            }
        });
        binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PersonalInfoDetailActivity.class);
                intent.putExtra("id", broadcastMessageBean.getUid());
                activity.startActivityForResult(intent, 150);
            }
        });

        if (dialog != null) {
            dialog.show();
        }
    }

    private void getRedPicket(int redId, String redHash, int from, String unique) {
        showLoadingDialog();
        BroadcastModel.getInstance().getRedPacket(redId, redHash, from, unique, new HttpAPIModel.HttpAPIListener<RedPacketGetBean>() {
            @Override
            public void onSuccessResponse(RedPacketGetBean response) {
                hideLoadingDialog();
                // When isRet is false, the server's error message is shown and the claim button
                // stays enabled for another try.
                if (response.isRet()) {
                    binding.tvDiamondNum.setText(String.format("%s钻石", response.getInfo()));
                    binding.tvHint.setVisibility(View.VISIBLE);
                    binding.tvGetDetails.setVisibility(View.VISIBLE);
                    binding.btnGet.setImageResource(R.mipmap.icon_room_red_packet_diamond);
                    // Disabling the button stops a second claim from this dialog.
                    binding.btnGet.setEnabled(false);
                    // setFlags replaces the paint's whole flag set with only the underline flag.
                    binding.tvGetDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                } else {
                    ToastKit.showShort(activity, response.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(activity, failMsg);
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.Transparent_Dialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            // Outside touches cannot close it while the request runs; the callbacks close it
            // through hideLoadingDialog.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The check skips a second show when the loading dialog is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
