// Bukkit stand-in.
package org.bukkit;

/**
 * Only four of Bukkit's many materials.
 */
public enum Material {
	AIR, BLAZE_ROD, STAINED_GLASS_PANE, STAINED_CLAY
}
