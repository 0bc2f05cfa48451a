// Stand-in for ShanYan one-key login's ShanYanCustomInterface (not served; see README): a custom view's click.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
