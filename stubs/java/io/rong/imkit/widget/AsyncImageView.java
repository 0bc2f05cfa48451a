// Stand-in for RongCloud IMKit's AsyncImageView (not served; see README): an ImageView that loads
// an avatar or picture from a url or uri through Glide, with a placeholder.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String url, int defaultResId) {
        Glide.with(this).load(url).placeholder(defaultResId).error(defaultResId).into(this);
    }

    public void setAvatar(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }
}
