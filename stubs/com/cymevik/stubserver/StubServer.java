/* The stub app server (a stand-in for the app's backend): a small HTTP server on 127.0.0.1 that answers the app's calls from State. */
package com.cymevik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers POST /app/NAME.html (form field "param": a flat JSON object of strings) with the handler
 * registered for NAME, PUT /upload/PATH by storing the body and GET /files/PATH with what is stored.
 * Anything else is a 404. A timer charges the minutes of timed calls as they begin.
 */
public class StubServer {

    /** Answers one call: the parsed param map in, the JSON text or an object to serialize out. */
    public interface Handler {
        Object handle(Map<String, String> param);
    }

    private final State mState;
    private final HttpServer mServer;
    private final ScheduledExecutorService mTimer;
    private final Map<String, Handler> mHandlers = new HashMap<>();

    /** The areas whose calls the server answers. */
    private void installAreas() {
        AnchorArea.install(this);
        CallArea.install(this);
        CallsArea.install(this);
        ChatArea.install(this);
        DynamicArea.install(this);
        FeedArea.install(this);
        GiftArea.install(this);
        HomeArea.install(this);
        HomeArea.installLists(this);
        ProfileArea.install(this);
        SocialArea.install(this);
        UserCentreArea.install(this);
        VideoLinkArea.install(this);
        PayArea.install(this);
        MineArea.install(this);
        VoiceRoomArea.install(this);
        SocketArea.install(this);
    }

    private StubServer() throws IOException {
        String seed = read(State.class.getResourceAsStream("seed.json"));
        mState = JSON.parseObject(seed, State.class);
        Matcher m = Pattern.compile("\"/files/([^\"]+\\.png)\"").matcher(seed);
        while (m.find()) {
            mState.files.put(m.group(1), png(m.group(1)));
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        ThreadFactory daemon = r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
        mTimer = Executors.newSingleThreadScheduledExecutor(daemon);
        mState.setBase(baseUrl());
        installAreas();
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.mServer.start();
            s.mTimer.scheduleWithFixedDelay(() -> {
                synchronized (s.mState) {
                    CallArea.chargeMinutes(s.mState);
                }
            }, 100, 100, TimeUnit.MILLISECONDS);
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mTimer.shutdownNow();
    }

    public State state() {
        return mState;
    }

    public void register(String name, Handler h) {
        mHandlers.put(name, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        int code = 200;
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            synchronized (mState) {
                Handler h = path.startsWith("/app/") && path.endsWith(".html")
                        ? mHandlers.get(path.substring(5, path.length() - 5)) : null;
                if ("POST".equals(method) && h != null) {
                    Object answer = h.handle(params(new String(body, StandardCharsets.UTF_8)));
                    out = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
                } else if ("PUT".equals(method) && path.startsWith("/upload/")) {
                    String name = path.substring(8);
                    mState.files.put(name, body);
                    out = mState.url("/files/" + name).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else if ("GET".equals(method) && path.startsWith("/files/") && mState.files.containsKey(path.substring(7))) {
                    out = mState.files.get(path.substring(7));
                    type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                } else {
                    code = 404;
                    out = ("no such call: " + method + " " + path).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The "param" field of a form body, as a map of strings. */
    private static Map<String, String> params(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && "param".equals(pair.substring(0, i))) {
                JSONObject json = JSON.parseObject(URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> e : json.entrySet()) {
                    map.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        }
        return map;
    }

    /** A 48x48 one-colour PNG whose colour comes from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    static String read(InputStream in) {
        try (InputStream is = in) {
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Helpers for the areas.

    /** A map of the given key, value pairs, in order. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** BaseResponse / BaseListResponse with m_istatus 1. */
    public static Map<String, Object> ok(String message, Object object) {
        return obj("m_istatus", 1, "m_strMessage", message, "m_object", object);
    }

    public static Map<String, Object> ok(Object object) {
        return ok("请求成功!", object);
    }

    /** An error answer, e.g. fail(0, "金币不足"). */
    public static Map<String, Object> fail(int status, String message) {
        return obj("m_istatus", status, "m_strMessage", message);
    }

    /** PageBean: page p.get("page") (from 1) of the list, size rows a page. */
    public static Map<String, Object> page(List<?> all, Map<String, String> p, int size) {
        int page = Integer.parseInt(p.get("page"));
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "pageCount", (all.size() + size - 1) / size);
    }

    public static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key));
    }
}
