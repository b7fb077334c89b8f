// Stand-in for the app's back end (config, IP lookup, channel and reels API, downloads, images,
// game and cricket pages): a JDK HttpServer on 127.0.0.1 serving the files of stubs/server/data.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {
    public static final Path DATA = Paths.get("stubs/server/data").toAbsolutePath();
    public static HttpServer server;
    /** http://127.0.0.1:<port>, without a trailing slash. */
    public static String base;
    /** Every request's path and query, in order (tests check what the app asked for). */
    public static final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Starts the server once and sets every native-lib.<method> property the native-lib
     * stand-in answers with. Returns the base url.
     */
    public static synchronized String startWithSettings() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        set("ipGet", base + "/api/ip.json");
        set("MoreGame", base + "/api/config.json");
        set("zipfile", "appdata");
        set("livescore", base + "/cricket/score.html");
        set("schedule", base + "/cricket/schedule.html");
        set("Series", base + "/cricket/series.html");
        // Relative to the config's web_url (base + "/"), the Retrofit base url.
        set("channelmovie", "api/channel/movie.json");
        set("channelmusic", "api/channel/music.json");
        set("channelsports", "api/channel/sports.json");
        set("channeldevotional", "api/channel/devotional.json");
        set("token", "stand-in-token");
        // Pages are requested as reels() + page + ".json", page from 1; page2 is empty.
        set("reels", "api/reels/page");
        // Game lists: games/lists/<method>.json holds the text of native-lib.<method>.
        for (File f : DATA.resolve("games/lists").toFile().listFiles()) {
            set(f.getName().replace(".json", ""), text(f.toPath()));
        }
        return base;
    }

    static void set(String method, String value) {
        System.setProperty("native-lib." + method, value);
    }

    /** A data file's text with the one placeholder {{base}} replaced by the base url. */
    static String text(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", base);
    }

    static void serve(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        Path file = DATA.resolve(path.substring(1));
        String method = exchange.getRequestMethod();
        if (!(method.equals("GET") || method.equals("POST")) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = path.endsWith(".json") ? text(file).getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
