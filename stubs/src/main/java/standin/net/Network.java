// Stand-in for the network as this machine sees it: http(s) addresses of the stand-in services are answered here (crafthead.net: ProfileService, config.example: ConfigContents); every other host is refused as if there were no network.
package standin.net;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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
            if (getReadTimeout() == 0) {
                body = service.answer(url);
            } else {
                // As on a socket, a host that is still silent when the read timeout ends fails the read.
                FutureTask<byte[]> reply = new FutureTask<>(() -> service.answer(url));
                Thread host = new Thread(reply, url.getHost());
                host.setDaemon(true);
                host.start();
                try {
                    body = reply.get(getReadTimeout(), TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    throw new SocketTimeoutException("Read timed out");
                } catch (InterruptedException | ExecutionException e) {
                    throw e.getCause() instanceof IOException io ? io : new IOException(e);
                }
            }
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
