package com.selvavia.elysium.client;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/** Starts the stand-in client with no network: every http(s) connection is refused on this machine. */
final class ClientTestSupport {
    private static boolean offline;

    static synchronized class_310 start() {
        if (!offline) {
            URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    throw new ConnectException("no network: " + url);
                }
            } : null);
            offline = true;
        }
        return Main.start();
    }
}
