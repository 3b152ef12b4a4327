// Stand-in for Minecraft's Scoreboard (class_269): objectives, scores by holder name, and teams.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new LinkedHashMap<>();
    private final Map<String, Map<class_266, class_267>> scores = new HashMap<>();
    private final Map<String, class_268> teams = new LinkedHashMap<>();
    private final Map<String, class_268> teamsByPlayer = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public boolean method_32396(String name) {
        return objectives.containsKey(name);
    }

    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        class_266 objective = new class_266(this, name, criterion, displayName, renderType);
        objectives.put(name, objective);
        return objective;
    }

    public Collection<class_266> method_1151() {
        return objectives.values();
    }

    public boolean method_1183(String playerName, class_266 objective) {
        Map<class_266, class_267> own = scores.get(playerName);
        return own != null && own.containsKey(objective);
    }

    public class_267 method_1180(String playerName, class_266 objective) {
        return scores.computeIfAbsent(playerName, k -> new HashMap<>()).computeIfAbsent(objective, o -> new class_267(this, o, playerName));
    }

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        class_268 team = new class_268(this, name);
        teams.put(name, team);
        return team;
    }

    public boolean method_1172(String playerName, class_268 team) {
        class_268 old = teamsByPlayer.put(playerName, team);
        if (old != null) old.players.remove(playerName);
        return team.players.add(playerName);
    }

    public class_268 method_1164(String playerName) {
        return teamsByPlayer.get(playerName);
    }

    public class_266 method_1165(String name) {
        return objectives.get(name);
    }

    /** Every holder's score in the objective. */
    public Collection<class_267> method_1184(class_266 objective) {
        // Comes back in hash-map order, unlike the game, which sorts the scores.
        return scores.values().stream().filter(own -> own.containsKey(objective)).map(own -> own.get(objective)).toList();
    }

    public void method_1176(class_267 score) {
    }
}
