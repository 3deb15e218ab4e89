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
//
// POST /chat/init takes {"deviceId", "email"} with the headers Authorization (Bearer token) and
// x-shopney-request-id, and answers the chat session: its id (the same for the same token, device and
// email), the request id, device and email. Without a token, or with neither device nor email: 400.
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
import java.util.UUID;
import java.util.concurrent.Executors;

public final class Backend {
    private static String url;
    private static JSONObject catalogue;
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
            route(server, "/chat/init", Backend::initChat);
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
            try (InputStream in = exchange.getRequestBody()) {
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

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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
