// Stand-in for Spell Engine's SpellCast: the outcome of a cast attempt and the cast actions.
package net.spell_engine.internals;

public class SpellCast {
    public record Attempt(Result result) {
        public enum Result {
            SUCCESS, NONE
        }

        public static Attempt none() {
            return new Attempt(Result.NONE);
        }
    }

    public enum Action {
        CHANNEL, RELEASE
    }
}
