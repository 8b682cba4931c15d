/*
 * Holds a logger and the RequestLifecycle client plugin, both created once in the static
 * initializer. SwitchFunction kind 0 also writes its cancel and complete messages through this
 * logger.
 */
package app.http.plugin;

import configs.ConfigSupplier;
import handlers.HandlerSwitch;
import logging.Logger;
import logging.Loggers;
import plugins.ClientPlugin;
import pluginsetup.PluginFactory;

public abstract class HttpRequestLifecycleDefaults {
    public static final Logger logger;
    public static final ClientPlugin plugin;

    static {
        logger = Loggers.named("io.ktor.client.plugins.HttpRequestLifecycle");
        plugin = PluginFactory.create("RequestLifecycle", new ConfigSupplier(4), new HandlerSwitch(29));
    }
}
