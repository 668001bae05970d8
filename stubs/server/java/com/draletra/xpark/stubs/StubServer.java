package com.draletra.xpark.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in infrastructure, not a product server: the small in-process HTTP server (the JDK's own) that the
 * server replacements in stubs/server (shop, forum, sign-in) are built on. Routes are a method and a path
 * pattern; a handler gets the parsed request (query, headers, JSON / form / multipart body, path groups) and
 * returns a bean that is written as JSON, or a {@link Reply}.
 */
public class StubServer {

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One uploaded part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        public final List<String> groups = new ArrayList<>();
        private final String contentType;
        private Map<String, String> form;
        private Map<String, Part> parts;
        private JsonElement json;

        Request(String method, String path, String rawQuery, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = parseForm(rawQuery);
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON (an empty object when the body is empty or not JSON). */
        public JsonObject json() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(text());
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
                if (json == null || json.isJsonNull()) json = new JsonObject();
            }
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            json();
            return json;
        }

        public Map<String, String> form() {
            if (form == null) {
                form = contentType.startsWith("application/x-www-form-urlencoded") ? parseForm(text()) : new LinkedHashMap<>();
            }
            return form;
        }

        public Map<String, Part> parts() {
            if (parts == null) parts = contentType.startsWith("multipart/") ? parseMultipart(contentType, body) : new LinkedHashMap<>();
            return parts;
        }

        /** A parameter from the query, the form, a multipart text part or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form().containsKey(name)) return form().get(name);
            Part p = parts().get(name);
            if (p != null && p.fileName == null) return new String(p.bytes, StandardCharsets.UTF_8);
            JsonElement e = json().get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A reply that is not a JSON bean: a status, a content type and bytes. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Reply text(int status, String contentType, String text) {
            return new Reply(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** The replacements running in this process: a path that none of a server's routes matches is tried on the others. */
    private static final List<StubServer> LIVE = new CopyOnWriteArrayList<>();
    private static final Object NO_ROUTE = new Object();

    protected final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    /** Adds a route: method ("GET", "POST", ..., or "*") and a regular expression that the whole path matches. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Starts on the loopback interface; port 0 takes a free port. */
    public synchronized StubServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, getClass().getSimpleName());
            t.setDaemon(true);
            return t;
        }));
        server.start();
        LIVE.add(this);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root URL, with a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        LIVE.remove(this);
    }

    /** The account (e.g. a customer's e-mail) that this server issued a bearer token to, or null. */
    protected String accountOf(String token) {
        return null;
    }

    /** Which account a bearer token belongs to, asking every replacement running in this process; null if none knows it. */
    public static String account(String token) {
        return ask(token, s -> s.accountOf(token));
    }

    /** The name that the account of a bearer token goes by (e.g. a sign-in nickname), or null. */
    protected String nameOf(String token) {
        return null;
    }

    /** The name of a bearer token's account, asking every replacement running in this process; null if none knows it. */
    public static String name(String token) {
        return ask(token, s -> s.nameOf(token));
    }

    /** The first answer of the replacements running in this process about a bearer token; null if none knows it. */
    private static String ask(String token, java.util.function.Function<StubServer, String> question) {
        if (token == null || token.isEmpty()) return null;
        for (StubServer s : LIVE) {
            String answer = question.apply(s);
            if (answer != null) return answer;
        }
        return null;
    }

    /** Answers an inner call (a part of a batch call) as if it came over HTTP, with the outer call's headers. */
    public Object call(String method, String uri, Request outer) throws Exception {
        int q = uri.indexOf('?');
        Request request = new Request(method, q < 0 ? uri : uri.substring(0, q), q < 0 ? null : uri.substring(q + 1), null, new byte[0]);
        request.headers.putAll(outer.headers);
        return dispatch(request);
    }

    private Object dispatch(Request request) throws Exception {
        Object result = answer(request);
        for (StubServer other : LIVE) {
            if (result == NO_ROUTE && other != this) result = other.answer(request);
        }
        return result == NO_ROUTE ? notFound(request) : result;
    }

    private Object answer(Request request) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(request.method)) continue;
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            request.groups.clear();
            for (int i = 1; i <= m.groupCount(); i++) request.groups.add(m.group(i));
            return route.handler.handle(request);
        }
        return NO_ROUTE;
    }

    /** Headers added to every reply (none by default). */
    protected Map<String, String> replyHeaders(Request request) {
        return new LinkedHashMap<>();
    }

    /** What to answer when no route matches. */
    protected Object notFound(Request request) {
        return new Reply(404, "text/plain", ("no route: " + request.method + " " + request.path).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Object result = dispatch(request);
            Reply reply = result instanceof Reply ? (Reply) result
                    : Reply.text(200, "application/json; charset=utf-8", gson.toJson(result));
            replyHeaders(request).forEach(exchange.getResponseHeaders()::set);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.bytes);
            }
        } catch (Exception e) {
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, msg.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(msg);
            }
        } finally {
            exchange.close();
        }
    }

    /** Reads a data file from the class path (stubs/server/resources) as JSON. */
    public static JsonElement readJson(String resource) {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("missing seed data: " + resource);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headerEnd + 4, next - 2); // CRLF before the next delimiter
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, dataEnd - headerEnd - 4);
            String name = group(head, "(?<![a-z])name=\"([^\"]*)\"");
            String fileName = group(head, "filename=\"([^\"]*)\"");
            String type = group(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (name != null) parts.put(name, new Part(name, fileName, type, data.toByteArray()));
            pos = next;
        }
        return parts;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
