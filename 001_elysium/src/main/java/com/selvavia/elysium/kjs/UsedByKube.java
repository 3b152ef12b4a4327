/*
 * Marker for methods, kept only in source (RetentionPolicy.SOURCE), so it has no effect on
 * compiled code.
 */
package com.selvavia.elysium.kjs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface UsedByKube {}
