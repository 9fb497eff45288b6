// Stand-in for the plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	FileConfiguration config;
	Path file = getDataFolder().toPath().resolve("config.yml");

	/**
	 * Ignores the class and returns the one loaded plugin; Bukkit checks it.
	 */
	public static JavaPlugin getPlugin(Class<?> c) {
		return Bukkit.plugin;
	}
	public File getDataFolder() {
		return new File("plugins", Bukkit.name);
	}
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		Map<String, Object> values = new LinkedHashMap<>();
		try {
			values = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			// no file yet
		}
		config = new FileConfiguration(values, new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			Files.writeString(file, new Yaml().dumpAsMap(getConfig().values));
		} catch (IOException e) {
			// Bukkit logs this failure instead of throwing.
			throw new RuntimeException(e);
		}
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
