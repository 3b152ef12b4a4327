/*
 * Makes a compass that a sneaking player, or a use with no player, binds to the clicked block. The
 * bound position, the dimension and a tracked flag are stored in the stack's NBT. Whether a stack
 * counts as bound controls its glint, its translation key and whether it can be bound again. The
 * static helpers read the stored NBT back into a global position, or give a world's spawn position
 * when the dimension allows it.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.registry.ItemRegistry;
import com.mojang.logging.LogUtils;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4208;
import net.minecraft.class_5150;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class CompassItem extends class_1792 implements class_5150 {

	private static final Logger LOGGER = LogUtils.getLogger();
	public static final String POINT_POS_KEY = "SavedPoint";
	public static final String POINT_DIMENSION_KEY = "SavedDimensionPoint";
	public static final String POINT_TRACKED_KEY = "PointTracked";

	public CompassItem(class_1792.class_1793 settings ) {
		super(settings);
	}

	public static boolean hasPoint(class_1799 stack) {
		class_2487 nbtCompound = stack.method_7969();
		// Either key alone makes the stack count as bound, while createPointPos needs both keys,
		// so a stack can show as bound yet resolve to null.
		return nbtCompound != null && (nbtCompound.method_10545(POINT_DIMENSION_KEY) || nbtCompound.method_10545(POINT_POS_KEY));
	}

	private static Optional<class_5321<class_1937>> getPointDimension(class_2487 nbt ) {
		// A missing or malformed dimension element comes back as an empty Optional instead of
		// throwing.
		return class_1937.field_25178.parse(class_2509.field_11560, nbt.method_10580(POINT_DIMENSION_KEY)).result();
	}

	@Override
	public boolean method_7886(class_1799 stack ) {
		// Bound compasses always glint; unbound ones defer to the default rule.
		return hasPoint(stack) || super.method_7886(stack);
	}

	@Override
	public class_1269 method_7884(class_1838 context ) {
		// Binding happens only on the server; the client returns field_5811 without changing
		// anything.
		if ( context.method_8045().field_9236 ) {
			return class_1269.field_5811;
		}
		class_2338 blockPos = context.method_8037();
		class_1937 world = context.method_8045();
		// Only a sneaking player, or a use with no player, binds; other uses fall through to the
		// default behaviour at the end.
		if ( ( context.method_8036() == null || context.method_8036().method_5715() ) ) {
			if (!hasPoint(context.method_8041())) {
				// The sound is played with no player as the source, so it is not left out for the
				// player who used the compass.
				world.method_8396( (class_1657) null, blockPos, class_3417.field_23199, class_3419.field_15248, 1.0f, 1.0f );
				class_1657 playerEntity = context.method_8036();
				class_1799 itemStack = context.method_8041();
				// With no player, or a single stack when the player lacks field_7477, the stack is bound
				// in place. Otherwise one compass is split off and bound, and the rest stays unbound.
				boolean singleStack = playerEntity == null || ( !playerEntity.method_31549().field_7477 && itemStack.method_7947() == 1 );
				if ( singleStack ) {
					this.writeNbt(world.method_27983(), blockPos, itemStack.method_7948());
				} else {
					class_1799 newCompass = new class_1799( ItemRegistry.ITEMS.get( "compass" ), 1 );
					// Any existing tags are copied, so the split-off compass keeps them alongside
					// the new point data.
					class_2487 nbtCompound = itemStack.method_7985() ? itemStack.method_7969().method_10553() : new class_2487();
					newCompass.method_7980(nbtCompound);
					// Players with field_7477 keep their whole stack, and the bound compass comes
					// in addition to it.
					if (!playerEntity.method_31549().field_7477) {
						itemStack.method_7934(1);
					}
					this.writeNbt(world.method_27983(), blockPos, nbtCompound);
					// If the inventory cannot take the new compass, it is dropped at the player
					// instead of being lost.
					if (!playerEntity.method_31548().method_7394(newCompass)) {
						playerEntity.method_7328(newCompass, false);
					}
				}
				if ( playerEntity != null ) {
					playerEntity.method_7353( class_2561.method_30163( "Successfully set the binded point" ), true );
				}
				// world.field_9236 is false at this point, so this is the server-side form of a
				// successful result.
				return class_1269.method_29236(world.field_9236);
			} else {
				if ( context.method_8036() != null ) {
					context.method_8036().method_7353( class_2561.method_30163( "A point is already binded to this compass" ), true );
				}
				// An already bound compass is never rebound; the use is refused.
				return class_1269.field_5814;
			}
		}
		return super.method_7884(context);
	}

	@Nullable
	public static class_4208 createPointPos(class_2487 nbt ) {
		boolean hasPos = nbt.method_10545(POINT_POS_KEY);
		boolean hasDimension = nbt.method_10545(POINT_DIMENSION_KEY);
		if (hasPos && hasDimension) {
			Optional<class_5321<class_1937>> optional = CompassItem.getPointDimension(nbt);
			if (optional.isPresent()) {
				class_2338 blockPos = class_2512.method_10691(nbt.method_10562(POINT_POS_KEY));
				return class_4208.method_19443(optional.get(), blockPos);
			}
		}
		return null;
	}

	@Nullable
	public static class_4208 createSpawnPos(class_1937 world ) {
		// A spawn position is returned only when the world's dimension type flag comp_645 is set;
		// otherwise null.
		return world.method_8597().comp_645() ? class_4208.method_19443(world.method_27983(), world.method_43126()) : null;
	}

	private void writeNbt(class_5321<class_1937> worldKey, class_2338 pos, class_2487 nbt ) {
		nbt.method_10566(POINT_POS_KEY, class_2512.method_10692(pos));
		// If the dimension fails to encode, the error is logged and only the dimension key is
		// skipped, so the position and tracked flag are still written.
		class_1937.field_25178.encodeStart(class_2509.field_11560, worldKey).resultOrPartial(LOGGER::error)
			.ifPresent(nbtElement -> nbt.method_10566(POINT_DIMENSION_KEY, nbtElement));
		nbt.method_10556(POINT_TRACKED_KEY, true);
	}

	@Override
	public String method_7866(class_1799 stack) {
		if ( hasPoint(stack) ) {
			return "item.elysium.binded_compass";
		}
		return super.method_7866(stack);
	}

}
