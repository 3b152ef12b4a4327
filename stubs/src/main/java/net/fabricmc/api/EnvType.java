// Stand-in for Fabric Loader's EnvType: which side the game runs.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
