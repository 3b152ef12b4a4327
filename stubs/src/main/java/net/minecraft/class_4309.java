// Stand-in for Minecraft's JsonDataLoader (class_4309): reads a data folder of JSON files.
package net.minecraft;

public abstract class class_4309 extends class_4080<java.util.Map<class_2960, com.google.gson.JsonElement>> {
    private final String dataType;

    protected class_4309(String dataType) {
        this.dataType = dataType;
    }

    /** Stand-in only: the data packs' data/NS/DATATYPE/PATH.json files (the data/ folders on the classpath), as NS:PATH, are applied. */
    public void load() {
        java.util.Map<class_2960, com.google.gson.JsonElement> map = new java.util.HashMap<>();
        class_3505.readData(dataType, map::put);
        method_18788(map, null, null);
    }
}
