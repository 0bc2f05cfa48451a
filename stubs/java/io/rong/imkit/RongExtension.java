// Stand-in for RongCloud IMKit's RongExtension (not served; see README): the conversation input,
// an EditText with a plugin toggle and a send button, above a panel holding the plugins of the
// registered extension modules. Plugin results come back through the conversation fragment.
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private static WeakReference<RongExtension> current = new WeakReference<>(null);

    private final EditText input;
    private final LinearLayout pluginPanel;
    private final HorizontalScrollView pluginScroll;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private ConversationFragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelShown(pluginScroll.getVisibility() != VISIBLE);
            }
        });
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = fragment.replaceSensitiveText(input.getText().toString());
                if (text == null || text.trim().isEmpty()) return;
                input.setText("");
                sendMessage(TextMessage.obtain(text));
            }
        });
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginPanel = new LinearLayout(context);
        pluginScroll = new HorizontalScrollView(context);
        pluginScroll.addView(pluginPanel);
        pluginScroll.setVisibility(GONE);
        addView(pluginScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The extension of the conversation shown last (for mentions), or null. */
    public static RongExtension getCurrent() {
        return current.get();
    }

    public void setConversation(ConversationFragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        current = new WeakReference<>(this);
        plugins.clear();
        pluginPanel.removeAllViews();
        for (DefaultExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.getContext(getContext());
            List<IPluginModule> list = module.getPluginModules(type);
            if (list != null) plugins.addAll(list);
        }
        for (final IPluginModule plugin : plugins) {
            TextView button = new TextView(getContext());
            Drawable icon = plugin.obtainDrawable(getContext());
            if (icon != null) {
                icon.setBounds(0, 0, 96, 96);
                button.setCompoundDrawables(null, icon, null, null);
            }
            button.setText(plugin.obtainTitle(getContext()));
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(RongExtension.this.fragment, RongExtension.this);
                }
            });
            pluginPanel.addView(button);
        }
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void appendInput(String text) {
        input.append(text);
        input.requestFocus();
    }

    public void sendMessage(MessageContent content) {
        fragment.sendMessage(content);
    }

    public void changeBackground(String url) {
        fragment.changeBackground(url);
    }

    /** The plugin's index rides in the high byte of the request code, so its result finds it. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // Request codes above 255 lose their high bits here, so a plugin gets back only
        // requestCode & 0xff. IMKit's RongExtension rejects such codes with an
        // IllegalArgumentException instead.
        fragment.startActivityForResult(intent, ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff));
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        fragment.requestPermissions(permissions, ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff));
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pluginFor(requestCode);
        if (plugin != null) plugin.onActivityResult(requestCode & 0xff, resultCode, data);
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pluginFor(requestCode);
        return plugin instanceof IPluginRequestPermissionResultCallback
                && ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this, requestCode & 0xff, permissions, grantResults);
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext()).setMessage(content).setPositiveButton("确定", null).show();
    }

    private IPluginModule pluginFor(int requestCode) {
        int index = (requestCode >> 8) - 1;
        return index >= 0 && index < plugins.size() ? plugins.get(index) : null;
    }

    private void setPanelShown(boolean shown) {
        pluginScroll.setVisibility(shown ? VISIBLE : GONE);
        if (!shown) {
            fragment.onExtensionCollapsed();
            return;
        }
        pluginScroll.post(new Runnable() {
            @Override
            public void run() {
                fragment.onExtensionExpanded(pluginScroll.getHeight());
            }
        });
    }
}
