// Stand-in for Minecraft's ResourceType (class_3264): client assets or server data, by directory.
package net.minecraft;

public enum class_3264 {
    field_14188("assets"),
    field_14190("data");

    private final String field_14189;

    class_3264(String directory) {
        this.field_14189 = directory;
    }

    public String method_14413() {
        return field_14189;
    }
}
