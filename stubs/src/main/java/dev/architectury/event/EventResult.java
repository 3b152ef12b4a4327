// Stand-in for Architectury's EventResult: whether an event goes on.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false);
    private final boolean interruptsFurtherEvaluation;

    private EventResult(boolean interrupts) {
        this.interruptsFurtherEvaluation = interrupts;
    }

    public static EventResult pass() {
        return PASS;
    }
}
