// Stand-in for the server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
	PluginManager plugins = new PluginManager();

	public PluginManager getPluginManager() {
		return plugins;
	}
}
