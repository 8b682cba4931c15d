/*
 * Holds one shared ConfigSupplier whose get, with kind 3, returns the UTF-8 charset.
 */
package app.http.plugin;

import configs.ConfigSupplier;

public abstract class PluginConfigs {
    public static final ConfigSupplier plainText = new ConfigSupplier(3);
}
