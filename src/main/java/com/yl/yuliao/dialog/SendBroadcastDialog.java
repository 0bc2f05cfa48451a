/*
 * Wraps a plain Dialog for composing a city-wide broadcast. Each call to show builds the content,
 * fetches the cost from BroadcastModel and wires the send button. Errors from both the cost
 * request and the send request are shown as short toasts, and a successful send hides the dialog.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastConfigBean;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

public class SendBroadcastDialog {
    private TextView edtDialogContent;
    private  EditText edtContent;
    private TextView tvLimit;
    private TextView tvCost;
    private TextView btnSend;

    /**
     * Created once in the constructor and reused across show calls. Its content view is set in
     * show, not here.
     */
    Dialog dialog;
    Context mContext;
    public SendBroadcastDialog(Context context) {
        mContext = context;
        dialog =  new Dialog(context, R.style.NoTitleDialog);
    }
    /**
     * Depends on the layout that show sets first, because these lookups search the dialog's
     * current content.
     */
    private void initUI(){
        btnSend = dialog.findViewById(R.id.btn_send);
        // edtContent and edtDialogContent are looked up by the same id, so both refer to one view.
        // Only edtDialogContent is read when sending.
        edtContent = dialog.findViewById(R.id.edt_dialog_content);
        tvLimit = dialog.findViewById(R.id.tv_limit);
        tvCost = dialog.findViewById(R.id.tv_cost);
        edtDialogContent = dialog.findViewById(R.id.edt_dialog_content);
    }

    private void initData(){
        BroadcastModel.getInstance().getBroadcastConfig(new HttpAPIModel.HttpAPIListener<BroadcastConfigBean>() {
            @Override
            public void onSuccessResponse(BroadcastConfigBean bean) {
                if (bean.isRet()){
                    // The cost field shows the raw value of getDemond as text, with no unit or
                    // formatting added.
                    tvCost.setText(String.valueOf(bean.getInfo().getDemond()));
                }else {
                    ToastKit.showShort(mContext,bean.getErrMsg());
                }
            }
            @Override
            public void onFailResponse(String errorMsg) {
                ToastKit.showShort(mContext,errorMsg);
            }
        });
    }
    private void initEvent(){
            btnSend.setOnClickListener(v -> {
                // Only an empty string is refused. Text made only of spaces is still sent.
                if (edtDialogContent.getText().toString().length()==0){
                    ToastKit.showShort(mContext,"不能发送空消息");
                }else {
                    BroadcastModel.getInstance().sentBroadcastToCity(edtDialogContent.getText().toString(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()){
                               ToastKit.showShort(mContext,"发送成功");
                                // hide keeps the dialog object and its views, so a later show call
                                // can reuse them.
                                dialog.hide();
                            }else {
                                ToastKit.showShort(mContext,bean.getErrMsg());
                            }
                        }
                        @Override
                        public void onFailResponse(String errorMsg) {
                            ToastKit.showShort(mContext,errorMsg);
                        }
                    });
                }

            });
    }
    public void show() {
        WindowManager.LayoutParams layoutParams;
        Window window = dialog.getWindow();
        // The content is set before initUI because the view lookups depend on it. Each call
        // repeats the layout setup, the config request and the listener wiring.
        window.setContentView(R.layout.dialog_send_broadcast);
        initUI();
        initData();
        initEvent();
        layoutParams = window.getAttributes();
        // Width is three quarters of the screen width, for example 1080 px gives 810. The height
        // keeps whatever the window attributes already hold.
        layoutParams.width = (int)(mContext.getResources().getDisplayMetrics().widthPixels * 0.75);
        window.setAttributes(layoutParams);
        dialog.show();
    }
}
