// Bukkit stand-in.
package org.bukkit.util;

public class Vector {
	/**
	 * Only x and y here; Bukkit's Vector has z too.
	 */
	private double x, y;

	public Vector(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Vector subtract(Vector other) {
		x -= other.x;
		y -= other.y;
		return this;
	}

	public Vector normalize() {
		double length = Math.sqrt(x * x + y * y);
		x /= length;
		y /= length;
		return this;
	}

	public Vector setY(double y) { this.y = y; return this; }
	@Override public String toString() { return x + "," + y; }
}
