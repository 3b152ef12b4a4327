/*
 * Fabric mod entry point with an empty initializer; its shared logger carries error messages from
 * the file helpers.
 */
package org.branedor.coreutils;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Coreutils implements ModInitializer{
	public static final Logger LOGGER = LoggerFactory.getLogger("CoreUtils");

	@Override
	public void onInitialize() {

	}
}
