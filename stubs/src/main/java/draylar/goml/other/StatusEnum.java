// Stand-in for GOML's StatusEnum: the states of its selective augments.
package draylar.goml.other;

public class StatusEnum {
    public enum TargetPlayer {
        EVERYONE, TRUSTED, DISABLED
    }
}
