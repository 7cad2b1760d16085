// Bukkit stand-in.
package org.bukkit;

/**
 * Only three of Bukkit's sixteen dye colours.
 */
public enum DyeColor {
	LIME(5), YELLOW(4), RED(14);

	private final byte data;

	DyeColor(int data) { this.data = (byte) data; }
	public byte getData() { return data; }
}
