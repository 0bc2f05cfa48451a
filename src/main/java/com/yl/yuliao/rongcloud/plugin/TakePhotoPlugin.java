/*
 * Adds a camera button to the chat input panel. obtainTitle and obtainDrawable supply the label
 * and icon, and a click posts a TakePhotoEvent on the default EventBus so a subscriber carries out
 * the capture. onActivityResult has an empty body, so any result delivered to the plugin is
 * ignored.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.event.TakePhotoEvent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.greenrobot.eventbus.EventBus;

/*
 * 创建自定义插件
 * 实现IPluginModule；实现四个方法（obtainTitle、obtainDrawable、onClick、onActivityResult)
 */
public class TakePhotoPlugin implements IPluginModule {
    private final String TAG = "TakePhotoPlugin";
    private Context mContext;              //上下文
    private InvokeParam invokeParam;       //配置TakePhoto参数
    private TakePhoto takePhoto;

    /*
     * 返回插件Title，用于展示
     */
    @Override
    public String obtainTitle(Context context) {
        // The Context is stored in the field before the localized label is read from it.
        mContext = context;
        return mContext.getString(R.string.take_photo);
    }

    /*
     * 返回插件图标，用于展示目标区域
     */
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_paizhao);
    }


    /*
     * 点击插件会回调该方法，开发者可在该方法实现插件功能
     * @param fragment 当前fragment
     * @param extension 会话输入面板对象，其中包含了会话相关信息及会话输入面板的功能
     */
    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // The event is created with no arguments, so neither the fragment nor the RongExtension's
        // conversation data is handed to the receiver.
        EventBus.getDefault().post(new TakePhotoEvent());
    }


    /*
     * 当打开插件的activity或fragment关闭时，返回结果会回调到该方法
     * @param i 请求码
     * @param i1 结果码
     * @param intent 返回的intent
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
