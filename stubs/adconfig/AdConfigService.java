// Stand-in for the remote ad config service, which cannot be had here: a small HTTP server on this
// machine's loopback address that answers every request with the app's ad config file. start sets
// the system property ad.config.url, which AdManager.init then fetches instead of the service's URL.
package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class AdConfigService implements HttpHandler {

    public static final String URL_SETTING = "ad.config.url";

    private final String file;

    private AdConfigService(String file) {
        this.file = file;
    }

    /**
     * Serves the file (e.g. src/main/assets/ad_config.json) on a free port, once per run, and
     * returns its URL.
     */
    public static synchronized String start(String file) throws IOException {
        if (System.getProperty(URL_SETTING) == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", new AdConfigService(file));
            server.start();
            System.setProperty(URL_SETTING, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/config");
        }
        return System.getProperty(URL_SETTING);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = Files.readAllBytes(Paths.get(file));
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
