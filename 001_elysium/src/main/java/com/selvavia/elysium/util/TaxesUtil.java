package com.selvavia.elysium.util;

import com.selvavia.elysium.config.Config;

import draylar.goml.api.Claim;
import draylar.goml.block.entity.ClaimAnchorBlockEntity;

import java.util.Objects;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.apfloat.Apfloat;
import org.apfloat.ApfloatMath;
import org.jetbrains.annotations.NotNull;

public class TaxesUtil {
	/**
	 * Horizontal distance rounded up, with Y ignored. E.g. spawn (0,0) and anchor (3,4) give 5,
	 * while (1,1) gives about 1.41 and so 2.
	 */
	public static int getDistance(@NotNull class_2338 claimAnchorPos) {
		class_2338 center = Config.getData().claims.spawnPosition;
		//senza posizione di spawn configurata la distanza vale 0
		if (center == null) {
			return 0;
		}
		//calcolo ipotenusa dal claim anchor alle coordinate in config
		return (int) Math.ceil(Math.sqrt(
				Math.pow(center.method_10263() - claimAnchorPos.method_10263(), 2) +
						Math.pow(center.method_10260() - claimAnchorPos.method_10260(), 2)
		));
	}

	/**
	 * The result is never below 1, even when minimumFee is 0 or negative.
	 */
	public static @NotNull Apfloat getClaimPup(@NotNull class_2338 claimAnchorPos) {
		int distance = getDistance(claimAnchorPos);
		Apfloat exponentialCost = calculateExponentialCost(distance);

		//se il prezzo calcolato è inferiore a 1 metti 1
		Apfloat finalCost = ApfloatMath.max(Apfloat.ONE, exponentialCost);

		return finalCost;
	}

	/**
	 * Below startDistanceDecrease the full fee applies. Past it the fee falls linearly and is held
	 * at minimumFee. E.g. fees 100/20 and distances 1000/3000 give a rate of 0.04, so distance
	 * 2000 costs 60, and 5000 would give -60 and returns 20.
	 */
	private static @NotNull Apfloat calculateExponentialCost(int distance) {
		//se la distanza è inferiore a startDistanceDecrease
		if (distance < Config.getData().claims.taxes.startDistanceDecrease) {
			//ritorno prezzo massimo
			return new Apfloat(Config.getData().claims.taxes.maximumFee);
		}

		//(maximumFee - minimumFee) / (finalDistanceDecrease - startDistanceDecrease)
		float rate = (float) (Config.getData().claims.taxes.maximumFee - Config.getData().claims.taxes.minimumFee) / (Config.getData().claims.taxes.finalDistanceDecrease - Config.getData().claims.taxes.startDistanceDecrease);

		// Calcolo del costo, decrescente in modo lineare con la distanza
		Apfloat result = new Apfloat(Config.getData().claims.taxes.maximumFee - rate * (distance - Config.getData().claims.taxes.startDistanceDecrease));

		// Assicurati che il costo non sia inferiore al costo minimo
		return result.compareTo(new Apfloat(Config.getData().claims.taxes.minimumFee)) < 0
			? new Apfloat(Config.getData().claims.taxes.minimumFee)
			: result;
	}

	/**
	 * Any exception inside the try, such as missing claim data or a null server, yields false. The
	 * cast is outside the try, so a block entity of another type throws ClassCastException. The
	 * assert is only checked with -ea.
	 */
	public static boolean isClaimDisabled(Claim claim, class_3218 world) {
		var anchor = (ClaimAnchorBlockEntity)world.method_8321(claim.getOrigin());
		assert anchor != null: "Claim without anchor block entity??";
		try {
			var block = Objects.requireNonNull(anchor.method_10997()).method_8320(anchor.method_11016());
			return !Util.isAdminClaim(block) && isCreditsExpired(ClaimSaverAndLoader.getData(anchor.method_11016()).getTime());
		} catch (Exception ignored) {
		}
		return false;
	}

	/**
	 * Expired only when time is strictly below the current world time. An equal value counts as
	 * not expired.
	 */
	private static boolean isCreditsExpired(long time) {
		assert Const.server != null;
		return time < Objects.requireNonNull(Const.server.method_3847(class_3218.field_25179)).method_8510();
	}
}
