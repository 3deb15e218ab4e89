// Stand-in for the app's outside servers (its API, the storefront, the translation services, ...): one
// small HTTP server on 127.0.0.1 at a free port, answering from the catalogue data file
// (src/main/resources/backend/catalogue.json) and from the request. start() points the app's setting
// (system property backend.url, TranslationHelper.BACKEND_URL) at it.
//
// No translation service can be had here. POST /translate/langshop answers each text with the
// translation the catalogue keeps for it (a category's or product's title or description), or the
// text itself when it keeps none. POST /translate/weglot answers each text marked with the language,
// "[de] Shoes": a marker, not a translation. Both take {"language": "de", "items": [{"key": "keyName",
// "text": "Shoes", ...}]} and answer {"texts": [...]} in the order sent; a malformed request gets 400.
// POST /products pages the catalogue's products (see products()); GET /images/ serves their images.
// POST /events takes one app event {"event": name, ...}, POST /events/batch {"requests": [event, ...]};
// both answer {"received": count}, and 400 when an event has no name. Bodies may be gzipped.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class Backend {
    private static String url;
    private static JSONObject catalogue;

    /** What an endpoint answers to a JSON request. */
    private interface Endpoint {
        JSONObject answer(JSONObject request) throws JSONException;
    }

    /** Starts the server once (later calls give the same one) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            try (InputStream in = Backend.class.getResourceAsStream("/backend/catalogue.json")) {
                catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException("catalogue.json: " + e.getMessage(), e);
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            route(server, "/translate/langshop", request -> translate(request, true));
            route(server, "/translate/weglot", request -> translate(request, false));
            route(server, "/products", Backend::products);
            route(server, "/events", request -> received(new JSONArray().put(request)));
            route(server, "/events/batch", request -> received(request.getJSONArray("requests")));
            server.createContext("/images/", Backend::image);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("backend.url", url);
        return url;
    }

    private static void route(HttpServer server, String path, Endpoint endpoint) {
        server.createContext(path, exchange -> {
            int status = 200;
            String body;
            boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
            try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    status = 405;
                    body = "{\"error\":\"POST only\"}";
                } else {
                    body = endpoint.answer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).toString();
                }
            } catch (JSONException e) {
                status = 400;
                body = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
            }
            send(exchange, status, body);
        });
    }

    private static JSONObject received(JSONArray events) throws JSONException {
        for (int i = 0; i < events.length(); i++) {
            events.getJSONObject(i).getString("event");
        }
        return new JSONObject().put("received", events.length());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A page of products: {"categoryId", "filter" (a tag), "sort": {"field", "descending"}, "cursor",
     * "pageSize"} gives {"products": [...], "nextCursor"}. The products are those of the category (all
     * when none is named) with the tag, sorted by "price", "title", "created" (date added),
     * "best-selling" (sales) or, for "manual" and "relevance", as the catalogue lists them; the
     * cursor is the position the page starts at, and nextCursor is null after the last page. Image
     * paths become URLs of this server.
     */
    private static JSONObject products(JSONObject request) throws JSONException {
        String categoryId = request.optString("categoryId", null);
        String filter = request.optString("filter", null);
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = catalogue.getJSONArray("products");
        for (int i = 0; i < all.length(); i++) {
            JSONObject product = all.getJSONObject(i);
            boolean inCategory = categoryId == null || categoryId.equals(product.optString("categoryId"));
            boolean tagged = filter == null;
            JSONArray tags = product.optJSONArray("tags");
            for (int t = 0; tags != null && t < tags.length(); t++) {
                tagged = tagged || filter.equals(tags.getString(t));
            }
            if (inCategory && tagged) {
                found.add(product);
            }
        }
        JSONObject sort = request.optJSONObject("sort");
        String field = sort != null ? sort.optString("field", "manual") : "manual";
        Comparator<JSONObject> order;
        switch (field) {
            case "price":
                order = Comparator.comparingDouble(product -> product.optDouble("price"));
                break;
            case "title":
                order = Comparator.comparing(product -> product.optString("title"));
                break;
            case "created":
                order = Comparator.comparing(product -> product.optString("createdAt"));
                break;
            case "best-selling":
                order = Comparator.comparingInt(product -> -product.optInt("sales"));
                break;
            case "manual":
            case "relevance":
                order = null;
                break;
            default:
                throw new JSONException("unknown sort field " + field);
        }
        if (order != null) {
            found.sort(sort.optBoolean("descending") ? order.reversed() : order);
        }
        int from = request.has("cursor") ? Integer.parseInt(request.getString("cursor")) : 0;
        int to = Math.min(found.size(), from + request.optInt("pageSize", 20));
        JSONArray page = new JSONArray();
        for (JSONObject product : found.subList(Math.min(from, to), to)) {
            JSONObject answer = new JSONObject(product.toString());
            JSONArray images = new JSONArray();
            JSONArray paths = product.optJSONArray("images");
            for (int i = 0; paths != null && i < paths.length(); i++) {
                images.put(url + paths.getString(i));
            }
            page.put(answer.put("images", images));
        }
        return new JSONObject().put("products", page).put("nextCursor", to < found.size() ? String.valueOf(to) : JSONObject.NULL);
    }

    /** GET /images/NAME: the catalogue's image of that name (a PNG), or 404. */
    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        try (InputStream in = name.matches("[a-z0-9-]+\\.png") ? Backend.class.getResourceAsStream("/backend/images/" + name) : null) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] bytes = in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JSONObject translate(JSONObject request, boolean langshop) throws JSONException {
        String language = request.getString("language");
        JSONArray items = request.getJSONArray("items");
        JSONArray texts = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String text = item.getString("text");
            String field = "keyDesc".equals(item.optString("key")) ? "description" : "title";
            texts.put(langshop ? kept(language, field, text) : "[" + language + "] " + text);
        }
        return new JSONObject().put("texts", texts);
    }

    /** The catalogue's translation of text, a category's or product's field, or text if it has none. */
    private static String kept(String language, String field, String text) throws JSONException {
        for (String list : new String[]{"categories", "products"}) {
            JSONArray entries = catalogue.getJSONArray(list);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                JSONObject translation = entry.optJSONObject("translations") != null
                        ? entry.getJSONObject("translations").optJSONObject(language) : null;
                if (text.equals(entry.optString(field)) && translation != null && translation.has(field)) {
                    return translation.getString(field);
                }
            }
        }
        return text;
    }
}
