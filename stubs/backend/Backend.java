// Stand-in for the app's outside servers (its API, the storefront, the translation services, ...): one
// small HTTP server on 127.0.0.1 at a free port, answering from the catalogue data file
// (src/main/resources/backend/catalogue.json) and from the request. start() points the app's setting
// (system property backend.url, ApiClient.BASE_URL_PROPERTY) at it.
//
// No translation service can be had here. POST /translate/langshop answers each text with the
// translation the catalogue keeps for it (a category's or product's title or description), or the
// text itself when it keeps none. POST /translate/weglot answers each text marked with the language,
// "[de] Shoes": a marker, not a translation. Both take {"language": "de", "items": [{"key": "keyName",
// "text": "Shoes", ...}]} and answer {"texts": [...]} in the order sent; a malformed request gets 400.
// POST /products pages the catalogue's products (see products()), POST /reviews a product's reviews;
// POST /settings answers the store's settings, POST /showcases {"showcases": [...]}, both from the catalogue;
// GET /images/ serves their images,
// GET /showcase a showcase page of them.
// POST /checkout prices a checkout and applies its discount code (see checkout()); GET /checkout/page/ID
// is the web checkout page of the checkout last sent with that id.
//
// POST /chat/init takes {"deviceId", "email"} with the headers Authorization (Bearer token) and
// x-shopney-request-id, and answers the chat session: its id (the same for the same token, device and
// email), the request id, device and email. Without a token, or with neither device nor email: 400.
// POST /events takes one app event {"event": name, ...}, POST /events/batch {"requests": [event, ...]};
// both answer {"received": count}, and 400 when an event has no name. Bodies may be gzipped.
package backend;

