// Stub server standing in for the app's own server: serves the ApiService endpoints on 127.0.0.1 from in-memory data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer {
    /** One endpoint: takes the request, returns a bean (sent as JSON) or null for 404. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A request's query, form and multipart text fields in one map, and its uploaded files in order. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();

        String str(String key) {
            return params.get(key);
        }

        int num(String key) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        boolean has(String key) {
            return params.containsKey(key);
        }
    }

    private static volatile StubServer current;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Routes.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    void route(String name, Handler h) {
        routes.put(name, h);
    }

    public static StubServer start(int port) {
        try {
            current = new StubServer(port);
            return current;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.baseUrl());
    }

    // ---- test hooks ----

    /** The last SMS code the server issued for this phone (the test reads it as the SMS would). */
    public static String lastCode(String phone) {
        synchronized (current.store) {
            return current.store.codes.get(phone);
        }
    }

    /** The id of the user's newest course order, or null. */
    public static String lastOrder(int uid) {
        synchronized (current.store) {
            String last = null;
            for (Store.Order o : current.store.orders.values()) if (o.uid == uid) last = o.oid;
            return last;
        }
    }

    /** Billing: the one place an order becomes paid, which makes its course bought. Only a test calls it. */
    public static boolean markPaid(String orderId) {
        synchronized (current.store) {
            Store.Order o = current.store.orders.get(orderId);
            if (o == null) return false;
            o.paid = true;
            return true;
        }
    }

    /** The review of an agent application, done by the server's staff and never by the app: a pending applicant becomes an agent. Only a test calls it. */
    public static boolean approveAgent(int uid) {
        synchronized (current.store) {
            Store.User u = current.store.users.get(uid);
            if (u == null || u.isAgent != 1) return false;
            u.isAgent = 2;
            return true;
        }
    }

    /** A user who signed up through an agent's invite link or promotion code: that happens on the web page the code leads to, outside the app. Only a test calls it. */
    public static boolean refer(int agentUid, int uid) {
        synchronized (current.store) {
            Store.User u = current.store.users.get(uid);
            if (u == null || !current.store.users.containsKey(agentUid) || agentUid == uid) return false;
            u.referrer = agentUid;
            return true;
        }
    }

    /** Read-only: what the server holds of a user's agent application (real name, ID number, Alipay account, then the photos' URLs). Only a test calls it. */
    public static List<String> application(int uid) {
        synchronized (current.store) {
            Store.User u = current.store.users.get(uid);
            List<String> a = new ArrayList<>();
            a.add(u.realname);
            a.add(u.identity);
            a.add(u.zfbAccount);
            a.addAll(u.agentImages);
            return a;
        }
    }

    /** Read-only: the material orders a user sent, each "name|phone|address|number". Only a test calls it. */
    public static List<String> materials(int uid) {
        synchronized (current.store) {
            List<String> list = new ArrayList<>();
            for (Store.Material m : current.store.materials) if (m.uid == uid) list.add(m.name + "|" + m.phone + "|" + m.address + "|" + m.number);
            return list;
        }
    }

    // ---- plumbing ----

    /** A full URL on this server for a catalogue or upload path such as "files/x.png". */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path;
    }

    /** Builds one of the app's beans, setting its declared fields by name (the beans have getters only). */
    static <T> T bean(Class<T> type, Object... keyValues) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T b = c.newInstance();
            for (int i = 0; i < keyValues.length; i += 2) {
                Field f = type.getDeclaredField((String) keyValues[i]);
                f.setAccessible(true);
                Object v = keyValues[i + 1];
                if (v != null && f.getType() == String.class && !(v instanceof String)) v = String.valueOf(v);
                f.set(b, v);
            }
            return b;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + ": " + e, e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains("/files/") || path.contains("/uploadImages/")) {
                sendFile(ex, last);
                return;
            }
            Handler h = routes.get(last);
            if (h == null && isRecommendCode(last)) {
                // the picture of a user's recommend code, the one app_agentpngcode names
                sendFile(ex, "code_" + last + ".png");
                return;
            }
            if (h == null) {
                send(ex, 404, "{\"status\":\"0\",\"msg\":\"no such endpoint\"}", "application/json; charset=utf-8");
                return;
            }
            Req r = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            }
            Object answer;
            synchronized (store) {
                answer = h.handle(r);
            }
            if (answer == null) send(ex, 404, "{\"status\":\"0\",\"msg\":\"not found\"}", "application/json; charset=utf-8");
            else send(ex, 200, GSON.toJson(answer), "application/json; charset=utf-8");
        } catch (Exception e) {
            send(ex, 500, GSON.toJson(e.toString()), "application/json; charset=utf-8");
        }
    }

    private boolean isRecommendCode(String code) {
        synchronized (store) {
            for (Store.User u : store.users.values()) if (code.equals(u.recommendcode)) return true;
            return false;
        }
    }

    /** Serves an uploaded file, or a plain solid-colour placeholder for a catalogue picture. */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(name);
        }
        if (data == null && (name.endsWith(".png") || name.endsWith(".jpg"))) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            data = out.toByteArray();
        }
        if (data == null) send(ex, 404, "", "text/plain");
        else send(ex, 200, data, name.endsWith(".png") ? "image/png" : "application/octet-stream");
    }

    private static void send(HttpExchange ex, int code, String text, String type) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: parts with a filename are files, the others text fields. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip the boundary and its CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                r.files.add(content);
                r.fileNames.add(file);
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
