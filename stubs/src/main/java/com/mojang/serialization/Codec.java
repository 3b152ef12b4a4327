// Stand-in for DataFixerUpper's Codec: converts a value to and from a serialized form.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    /** A codec for values written as one string. */
    static <A> Codec<A> ofString(Function<String, A> read, Function<A, String> write) {
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                DataResult<String> s = ops.getStringValue(input);
                A value = s.result().map(read).orElse(null);
                return value == null ? DataResult.error("Not a valid value: " + input) : DataResult.success(value);
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return DataResult.success(ops.createString(write.apply(input)));
            }
        };
    }
}
