// Stand-in for the events/maps/challenge REST API: serves the JSON data files of stubs/server-data on 127.0.0.1.
package ch.rts.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * GET /{stage}/a/b answers the file a/b.json of the data folder (the stage, e.g. /prod or /dev, is
 * ignored), other files (images) as they are, a missing file 404. In JSON files, {{baseUrl}} becomes
 * this server's URL. The data folder is stubs/server-data below the working directory, or the system
 * property api.standin.data.
 * The challenge API's changes are kept while the server runs: POST /usertimeline/{id} creates a
 * timeline from templates/usertimeline.json and the event, a challenge result adds its points and a
 * card, the picture check succeeds when a picture is sent, gift claims mark the gift.
 */
public class ApiStandInServer {
    private static ApiStandInServer shared;

    private final HttpServer server;
    private final Path dataDir;
    private final List<Object[]> failures = new ArrayList<>();
    private final Map<String, JsonObject> timelines = new ConcurrentHashMap<>();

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
        } else if (!exchange.getRequestMethod().equals("GET")) {
            String body = new String(readAll(exchange), StandardCharsets.UTF_8);
            // PATCH comes as POST with the override header
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            JsonObject reply = change(override != null ? override : exchange.getRequestMethod(), file, body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            if (reply == null) {
                answer(exchange, 404, "application/json", "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                answer(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else if (file.startsWith("/usertimeline/") && timelines.containsKey(file.substring("/usertimeline/".length()))) {
            answer(exchange, 200, "application/json", timelines.get(file.substring("/usertimeline/".length())).toString().getBytes(StandardCharsets.UTF_8));
        } else if (!other.startsWith(dataDir.normalize())) {
            answer(exchange, 405, "application/json", "{\"message\":\"not served\"}".getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(json)) {
            String text = new String(Files.readAllBytes(json), StandardCharsets.UTF_8).replace("{{baseUrl}}", getBaseUrl());
            answer(exchange, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(other)) {
            String type = Files.probeContentType(other);
            answer(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(other));
        } else {
            answer(exchange, 404, "application/json", "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The challenge API's POST and PATCH operations; null when the path or its timeline is unknown. */
    private JsonObject change(String method, String path, JsonObject body) throws IOException {
        String[] parts = path.substring(1).split("/");
        JsonObject success = new JsonObject();
        success.addProperty("success", true);
        if (method.equals("POST") && path.equals("/actions/checkreco")) {
            success.addProperty("success", body.has("image") && !body.get("image").getAsString().isEmpty());
            return success;
        }
        if (parts.length < 2 || !parts[0].equals("usertimeline")) {
            return null;
        }
        if (method.equals("POST") && parts.length == 2) {
            JsonObject event = readJson("events/" + body.get("shortname").getAsString() + ".json");
            JsonObject timeline = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("templates/usertimeline.json")),
                    StandardCharsets.UTF_8).replace("{{baseUrl}}", getBaseUrl()).replace("{{id}}", parts[1])).getAsJsonObject();
            timeline.add("nickname", body.get("nickname"));
            for (JsonElement avatar : event.getAsJsonArray("avatars")) {
                if (avatar.getAsJsonObject().get("avatarID").equals(body.get("avatarID"))) {
                    timeline.add("avatar", avatar);
                }
            }
            timeline.add("event", event);
            timeline.add("availableChallenges", event.getAsJsonArray("challenges").deepCopy());
            JsonObject giftsBoard = new JsonObject();
            giftsBoard.add("levels", event.getAsJsonArray("levels").deepCopy());
            timeline.add("giftsBoard", giftsBoard);
            updateNextLevel(timeline);
            timelines.put(parts[1], timeline);
            return success;
        }
        JsonObject timeline = timelines.get(parts[1]);
        if (timeline == null || parts.length != 3) {
            return null;
        }
        synchronized (timeline) {
            if (method.equals("POST") && parts[2].equals("challengeresult")) {
                JsonArray available = timeline.getAsJsonArray("availableChallenges");
                for (int i = 0; i < available.size(); i++) {
                    JsonObject challenge = available.get(i).getAsJsonObject();
                    if (challenge.get("challengeID").equals(body.get("challengeID"))) {
                        available.remove(i);
                        if (body.has("success") && body.get("success").getAsBoolean()) {
                            int points = challenge.get("points").getAsInt();
                            timeline.addProperty("currentScore", timeline.get("currentScore").getAsInt() + points);
                            JsonObject card = new JsonObject();
                            card.addProperty("ID", "card-" + challenge.get("challengeID").getAsString());
                            card.addProperty("type", "result-challenge-" + challenge.get("type").getAsString());
                            card.add("title", challenge.get("title"));
                            card.addProperty("line1", points + " points");
                            card.addProperty("score", points);
                            card.addProperty("date", System.currentTimeMillis() / 1000);
                            JsonArray cards = new JsonArray();
                            cards.add(card);
                            cards.addAll(timeline.getAsJsonArray("cards"));
                            timeline.add("cards", cards);
                            updateNextLevel(timeline);
                        }
                        return success;
                    }
                }
                return null;
            }
            if ((method.equals("PATCH") && parts[2].equals("addgiftemail")) || (method.equals("POST") && parts[2].equals("pickupgiftclaim"))) {
                for (JsonElement level : timeline.getAsJsonObject("giftsBoard").getAsJsonArray("levels")) {
                    for (JsonElement gift : level.getAsJsonObject().getAsJsonArray("gifts")) {
                        if (gift.getAsJsonObject().get("giftID").equals(body.get("giftID"))) {
                            gift.getAsJsonObject().addProperty("claimed", true);
                            if (body.has("email")) {
                                gift.getAsJsonObject().add("email", body.get("email"));
                            }
                            return success;
                        }
                    }
                }
            }
            return null;
        }
    }

    /** nextLevelScore is the score of the first level above the current score, absent at the top. */
    private static void updateNextLevel(JsonObject timeline) {
        timeline.remove("nextLevelScore");
        for (JsonElement level : timeline.getAsJsonObject("giftsBoard").getAsJsonArray("levels")) {
            if (level.getAsJsonObject().get("score").getAsInt() > timeline.get("currentScore").getAsInt()) {
                timeline.add("nextLevelScore", level.getAsJsonObject().get("score"));
                return;
            }
        }
    }

    private JsonObject readJson(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8)
                .replace("{{baseUrl}}", getBaseUrl())).getAsJsonObject();
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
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
