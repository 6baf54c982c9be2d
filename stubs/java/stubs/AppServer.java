/*
 * STAND-IN for the app's server, which can't be had here: a small working server on loopback for
 * the calls the app makes, for the tests and the start command. It is not the real server. Its
 * categories and their images come from stubs/data.json, the images from stubs/images. Members
 * it registers are kept while it runs, apart for each app code that the calls send.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Path directory;
    /** Category name to the names of its images, in the data file's order. */
    private final Map<String, List<String>> categories = new LinkedHashMap<>();
    /** App code and phone ("code/phone") to password of each registered member. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Token to the member ("code/phone") it was handed to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private AppServer(Path directory, int port) throws IOException {
        this.directory = directory;
        try (Reader reader = Files.newBufferedReader(directory.resolve("data.json"))) {
            for (JsonElement category : GSON.fromJson(reader, JsonObject.class).getAsJsonArray("categories")) {
                JsonObject object = category.getAsJsonObject();
                categories.put(object.get("name").getAsString(),
                        GSON.fromJson(object.get("images"), List.class));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static AppServer start(Path directory, int port) throws IOException {
        return new AppServer(directory, port);
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public boolean isMember(String phone) {
        return passwords.keySet().stream().anyMatch(member -> member.endsWith("/" + phone));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.matches("/images/[a-z0-9-]+\\.png") && Files.isRegularFile(directory.resolve(path.substring(1)))) {
                send(exchange, 200, "image/png", Files.readAllBytes(directory.resolve(path.substring(1))));
                return;
            }
            if (!path.startsWith("/app/") || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject request = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject answer = answer(path, request == null ? new JsonObject() : request, exchange.getRequestHeaders().getFirst("token"));
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The answer to one call, or null for a path this server does not have. */
    private JsonObject answer(String path, JsonObject request, String token) {
        String phone = text(request, "phone");
        String password = text(request, "password");
        String member = text(request, "appCode") + "/" + phone;
        switch (path) {
            case "/app/appImageManager/homepage": {
                // Each category with its first image as the cover.
                JsonArray covers = new JsonArray();
                categories.forEach((name, images) -> covers.add(image(name, images.get(0))));
                return result(200, "ok", covers);
            }
            case "/app/appImageManager/list": {
                String category = text(request, "category");
                List<String> images = categories.get(category);
                if (images == null) {
                    return result(404, "没有这个分类：" + category, null);
                }
                JsonArray list = new JsonArray();
                images.forEach(name -> list.add(image(category, name)));
                return result(200, "ok", list);
            }
            case "/app/member/registerMember": {
                if (phone.isEmpty() || password.isEmpty()) {
                    return result(400, "手机号和密码不能为空", null);
                }
                if (passwords.putIfAbsent(member, password) != null) {
                    return result(409, "该手机号已注册", null);
                }
                return result(200, "注册成功", null);
            }
            case "/app/member/login": {
                if (phone.isEmpty() || !password.equals(passwords.get(member))) {
                    return result(401, "手机号或密码错误", null);
                }
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, member);
                JsonObject user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("token", newToken);
                return result(200, "登录成功", user);
            }
            case "/app/member/delete": {
                String deleted = token == null ? null : tokens.get(token);
                if (deleted == null) {
                    return result(401, "登录已失效，请重新登录", null);
                }
                passwords.remove(deleted);
                tokens.values().removeIf(deleted::equals);
                return result(200, "注销成功", GSON.toJsonTree(true));
            }
            default:
                return null;
        }
    }

    private JsonObject image(String category, String name) {
        JsonObject image = new JsonObject();
        image.addProperty("category", category);
        image.addProperty("url", address() + "/images/" + name + ".png");
        return image;
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        if (data != null) {
            result.add("data", data);
        }
        return result;
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on the port given (8080 when none is) until the process ends. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(Paths.get("stubs"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server stand-in on " + server.address());
    }
}
