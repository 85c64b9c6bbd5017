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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** The challenge game's user timelines (by user id) as changed by the results and claims posted. */
    private final Map<String, JsonObject> timelines = new HashMap<>();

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
        } else if (handleChallengeGame(exchange, file)) {
            // answered from the challenge game's state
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

    private static final Pattern TIMELINE = Pattern.compile("^/usertimeline/([^/]+)$");
    private static final Pattern TIMELINE_WRITE = Pattern.compile("^/usertimeline/([^/]+)/(challengeresult|addgiftemail|pickupgiftclaim)$");

    /**
     * The challenge game: GET /usertimeline/{id} answers the timeline as changed so far (else the data
     * file); POST .../challengeresult removes the challenge from the available ones, adds its points
     * and a result card and unlocks the levels reached; PATCH .../addgiftemail and POST
     * .../pickupgiftclaim mark the gift claimed (with the e-mail; a picked-up gift leaves the stock);
     * POST /usertimeline/{id} signs a user up (see signUp);
     * POST /actions/checkreco answers actions/checkreco/{challengeID}.json, else actions/checkreco.json.
     * False when the request is none of these.
     */
    private boolean handleChallengeGame(HttpExchange exchange, String file) throws IOException {
        String method = exchange.getRequestMethod();
        Matcher read = TIMELINE.matcher(file);
        Matcher write = TIMELINE_WRITE.matcher(file);
        if (method.equals("GET") && read.matches()) {
            JsonObject timeline;
            synchronized (timelines) {
                timeline = timelines.get(read.group(1));
            }
            if (timeline == null) {
                return false;
            }
            answer(exchange, 200, "application/json", timeline.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (method.equals("POST") && read.matches()) {
            JsonObject timeline = signUp(read.group(1), readBody(exchange));
            synchronized (timelines) {
                timelines.put(read.group(1), timeline);
            }
            answer(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (method.equals("POST") && file.equals("/actions/checkreco")) {
            JsonObject body = readBody(exchange);
            Path answer = dataDir.resolve("actions/checkreco/" + body.get("challengeID").getAsString() + ".json").normalize();
            if (!answer.startsWith(dataDir.normalize()) || !Files.isRegularFile(answer)) {
                answer = dataDir.resolve("actions/checkreco.json");
            }
            answer(exchange, 200, "application/json", Files.readAllBytes(answer));
            return true;
        }
        if (!(method.equals("POST") || method.equals("PATCH")) || !write.matches()) {
            return false;
        }
        String userId = write.group(1);
        JsonObject body = readBody(exchange);
        synchronized (timelines) {
            JsonObject timeline = timelines.get(userId);
            Path json = dataDir.resolve("usertimeline/" + userId + ".json").normalize();
            if (timeline == null && json.startsWith(dataDir.normalize()) && Files.isRegularFile(json)) {
                timeline = JsonParser.parseString(new String(Files.readAllBytes(json), StandardCharsets.UTF_8)
                        .replace("{{baseUrl}}", getBaseUrl())).getAsJsonObject();
            }
            if (timeline == null) {
                answer(exchange, 404, "application/json", "{\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            if (write.group(2).equals("challengeresult")) {
                postChallengeResult(timeline, body);
            } else {
                claimGift(timeline, body, write.group(2).equals("pickupgiftclaim"));
            }
            timelines.put(userId, timeline);
        }
        answer(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /**
     * A new timeline (POST /usertimeline/{id}): templates/usertimeline.json with the nickname, the
     * chosen avatar, the event, its challenges and its levels as gifts board.
     */
    private JsonObject signUp(String userId, JsonObject input) throws IOException {
        JsonObject event = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("events/" + input.get("shortname").getAsString() + ".json")),
                StandardCharsets.UTF_8).replace("{{baseUrl}}", getBaseUrl())).getAsJsonObject();
        JsonObject timeline = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("templates/usertimeline.json")), StandardCharsets.UTF_8)
                .replace("{{baseUrl}}", getBaseUrl()).replace("{{id}}", userId)).getAsJsonObject();
        timeline.add("nickname", input.get("nickname"));
        for (JsonElement avatar : event.getAsJsonArray("avatars")) {
            if (avatar.getAsJsonObject().get("avatarID").equals(input.get("avatarID"))) {
                timeline.add("avatar", avatar);
            }
        }
        timeline.add("event", event);
        timeline.add("availableChallenges", event.getAsJsonArray("challenges").deepCopy());
        JsonObject giftsBoard = new JsonObject();
        giftsBoard.add("levels", event.getAsJsonArray("levels").deepCopy());
        timeline.add("giftsBoard", giftsBoard);
        setNextLevelScore(timeline, event.getAsJsonArray("levels"), timeline.get("currentScore").getAsInt());
        return timeline;
    }

    /** nextLevelScore: the score of the first level above this score; none where no level is left above it. */
    private static void setNextLevelScore(JsonObject timeline, JsonArray levels, int score) {
        timeline.remove("nextLevelScore");
        for (JsonElement level : levels) {
            if (level.getAsJsonObject().get("score").getAsInt() > score) {
                timeline.add("nextLevelScore", level.getAsJsonObject().get("score"));
                break;
            }
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void postChallengeResult(JsonObject timeline, JsonObject result) {
        String challengeId = result.get("challengeID").getAsString();
        JsonArray available = timeline.getAsJsonArray("availableChallenges");
        JsonObject challenge = null;
        for (int i = 0; available != null && i < available.size(); i++) {
            if (available.get(i).getAsJsonObject().get("challengeID").getAsString().equals(challengeId)) {
                challenge = available.remove(i).getAsJsonObject();
                break;
            }
        }
        if (challenge == null || !result.get("success").getAsBoolean()) {
            return;
        }
        int score = timeline.get("currentScore").getAsInt() + challenge.get("points").getAsInt();
        timeline.addProperty("currentScore", score);
        JsonObject card = new JsonObject();
        card.addProperty("ID", "result-" + challengeId);
        card.addProperty("type", "result-challenge-" + challenge.get("type").getAsString());
        card.addProperty("title", challenge.get("title").getAsString());
        card.addProperty("score", challenge.get("points").getAsInt());
        card.addProperty("date", System.currentTimeMillis() / 1000);
        if (challenge.has("bonus")) {
            card.add("bonus", challenge.get("bonus"));
        }
        JsonArray cards = new JsonArray();
        cards.add(card);
        if (timeline.has("cards")) {
            cards.addAll(timeline.getAsJsonArray("cards"));
        }
        timeline.add("cards", cards);
        JsonArray levels = timeline.getAsJsonObject("giftsBoard").getAsJsonArray("levels");
        for (JsonElement level : levels) {
            level.getAsJsonObject().addProperty("locked", score < level.getAsJsonObject().get("score").getAsInt());
        }
        setNextLevelScore(timeline, levels, score);
    }

    private static void claimGift(JsonObject timeline, JsonObject claim, boolean pickedUp) {
        String giftId = claim.get("giftID").getAsString();
        for (JsonElement level : timeline.getAsJsonObject("giftsBoard").getAsJsonArray("levels")) {
            for (JsonElement element : level.getAsJsonObject().getAsJsonArray("gifts")) {
                JsonObject gift = element.getAsJsonObject();
                if (gift.get("giftID").getAsString().equals(giftId)) {
                    gift.addProperty("claimed", true);
                    if (claim.has("email")) {
                        gift.add("email", claim.get("email"));
                    }
                    if (pickedUp && gift.has("stockCount")) {
                        gift.addProperty("stockCount", gift.get("stockCount").getAsInt() - 1);
                    }
                }
            }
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
