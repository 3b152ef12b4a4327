// Stand-in for rtree3i's Selection: a re-iterable, lazily filtered view of query results.
package com.jamieswhiteshirt.rtree3i;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

@FunctionalInterface
public interface Selection<T> {
    Stream<T> stream();

    static <T> Selection<T> of(Collection<? extends T> items) {
        List<T> copy = List.copyOf(items);
        return copy::stream;
    }

    default Selection<T> filter(Predicate<? super T> predicate) {
        return () -> stream().filter(predicate);
    }

    default void forEach(Consumer<? super T> action) {
        stream().forEach(action);
    }

    default <R, A> R collect(Collector<? super T, A, R> collector) {
        return stream().collect(collector);
    }

    default int count() {
        return (int) stream().count();
    }

    default boolean isEmpty() {
        return stream().findAny().isEmpty();
    }

    default boolean isNotEmpty() {
        return !isEmpty();
    }

    default boolean anyMatch(Predicate<? super T> predicate) {
        return stream().anyMatch(predicate);
    }
}
