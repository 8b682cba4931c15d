/*
 * Describes a plugin for CallClient: the key its configuration is stored under, the supplier that
 * builds that configuration at install, and the body run on each request.
 */
package plugins;

import configs.ConfigSupplier;
import handlers.HandlerSwitch;

public final class ClientPlugin {
    public final String key;
    public final ConfigSupplier createConfiguration;
    public final HandlerSwitch body;

    public ClientPlugin(String key, ConfigSupplier createConfiguration, HandlerSwitch body) {
        this.key = key;
        this.createConfiguration = createConfiguration;
        this.body = body;
    }
}
