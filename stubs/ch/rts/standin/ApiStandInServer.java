// Stand-in for the events/maps/challenge REST API: serves the JSON data files of stubs/server-data on 127.0.0.1.
package ch.rts.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * GET /{stage}/a/b answers the file a/b.json of the data folder (the stage, e.g. /prod or /dev, is
 * ignored), or a/b.json itself when asked so, other files (images, media) as they are, a missing
 * file 404. In JSON files, {{baseUrl}} becomes this server's URL. The data folder is stubs/server-data below the working directory, or the system
 * property api.standin.data.
 */
public class ApiStandInServer {
    private static ApiStandInServer shared;

    private final HttpServer server;
    private final Path dataDir;
    private final List<Object[]> failures = new ArrayList<>();

    public ApiStandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the shared server once (any free port) and points the app's API clients at it through
     * the system property api.base.url; later calls forget the failures asked for before.
     */
    public static synchronized ApiStandInServer start() throws IOException {
        if (shared == null) {
            shared = new ApiStandInServer(0, Paths.get(System.getProperty("api.standin.data", "stubs/server-data")));
        }
        synchronized (shared.failures) {
            shared.failures.clear();
        }
        System.setProperty("api.base.url", shared.getBaseUrl());
        return shared;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next request whose path ends with pathSuffix gets this status; call again for more. */
    public void failNext(String pathSuffix, int status) {
        synchronized (failures) {
            failures.add(new Object[]{pathSuffix, status});
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Integer failure = takeFailure(path);
        // the first segment is the API stage
        String file = path.replaceFirst("^/[^/]*", "");
        Path json = dataDir.resolve(file.substring(Math.min(1, file.length())) + ".json").normalize();
        Path other = dataDir.resolve(file.substring(Math.min(1, file.length()))).normalize();
        if (failure != null) {
            answer(exchange, failure, "application/json", ("{\"message\":\"stand-in error " + failure + "\"}").getBytes(StandardCharsets.UTF_8));
        } else if (!exchange.getRequestMethod().equals("GET") || !other.startsWith(dataDir.normalize())) {
            answer(exchange, 405, "application/json", "{\"message\":\"not served\"}".getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(json) || Files.isRegularFile(other) && file.endsWith(".json")) {
            Path data = Files.isRegularFile(json) ? json : other;
            String text = new String(Files.readAllBytes(data), StandardCharsets.UTF_8).replace("{{baseUrl}}", getBaseUrl());
            answer(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(other)) {
            String type = Files.probeContentType(other);
            answer(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(other));
        } else {
            answer(exchange, 404, "application/json", "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Integer takeFailure(String path) {
        synchronized (failures) {
            for (Object[] failure : failures) {
                if (path.endsWith((String) failure[0])) {
                    failures.remove(failure);
                    return (Integer) failure[1];
                }
            }
            return null;
        }
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server (port from the first argument, else any free one) and prints its URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiStandInServer server = new ApiStandInServer(port, Paths.get(System.getProperty("api.standin.data", "stubs/server-data")));
        System.out.println(server.getBaseUrl());
    }
}
