/*
 * Plain mutable holder of particle settings; the constructor sets all five public fields at once.
 */
package com.selvavia.elysium.util;

public class ParticleSettings {
	public int count;
	public double speed;
	public double y;
	public double area;
	public double yArea;

	public ParticleSettings(int count, double speed, double y, double area, double yArea) {
		this.count = count;
		this.speed = speed;
		this.y = y;
		this.area = area;
		this.yArea = yArea;
	}
}
