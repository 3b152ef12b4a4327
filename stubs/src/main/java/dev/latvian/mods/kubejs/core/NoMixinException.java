// Stand-in for KubeJS's NoMixinException: thrown by interface defaults a mixin was meant to replace.
package dev.latvian.mods.kubejs.core;

public class NoMixinException extends RuntimeException {
    public NoMixinException() {
        super("Mixin was not applied");
    }
}
