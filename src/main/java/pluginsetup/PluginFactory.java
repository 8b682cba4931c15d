/*
 * Builds a ClientPlugin from its key, configuration supplier and request handler.
 */
package pluginsetup;

import configs.ConfigSupplier;
import handlers.HandlerSwitch;
import plugins.ClientPlugin;

public final class PluginFactory {
    public static ClientPlugin create(String key, ConfigSupplier createConfiguration, HandlerSwitch body) {
        return new ClientPlugin(key, createConfiguration, body);
    }
}
