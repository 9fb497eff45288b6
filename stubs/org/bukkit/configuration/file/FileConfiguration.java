// Stand-in for config.yml.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values;
	Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}
	public FileConfiguration options() {
		return this;
	}
	public void copyDefaults(boolean copy) {
		if (copy) {
			// Copies at once; Bukkit only sets a flag used on save.
			defaults.forEach(values::putIfAbsent);
		}
	}
	public String getString(String key) {
		return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
	}
}
