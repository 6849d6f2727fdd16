/*
 * Reports every crash-report plugin as enabled, ignoring both the plugin and the configuration.
 */
package app.crash;

import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;

public abstract class PluginFilter {
    public static boolean isPluginEnabled(Plugin plugin, CoreConfiguration coreConfiguration) {
        return true;
    }
}
