// Part of the backend stand-in (stubs/backend, not the real server); the class comment below says what it stands for.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in for the app's business server (Constants.URL, every ApiService endpoint and the H5
 * pages under that host). A plain in-memory server on the JDK's HttpServer and Gson: it starts
 * from the seed files in data/, keeps every record in memory per user, and answers in the app's
 * envelopes (RES: code, msg, data; RLRES: data.list with paging). Code "0" is success.
 * The domains register their endpoints from the *Routes classes beside this one.
 */
public class BackendServer {

    /** One endpoint: returns the envelope to send, or throws Fail for an error envelope. */
    public interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** An error answer with the code the app's RES/RLRES handle. */
    public static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A parsed request: form or multipart fields, uploaded files and the caller. */
    public static class Req {
        String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        User user;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return p.get(k) != null && !p.get(k).isEmpty();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The request's fields as a new record, without the sign NetEngine adds. */
        Map<String, Object> record() {
            Map<String, Object> r = new LinkedHashMap<>(p);
            r.remove("sign");
            return r;
        }
    }

    /** A user with a token, money, points and own records. */
    public static class User {
        String id, phone, password, payPwd, nickName, avatar = "", token, openId, sinoiovUserId = "";
        int points, tickets, freeTickets;
        double balance, freeze, totalReward;
        String lastSignDay;
        final List<String> signDays = new ArrayList<>();
        final Map<String, Object> auth = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> lists = new ConcurrentHashMap<>();

