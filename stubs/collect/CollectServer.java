package collect;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the collection server that the keep-alive service's Scheduler delivers records to
 * (an outside server that cannot be had here). It listens on this machine only, takes each POSTed
 * record (one JSON object), keeps it with the query it came with, prints it and answers 200.
 * Start: java -cp target/classes collect.CollectServer [port]; the app reaches it when the system
 * property collect.url is the address it prints.
 */
public final class CollectServer implements HttpHandler {

    private final HttpServer server;
    private final List<String> records = new ArrayList<String>();

    public CollectServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * The records taken so far, each as "query body".
     */
    public synchronized List<String> records() {
        return new ArrayList<String>(records);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String record = exchange.getRequestURI().getQuery() + " " + body.toString("UTF-8");
        synchronized (this) {
            records.add(record);
        }
        System.out.println("collect: " + record);
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        CollectServer server = new CollectServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("collect.url=" + server.url());
    }
}
