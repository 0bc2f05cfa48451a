// Stand-in for RongCloud IMKit's ImageMessageItemProvider (not served; see README): shows an
// image message's picture.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AsyncImageView view = new AsyncImageView(context);
        view.setAdjustViewBounds(true);
        view.setMaxWidth(400);
        view.setMaxHeight(400);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        ((AsyncImageView) v).setAvatar(content.getLocalUri());
    }

    @Override
    public Spannable getContentSummary(ImageMessage data) {
        return new SpannableString("[图片]");
    }

    /** Whether the current user's membership unlocks more for images; the stand-in has none. */
    public boolean isVip() {
        return false;
    }
}
