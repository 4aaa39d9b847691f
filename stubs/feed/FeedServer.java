package feed;

/**
 * Stand-in for the feed's web host: serves stubs/feed/feed.json over HTTP on this machine at the
 * address kept (hidden) in R.string.link_json, http://localhost:8731/feed.json.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FeedServer {
    public static final int PORT = 8731;
    private static HttpServer server;

    /**
     * Starts the server once; later calls do nothing, nor does a call while another run already
     * serves the port. Paths are read from the project folder.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            // The field stays null after a failed bind, so a later start() tries to bind again.
            return;
        }
        server.createContext("/feed.json", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get("stubs/feed/feed.json"));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
