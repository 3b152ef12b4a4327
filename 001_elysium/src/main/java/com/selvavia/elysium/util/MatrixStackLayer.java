/*
 * Ties a method_22903/method_22909 pair on a class_4587 to try-with-resources: the constructor
 * makes the first call and close makes the second.
 */
package com.selvavia.elysium.util;

import net.minecraft.class_4587;

import org.jetbrains.annotations.NotNull;

public class MatrixStackLayer implements AutoCloseable {
	private final @NotNull class_4587 stack;

	public MatrixStackLayer(@NotNull class_4587 stack) {
		this.stack = stack;
		this.stack.method_22903();
	}


	@Override
	public void close() {
		this.stack.method_22909();
	}
}
