// Stand-in for Minecraft's ScoreboardPlayerScore (class_267): one holder's score on one objective.
package net.minecraft;

public class class_267 {
    private final class_266 objective;
    private final String playerName;
    private int score;

    public class_267(class_269 scoreboard, class_266 objective, String playerName) {
        this.objective = objective;
        this.playerName = playerName;
    }

    public int method_1126() {
        return score;
    }

    /**
     * Only stores the value, unlike the game, which also hands the changed score to the
     * scoreboard's update.
     */
    public void method_1128(int score) {
        this.score = score;
    }

    public void method_1124(int amount) {
        this.score += amount;
    }

    public void method_1130() {
        method_1124(1);
    }

    public class_266 method_1127() {
        return objective;
    }

    public String method_1129() {
        return playerName;
    }
}
