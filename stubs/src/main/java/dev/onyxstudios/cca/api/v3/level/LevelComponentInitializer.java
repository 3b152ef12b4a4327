// Stand-in for Cardinal Components' LevelComponentInitializer: a "cardinal-components" entrypoint that registers level (save) component factories.
package dev.onyxstudios.cca.api.v3.level;

public interface LevelComponentInitializer {
    void registerLevelComponentFactories(LevelComponentFactoryRegistry registry);
}
