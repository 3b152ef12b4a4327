// Stand-in for Minecraft's ResourceNotFoundException (class_3266): a pack file that is not there.
package net.minecraft;

import java.io.File;
import java.io.FileNotFoundException;

public class class_3266 extends FileNotFoundException {
    public class_3266(File packSource, String resource) {
        super(String.format("'%s' in ResourcePack '%s'", resource, packSource));
    }
}
