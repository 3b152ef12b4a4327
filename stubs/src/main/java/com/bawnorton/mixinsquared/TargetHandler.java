// Stand-in for MixinSquared's TargetHandler: names another mod's mixin handler that a mixin injects into.
package com.bawnorton.mixinsquared;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TargetHandler {
    String mixin();

    String name();

    String prefix() default "";
}
