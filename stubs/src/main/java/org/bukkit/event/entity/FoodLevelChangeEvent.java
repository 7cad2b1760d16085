// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Holds no entity or food level, unlike Bukkit's event.
 */
public class FoodLevelChangeEvent extends Event {
}
