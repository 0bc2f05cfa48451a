// Stand-in for JShare's ShareParams (not served; see README): what to share.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * The values are only stored; JShareInterface.share in this stub never reads them.
 */
public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String url;
    private Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}
