// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final double x;

	public Location(double x) { this.x = x; }
	/**
	 * Only x is kept here; Bukkit's vector has x, y and z.
	 */
	public Vector toVector() { return new Vector(x, 0); }
}
