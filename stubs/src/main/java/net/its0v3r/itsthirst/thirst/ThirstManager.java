// Stand-in for It's Thirst's ThirstManager: a player's thirst level, 0 to 20 like the hunger bar.
package net.its0v3r.itsthirst.thirst;

public class ThirstManager {
    public static final int MAX_THIRST = 20;
    private int thirstLevel = MAX_THIRST;

    public int getThirstLevel() {
        return thirstLevel;
    }

    public void setThirstLevel(int thirstLevel) {
        this.thirstLevel = thirstLevel;
    }

    public void add(int thirst) {
        thirstLevel = Math.max(0, Math.min(MAX_THIRST, thirstLevel + thirst));
    }

    public boolean isNotFull() {
        return thirstLevel < MAX_THIRST;
    }
}
