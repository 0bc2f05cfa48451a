/*
 * Shows a full-screen popup with camera, photo and cancel items, and dims the host activity while
 * it exists. The constructor inflates and binds the layout, sends every item click to onClick, and
 * installs a touch listener that closes the popup when a release lands outside the span from the
 * item block's top to the cancel item's bottom. Every close made through dismiss restores the
 * activity's full brightness. An item click dismisses first and then forwards the clicked view to
 * the registered OnPopItemClick.
 */
package com.yl.yuliao.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.WindowPhotoPickerBinding;
import com.yl.yuliao.interfaces.OnPopItemClick;

/**
 * @desc 拍照和选择照片弹窗
 **/
public class ChooseCameraWindow extends PopupWindow implements View.OnClickListener {

    private OnPopItemClick onPopItemClick;
    private final Activity context;
    private WindowPhotoPickerBinding mBinding;

    public void setOnPopItemClick(OnPopItemClick onPopItemClick) {
        this.onPopItemClick = onPopItemClick;
    }

    public ChooseCameraWindow(Activity context, int type) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.window_photo_picker, null);

        setContentView(view);

        mBinding = DataBindingUtil.bind(view);

        mBinding.cameraTv.setOnClickListener(this);
        mBinding.photoTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);

        // 点击弹窗内容区域以外时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only the release is tested, so a drag that starts outside and ends inside the
                // items does not close the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int top = mBinding.uiLayout.getTop();
                    int bottom = mBinding.cancelTv.getBottom();
                    int y = (int) event.getY();
                    // For example, with a top of 800 and a bottom of 1200, a release at y 500 or
                    // 1300 dismisses, while y 1000 keeps the popup open.
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes each touch that reaches the root view, whether or not it
                // dismissed.
                return true;
            }
        });

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.down_in_and_out_anim);
        // PopupWindow needs a background drawable to act on outside touches on older platform
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        // Dimming starts at construction, not when the popup is shown, and only dismiss brings the
        // brightness back.
        toDark();
    }

    public void setItemName1(String message) {
        if (message != null)
            mBinding.cameraTv.setText(message);
    }

    public void setItemName2(String message) {
        if (message != null)
            mBinding.photoTv.setText(message);
    }

    public void setItemName3(String message) {
        if (message != null)
            mBinding.cancelTv.setText(message);
    }

    /**
     * Positions 0, 1 and 2 hide the camera, photo and cancel items; any other value changes
     * nothing.
     */
    public void setGone(int position) {
        if (position == 0) {
            mBinding.cameraTv.setVisibility(View.GONE);
        } else if (position == 1) {
            mBinding.photoTv.setVisibility(View.GONE);
        } else if (position == 2) {
            mBinding.cancelTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置屏幕透明度
     */
    private void changeBackgroundAlpha(float alpha) {
        // Alpha applies to the whole activity window: 0.6 dims it and 1 restores it.
        // FLAG_DIM_BEHIND is added on every call and is not cleared here.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The edited params take effect only once they are written back with setAttributes.
        context.getWindow().setAttributes(params);
    }

    /**
     * 暗
     */
    public void toDark() {
        changeBackgroundAlpha(0.6f);
    }

    /**
     * 亮
     */
    public void toBright() {
        changeBackgroundAlpha(1f);
    }

    /**
     * 关闭窗口
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Brightness returns after the popup is gone, whether it closed by an item click or by the
        // outside-touch listener.
        toBright();
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback lets the listener run with the activity already bright,
        // and it may open another window.
        dismiss();
        if (onPopItemClick != null) {
            onPopItemClick.onPopItemClick(view);
        }
    }
}
