package com.selvavia.elysium.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Client-side particle outlines (the claim monocle's claim boxes).
 */
@Environment(EnvType.CLIENT)
public class WorldParticleUtils {

	/** Spacing of the particles along an edge, in blocks. */
	private static final double STEP = 0.5;

	/**
	 * Draws the twelve edges of the box spanning both corner blocks with the given particle.
	 */
	public static void spawnCube(class_310 client, class_638 world, class_2338 from, class_2338 to, class_2394 particle) {
		double minX = Math.min(from.method_10263(), to.method_10263()), maxX = Math.max(from.method_10263(), to.method_10263()) + 1;
		double minY = Math.min(from.method_10264(), to.method_10264()), maxY = Math.max(from.method_10264(), to.method_10264()) + 1;
		double minZ = Math.min(from.method_10260(), to.method_10260()), maxZ = Math.max(from.method_10260(), to.method_10260()) + 1;
		for (double x = minX; x <= maxX; x += STEP)
			for (double y : new double[]{minY, maxY})
				for (double z : new double[]{minZ, maxZ})
					world.method_8406(particle, x, y, z, 0, 0, 0);
		for (double y = minY; y <= maxY; y += STEP)
			for (double x : new double[]{minX, maxX})
				for (double z : new double[]{minZ, maxZ})
					world.method_8406(particle, x, y, z, 0, 0, 0);
		for (double z = minZ; z <= maxZ; z += STEP)
			for (double x : new double[]{minX, maxX})
				for (double y : new double[]{minY, maxY})
					world.method_8406(particle, x, y, z, 0, 0, 0);
	}
}
