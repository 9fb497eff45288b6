/*
 * Bukkit plugin that announces player joins. On enable it writes the bundled default settings into
 * config.yml, prints a status banner to the console and registers itself as an event listener. On
 * each join, the joining player's permissions decide what happens, in this order: a sound for
 * every online player, then a framed broadcast built from config strings, then a ring of effects
 * around every online player. Two commands are handled: an info screen and a config reload. Both
 * are answered only for players who hold the matching permission.
 */
package me.weltania.mdjoin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SJoin extends JavaPlugin implements Listener {
	/**
	 * Holds the configuration object loaded in onEnable. The handlers call getConfig() again
	 * instead, so they see the new values after reloadConfig.
	 */
	FileConfiguration config;
	File cfile;

	public static Plugin getPlugin() {
		return getPlugin(SJoin.class);
	}
	public void onEnable(){
		config = getConfig();
		// With copyDefaults set, saveConfig adds any default keys missing from the file on disk,
		// so settings read later exist even on a first run.
		config.options().copyDefaults(true);
		saveConfig();
		cfile = new File(getDataFolder(), "config.yml");

		Bukkit.getConsoleSender().sendMessage("§7|===================================|");
		Bukkit.getConsoleSender().sendMessage("§7|        §5---MDJoin---              §7|");
		Bukkit.getConsoleSender().sendMessage("§7|                                   |");
		Bukkit.getConsoleSender().sendMessage("§7|           §eMode:§aON                 §7|");
		Bukkit.getConsoleSender().sendMessage("§7|          §dBy Quillon :)            §7|");
		Bukkit.getConsoleSender().sendMessage("§7|===================================|");
		// Without this registration onPlayerJoin never receives events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable(){

		Bukkit.getConsoleSender().sendMessage("§7|===================================|");
		Bukkit.getConsoleSender().sendMessage("§7|        §5---MDJoin---              §7|");
		Bukkit.getConsoleSender().sendMessage("§7|                                   |");
		Bukkit.getConsoleSender().sendMessage("§7|           §eMode:§cOFF                 §7|");
		Bukkit.getConsoleSender().sendMessage("§7|          §dBy Quillon :)            §7|");
		Bukkit.getConsoleSender().sendMessage("§7|===================================|");
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		// message and particles are only shown when the sound permission is present as well
		if(e.getPlayer().hasPermission("mdjoin.sound")){

			for (Player p : Bukkit.getOnlinePlayers()) {
				// Sound.valueOf throws IllegalArgumentException when the configured name matches
				// no enum constant. It is evaluated once per online player. Volume is 1.0 and
				// pitch is 0.0.
				p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("Sound")),  1.0f , 0.0f);}
			if (e.getPlayer().hasPermission("mdjoin.message")){

				// The & to § replacement turns config colour codes into chat codes. The & is
				// literal in the regex. A missing key makes getString return null and this call
				// throw.
				Bukkit.broadcastMessage(ChatColor.AQUA + getConfig().getString("UpLine").replaceAll("&", "§"));
				// The empty broadcasts add blank spacer lines inside the frame.
				Bukkit.broadcastMessage(ChatColor.AQUA + "");
				Bukkit.broadcastMessage(ChatColor.AQUA + "");
				// The centre line is the server name, then the joiner's display name in green,
				// then the OnJoin text.
				Bukkit.broadcastMessage(ChatColor.AQUA + getConfig().getString("servername").replaceAll("&", "§") + ChatColor.GREEN + e.getPlayer().getDisplayName() + getConfig().getString("OnJoin").replaceAll("&", "§"));
				Bukkit.broadcastMessage(ChatColor.AQUA + "");
				Bukkit.broadcastMessage(ChatColor.AQUA + "");
				Bukkit.broadcastMessage(ChatColor.AQUA + getConfig().getString("DownLine").replaceAll("&", "§"));
				if (e.getPlayer().hasPermission("mdjoin.particle")){
					for (Player p : Bukkit.getOnlinePlayers()) {
						Location l = p.getLocation();

						// With t = 0, 0.39, … up to 6.24 (below 2π ≈ 6.283), this places 17 points
						// on a circle of radius 1 at the player's feet height.
						for(double t = 0; t < 2 * Math.PI; t += .39)

							p.getWorld().playEffect(l.clone().add(1 * Math.cos(t), 0, 1 * Math.sin(t)), Effect.valueOf(getConfig().getString("Particle")), 4);}}}}}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Both the permission and the command name must match. Non-player senders fall through.
		if(sender.hasPermission("mdjoin.info") && cmd.getName().equalsIgnoreCase("mdjoin")){
			if (sender instanceof Player){
				Player pr = (Player) sender;
				pr.sendMessage(ChatColor.AQUA + "==================MDJoinV1.0=========================");
				pr.sendMessage(ChatColor.GREEN +  "Author/Autor:Quillon");
				pr.sendMessage(ChatColor.GREEN +  "Version: 1.1");
				pr.sendMessage(ChatColor.GREEN +  "ContactSkype:Quillon");
				pr.sendMessage(ChatColor.GREEN +  "Spigot:https://spigot.quillon.example/members/quillon/");
				pr.sendMessage(ChatColor.GREEN +  "Bukkit:http://bukkit.quillon.example/profiles/quillon/");
				pr.sendMessage(ChatColor.AQUA + "=====================================================");
				return true;}
		}
		if(sender.hasPermission("mdjoin.reload")){
			if(cmd.getName().equalsIgnoreCase("mdjreload")){
				if (sender instanceof Player){
					Player pl = (Player) sender;
					// Re-reads config.yml from disk, so later getConfig() calls return the edited
					// values.
					reloadConfig();
					pl.sendMessage(ChatColor.GREEN + getConfig().getString("ReloadMessage").replaceAll("&", "§"));
					return true;}}
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;}}
