// Stand-in for the game's server (OkHttp3Utils.BASE_URL), its stats host and the public-IP host:
// a small HTTP server on this machine. It answers each path OkHttp3Utils calls with JSON built
// from stubs/server/data.json (themes with wallpapers and avatars, the buy list, the reward-prop
// levels), serves the placeholder images those answers name, and keeps each revenue report that
// is posted to it. The app is pointed at it by the system properties paperwall.api.url
// (http://localhost:PORT/), paperwall.stats.url (.../stats/) and paperwall.ip.url (.../ip).
// Text is plain both ways, as http.StringUtils passes it through.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Serves every request through handle, which routes by path: /img/ goes to serveImage, /ip echoes
 * the caller's address, a /stats/ body is parsed and added to revenueReports, and any other path
 * is refused with HTTP 500 while failing is set. Otherwise, the JSON in the bs_2 header must carry
 * the same pkg_name as data.json, or the answer is code 1001. If it matches, answer picks the
 * payload by exact path and handle wraps it as code 0 with a data field; a path answer does not
 * know gets 404. A RuntimeException becomes a 500 naming the exception class, and the finally
 * block closes the exchange on every route. startFromSettings keeps one instance in the static
 * running field, and stop clears it so the next start reads data.json again. Wallpaper levels run
 * on across themes: with two themes of three wallpapers each, the ranges are "1-3" and "4-6".
 */
public final class ServerStandIn {
    private static ServerStandIn running;

    private final HttpServer server;
    private final Path dir;
    private final JsonObject data;
    /** The revenue reports posted to the stats path, oldest first. */
    public final List<JsonObject> revenueReports = Collections.synchronizedList(new ArrayList<>());
    /** While set, every API path answers HTTP 500 with a non-zero code, as an overloaded server. */
    public volatile boolean failing;

