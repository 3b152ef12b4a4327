/*
 * Declares three Cardinal Components keys and, acting as both an entity and a level component
 * initializer, binds each key to its implementation. The player key is bound through
 * registerForPlayers and the two level keys through the level registry. The keys are created with
 * getOrCreate when the class loads, so other code can read them as constants. The library invokes
 * the two register methods, which only attach constructors and log.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.component.ElysiumLevelComponentImpl;
import com.selvavia.elysium.component.ElysiumPlayerComponentImpl;
import com.selvavia.elysium.component.ImperiumLevelComponentImpl;
import com.selvavia.elysium.component.interfaces.ElysiumLevelComponent;
import com.selvavia.elysium.component.interfaces.ElysiumPlayerComponent;
import com.selvavia.elysium.component.interfaces.ImperiumLevelComponent;
import com.selvavia.elysium.util.Const;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.level.LevelComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.level.LevelComponentInitializer;

@SuppressWarnings( "UnstableApiUsage" )
public class CompRegistry implements EntityComponentInitializer, LevelComponentInitializer {

	public static final ComponentKey<ElysiumPlayerComponent> ELYSIUM_PLAYER = ComponentRegistry.getOrCreate(
			Const.getId("elysium_player"),
			ElysiumPlayerComponent.class
	);
	public static final ComponentKey<ImperiumLevelComponent> IMPERIUM_LEVEL = ComponentRegistry.getOrCreate(
			Const.getId("imperium_level"),
			ImperiumLevelComponent.class
	);

	public static final ComponentKey<ElysiumLevelComponent> ELYSIUM_LEVEL = ComponentRegistry.getOrCreate(
			Const.getId("elysium_level"),
			ElysiumLevelComponent.class
	);

	@Override
	public void registerEntityComponentFactories( EntityComponentFactoryRegistry registry ) {
		// ElysiumPlayerComponentImpl::new must fit the factory shape that registerForPlayers
		// expects, so the impl needs a constructor that accepts the player the component is
		// attached to.
		registry.registerForPlayers(ELYSIUM_PLAYER, ElysiumPlayerComponentImpl::new);
		Elysium.LOGGER.info("Registered entity components");
	}

	@Override
	public void registerLevelComponentFactories( LevelComponentFactoryRegistry registry ) {
		// The key's type parameter requires each impl to implement the matching interface,
		// ImperiumLevelComponent or ElysiumLevelComponent, so swapping these constructor
		// references would fail to compile.
		registry.register(IMPERIUM_LEVEL, ImperiumLevelComponentImpl::new);
		registry.register(ELYSIUM_LEVEL, ElysiumLevelComponentImpl::new);
		Elysium.LOGGER.info("Registered level components");
	}

}
