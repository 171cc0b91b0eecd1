// Stand-in for the app server (service.example / api.example) and the Qiniu image store, for runs and
// tests on this machine only: JDK HTTP server on 127.0.0.1, data in memory. It never reports a payment.
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Hwz_StubServer implements HttpHandler {

    private static final String[] MODIFIABLE = {"name", "portrait", "gender", "age", "salary", "height",
            "favors", "des", "phone", "wechat"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, byte[]> pics = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> upTokens = new HashSet<>();
    private int nextId = 100001;
    private boolean pushOpen, videoOpen;
    private String pushUrl, pushName = "限时特惠", orderUrl, upgradeUrl;

    private Hwz_StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        pushUrl = base() + "/page/offer";
        orderUrl = base() + "/page/order";
    }

    public static Hwz_StubServer start(int port) {
        try {
            return new Hwz_StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setPushOpen(boolean v) { pushOpen = v; }
    public synchronized void setVideoOpen(boolean v) { videoOpen = v; }
    public synchronized void setPushUrl(String v) { pushUrl = v; }
    public synchronized void setPushName(String v) { pushName = v; }
    public synchronized void setOrderUrl(String v) { orderUrl = v; }
    public synchronized void setUpgradeUrl(String v) { upgradeUrl = v; }

    public synchronized Map<String, Object> userById(String id) {
        return users.get(id);
    }

    public synchronized Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users.values()) {
            if (phone.equals(u.get("phone"))) {
                return u;
            }
        }
        return null;
    }

    public synchronized byte[] file(String key) {
        return pics.get(key);
    }

    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            byte[] body = readAll(ex.getRequestBody());
            Map<String, Object> me = byToken(ex.getRequestHeaders().getFirst("token"));
            if (post && path.equals("/")) {
                upload(ex, body);
            } else if (post && path.equals("/api/v1/user/phone/login")) {
                login(ex, form(body));
            } else if (post && path.equals("/api/v1/user/info/modify")) {
                if (me == null) {
                    json(ex, 200, reply(1, "请先登录"));
                    return;
                }
                Map<String, String> f = form(body);
                Map<String, Object> changes = new HashMap<>();
                for (String k : MODIFIABLE) {
                    if (f.containsKey(k)) {
                        changes.put(k, k.equals("gender") || k.equals("height") ? (Object) Integer.valueOf(f.get(k)) : f.get(k));
                    }
                }
                me.putAll(changes);
                json(ex, 200, reply(0, ""));
            } else if (path.startsWith("/api/v1/user/info/")) {
                Map<String, Object> u = users.get(path.substring("/api/v1/user/info/".length()));
                Map<String, Object> r = reply(u == null ? 1 : 0, u == null ? "用户不存在" : "");
                r.put("info", u == null ? null : view(u, u == me));
                json(ex, 200, r);
            } else if (path.equals("/api/v1/other/push/config")) {
                Map<String, Object> r = reply(0, "");
                r.put("pushOpen", pushOpen);
                r.put("videoOpen", videoOpen);
                r.put("pushUrl", pushUrl);
                r.put("pushName", pushName);
                r.put("orderUrl", orderUrl);
                if (upgradeUrl != null) {
                    Map<String, Object> up = new HashMap<>();
                    up.put("url", upgradeUrl);
                    r.put("up", up);
                }
                json(ex, 200, r);
            } else if (path.equals("/api/v1/home/index") || path.equals("/api/v1/home/u/recommend")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u != me) {
                        list.add(view(u, false));
                    }
                }
                Map<String, Object> r = reply(0, "");
                r.put("list", list);
                json(ex, 200, r);
            } else if (path.equals("/api/v1/other/qiniu/token")) {
                String policy = "{\"scope\":\"hw\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
                String token = "hwstub:" + UUID.randomUUID().toString().replace("-", "") + ":"
                        + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
                upTokens.add(token);
                Map<String, Object> r = reply(0, "");
                r.put("token", token);
                json(ex, 200, r);
            } else if (path.startsWith("/pic/") && pics.containsKey(path.substring(5))) {
                // Served as image/jpeg whatever the stored bytes are, whereas Qiniu answers with
                // the MIME type it recorded for the file.
                send(ex, 200, "image/jpeg", pics.get(path.substring(5)));
            } else if (files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else if (path.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body>订单页（替身服务器）</body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, 404, reply(404, "not found"));
            }
        } catch (RuntimeException e) {
            json(ex, 400, reply(1, "参数错误"));
        }
    }

    private void login(HttpExchange ex, Map<String, String> f) throws IOException {
        String phone = f.get("phone"), code = f.get("code");
        Map<String, Object> u = userByPhone(phone);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("id", String.valueOf(nextId++));
            u.put("phone", phone);
            u.put("gender", -1);
            u.put("height", 0);
            u.put("vip", false);
            u.put("token", UUID.randomUUID().toString());
            users.put((String) u.get("id"), u);
            passwords.put(phone, code);
        } else if (!String.valueOf(code).equals(passwords.get(phone))) {
            json(ex, 200, reply(1, "密码错误"));
            return;
        }
        Map<String, Object> r = reply(0, "");
        r.put("info", u);
        json(ex, 200, r);
    }

    /** Qiniu form upload: multipart fields token, key, file; 614 when the key exists. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        Map<String, Object> r = new HashMap<>();
        int status = 200;
        // Qiniu checks an upload token's signature and its deadline; this accepts exactly the
        // tokens it has issued, ignores the deadline, and answers 401 for any other token.
        if (!upTokens.contains(token)) {
            status = 401;
            r.put("error", "bad token");
        } else if (key == null || !parts.containsKey("file")) {
            status = 400;
            r.put("error", "file or key missing");
        } else if (pics.containsKey(key)) {
            status = 614;
            r.put("error", "file exists");
        } else {
            pics.put(key, parts.get("file"));
            r.put("key", key);
            // A plain hex SHA-1 of the bytes, whereas Qiniu returns its own etag, a URL-safe
            // Base64 string built on SHA-1, so hashes from the two do not match.
            r.put("hash", sha1(parts.get("file")));
        }
        json(ex, status, r);
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (head < 0 || n < 0 || n > head) {
                continue;
            }
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            parts.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** A user as replies show it: the token only to its owner. */
    private static Map<String, Object> view(Map<String, Object> u, boolean own) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        if (!own) {
            v.remove("token");
        }
        return v;
    }

    private Map<String, Object> byToken(String token) {
        for (Map<String, Object> u : users.values()) {
            if (token != null && token.equals(u.get("token"))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> reply(int code, String err) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("err", err);
        return r;
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }

    private void json(HttpExchange ex, int status, Map<String, Object> r) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(ex, status, "application/json", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
