// Stand-in for GeckoLib's AnimationData: the animation controllers of one animatable, by name.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationData {
    private final Map<String, Object> controllers = new LinkedHashMap<>();

    public void addAnimationController(String name, Object controller) {
        controllers.put(name, controller);
    }

    public Map<String, Object> getAnimationControllers() {
        return controllers;
    }
}
