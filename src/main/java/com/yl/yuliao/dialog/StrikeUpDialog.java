/*
 * Shows a dialog that lists the anchors from a response bean in a three-column grid, with every
 * item preselected. onCreate runs four steps in a fixed order: build the views and an adapter over
 * an empty list, fill that list and mark each item chosen, attach the listeners, and resize the
 * root layout. The user can untick items, toggle a stored "no longer show" preference, close the
 * dialog, or press the strike-up button. That button sends one StrikeUpUtil call per chosen item,
 * shows a success dialog, and dismisses.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.support.StrikeUpAdapter;
import com.yl.yuliao.bean.StrikeUpAnchorBean;
import com.yl.yuliao.bean.StrikeUpDictBean;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.StrikeUpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StrikeUpDialog extends Dialog {
    private Context mContext;
    private RecyclerView recyclerView;
    private List<StrikeUpAnchorBean.InfoBean> data;
    private StrikeUpAdapter strikeUpAdapter;
    private ImageView checkbox_no_longer_show;
    private boolean isNoLongerShow = false;
    private OnClickConfirmListener onClickConfirmListener;

    private TextView btn_strikeup;//搭讪按钮
    private ImageView btn_close;//关闭按钮
    private StrikeUpAnchorBean responseObject;


    /**
     * The response is only stored here; its info list is copied into data when onCreate runs, so
     * it must not be null by then.
     */
    public StrikeUpDialog(Context context, StrikeUpAnchorBean responseObject) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.responseObject = responseObject;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData depends on the list and adapter that initView creates, and initEvent depends on
        // the views it finds, so these calls cannot be reordered.
        initView();//初始化view

        initData();//加载数据

        initEvent();//事件监听

        chagneDialogStyle();

    }


    private void initView(){
        setContentView(R.layout.dialog_stike_up);
        btn_close = findViewById(R.id.btn_close);

        checkbox_no_longer_show = findViewById(R.id.check_no_more_show);
        btn_strikeup = findViewById(R.id.btn_strikeup);

        recyclerView = findViewById(R.id.rv_strike_up_list);
        /**
         * RecycleView内容数据
         */
        data = new ArrayList<>();
        // The adapter shares this same list instance, so the addAll and setChoose calls later on
        // appear once notifyDataSetChanged runs.
        strikeUpAdapter = new StrikeUpAdapter(mContext, data);
        RecycleViewMangerUtil.setRecycleViewGrid(recyclerView, mContext, 3, strikeUpAdapter);


    }

    private void initData(){
        data.addAll(responseObject.getInfo());
        // Every item starts chosen, so pressing the button without changes sends a strike-up to
        // all of them.
        for (StrikeUpAnchorBean.InfoBean infoBean : data) {
            infoBean.setChoose(true);
        }

        strikeUpAdapter.notifyDataSetChanged();
    }

    private void initEvent(){


        btn_close.setOnClickListener(v -> {

            if (onClickConfirmListener != null) {

                onClickConfirmListener.onClose();

            }

            dismiss();
        });

        checkbox_no_longer_show.setOnClickListener(v -> {


            // The flag starts false, and each tap flips it and swaps the checkbox image to match.
            isNoLongerShow = !isNoLongerShow;

            if (isNoLongerShow) {
                checkbox_no_longer_show.setBackgroundResource(R.mipmap.btn_dashan_tishigx);
            } else {
                checkbox_no_longer_show.setBackgroundResource(R.mipmap.btn_dashan_tishi);
            }
            //修改搭讪弹窗再次显示的时间
            SharedPreferencesUtils.getInstance().saveLong("LAST_SHOW_STRIKE_UP_DATE", new Date().getTime());
            //是否显示搭讪弹窗
            SharedPreferencesUtils.getInstance().saveBoolean("IS_SHOW_STRIKE_UP", !isNoLongerShow);

        });

        strikeUpAdapter.setOnChangeCheckBoxListener(new StrikeUpAdapter.OnChangeCheckBoxListener() {
            @Override
            public void onChange(int position) {
                // Flips only the tapped item, then refreshes the whole list.
                data.get(position).setChoose(!data.get(position).isChoose());
                strikeUpAdapter.notifyDataSetChanged();
            }
        });


        btn_strikeup.setOnClickListener(v -> {

            // Items are sent one by one in list order; the success dialog below appears once the
            // loop ends, even if no item was chosen.
            for (StrikeUpAnchorBean.InfoBean datum : data) {
                if (datum.isChoose()) {
                    strikeUp(datum.getId());

                }
            }

            new BroadcastYesDialog().show(mContext, "", "搭讪成功", new BroadcastYesDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            // Dismissing here does not call onClose; that callback fires only from the close
            // button.
            dismiss();

        });

    }

    /**
     * 搭讪
     */
    private void strikeUp(int id) {
        StrikeUpUtil.strikeUp(mContext, id, null, false, null);
    }

    /**
     * 根据列表获取随机的搭讪文字
     */
    private String getStrikeUpContent() {
        String notice = getContext().getResources().getString(R.string.default_strike_up);
        String json = SharedPreferencesUtils.getInstance().getString("strike_up_dict_gson");
        if (json != null && !json.equals("")) {
            StrikeUpDictBean strikeUpDictBean = new Gson().fromJson(json, StrikeUpDictBean.class);
            if (strikeUpDictBean.getInfo().size() == 0) {
                return notice;
            }
            double random = Math.random();
            int index = (int) Math.round(random * (strikeUpDictBean.getInfo().size() - 1));
            notice = strikeUpDictBean.getInfo().get(index).getTitle();

        }
        return notice;
    }


    /**
     * 改变弹窗长宽的比例
     */
    private void chagneDialogStyle() {
        ConstraintLayout constraintLayout = findViewById(R.id.constraint);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
        // Width is 282/375 of the screen width, and height keeps a 447:282 ratio, e.g. a 1080 px
        // screen gives 812 by 1287. The cast requires the root layout's parent to be a
        // FrameLayout.
        params.width = ScreenUtil.getScreenWidthPx(mContext) * 282 / 375;
        params.height = params.width * 447 / 282;
        constraintLayout.setBackground(null);
        constraintLayout.setLayoutParams(params);


    }


    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    /**
     * Callback used only by the close button, called before the dialog dismisses.
     */
    public interface OnClickConfirmListener {

        void onClose();

    }


}
