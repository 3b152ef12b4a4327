/*
 * Combines a class-id containment test with a level comparison from OriginLevel. The three methods
 * share that test, run it on the id from OriginClass.getClassOrNull, and differ only in which
 * comparison follows.
 */
package com.selvavia.elysium.util.origin_utils.checks;

import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.selvavia.elysium.util.origin_utils.OriginLevel;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class ClassAndLevelOriginCheck extends ContainsOriginCheck {
	public ClassAndLevelOriginCheck(@NotNull class_2960 layerID, @NotNull String id) {
		super(layerID, id);
	}

	/**
	 * A null class id fails checkIs, and && then skips the OriginLevel call, so that call never
	 * receives null.
	 */
	public boolean minLevelCanUSe(class_1309 entity, int level) {
		String classID = OriginClass.getClassOrNull(entity);
		return checkIs(classID) && OriginLevel.levelGraterThen(classID, level);
	}

	public boolean equalsLevelCanUSe(class_1309 entity, int level) {
		String classID = OriginClass.getClassOrNull(entity);
		return checkIs(classID) && OriginLevel.levelEqualsThen(classID, level);
	}

	public boolean maxLevelCanUSe(class_1309 entity, int level) {
		String classID = OriginClass.getClassOrNull(entity);
		return checkIs(classID) && OriginLevel.levelLesserThen(classID, level);
	}
}
