// Stand-in for Simple Hats' main class: its config.
package fonnymunkey.simplehats;

public class SimpleHats {
    public static final Config config = new Config();

    public static class Config {
        public final Client client = new Client();
    }

    public static class Client {
        public boolean forceFirstPersonNoRender = true;
    }
}
