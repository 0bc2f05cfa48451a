// Stand-in for RongCloud IMKit's RongExtensionManager (not served; see README): the registered
// extension modules, whose plugins fill every conversation input.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<DefaultExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(DefaultExtensionModule module) {
        if (module == null || modules.contains(module)) return;
        modules.add(module);
        if (RongIM.appKey != null) module.onInit(RongIM.appKey);
    }

    public void unregisterExtensionModule(DefaultExtensionModule module) {
        modules.remove(module);
    }

    public List<DefaultExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