        List<Map<String, Object>> list(String name) {
            return lists.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String HOST = "http://api.backend.example";

    private final HttpServer http;
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final Map<String, User> usersById = new ConcurrentHashMap<>();
    final Map<String, List<Map<String, Object>>> shared = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> seeds = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    final Random random = new Random();
    private volatile long clockOffset;

    private BackendServer(HttpServer http) {
        this.http = http;
        AccountRoutes.register(this);
        SysRoutes.register(this);
        MsgRoutes.register(this);
        CarRoutes.register(this);
        OrderRoutes.register(this);
        InsureRoutes.register(this);
        PayRoutes.register(this);
        JobRoutes.register(this);
        PointsRoutes.register(this);
        GroupRoutes.register(this);
        WalletRoutes.register(this);
        PartnerRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on 127.0.0.1 at the port given, 0 for a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Moves the server's clock on, for what happens by time: lottery draws, group-buy shipping,
     * authorisation reviews.
     */
    public void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** The server's clock. */
    long millis() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** A new PC login code, as the web login page would show it in its QR code. */
    public String newPcLoginCode() {
        return SysRoutes.newPcLoginCode(this);
    }

    /** Runs on the port of the system property backend.port (default 8090) until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(Integer.getInteger("backend.port", 8090));
        System.out.println("Backend stand-in on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    // ---- registration -------------------------------------------------------------------

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** An endpoint that answers without a logged-in user. */
    void open(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    // ---- envelopes ----------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok() {
        return ok(null);
    }

    static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    /** RLRES: data.list holds one page of the list, by currentPage (from 1) and pageSize. */
    static Map<String, Object> page(Req q, List<?> all) {
        int size = Math.max(1, q.i("pageSize", 10000));
        int cur = Math.max(1, q.i("currentPage", 1));
        List<Object> list = new ArrayList<>();
        synchronized (all) {
            for (int i = (cur - 1) * size; i < all.size() && i < cur * size; i++) {
                list.add(all.get(i));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("numsPerPage", size);
        d.put("currentPage", cur);
        d.put("totalPages", (all.size() + size - 1) / size);
        d.put("count", all.size());
        d.put("list", list);
        return ok(d);
    }

    // ---- records ------------------------------------------------------------------------

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    List<Map<String, Object>> shared(String name) {
        return shared.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Records of the list whose field equals the value, newest first as stored. */
    static List<Map<String, Object>> where(List<Map<String, Object>> list, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> r : list) {
                if (p.test(r)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String field, String value) {
        synchronized (list) {
            for (Map<String, Object> r : list) {
                if (value != null && value.equals(String.valueOf(r.get(field)))) {
                    return r;
                }
            }
        }
        throw fail("1001", "记录不存在");
    }

    /** Removes the records whose field is one of the comma-separated ids; false if none. */
    static boolean removeAll(List<Map<String, Object>> list, String field, String ids) {
        Set<String> set = new HashSet<>();
        for (String s : ids.split(",")) {
            set.add(s.trim());
        }
        return list.removeIf(r -> set.contains(String.valueOf(r.get(field))));
    }

    /** Stores the request's fields as a new record at the head of the list, under a new id. */
    Map<String, Object> add(List<Map<String, Object>> list, Req q, String idField) {
        Map<String, Object> r = q.record();
        r.put(idField, newId());
        r.put("createTime", now());
        list.add(0, r);
        return r;
    }

    /** Merges the request's non-null fields into the record with that id. */
    static Map<String, Object> update(List<Map<String, Object>> list, Req q, String idField) {
        Map<String, Object> r = find(list, idField, q.s(idField));
        Map<String, Object> in = q.record();
        in.remove(idField);
        r.putAll(in);
        return r;
    }

    // ---- generic endpoints over a user's own list ---------------------------------------

    void crudAdd(String path, String list, String idField) {
        on(path, q -> {
            add(q.user.list(list), q, idField);
            return ok();
        });
    }

    void crudEdit(String path, String list, String idField) {
        on(path, q -> {
            update(q.user.list(list), q, idField);
            return ok();
        });
    }

    void crudDelete(String path, String list, String param, String idField) {
        on(path, q -> {
            removeAll(q.user.list(list), idField, q.s(param));
            return ok();
        });
    }

    void crudPage(String path, String list) {
        on(path, q -> page(q, q.user.list(list)));
    }

    void crudList(String path, String list) {
        on(path, q -> ok(new ArrayList<>(q.user.list(list))));
    }

    void crudDetail(String path, String list, String param, String idField) {
        on(path, q -> ok(find(q.user.list(list), idField, q.s(param))));
    }

    // ---- users --------------------------------------------------------------------------

    /** The user of that phone, made on first use with the seed's starting points and balance. */
    User user(String phone) {
        return usersByPhone.computeIfAbsent(phone, ph -> {
            User u = new User();
            u.id = newId();
            u.phone = ph;
            u.nickName = "用户" + ph.substring(Math.max(0, ph.length() - 4));
            Map<String, Object> start = obj(seed("sys").get("newUser"));
            u.points = num(start.get("points"));
            u.balance = Double.parseDouble(String.valueOf(start.get("balance")));
            u.freeTickets = num(start.get("tickets"));
            CarRoutes.ticketLog(u, u.freeTickets, "新用户赠送");
            for (Object m : list(seed("sys").get("messages"))) {
                Map<String, Object> msg = new LinkedHashMap<>(obj(m));
                msg.put("msgId", newId());
                msg.put("isView", "0");
                msg.put("createTime", now());
                u.list("msg").add(msg);
            }
            for (Object c : list(seed("pay").get("newUserCoupons"))) {
                Map<String, Object> cp = new LinkedHashMap<>(obj(c));
                cp.put("couponNo", "C" + newId());
                cp.put("validFrom", today());
                u.list("coupon").add(cp);
            }
            usersById.put(u.id, u);
            return u;
        });
    }

    /** Gives the user a new token; the old one no longer works. */
    String login(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = "T" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        usersByToken.put(u.token, u);
        return u.token;
    }

    /** Makes a six-digit code for the phone, prints it to the log. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code sent to the phone. */
    void checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw fail("1002", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Adds (or with a negative amount takes) points, recorded in the points detail. */
    static void points(User u, int delta, String remark) {
        if (u.points + delta < 0) {
            throw fail("3001", "积分不足");
        }
        u.points += delta;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("remark", remark);
        r.put("point", String.valueOf(Math.abs(delta)));
        r.put("isPay", delta < 0 ? "1" : "0");
        r.put("createTime", now());
        u.list("points").add(0, r);
    }

    /** Checks the wallet's pay password. */
    static void checkPayPwd(User u, String pwd) {
        if (u.payPwd == null) {
            throw fail("2025", "请先设置支付密码");
        }
        if (!u.payPwd.equals(pwd)) {
            throw fail("2026", "支付密码错误");
        }
    }

    /** Takes the amount from the wallet, records the flow. */
    static void walletOut(User u, double amount, String reason, String type) {
        if (amount > u.balance + 1e-9) {
            throw fail("2027", "钱包余额不足");
        }
        u.balance -= amount;
        flow(u, -amount, reason, type);
    }

    static void flow(User u, double amount, String reason, String type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("createTime", now());
        r.put("type", type);
        r.put("amount", (amount < 0 ? "-" : "+") + money(Math.abs(amount)));
        r.put("status", "1");
        r.put("reason", reason);
        r.put("month", new SimpleDateFormat("yyyy-MM").format(new Date()));
        u.list("flow").add(0, r);
    }

    // ---- seed data ----------------------------------------------------------------------

    /** The seed file data/NAME.json, read once from the class path. */
    Map<String, Object> seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            InputStream in = BackendServer.class.getResourceAsStream("/data/" + n + ".json");
            if (in == null) {
                throw new IllegalStateException("seed data/" + n + ".json not on the class path");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return obj(GSON.fromJson(r, Map.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A deep copy of a seed value, so handlers may change what they answer. */
    static Object copy(Object o) {
        return GSON.fromJson(GSON.toJson(o), Object.class);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }

    // ---- HTTP ---------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                servePage(ex, path);
                return;
            }
            Req q = new Req();
            q.path = path;
            parse(ex, q);
            Object out;
            Handler h = routes.get(path);
            if (h == null) {
                out = err("404", "接口不存在: " + path);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                q.user = usersByToken.get(token);
                if (q.user == null && !open.contains(path)) {
                    out = token.isEmpty() || "null".equals(token) ? err("1003", "请先登录") : err("1004", "登录已过期，请重新登录");
                } else {
                    try {
                        out = h.handle(q);
                    } catch (Fail f) {
                        out = err(f.code, f.getMessage());
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(err("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> err(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** Uploaded files, PDFs made here, and the H5 pages of the seed as plain HTML. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        if (path.equals("/web/qrcode")) {
            send(ex, 200, "text/plain;charset=UTF-8", newPcLoginCode().getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] file = files.get(path);
        if (file != null) {
            send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", file);
            return;
        }
        if (path.startsWith("/pic/")) {
            // a plain grey placeholder picture
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(java.awt.Color.LIGHT_GRAY);
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        Map<String, Object> pages = obj(seed("sys").get("pages"));
        Object title = pages.get(path.trim());
        if (title == null && path.endsWith(".html")) {
            title = pages.get("default");
        }
        if (title == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + title + "（" + path + "）</p></body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parse(HttpExchange ex, Req q) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, q.p);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        }
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into its named text fields and files. */
    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        q.files.put(name, content);
                        q.fileNames.put(name, fileName);
                    } else {
                        q.p.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Stores bytes under a path of this host and returns the full URL. */
    String store(String path, byte[] bytes) {
        files.put(path, bytes);
        return HOST + path;
    }

    /** A one-page PDF with the given ASCII lines, stored under the path; returns its URL. */
    String pdf(String path, String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String l : lines) {
            text.append(" (").append(l.replace("(", "[").replace(")", "]")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return store(path, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
