// Stand-in for Cardinal Components' WorldComponentInitializer: a "cardinal-components" entrypoint that registers world component factories.
package dev.onyxstudios.cca.api.v3.world;

public interface WorldComponentInitializer {
    void registerWorldComponentFactories(WorldComponentFactoryRegistry registry);
}
