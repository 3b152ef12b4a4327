/*
 * Loads JSON config files from an elysium folder in the loader's config directory into objects of
 * a given class with Jankson, and writes a default-constructed instance first when a file is
 * missing. Every builder adds itself to a static set, which the static load, reload and listing
 * methods walk through onEachConfig. A reload re-parses a file only when its timestamp differs
 * from the one stored after the last good parse. ReloadPolicy decides which builders softReload
 * and hardReload touch, and parse failures are logged and returned as true rather than thrown.
 */
package com.selvavia.elysium.config.autoconfig;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonGrammar;

import com.selvavia.elysium.Elysium;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConfigBuilder<T> {
	private static final Path ELYSIUM_DIR = FabricLoader.getInstance()
			.getConfigDir()
			.resolve("elysium");
	/**
	 * Nothing here ever removes a builder, and HashSet iteration order is unspecified, so configs
	 * load in no fixed order.
	 */
	private static final Set<ConfigBuilder<?>> instances = new HashSet<>();

	@NotNull
	final File CONFIG_FILE;
	public final ReloadPolicy reloadPolicy;
	private T config;
	final String name;
	/**
	 * Zero until a successful parse, so any existing file reports a change before its first load.
	 */
	long lastModified = 0;
	private final Class<T> clazz;
	private final Jankson BUILD = Jankson.builder().build();
	private final JsonGrammar GRAMMAR = JsonGrammar.builder()
		.withComments(true)
		.printTrailingCommas(true)
		.bareSpecialNumerics(true)
		.printUnquotedKeys(true)
		.build();


	public ConfigBuilder(String pathToFile, Class<T> clazz, ReloadPolicy reloadPolicy) {
		this.CONFIG_FILE = ELYSIUM_DIR.resolve(pathToFile).toFile();
		this.name = pathToFile;
		this.reloadPolicy = reloadPolicy;
		this.clazz = clazz;
		instances.add(this);
		// The instance is thrown away; this only makes a class without a usable no-argument
		// constructor throw here, and config stays null until loadFromFile runs.
		instanceOrCrash();
	}

	@Nullable
	public T getConfigOrNull(){
		return config;
	}
	/**
	 * While config is null, each call builds a new default instance that is not stored.
	 */
	public T getConfigOrDefault(){
		return (config != null)
			? config
			: instanceOrCrash();
	}

	public void loadFromFile() {
		try {
			// if file doesn't exist, save default
			if (!CONFIG_FILE.exists()){
				Files.createDirectories(CONFIG_FILE.getParentFile().toPath());
				Files.createFile(CONFIG_FILE.toPath());
				// The default is written only for a missing file, so an existing file is never
				// overwritten with defaults.
				Files.writeString(CONFIG_FILE.toPath(), BUILD.toJson(instanceOrCrash()).toJson(GRAMMAR));
			}
			// A failed parse leaves config as it was, so it is cleared here to make a failed first
			// load read as null.
			if(loadFromJsonOrNothing()){
				// error happened
				config = null;
			}
		} catch (Exception e) {
			this.config = null;
			Elysium.LOGGER.error(
					"error happened while loading config from file {}\nerror:\n{}",
					getInfo(), e
			);
		}
	}
	// return true if anything failed
	public boolean reloadOrFail() {
		// A timestamp matching the last good parse skips the file and counts as success.
		if(!shouldBeReloaded()){return false;}
		// A deleted file counts as failure, and a parse failure keeps the previous config and the
		// old timestamp, so the next reload tries again.
		if (!CONFIG_FILE.exists() || loadFromJsonOrNothing()) { return true; }
		return false;
	}

	public void updateLastModified(){
		this.lastModified = CONFIG_FILE.lastModified();
	}
	public boolean shouldBeReloaded(){
		return (this.lastModified != CONFIG_FILE.lastModified());
	}

	public static void loadConfigsFromFile() {
		Elysium.LOGGER.info("loading {} configs",instances.size());
		onEachConfig(cfg -> {
			cfg.loadFromFile();
			Elysium.LOGGER.info("loading {}",cfg.CONFIG_FILE);
		});
	}
	public static void softReload(){
		onEachConfig((cfg)->{
			if(cfg.reloadPolicy != ReloadPolicy.SOFT_RELOAD){return;}
			if(cfg.reloadOrFail()){
				Elysium.LOGGER.warn("failed to soft reload config {}",cfg.getInfo());
			}
		});
	}
	public static void hardReload(){
		onEachConfig((cfg)->{
			// Only REQUIRE_RESTART builders are skipped, so a hard reload covers both SOFT_RELOAD
			// and HARD_RELOAD.
			if(cfg.reloadPolicy == ReloadPolicy.REQUIRE_RESTART){return;}
			if(cfg.reloadOrFail()){
				Elysium.LOGGER.warn("failed to hard reload config {}",cfg.getInfo());
			}
		});
	}
	public static ArrayList<String> listReload(){
		ArrayList<String> tmp = new ArrayList<>();
		onEachConfig(cfg->{
			// The § pairs are text formatting codes, and the policy is lowercased with underscores
			// made spaces, so HARD_RELOAD shows as hard reload.
			tmp.add("§r"+cfg.name+"\n§7| needs: "+cfg.reloadPolicy.toString().toLowerCase().replace("_"," ")+"\n§7| is changed: "+(cfg.shouldBeReloaded() ? "§4yes" : "§2no§r"));
		});
		return tmp;
	}

	public static void onEachConfig(ForEachConfig<ConfigBuilder<?>> lambdaToRun){
		for (ConfigBuilder<?> cfg : instances){
			lambdaToRun.execute(cfg);
		}
	}
	@FunctionalInterface
	public interface ForEachConfig<T> {
		void execute(T cfg);
	}

	public String getInfo(){
		return "- - - Class info: - - -"+
		"\nclass name: "+clazz.getSimpleName()+
		"\nfile path: "+CONFIG_FILE.getPath()+
		"\nconfig was: "+config;
	}

	public T instanceOrCrash() {
		try {
			// Needs a no-argument constructor that this code can access, or it logs and rethrows
			// as RuntimeException.
			return this.clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			Elysium.LOGGER.error(
				"error while creating an instance of config {}\nerror:\n{}",
				getInfo(), e
			);
			throw new RuntimeException(e);
		}
	}
	public boolean loadFromJsonOrNothing() {
		try {//load jankson object from file and loads as usable object
			this.config = BUILD.fromJson(BUILD.load(this.CONFIG_FILE), this.clazz);
			// The timestamp is stored only after the parse succeeds.
			updateLastModified();
		} catch (Exception e) {
			Elysium.LOGGER.error(
				"error while loading a config, {}\nerror:\n{}",
				getInfo(), e
			);
			return true;
		}
		return false;
	}
}
