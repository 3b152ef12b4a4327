// Stand-in for Emotecraft's INetworkInstance: one side of an emote connection.
package io.github.kosmx.emotes.api.proxy;

public interface INetworkInstance {
}
