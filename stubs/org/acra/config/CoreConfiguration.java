// Stand-in for ACRA: the served ACRA has no ServicePluginLoader.a.
package org.acra.config;

/**
 * Empty here, unlike ACRA's CoreConfiguration, which carries the reporting settings.
 */
public class CoreConfiguration {
}