import com.sun.net.httpserver.Headers;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.UUID;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class Backend {
    private static String url;
    private static JSONObject catalogue;
    private static final Map<String, JSONObject> checkouts = new ConcurrentHashMap<>();
    /** The headers of the request being answered, on the thread answering it. */
    private static final ThreadLocal<Headers> headers = new ThreadLocal<>();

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
            route(server, "/reviews", Backend::reviews);
            route(server, "/settings", request -> catalogue.getJSONObject("settings"));
            route(server, "/showcases", request -> new JSONObject().put("showcases", catalogue.getJSONArray("showcases")));
            route(server, "/events", request -> received(new JSONArray().put(request)));
            route(server, "/events/batch", request -> received(request.getJSONArray("requests")));
            server.createContext("/images/", Backend::image);
            route(server, "/checkout", Backend::checkout);
            server.createContext("/checkout/page/", Backend::checkoutPage);
            route(server, "/chat/init", Backend::initChat);
            server.createContext("/showcase", Backend::showcase);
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
                    headers.set(exchange.getRequestHeaders());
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
     * A page of products: {"categoryId", "filter" (a tag), "query" (text in the title), "sort": {"field", "descending"}, "cursor",
     * "pageSize"} gives {"products": [...], "nextCursor"}. The products are those of the category (all
     * when none is named) with the tag, sorted by "price", "title", "created" (date added),
     * "best-selling" (sales) or, for "manual" and "relevance", as the catalogue lists them; the
     * cursor is the position the page starts at, and nextCursor is null after the last page. Image
     * and video paths become URLs of this server. "productId" picks one product (by its number).
     */
    private static JSONObject products(JSONObject request) throws JSONException {
        String categoryId = request.optString("categoryId", null);
        String filter = request.optString("filter", null);
        String query = request.optString("query", "").toLowerCase(Locale.ROOT);
        String productId = request.optString("productId", null);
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
            if (inCategory && tagged && product.optString("title").toLowerCase(Locale.ROOT).contains(query)
                    && (productId == null || number(productId).equals(number(product.getString("id"))))) {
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
                order = Comparator.comparingInt(product -> product.optInt("sales"));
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
            if (product.has("video")) {
                answer.put("video", url + product.getString("video"));
            }
            page.put(answer.put("images", images));
        }
        return new JSONObject().put("products", page).put("nextCursor", to < found.size() ? String.valueOf(to) : JSONObject.NULL);
    }

    /** A product id's number: "13" for "gid://shop/Product/13", "gid://shopify/Product/13" and "13". */
    private static String number(String id) {
        return id.substring(id.lastIndexOf('/') + 1);
    }

    /**
     * A page of a product's reviews: {"productId", "page" (from 0), "pageSize"} gives {"totalCount" (the
     * product's reviews in all), "reviews": [{"author", "rating", "text"}, ...]}, in the catalogue's order.
     */
    private static JSONObject reviews(JSONObject request) throws JSONException {
        String productId = number(request.getString("productId"));
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = catalogue.getJSONArray("reviews");
        for (int i = 0; i < all.length(); i++) {
            if (productId.equals(number(all.getJSONObject(i).getString("productId")))) {
                found.add(all.getJSONObject(i));
            }
        }
        int size = request.getInt("pageSize");
        int from = Math.min(found.size(), request.getInt("page") * size);
        return new JSONObject().put("totalCount", found.size())
                .put("reviews", new JSONArray(found.subList(from, Math.min(found.size(), from + size))));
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

    private static JSONObject initChat(JSONObject request) throws JSONException {
        String authorization = String.valueOf(headers.get().getFirst("Authorization"));
        String deviceId = request.isNull("deviceId") ? "" : request.getString("deviceId");
        String email = request.isNull("email") ? "" : request.getString("email");
        if (!authorization.startsWith("Bearer ") || deviceId.isEmpty() && email.isEmpty()) {
            throw new JSONException("a chat needs a bearer token and a device or an email");
        }
        String session = authorization.substring(7) + "\n" + deviceId + "\n" + email;
        return new JSONObject()
                .put("sessionId", UUID.nameUUIDFromBytes(session.getBytes(StandardCharsets.UTF_8)).toString())
                .put("requestId", headers.get().getFirst("x-shopney-request-id"))
                .put("deviceId", deviceId)
                .put("email", email);
    }

    /** GET /showcase: the shop's showcase, an HTML page listing the catalogue's products with their prices. */
    private static void showcase(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><title>Showcase</title></head><body><h1>Showcase</h1>");
        try {
            JSONArray products = catalogue.getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                html.append("<p>").append(product.getString("title").replace("&", "&amp;").replace("<", "&lt;")).append(' ')
                        .append(product.getString("price")).append(' ').append(product.optString("currency")).append("</p>");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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

    /**
     * A checkout: {"id", "lines": [{"variantId", "quantity"}], "discountCode", "note"} gives the lines
     * with each variant's product title and price from the catalogue, "currency", "subtotal",
     * "discount" (the code's percent of the subtotal, or its amount up to the subtotal), "total",
     * "discountCode" and "webUrl", its page here. A code that the catalogue's discountCodes lack (case
     * aside) is left out, and "error" says so; an unknown variant gets 400.
     */
    private static JSONObject checkout(JSONObject request) throws JSONException {
        JSONArray lines = new JSONArray();
        double subtotal = 0;
        String currency = "EUR";
        JSONArray asked = request.getJSONArray("lines");
        for (int i = 0; i < asked.length(); i++) {
            String variantId = asked.getJSONObject(i).getString("variantId");
            int quantity = asked.getJSONObject(i).getInt("quantity");
            JSONObject product = null;
            JSONObject variant = null;
            JSONArray products = catalogue.getJSONArray("products");
            for (int p = 0; variant == null && p < products.length(); p++) {
                JSONArray variants = products.getJSONObject(p).getJSONArray("variants");
                for (int v = 0; v < variants.length(); v++) {
                    if (variantId.equals(variants.getJSONObject(v).getString("id"))) {
                        product = products.getJSONObject(p);
                        variant = variants.getJSONObject(v);
                    }
                }
            }
            if (variant == null) {
                throw new JSONException("unknown variant " + variantId);
            }
            currency = product.optString("currency", currency);
            subtotal += variant.getDouble("price") * quantity;
            lines.put(new JSONObject().put("variantId", variantId).put("quantity", quantity)
                    .put("title", product.getString("title")).put("price", variant.getDouble("price")));
        }
        String code = request.isNull("discountCode") ? null : request.getString("discountCode");
        JSONObject rule = null;
        JSONArray codes = catalogue.getJSONArray("discountCodes");
        for (int i = 0; code != null && i < codes.length(); i++) {
            if (code.equalsIgnoreCase(codes.getJSONObject(i).getString("code"))) {
                rule = codes.getJSONObject(i);
            }
        }
        double discount = rule == null ? 0 : rule.has("percent") ? subtotal * rule.getDouble("percent") / 100
                : Math.min(subtotal, rule.getDouble("amount"));
        subtotal = Math.round(subtotal * 100) / 100.0;
        discount = Math.round(discount * 100) / 100.0;
        String id = request.getString("id");
        JSONObject answer = new JSONObject().put("id", id).put("lines", lines).put("currency", currency)
                .put("subtotal", subtotal).put("discount", discount).put("total", Math.round((subtotal - discount) * 100) / 100.0)
                .put("discountCode", rule == null ? JSONObject.NULL : rule.getString("code"))
                .put("note", request.optString("note", "")).put("webUrl", url + "/checkout/page/" + id);
        if (code != null && rule == null) {
            answer.put("error", "Unknown discount code: " + code);
        }
        checkouts.put(id, answer);
        return answer;
    }

    /** GET /checkout/page/ID: the checkout's page (HTML) with its lines, discount, total and note, or 404. */
    private static void checkoutPage(HttpExchange exchange) throws IOException {
        JSONObject checkout = checkouts.get(exchange.getRequestURI().getPath().substring("/checkout/page/".length()));
        if (checkout == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>Checkout</h1>");
        try {
            String currency = " " + checkout.getString("currency");
            JSONArray lines = checkout.getJSONArray("lines");
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                page.append("<p>").append(line.getInt("quantity")).append(" x ").append(html(line.getString("title")))
                        .append(" ").append(money(line.getDouble("price"))).append(currency).append("</p>");
            }
            if (!checkout.isNull("discountCode")) {
                page.append("<p>Discount ").append(checkout.getString("discountCode")).append(": -")
                        .append(money(checkout.getDouble("discount"))).append(currency).append("</p>");
            }
            page.append("<p>Total: ").append(money(checkout.getDouble("total"))).append(currency).append("</p><p>Note: ")
                    .append(html(checkout.getString("note"))).append("</p></body></html>");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = page.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
