/*
 * Keeps a snapshot of a ConfigBuilder's current object, taken at construction, and swaps it in
 * again whenever the builder holds a different object; a null snapshot means nothing is loaded.
 */
package com.selvavia.elysium.config.autoconfig;

public class CachedConfig<T> {
	ConfigBuilder<T> configClass;
	public T value;

	public CachedConfig(ConfigBuilder<T> configClass) {
		this.configClass = configClass;
		this.value = this.configClass.getConfigOrNull();
	}
	//returns whether a value is set
	public boolean isLoaded(){
		return (value != null);
	}
	//update and return isLoaded
	public boolean updateAndCheckIsLoaded(){
		updateIfNeeded();
		return isLoaded();
	}
	public boolean updateAndCheckNotLoaded(){
		updateIfNeeded();
		return isNotLoaded();
	}
	public boolean isNotLoaded(){
		return (value == null);
	}

	public boolean needUpdate(){
		T newVal = configClass.getConfigOrNull();
		// Compares references, so a freshly parsed object with identical contents still counts as
		// a change.
		return (newVal != value);
	}
	public void update(){
		value = configClass.getConfigOrNull();
	}
	public void updateIfNeeded(){
		if(needUpdate()){
			update();
		}
	}
}
