/*
 * Runs the plugin end to end on the stub server: start writes config.yml into a fresh temporary
 * folder and builds a Server that enables the plugin; tests join stub players, fire events or
 * commands, then check cancel flags, visibility, the saved file and received messages.
 */
package de.bratedex.main;

import static org.junit.Assert.*;

import de.bratedex.lobby.Inventorys;
import de.bratedex.lobby.lobby;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TitanTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	File config;

	void start(String yml) throws Exception {
		File root = folder.newFolder();
		config = new File(root, "plugins/Titan/config.yml");
		config.getParentFile().mkdirs();
		// Written first, since the Server constructor reads it and enables the plugin.
		Files.write(config.toPath(), yml.getBytes());
		server = new Server(root);
	}

	/**
	 * Returned even if pre-login refuses it.
	 */
	Player join(String name, double x, String... permissions) throws Exception {
		Player p = new Player(name, x, permissions);
		server.join(p);
		return p;
	}

	<E extends Event> E call(E event) throws Exception {
		server.callEvent(event);
		return event;
	}

	String seen(Player p) {
		// Messages in order joined by "; " with the lobby prefix removed, e.g. two messages give
		// "a; b".
		return String.join("; ", p.seen).replace(lobby.lbprefix, "");
	}

	void cmd(CommandSender p, String... lines) {
		for (String line : lines) {
			server.dispatchCommand(p, line);
		}
	}

	boolean click(Player p, int slot) throws Exception {
		// Clicks the slot's item in the static hider menu and reports whether a listener cancelled
		// the click.
		return call(new InventoryClickEvent(p, Inventorys.Hidder, Inventorys.Hidder.getItem(slot))).isCancelled();
	}

	@Test
	public void enableWritesConfigAndMayLeaveLobbyOut() throws Exception {
		start("LobbySystemEnable: false\n");
		String written = new String(Files.readAllBytes(config.toPath()));
		// Enabling saves the defaults, so the user's value sits among default keys such as
		// HiderName.
		assertTrue(written.contains("\nLobbySystemEnable: false\n") && written.contains("\nHiderName: Hide/Show\n"));
		// split drops the trailing empty string, so this counts saved lines.
		assertEquals(11, written.split("\n").length);
		Player p = join("Bob", 0);
		assertFalse(call(new BlockBreakEvent(p)).isCancelled() || p.getInventory().getItem(5) != null);
		cmd(p, "wartung");
		// Bob has no Titan.admin, yet sees only the usage line and no refusal.
		assertEquals("/wartung [status|an|aus]", seen(p));
	}

	@Test
	public void rodOpensHiderMenu() throws Exception {
		start("");
		Player p = join("Bob", 0);
		assertEquals("BLAZE_ROD:0 §5Hide §7<Rechtsklick> [Show or Hide, Players]", p.getInventory().getItem(5).toString());
		for (Action action : Action.values()) {
			// All five actions with the rod, then one right-click with the empty hand.
			call(new PlayerInteractEvent(p, action, Material.BLAZE_ROD));
		}
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, Material.AIR));
		// One menu: clay 5, three grey panes, clay 4, three panes, clay 14, nine slots in all.
		String panes = "(, STAINED_GLASS_PANE:8 §7){3}, STAINED_CLAY:", menu = "opens Hide/Show\\[STAINED_CLAY:5 [^,]*" + panes + "4 [^,]*" + panes + "14 [^,]*]";
		// Exactly four openings, so four of these six interactions open the menu.
		assertTrue(seen(p).matches(menu + "(; " + menu + "){3}"));
	}

	@Test
	public void menuClicksShowAndHide() throws Exception {
		start("");
		Player p = join("Bob", 0), team = join("Tom", 0, "Titan.teamoryt"), plain = join("Pia", 0);
		assertTrue(click(p, 8) && p.canSee(team) == false && p.canSee(plain) == false);
		assertTrue(click(p, 4) && p.canSee(team) && p.canSee(plain) == false);
		// hide-all after team-only
		assertTrue(click(p, 8) && p.canSee(team) == false && p.canSee(plain) == false);
		assertTrue(click(p, 0) && p.canSee(team) && p.canSee(plain));
		assertTrue(click(p, 1));
		// An empty slot leaves the click uncancelled.
		assertFalse(call(new InventoryClickEvent(p, Inventorys.Hidder, null)).isCancelled());
		call(new InventoryClickEvent(p, p.getInventory(), Inventorys.Hidder.getItem(8)));
		String close = "closes the menu; Du kannst nun ", none = close + "Niemanden sehen; ";
		// The pane click and the outside click add only one closing between them.
		assertEquals(none + close + "Teammitglieder und Youtuber sehen; " + none + close + "alle sehen; closes the menu", seen(p));
	}

	@Test
	public void lobbyRulesFollowFlags() throws Exception {
		start("");
		Player p = join("Bob", 0);
		Event[] events = { new BlockBreakEvent(p), new BlockPlaceEvent(p), new FoodLevelChangeEvent(), new EntityDamageEvent() };
		for (Event event : events) {
			assertTrue(call(event).isCancelled());
		}
		assertEquals("Du darfst hier nicht abbauen; Du darfst hier nichts Platzieren", seen(p));
		start("LobbyBreak: false\nLobbyPlace: false\nLobbyHunger: false\nLobbyDamage: false");
		for (Event event : events) {
			// The events keep their first-round cancel flag, so listeners must clear it when a
			// flag is false.
			assertFalse(call(event).isCancelled());
		}
	}

	@Test
	public void wartungForAdminsOnly() throws Exception {
		start("");
		Player admin = join("Ada", 0, "Titan.admin"), plain = join("Pia", 0);
		cmd(admin, "wartung", "wartung status", "wartung an", "wartung an", "wartung status");
		cmd(plain, "wartung aus");
		cmd(admin, "wartung aus");
		// "an" sends two messages, the repeated "an" a /wartung line instead, and the admin's
		// "aus" two again.
		assertTrue(seen(admin).matches("Benutze bitte .*; .*nicht aktiv; .*Anzustellen; .*Aktiviert; /wartung .*; .*ist aktiv; .*Auszustellen; .*DeAktiviert"));
		assertTrue(seen(plain).matches("You Have no Permissions.*; /wartung .*"));
	}

	@Test
	public void maintenanceLetsInWhitelistAndOps() throws Exception {
		start("");
		Player white = new Player("Wil", 0), op = new Player("Oda", 0), max = new Player("Max", 0);
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {}
			public boolean hasPermission(String permission) { return true; }
		};
		cmd(console, "wartung an");
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("\nwartung: true\n"));
		server.whitelist.add(white);
		op.setOp(true);
		// Max is refused, whitelisted Wil and op Oda get in.
		assertTrue(server.join(max) == false && seen(max).contains("§cWartung") && server.join(white) && server.join(op));
		// Maintenance shows 0 max players and the prefixed maintenance MOTD.
		assertEquals("0 " + lobby.lbprefix + "§4| §4Wartungsarbeiten", call(new ServerListPingEvent()).toString());
		cmd(console, "wartung aus");
		assertTrue(server.join(max));
		// After "aus" the ping keeps the stub defaults, so it is left untouched.
		assertEquals("20 A Minecraft Server", call(new ServerListPingEvent()).toString());
	}

	@Test
	public void navigatorTakesDisplays() throws Exception {
		start("");
		// The pattern expects 26 empty slots before it and none after, a 27-slot menu.
		Inventorys.createDisplay(Material.BLAZE_ROD, Inventorys.Navigator, 26, "§aSpawn", "Zum Spawn");
		assertTrue(Inventorys.Navigator.toString().matches("Navigator\\[(null, ){26}BLAZE_ROD:0 §aSpawn \\[Zum Spawn\\]\\]"));
	}

	@Test
	public void gmuteMutesAllButTeam() throws Exception {
		start("");
		Player admin = join("Ada", 0, "Titan.admin"), plain = join("Pia", 0), team = join("Tom", 0, "Titan.teamoryt");
		cmd(admin, "gmute");
		assertTrue(call(new AsyncPlayerChatEvent(plain)).isCancelled());
		assertFalse(call(new AsyncPlayerChatEvent(team)).isCancelled());
		cmd(admin, "gmute");
		// The plain player's gmute is refused and changes nothing, so the chat stays free.
		cmd(plain, "gmute");
		assertFalse(call(new AsyncPlayerChatEvent(plain)).isCancelled());
		assertEquals("Der Chat ist nun stummgeschaltet; Der Chat ist wieder frei", seen(admin));
		assertTrue(seen(plain).matches("Der Chat ist momentan stummgeschaltet; You Have no Permissions.*"));
	}

	@Test
	public void inProgrammingNamesCommand() throws Exception {
		start("");
		Player p = join("Bob", 0);
		// Both spellings reach one command, as the stub lowercases names; replies repeat the label
		// as typed.
		cmd(p, "InProgramming", "inprogramming");
		assertTrue(seen(p).matches("Der Befehl /InProgramming ist noch in Programmierung; .*/inprogramming .*"));
	}

	@Test
	public void flyingFollowsConfig() throws Exception {
		start("flying: true");
		assertEquals("may fly: true", seen(join("Bob", 0)));
		start("");
		assertEquals("", seen(join("Bob", 0)));
	}

	@Test
	public void shieldPushesNearPlainPlayers() throws Exception {
		start("shield: true");
		// Team at x 0 and 1, plain Pia at 1 and Max at 10.
		Player team = join("Tom", 0, "Titan.teamoryt"), mate = join("Tim", 1, "Titan.teamoryt"), near = join("Pia", 1), far = join("Max", 10);
		call(new PlayerMoveEvent(team));
		// With the shield off the second move pushes no one.
		Main.config.set("shield", false);
		call(new PlayerMoveEvent(team));
		// Only Pia is pushed: (1 - 0, 0) normalised is (1, 0), then Y set to 0.5.
		assertEquals("pushed 1.0,0.5", seen(near) + seen(far) + seen(mate));
	}
}
