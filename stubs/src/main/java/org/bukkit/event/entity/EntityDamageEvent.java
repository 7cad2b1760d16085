// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Holds no entity, cause or damage, unlike Bukkit's event.
 */
public class EntityDamageEvent extends Event {
}
