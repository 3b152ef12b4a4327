// Stand-in for GOML's DataKey: a typed key for a value kept on a claim, with its default.
package draylar.goml.api;

public record DataKey<T>(String key, T defaultValue) {
    public static <T extends Enum<T>> DataKey<T> ofEnum(String key, Class<T> type, T defaultValue) {
        return new DataKey<>(key, defaultValue);
    }
}
