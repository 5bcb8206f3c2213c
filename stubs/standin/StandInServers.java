// Starts the stand-ins for the app's two outside servers on loopback: the chat backend
// (ChatBackendServer) and the purchase verification server (VerificationServer, always refuses).
// Their base URLs go into the system properties chatbot.backend.url and chatbot.validation.url.
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServers {
    public static final String BACKEND_URL_PROPERTY = "chatbot.backend.url";
    public static final String VALIDATION_URL_PROPERTY = "chatbot.validation.url";
    // Robolectric's sandbox may load this class again, so "started" lives in the JVM's properties.
    private static final String STARTED_PROPERTY = "chatbot.standin.started";

    private StandInServers() {
    }

    /** Starts both servers once per JVM; later calls do nothing. */
    public static synchronized void start() {
        // The properties object is one per JVM, so it also guards against a second class loader.
        synchronized (System.getProperties()) {
            if (Boolean.parseBoolean(System.getProperty(STARTED_PROPERTY))) {
                return;
            }
            String[] urls = new String[2];
            RuntimeException[] failure = new RuntimeException[1];
            // A server's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(() -> {
                try {
                    urls[0] = serve(ChatBackendServer.PATH, new ChatBackendServer()) + "api/chatbot/";
                    urls[1] = serve(VerificationServer.PATH, new VerificationServer());
                } catch (RuntimeException e) {
                    failure[0] = e;
                }
            }, "stand-in-servers-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while starting the stand-in servers", e);
            }
            if (failure[0] != null) {
                throw failure[0];
            }
            System.setProperty(BACKEND_URL_PROPERTY, urls[0]);
            System.setProperty(VALIDATION_URL_PROPERTY, urls[1]);
            System.setProperty(STARTED_PROPERTY, "true");
        }
    }

    /** Serves one path on a free loopback port; returns the base URL, ending with "/". */
    private static String serve(String path, HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext(path, handler);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
