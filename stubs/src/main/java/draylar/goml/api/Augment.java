// Stand-in for GOML's Augment: a block that adds a feature to the claim it is in.
package draylar.goml.api;

public interface Augment {
}
