// Stand-in for DataFixerUpper's DynamicOps: reads and writes one serialized format (here: strings only).
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);
}
