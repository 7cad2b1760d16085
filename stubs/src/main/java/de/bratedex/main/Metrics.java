// Stand-in: MCStats' Metrics, whose statistics server can't be reached.
package de.bratedex.main;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() { System.out.println("[Metrics] stand-in: no statistics are sent"); }
}
