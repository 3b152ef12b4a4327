// Stand-in for Minecraft's ScoreboardObjective (class_266).
package net.minecraft;

public class class_266 {
    private final class_269 scoreboard;
    private final String name;
    private final class_274 criterion;

    /**
     * The display name and render type are ignored, unlike the game, which keeps both.
     */
    public class_266(class_269 scoreboard, String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.criterion = criterion;
    }

    public String method_1113() {
        return name;
    }

    public class_269 method_1117() {
        return scoreboard;
    }

    public class_274 method_1116() {
        return criterion;
    }
}
