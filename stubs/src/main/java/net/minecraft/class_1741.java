// Stand-in for Minecraft's ArmorMaterial (class_1741).
package net.minecraft;

public interface class_1741 {

    float method_24355();

    java.lang.String method_7694();

    class_1856 method_7695();

    int method_7696(class_1304 p0);

    int method_7697(class_1304 p0);

    class_3414 method_7698();

    int method_7699();

    float method_7700();
}
