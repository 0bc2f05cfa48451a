// Stand-in for RongCloud IMKit's GIFMessageItemProvider (not served; see README): shows a
// GIF message's picture.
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
import io.rong.message.GIFMessage;

@ProviderTag(messageContent = GIFMessage.class)
public class GIFMessageItemProvider extends IContainerItemProvider.MessageProvider<GIFMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AsyncImageView view = new AsyncImageView(context);
        view.setAdjustViewBounds(true);
        view.setMaxWidth(400);
        view.setMaxHeight(400);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    /**
     * Only the local uri is loaded, whereas the library's provider downloads the remote GIF when
     * no local copy exists.
     */
    @Override
    public void bindView(View v, int position, GIFMessage content, UIMessage message) {
        ((AsyncImageView) v).setAvatar(content.getLocalUri());
    }

    @Override
    public Spannable getContentSummary(GIFMessage data) {
        return new SpannableString("[动画表情]");
    }
}
