// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package com.mojang.math;

import org.joml.Quaternionf;

// A rotation axis: gives the quaternion for an angle in degrees.
@FunctionalInterface
public interface Axis {
	Axis f_252495_ = degrees -> new Quaternionf().rotationX((float) Math.toRadians(-degrees)); // XN
	Axis f_252529_ = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees)); // XP
	Axis f_252392_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(-degrees)); // YN
	Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees)); // YP
	Axis f_252393_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(-degrees)); // ZN
	Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees)); // ZP

	// rotationDegrees
	Quaternionf m_252977_(float degrees);
}
