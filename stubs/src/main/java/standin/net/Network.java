// Stand-in for the network as this machine sees it: http(s) addresses of the stand-in services are answered here (crafthead.net: ProfileService, config.example: ConfigContents); every other host is refused as if there were no network.
package standin.net;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Network {
    /** What a host answers for an address: the body, or null for 404 Not Found. */
    public interface Service {
        byte[] answer(URL url) throws IOException;
    }

    private static final Map<String, Service> hosts = new ConcurrentHashMap<>(Map.<String, Service>of("crafthead.net", ProfileService::answer, "config.example", ConfigContents::answer));
    private static boolean installed;

    /** Becomes the JVM's http and https handler (one a JVM); the host's starts call it. */
    public static synchronized void install() {
        if (installed) return;
        URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
            protected URLConnection openConnection(URL url) {
                return new Connection(url);
            }
        } : null);
        installed = true;
    }

    /** Tests only: from now on the host answers with this service instead of its stand-in, or at all. */
    public static void answer(String host, Service service) {
        hosts.put(host, service);
    }

    private static final class Connection extends HttpURLConnection {
        private byte[] body;

        Connection(URL url) {
            super(url);
        }

        public void connect() throws IOException {
            if (connected) return;
            Service service = hosts.get(url.getHost());
            if (service == null) throw new ConnectException("Connection refused: " + url.getHost());
            body = service.answer(url);
            connected = true;
        }

        public InputStream getInputStream() throws IOException {
            connect();
            if (body == null) throw new FileNotFoundException(url.toString());
            return new ByteArrayInputStream(body);
        }

        public Object getContent() throws IOException {
            return getInputStream();
        }

        public void disconnect() {
        }

        public boolean usingProxy() {
            return false;
        }
    }
}
