/*
 * Holds a logger and a client plugin, both created once when the class loads; the plugin is named
 * HttpPlainText and uses the plainText config.
 */
package app.http.plugin;

import handlers.HandlerSwitch;
import logging.Logger;
import logging.Loggers;
import plugins.ClientPlugin;
import pluginsetup.PluginFactory;

public abstract class HttpPlainTextDefaults {
    public static final Logger logger = Loggers.named("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin plugin = PluginFactory.create("HttpPlainText", PluginConfigs.plainText, new HandlerSwitch(27));
}
