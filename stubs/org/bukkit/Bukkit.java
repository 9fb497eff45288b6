// Stand-in server: runs the plugin on lines from standard input.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static String name;
	public static JavaPlugin plugin;
	static Server server;
	static List<Player> online;

	public static Server getServer() {
		return server;
	}
	/**
	 * This stub returns a new sender on each call, while Bukkit returns its one console sender.
	 */
	public static CommandSender getConsoleSender() {
		return new CommandSender();
	}
	public static List<Player> getOnlinePlayers() {
		return online;
	}
	public static void broadcastMessage(String message) {
		for (Player p : online) {
			p.sendMessage(message);
		}
	}
	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		server = new Server();
		online = new ArrayList<>();
		name = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" +");
			if (w.length < 2) {
				continue;
			}
			if (w[0].equals("join")) {
				Player p = new Player(w[1], Arrays.asList(w).subList(2, w.length));
				online.add(p);
				server.getPluginManager().callEvent(new PlayerJoinEvent(p));
			} else {
				for (CommandSender p : w[0].equals("console") ? List.of(getConsoleSender()) : online) {
					if (p.name.equals(w[0]) && !plugin.onCommand(p, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length))) {
						p.sendMessage("/" + w[1]);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
