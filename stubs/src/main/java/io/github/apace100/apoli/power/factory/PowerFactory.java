// Stand-in for Apoli's PowerFactory: a power kind (id plus data fields) that builds powers from power-file JSON.
package io.github.apace100.apoli.power.factory;

import com.google.gson.JsonObject;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.calio.data.SerializableData;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class PowerFactory<P extends Power> {
    private final class_2960 id;
    protected SerializableData data;
    protected Function<SerializableData.Instance, BiFunction<PowerType<P>, class_1309, P>> factoryConstructor;

    public PowerFactory(class_2960 id, SerializableData data, Function<SerializableData.Instance, BiFunction<PowerType<P>, class_1309, P>> factoryConstructor) {
        this.id = id;
        this.data = data;
        this.factoryConstructor = factoryConstructor;
    }

    public class_2960 getSerializerId() {
        return id;
    }

    public Instance read(JsonObject json) {
        return new Instance(data.read(json));
    }

    public class Instance implements BiFunction<PowerType<P>, class_1309, P> {
        private final SerializableData.Instance dataInstance;

        public Instance(SerializableData.Instance data) {
            this.dataInstance = data;
        }

        @Override
        public P apply(PowerType<P> powerType, class_1309 entity) {
            // The power is built from the read data alone; Apoli's factory also attaches the
            // power's "condition" to it when the factory allows conditions.
            return factoryConstructor.apply(dataInstance).apply(powerType, entity);
        }
    }
}
