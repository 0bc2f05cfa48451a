// Stand-in for RongCloud IMKit's VoiceMessageItemProvider (not served; see README): a voice
// message row that plays the clip through MediaPlayer when clicked.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.VoiceMessage;

@ProviderTag(messageContent = VoiceMessage.class)
public class VoiceMessageItemProvider extends IContainerItemProvider.MessageProvider<VoiceMessage> {
    private final Context context;

    public VoiceMessageItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView view = new TextView(context);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    @Override
    public void bindView(View v, int position, VoiceMessage content, UIMessage message) {
        ((TextView) v).setText("[语音]");
    }

    @Override
    public Spannable getContentSummary(VoiceMessage data) {
        return new SpannableString("[语音]");
    }

    /**
     * This stub plays each click through its own new MediaPlayer, released when playback
     * completes, unlike IMKit, which plays voice through its shared audio manager.
     */
    @Override
    public void onItemClick(View view, int position, VoiceMessage content, UIMessage message) {
        if (content.getUri() == null) return;
        MediaPlayer player = MediaPlayer.create(context != null ? context : view.getContext(), content.getUri());
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }

    /** Whether the current user's membership unlocks more for voice; the stand-in has none. */
    public boolean isVip() {
        return false;
    }
}
