/*
 * Adds an 'Export Configs' button after init of class_429. A click copies two mod config paths and
 * the screenshots, shaderpacks and ESM folders into backupDir through
 * ConfigAPI.exportConfigsBackup, then copies options.txt and emotecraft.json under
 * backupDir/Other. It then writes instructions.txt, opens backupDir with FileAPI.openInExplorer
 * and relabels the button. The steps run in sequence inside the click handler, and the
 * instructions list must track every path copied.
 */
package com.selvavia.elysium.mixin.client.screens;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.branedor.coreutils.config.ConfigAPI;
import org.branedor.coreutils.config.FileAPI;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_429.class)
public abstract class OptionsScreenMixin extends class_437 {

	@Unique
	private static final Path backupDir = ConfigAPI.getFabricConfigPath().resolve("elysium/backupConfig");

	@Unique
	private static final Path minecraftDir = ConfigAPI.getFabricConfigPath().toFile().getParentFile().toPath();

	protected OptionsScreenMixin(class_2561 title) {
		super(title);
	}

	// buttons
	@Inject( method = "init", at = @At("TAIL"))
	public void addBackupButtons(CallbackInfo ci) {
		addExportButton();
	}
	@Unique
	public void addExportButton() {
		// The vertical position is field_22790 - 35, read each time addExportButton runs; e.g. 240
		// gives 205.
		method_37063(
				new class_4185(
						20, this.field_22790 - 35,
						100, 20,
						class_2561.method_30163("Export Configs"),
						(button) -> {
							// export configs and folders into the backup dir
							ConfigAPI.exportConfigsBackup(
									backupDir,
									true,
									ConfigAPI.getModConfigPath("stendhal"),
									ConfigAPI.getModConfigPath("roughlyenoughitems"),
									minecraftDir.resolve("screenshots"),
									minecraftDir.resolve("shaderpacks"),
									minecraftDir.resolve("ESM")
							);
							// Both loose files go under Other/, matching the Other/ lines in
							// instructions.txt, so a change to one destination must be made in
							// both places.
							FileAPI.tryCopyFile(minecraftDir.resolve("options.txt").toFile(), backupDir.resolve("Other/options.txt"), true);
							FileAPI.tryCopyFile(ConfigAPI.getFabricConfigPath().resolve("emotecraft.json").toFile(), backupDir.resolve("Other/emotecraft.json"), true);
							// Java strips the text block's shared indentation, so the written
							// lines start at column zero; the right-hand column gives where each
							// copied item belongs in the pack.
							FileAPI.tryCreateFile(
									backupDir.resolve("instructions.txt").toFile(),
									"""
									# Step 1
									EN: Copy this folder content to somewhere else
									IT: Copia il contenuto di questa cartella da qualche altra parte
									
									# Step 2
									EN: To the left there are the files/folders in this folder, on the right there is the destination
									folder/file you need to paste them in the pack
									IT: A sinistra ci sono i file/cartelle presenti in questa cartella, a destra dove vanno incollati
									dentro il pack
									
									stendhal                => minecraft/config/stendhal
									roughlyenoughitems      => minecraft/config/roughlyenoughitems
									screenshots             => minecraft/screenshots
									shaderpacks             => minecraft/shaderpacks
									ESM                     => minecraft/ESM
									Other/options.txt       => minecraft/options.txt
									Other/emotecraft.json   => minecraft/config/emotecraft.json
									"""

							);
							FileAPI.openInExplorer(backupDir);
							// The §2 prefix is a Minecraft formatting code applied to the new
							// label.
							button.method_25355(class_2561.method_30163("§2Export Done"));
						}
				)
		);
	}

}
