/*
 * Builds one dialog per instance in the constructor and reuses it for each showDialog call. The
 * constructor inflates dialog_broadcast_notice, binds it with DataBindingUtil, sets the width to
 * 80% of the screen, and makes the confirm view dismiss the dialog. showDialog fills in the room's
 * announcement when the bean carries one, then shows the dialog.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.databinding.DialogBroadcastNoticeBinding;

/**
 * 广播-房间公告dialog: shows the room's announcement.
 */
public class BroadcastNoticeDialog {
    private Dialog dialog;
    private DialogBroadcastNoticeBinding binding;

    public BroadcastNoticeDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_notice, null);
        dialog = new Dialog(activity, R.style.NoTitleDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Binds the view inflated above, so binding and dialog share the same views.
        binding = DataBindingUtil.bind(view);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the default width is kept.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, 1080 pixels gives a width of 864.
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the announcement of the room details; a room without one shows the layout's "暂无公告".
     */
    public void showDialog(BroadcastDetailsBean detailsBean) {
        // A null bean, a null info or an empty announcement leaves the text view as it was: the
        // layout's own text on first use, or the announcement from an earlier call.
        if (detailsBean != null && detailsBean.getInfo() != null && !TextUtils.isEmpty(detailsBean.getInfo().getAnnounce())) {
            binding.tvNoticeContent.setText(detailsBean.getInfo().getAnnounce());
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
