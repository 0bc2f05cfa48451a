/*
 * Wraps the SDK's audio call plugin so that calls may be charged. Users whose login type is 2 go
 * straight to the normal call dialog. For everyone else the plugin fetches the per-minute diamond
 * cost, shows a menu priced at that rate, and then either starts the call or offers a top-up,
 * depending on the balance. The context saved by obtainDrawable is used by all the dialogs, so
 * showDialog depends on obtainDrawable having run first.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.chat.ChatCostBean;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

import java.util.ArrayList;
import java.util.List;

public class MyAudioPlugin extends AudioPlugin {

    private Context mContext;

    private MenuDialog menuDialog;

    private List<String> menus;

    private BroadcastYesNoDialog broadcastYesNoDialog;

    protected Dialog loadingDialog;

    /**
     * The last fetched per-minute cost. The menu label is built from it and also compared against
     * it.
     */
    private int cost;

    @Override
    public Drawable obtainDrawable(Context mContext) {
        this.mContext = mContext;
        return mContext.getResources().getDrawable(R.mipmap.icon_tianjia_yuyintonghua);
    }

    @Override
    public void showDialog(final Fragment currentFragment, final RongExtension extension) {

        if (menus == null) {
            menus = new ArrayList<>();
        }

        if (broadcastYesNoDialog == null) {
            broadcastYesNoDialog = new BroadcastYesNoDialog();
        }

        // Login type 2 skips the cost lookup and the balance check.
        if (UserInfoHelper.getLoginUserInfo(mContext).getType() == 2) {
            super.showDialog(currentFragment, extension);
        } else {
            showLoadingDialog();
            // The loading dialog stays up until this request answers, and both the success and the
            // failure paths hide it.
            UserModel.getInstance().getChatCost(new HttpAPIModel.HttpAPIListener<ChatCostBean>() {
                @Override
                public void onSuccessResponse(final ChatCostBean responseObject) {
                    hideLoadingDialog();
                    if (responseObject.isRet()) {
                        cost = responseObject.getInfo().getDemonds();

                        // The cost is stored under "chat_cost" for other screens. If ret is false,
                        // nothing is stored or shown.
                        SharedPreferencesUtils.getInstance().saveInt("chat_cost", responseObject.getInfo().getDemonds());

                        menus.clear();
                        // With a cost of 10 the label reads "语音（10钻石/分钟）".
                        menus.add("语音（" + cost + "钻石/分钟）");
                        menus.add(mContext.getResources().getString(R.string.str_cancel));

                        menuDialog = new MenuDialog(mContext, menus);

                        menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
                            @Override
                            public void onClick(int position) {
                                // The item is chosen by its text. Because the label here is built
                                // from the same cost field, it matches the entry added above.
                                if (menus.get(position).equals(mContext.getResources().getString(R.string.str_cancel))) {
                                    menuDialog.dismiss();
                                } else if (menus.get(position).equals("语音（" + cost + "钻石/分钟）")) {
                                    menuDialog.dismiss();
                                    // The call goes ahead only if the balance covers one minute.
                                    // Balance 5 with cost 10 gives the top-up prompt, while
                                    // balance 10 with cost 10 starts the call.
                                    if (responseObject.getInfo().getReset_demonds() < responseObject.getInfo().getDemonds()) {
                                        broadcastYesNoDialog.show(mContext, "提示", "余额不足，是否现在前往充值？", new BroadcastYesNoDialog.OnClickConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                ArouteHelper.resource(1).navigation();
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                    } else {
                                        hideLoadingDialog();
                                        // The outer class's super is needed here because this code
                                        // runs inside an anonymous listener.
                                        MyAudioPlugin.super.showDialog(currentFragment, extension);
                                    }
                                }
                            }
                        });

                        menuDialog.show();
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                    hideLoadingDialog();
                    ToastKit.showShort(mContext, errMsg);
                }
            });
        }
    }

    /**
     * Builds one non-cancellable loading dialog on the first call and reuses it afterwards,
     * showing it only if it is not already visible.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(mContext, R.style.Transparent_Dialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Calling this when no dialog exists or none is showing does nothing.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() == true) {
            loadingDialog.dismiss();
        }
    }
}
