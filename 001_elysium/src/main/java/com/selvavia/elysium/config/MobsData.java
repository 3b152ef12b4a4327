/*
 * Holds mob tuning values: a stat map for the mutant skeleton, a soulmass beam value and a
 * corrupted champion range.
 */
package com.selvavia.elysium.config;

import blue.endless.jankson.Comment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class MobsData {
	@Comment("""
	Stats of mutant skeleton
			""")
	public @NotNull HashMap<String, Double> mutant_skeleton = new HashMap<>();
	public float soulmassBeam = 3f;
	public double corruptedChampionRange = 15.0d;

	/**
	 * Puts only the armor, speed, damage and projectile keys, replacing those and keeping any
	 * others.
	 */
	public void fill() {
		mutant_skeleton.put( "armor", 4.0 );
		mutant_skeleton.put( "speed", 0.4 );
		mutant_skeleton.put( "damage", 6.0 );
		mutant_skeleton.put( "projectile", 3.0 );
	}
}
