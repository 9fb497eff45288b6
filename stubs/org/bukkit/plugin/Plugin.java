// Stand-in for the plugin type.
package org.bukkit.plugin;

public interface Plugin {
}
