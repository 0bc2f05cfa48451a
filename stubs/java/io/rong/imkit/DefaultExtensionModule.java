// Stand-in for RongCloud IMKit's DefaultExtensionModule (not served; see README): gives a
// conversation's input its plugins and registers message types when the kit starts (onInit).
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule {

    /** Called by RongIM.init, or on registration when the kit has already started. */
    public void onInit(String appKey) {
    }

    /** Called with the conversation screen's activity before its plugins are asked for. */
    public void getContext(Context context) {
    }

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ImagePlugin());
        return plugins;
    }
}
