// Stand-in for a command sender.
package org.bukkit.command;

public class CommandSender {
	public String name = "console";

	public boolean hasPermission(String permission) {
		return true;
	}
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
