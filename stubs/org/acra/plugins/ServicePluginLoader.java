// Stand-in for ACRA's plugin filter, under the host's shrunk name.
package org.acra.plugins;

import org.acra.config.CoreConfiguration;

public final class ServicePluginLoader {
    public static Boolean a(CoreConfiguration config, Plugin plugin) {
        return Boolean.valueOf(plugin.enabled(config));
    }
}
