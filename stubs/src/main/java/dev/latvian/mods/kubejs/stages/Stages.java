// Stand-in for KubeJS's Stages: the stage names a player has.
package dev.latvian.mods.kubejs.stages;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Stages {
    private final Set<String> stages = new LinkedHashSet<>();

    public Collection<String> getAll() {
        return stages;
    }
}
