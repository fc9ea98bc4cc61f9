// Stand-in for the app's backend server (its REST API and the web APIs it reaches), which can't be had.
// A small in-memory server on 127.0.0.1 written from the app's callers: JDK HttpServer + Gson. The outside services'
// hosts (SITES) reach it through its HTTPS tunnel (tunnelPort), a proxy that the host sends their requests to.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public class ReverBackend {
    /**
     * The outside services' hosts this stand-in answers for, each with the path prefix its routes have here:
     * Mapbox's web APIs and tiles, Google's map tiles, the R-Link device cloud, Aeris weather tiles and the in-app
     * messaging SDK's server.
     */
    public static final Map<String, String> SITES = Map.of("api.mapbox.com", "", "mt1.google.com", "",
            "devices.tracking-service.example", "/xively", "maps.aerisapi.com", "/aeris/maps", "devices.carnivalmobile.com", "");

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final Pattern path; final boolean auth; final Handler h;
        Route(String method, String path, boolean auth, Handler h) { this.method = method; this.path = Pattern.compile(path); this.auth = auth; this.h = h; }
    }

    /** An error answer with a JSON body the app's error parsing reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String msg) { super(msg); this.status = status; }
    }

    /** A raw answer (status, bytes, content type). */
    static final class Resp {
        final int status; final byte[] body; final String type;
        Resp(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    static final class Part {
        final String name, filename, type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) { this.name = name; this.filename = filename; this.type = type; this.data = data; }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** One request: path groups, query, headers, body, the signed-in user. */
    static final class Req {
        String method, path, base; Matcher m; Map<String, String> query = new LinkedHashMap<>();
        Headers headers; byte[] body; Store.User user; Store store;
        private Map<String, Part> parts; private JsonObject json;

        String g(int i) { return m.group(i); }
        long id(int i) { try { return Long.parseLong(m.group(i)); } catch (NumberFormatException e) { throw new ApiError(404, "Not found"); } }
        double d(int i) { return Double.parseDouble(m.group(i)); }
        String q(String k) { return query.get(k); }
        boolean has(String k) { return query.containsKey(k); }
        int qi(String k, int def) { try { return Integer.parseInt(query.get(k)); } catch (Exception e) { return def; } }

        JsonObject json() {
            if (json == null) {
                try { JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
                catch (Exception e) { json = new JsonObject(); }
            }
            return json;
        }

        Map<String, String> form() { return parseQuery(new String(body, StandardCharsets.UTF_8)); }

        Map<String, Part> parts() {
            if (parts == null) parts = parseMultipart(headers.getFirst("Content-Type"), body);
            return parts;
        }

        String part(String name) {
            Part p = parts().get(name);
            if (p == null) return null;
            String t = p.text().trim();
            return t.length() > 1 && t.startsWith("\"") && t.endsWith("\"") ? t.substring(1, t.length() - 1) : t;
        }

        Part file() {
            for (Part p : parts().values()) if (p.filename != null) return p;
            return parts().get("file");
        }

        Store.User me() { if (user == null) throw new ApiError(401, "You need to sign in or sign up before continuing."); return user; }
    }

    private final HttpServer server;
    final Store store = new Store();
    final List<Route> routes = new ArrayList<>();

    private ReverBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; }));
        Accounts.register(this);
        Rides.register(this);
        Garage.register(this);
        Social.register(this);
        WebApis.register(this);
        Fentetec.register(this);
        Butler.register(this);
        Devices.register(this);
        BranchLinks.register(this);
    }

    public static ReverBackend start(int port) {
        try {
            ReverBackend b = new ReverBackend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    private HttpsServer tls;
    private File trustStore;

    /** The same routes over https (the Branch SDK calls https only), on a second port with a self-signed certificate. */
    public synchronized String tlsEndpoint() {
        if (tls == null) {
            try {
                File ks = File.createTempFile("stub-tls", ".p12");
                ks.delete();
                char[] pw = "stubtls".toCharArray();
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub", "-keyalg", "EC",
                        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:" + String.join(",dns:", SITES.keySet()), "-validity", "30", "-storetype", "PKCS12",
                        "-keystore", ks.getPath(), "-storepass", "stubtls").redirectErrorStream(true).start();
                p.getInputStream().readAllBytes();
                if (p.waitFor() != 0) throw new IOException("keytool failed");
                java.security.KeyStore k = java.security.KeyStore.getInstance("PKCS12", "SUN");
                try (InputStream in = new FileInputStream(ks)) { k.load(in, pw); }
                ks.delete();
                javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(k, pw);
                javax.net.ssl.SSLContext ctx = javax.net.ssl.SSLContext.getInstance("TLS", "SunJSSE");
                ctx.init(kmf.getKeyManagers(), null, null);
                java.security.KeyStore t = java.security.KeyStore.getInstance("PKCS12", "SUN");
                t.load(null, null);
                t.setCertificateEntry("stub", k.getCertificate("stub"));
                trustStore = File.createTempFile("stub-trust", ".p12");
                trustStore.deleteOnExit();
                try (OutputStream out = new FileOutputStream(trustStore)) { t.store(out, pw); }
                tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                tls.setHttpsConfigurator(new HttpsConfigurator(ctx));
                tls.createContext("/", this::serve);
                tls.setExecutor(server.getExecutor());
                tls.start();
            } catch (Exception e) {
                throw new IllegalStateException("https listener", e);
            }
        }
        return "https://127.0.0.1:" + tls.getAddress().getPort();
    }

    /** A PKCS12 trust store (password "stubtls") holding the https listener's certificate, for clients on this host. */
    public synchronized File tlsTrustStore() { tlsEndpoint(); return trustStore; }

    private ServerSocket tunnel;

    /**
     * An HTTP proxy for the outside services' hosts (SITES): it answers "CONNECT host:443" and joins the connection to
     * the https listener, whose certificate names those hosts; the requests keep their Host header.
     */
    public synchronized int tunnelPort() {
        if (tunnel == null) {
            try {
                int target = Integer.parseInt(tlsEndpoint().replaceFirst(".*:", ""));
                tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
                java.util.concurrent.ExecutorService pipes = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-tunnel"); t.setDaemon(true); return t; });
                pipes.execute(() -> {
                    while (!tunnel.isClosed()) {
                        try {
                            Socket client = tunnel.accept();
                            pipes.execute(() -> tunnel(client, target, pipes));
                        } catch (IOException e) {
                            return;
                        }
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return tunnel.getLocalPort();
    }

    private static void tunnel(Socket client, int target, java.util.concurrent.Executor pipes) {
        try {
            StringBuilder head = new StringBuilder();
            InputStream in = client.getInputStream();
            for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) head.append((char) c);
            String[] line = head.toString().split(" ");
            if (!line[0].equals("CONNECT") || line.length < 2 || !SITES.containsKey(line[1].replaceFirst(":\\d+$", ""))) {
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), target);
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            pipes.execute(() -> pipe(server, client));
            pipe(client, server);
        } catch (IOException e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    /** Copies one direction until it ends, then closes both sides. */
    private static void pipe(Socket from, Socket to) {
        try (Socket a = from; Socket b = to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    public void stop() {
        if (tunnel != null) try { tunnel.close(); } catch (IOException ignored) { }
        if (tls != null) tls.stop(0);
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ReverBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in backend listening on http://127.0.0.1:" + b.port());
        System.out.println("Outside services' hosts " + SITES.keySet() + " through the proxy 127.0.0.1:" + b.tunnelPort()
                + " (certificate trust store " + b.tlsTrustStore() + ", password stubtls)");
        Thread.currentThread().join();
    }

    void on(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    void open(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (ApiError e) {
            resp = error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = error(e instanceof NumberFormatException || e instanceof IllegalStateException ? 422 : 500, String.valueOf(e.getMessage()));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean empty = resp.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(resp.body); }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        r.headers = ex.getRequestHeaders();
        r.body = ex.getRequestBody().readAllBytes();
        r.store = store;
        String host = r.headers.getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        String site = host == null ? null : SITES.get(host.replaceFirst(":\\d+$", ""));
        if (site != null) {
            r.path = site + r.path;
            r.base = "https://" + host;
        }
        boolean pathMatched = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!rt.method.equals(r.method)) continue;
            r.m = m;
            Object out;
            synchronized (store) {
                r.user = store.userByToken(bearer(r.headers));
                if (rt.auth && r.user == null) throw new ApiError(401, "You need to sign in or sign up before continuing.");
                out = rt.h.handle(r);
            }
            if (out instanceof Resp) return (Resp) out;
            if (out == null) out = new JsonObject();
            return new Resp(200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
        throw new ApiError(pathMatched ? 405 : 404, pathMatched ? "Method not allowed" : "Not found: " + r.path);
    }

    static String bearer(Headers h) {
        String a = h.getFirst("Authorization");
        if (a == null) return null;
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    static Resp error(int status, String msg) {
        JsonObject o = o("error", msg, "message", msg, "errors", arr(msg));
        return new Resp(status, o.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    // ---- JSON helpers ----

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        return new JsonPrimitive(v.toString());
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) { return (JsonArray) j(Arrays.asList(items)); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { Double d = s == null || s.isEmpty() ? null : Double.valueOf(s); return d == null || d.isNaN() || d.isInfinite() ? null : d; }
        catch (NumberFormatException e) { return null; }
    }

    static Boolean bool(JsonObject o, String k) { String s = str(o, k); return s == null ? null : Boolean.valueOf(s); }

    static JsonObject obj(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    static JsonArray list(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : null; }

    // ---- dates ----

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Reads the date forms the app sends (ISO instants, numeric offsets, epoch seconds); null if none fits. */
    static Long parseTime(String s) {
        if (s == null || s.isEmpty()) return null;
        s = s.trim();
        if (s.matches("-?\\d{9,11}")) return Long.parseLong(s) * 1000;
        if (s.matches("-?\\d{12,}")) return Long.parseLong(s);
        String[] forms = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String f : forms) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f, Locale.US);
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                df.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                Date d = df.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) return d.getTime();
            } catch (IllegalArgumentException ignored) { }
        }
        return null;
    }

    static String hms(long secs) { return String.format(Locale.US, "%d:%02d:%02d", secs / 3600, (secs / 60) % 60, secs % 60); }

    // ---- request bodies ----

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            m.put(k, v);
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> out = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return out;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = chunk.substring(0, split);
            String data = chunk.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(head);
            out.put(name.group(1), new Part(name.group(1), fn.find() ? fn.group(1) : null, ct.find() ? ct.group(1).trim() : null,
                    data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }
}
