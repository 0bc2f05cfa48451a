// Stand-in for ShanYan one-key login's ShanYanUIConfig (not served; see README): the auth page's look.
// The auth page never opens here (see OneKeyLoginManager), so the builder's settings have nothing to style.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setFullScreen(boolean fullScreen) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setPrivacyNavReturnImgHidden(boolean hidden) { return this; }
        public Builder setShanYanSloganHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldHeight(int height) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String prefix, String and1, String and2, String and3, String suffix) {
            return this;
        }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setCheckBoxHidden(boolean hidden) { return this; }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
