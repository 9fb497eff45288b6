/*
 * Runs the plugin end to end on the stub server: each test feeds scripted lines to standard input,
 * lets Bukkit.main enable the plugin and replay joins and commands, and then checks the captured
 * output and the config.yml on disk. Each run deletes that file first.
 */
package me.weltania.mdjoin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class SJoinTest {
	static final Path CONFIG = Path.of("plugins/MDJoin/config.yml");

	// edit goes to config.yml once the plugin is on.
	static String run(String lines, String edit) throws Exception {
		Files.deleteIfExists(CONFIG);
		// The edit is written on the first read rather than here because Bukkit.main reads
		// standard input only after onEnable. That way it replaces the file onEnable has just
		// saved.
		System.setIn(new InputStream() {
			InputStream in;

			public int read() throws IOException {
				if (in == null) {
					if (edit != null) {
						Files.writeString(CONFIG, edit);
					}
					in = new ByteArrayInputStream(lines.getBytes());
				}
				return in.read();
			}
		});
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}
	static int count(String text, String part) {
		// A limit of -1 keeps trailing empty pieces, so the number of occurrences is the piece
		// count minus one. For example, "a hears b hears" gives three pieces and a count of 2.
		// part is a regex.
		return text.split(part, -1).length - 1;
	}
	@Test
	public void enableWritesDefaultsAndLoadsPlugin() throws Exception {
		assertTrue(run("", null).matches("(?s).*Mode:§aON.*Mode:§cOFF.*"));
		assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(Files.readString(CONFIG)));
		assertSame(Bukkit.plugin, SJoin.getPlugin());
	}
	@Test
	public void joinNeedsSoundThenMessageThenParticle() throws Exception {
		String out = run("join Bob\njoin Ann mdjoin.sound\njoin Cy mdjoin.sound mdjoin.message\njoin Di mdjoin.sound mdjoin.message mdjoin.particle", null);
		// Expects each join with mdjoin.sound to reach every player online at that moment: 2, 3
		// and 4 players when Ann, Cy and Di join.
		assertEquals(2 + 3 + 4, count(out, "hears"));
		assertFalse(out.contains("Ann §7"));
		assertEquals(3, count(out, "Cy §7"));
		assertEquals(4 * 17, count(out, "effect"));
	}
	@Test
	public void infoNeedsPermission() throws Exception {
		String out = run("join Ann mdjoin.info\njoin Bob\nAnn mdjoin\nBob mdjoin\nconsole mdjoin", null);
		assertTrue(out.contains("[Ann] §aVersion: 1.1"));
		assertTrue(out.contains("[Bob] /mdjoin\n/mdjoin\n"));
	}
	@Test
	public void reloadShowsEditedMessageWithPermission() throws Exception {
		String out = run("join Ann mdjoin.reload\njoin Bob\nAnn mdjreload\nBob mdjreload", "ReloadMessage: '&cNew'");
		assertTrue(out.contains("[Ann] §a§cNew\n[Bob] /mdjreload\n"));
	}
}
