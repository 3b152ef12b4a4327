package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.Util;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.UUID;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WhitelistTest {
    /** What this machine answers for http(s) addresses; null: there is no network. */
    private static volatile String served;

    @Test
    void whitelistAnswersNotPermittedWithNoNetworkAndForADemoAccount() {
        URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (served == null) throw new ConnectException("no network: " + url);
                return new HttpURLConnection(url) {
                    public InputStream getInputStream() { return new ByteArrayInputStream(served.getBytes()); }
                    public void connect() { }
                    public void disconnect() { }
                    public boolean usingProxy() { return false; }
                };
            }
        } : null);
        Main.start();
        String uuid = UUID.randomUUID().toString();
        assertFalse(Util.isPermitted(false, uuid));
        served = uuid + "\n";
        assertFalse(Util.isPermitted(true, uuid));
    }
}