    private ServerStandIn(int port, Path dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on the port of the paperwall.api.url setting, once per process.
     */
    public static synchronized ServerStandIn startFromSettings() throws IOException {
        if (running == null) {
            int port = URI.create(System.getProperty("paperwall.api.url", "http://localhost:8089/")).getPort();
            running = new ServerStandIn(port, Paths.get(System.getProperty("paperwall.server.data", "stubs/server")));
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        ServerStandIn s = startFromSettings();
        System.out.println("server stand-in on http://localhost:" + s.server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                serveImage(ex, path);
            } else if (path.equals("/ip")) {
                send(ex, 200, "text/plain", ex.getRemoteAddress().getAddress().getHostAddress());
            } else if (path.startsWith("/stats/")) {
                revenueReports.add(JsonParser.parseString(body(ex)).getAsJsonObject());
                send(ex, 200, "application/json", "{\"code\":0,\"msg\":\"success\"}");
            } else if (failing) {
                send(ex, 500, "application/json", "{\"code\":500,\"msg\":\"server busy\"}");
            } else {
                JsonObject answer = new JsonObject();
                JsonObject params = params(ex);
                if (params == null || !data.get("pkg_name").equals(params.get("pkg_name"))) {
                    answer.addProperty("code", 1001);
                    answer.addProperty("msg", "unknown app");
                } else {
                    JsonElement result = answer(path, params, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                    if (result == null) {
                        send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"no such path\"}");
                        return;
                    }
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "success");
                    answer.add("data", result);
                }
                send(ex, 200, "application/json", answer.toString());
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            ex.close();
        }
    }

    /** The common parameters the app sends as JSON in the bs_2 header. */
    private static JsonObject params(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("bs_2");
        try {
            return header == null ? null : JsonParser.parseString(header).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonElement answer(String path, JsonObject params, String base) {
        switch (path) {
            case "/api/game/guest/paperwallfree/wallpaper/config": return config(params);
            case "/api/game/guest/pop/wallpaper/level": return wallpaperLevels(base);
            case "/api/game/guest/paperwallfree/wallpaper/level": return collection(base);
            case "/api/nl/inner/purchase/bs": return data.get("buy_list");
            case "/api/game/guest/pop/wallpaper/level/reward": {
                JsonObject o = new JsonObject();
                o.add("level", data.get("reward_props"));
                return o;
            }
            case "/api/game/guest/get/page/type": {
                JsonObject o = new JsonObject();
                o.add("reelNavigationMenuCategory", data.get("page_type"));
                return o;
            }
            case "/api/game/guest/online/link": {
                JsonObject o = new JsonObject();
                o.addProperty("tab", base + data.get("mini_game_path").getAsString());
                return o;
            }
            case "/api/app/guest/invite/record": {
                JsonObject invite = invite(params);
                JsonObject o = new JsonObject();
                o.add("inviteCode", invite.get("invite_code"));
                o.add("inviteLink", invite.get("invite_link"));
                o.addProperty("inviteTaskDayFinish", false);
                o.addProperty("inviteTaskFinish", false);
                return o;
            }
            default: return null;
        }
    }

    /** A player's invite code follows from the advertising id the app sends. */
    private JsonObject invite(JsonObject params) {
        JsonObject invite = data.getAsJsonObject("invite");
        String gaid = params.has("gaid") ? params.get("gaid").getAsString() : "";
        String code = invite.get("code_prefix").getAsString() + Integer.toHexString(gaid.hashCode()).toUpperCase();
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", code);
        o.addProperty("invite_share_url", invite.get("link").getAsString() + "share/" + code);
        o.addProperty("invite_link", invite.get("link").getAsString() + code);
        o.addProperty("invite_task_day_finish", false);
        o.addProperty("invite_task_finish", false);
        return o;
    }

    private JsonElement config(JsonObject params) {
        JsonObject o = new JsonObject();
        o.addProperty("token", UUID.randomUUID().toString());
        o.addProperty("expires_timestamp", System.currentTimeMillis() / 1000 + data.get("token_ttl_seconds").getAsLong());
        o.add("invite_config", invite(params));
        o.add("dynamic_delay_show_appopen", data.get("dynamic_delay_show_appopen"));
        o.add("ad_placement", data.get("ad_placement"));
        o.add("config_app_key", data.get("config_app_key"));
        return o;
    }

    private static String image(String base, String category, String name) {
        return base + "img/" + category + "/" + name + ".png";
    }

    /** The themes in order; each wallpaper is the reward of the next level. */
    private JsonElement wallpaperLevels(String base) {
        JsonArray themes = new JsonArray();
        int level = 0;
        for (JsonElement t : data.getAsJsonArray("themes")) {
            String category = t.getAsJsonObject().get("category").getAsString();
            JsonArray walls = new JsonArray();
            int first = level + 1;
            for (JsonElement w : t.getAsJsonObject().getAsJsonArray("wallpapers")) {
                JsonObject wall = new JsonObject();
                wall.addProperty("url", image(base, category, w.getAsString()));
                wall.addProperty("level", ++level);
                wall.addProperty("status", 0);
                walls.add(wall);
            }
            JsonObject theme = new JsonObject();
            theme.addProperty("category", category);
            theme.addProperty("levels", first + "-" + level);
            theme.add("wallpapers", walls);
            themes.add(theme);
        }
        return themes;
    }

    /** The key-unlocked collection: per theme, a group of wallpapers and a group of avatars. */
    private JsonElement collection(String base) {
        JsonArray wallpaper = new JsonArray();
        JsonArray avatar = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("themes")) {
            JsonObject theme = t.getAsJsonObject();
            String category = theme.get("category").getAsString();
            wallpaper.add(group(base, category, theme.getAsJsonArray("wallpapers")));
            avatar.add(group(base, category, theme.getAsJsonArray("avatars")));
        }
        JsonObject o = new JsonObject();
        o.add("wallpaper", wallpaper);
        o.add("avatar", avatar);
        return o;
    }

    private static JsonObject group(String base, String category, JsonArray names) {
        JsonArray list = new JsonArray();
        for (JsonElement n : names) {
            JsonObject item = new JsonObject();
            item.addProperty("url", image(base, category, n.getAsString()));
            item.addProperty("status", 0);
            item.addProperty("keyCount", 1);
            list.add(item);
        }
        JsonObject g = new JsonObject();
        g.addProperty("type", category);
        g.add("list", list);
        return g;
    }

    /** /img/<category>/<name>.png: the category's placeholder picture. */
    private void serveImage(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        Path png = parts.length == 4 ? dir.resolve("img").resolve(parts[2] + ".png") : null;
        if (png == null || !Files.isRegularFile(png) || !png.normalize().startsWith(dir.resolve("img").normalize())) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
