/*
 * A stand-in for the sMs app's REST backend, which can't be had: a small HTTP server (JDK
 * com.sun.net.httpserver + Gson) on 127.0.0.1 that answers the app's endpoints from seed data
 * (stubs/server/seed.json) and keeps in memory, for as long as it runs, the records the app sends.
 *
 * This file holds the server, request parsing (form fields, multipart parts and files, JSON bodies,
 * including a JSON string that holds JSON), seed loading, the in-memory store, the reply envelope
 * {Status, Message, data}, Login/* and the push-token endpoint. Each other *Api file of the package
 * registers the routes of one area of the app.
 *
 * Routing uses the last two path segments, case-insensitively (e.g. "CallEntry/FillCustomer"), so
 * any base prefix (http://127.0.0.1:PORT/andrdapp/api/) works.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One request as the handlers see it: every field, part and JSON key by case-insensitive name. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, Object> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, Part> files = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The value as sent, or "" when absent (JSON objects and arrays as JSON text). */
        String str(String key) {
            Object v = params.get(key);
            return v == null ? "" : v.toString();
        }

        /** An id or date: trimmed, with the text "null" (which the app sends for a missing value) as "". */
        String id(String key) {
            String v = str(key).trim();
            return "null".equalsIgnoreCase(v) ? "" : v;
        }

        boolean has(String key) {
            return params.containsKey(key);
        }
    }

    /** One uploaded file part. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Reply {
        final int http;
        final String type;
        final byte[] body;

        Reply(int http, String type, byte[] body) {
            this.http = http;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Request r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/uuuu");
    private static final DateTimeFormatter DMY_LOOSE =
            DateTimeFormatter.ofPattern("d/M/uuuu").withResolverStyle(ResolverStyle.STRICT);

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private boolean verbose;

    private StubServer(int port, Path seedFile) throws IOException {
        loadSeed(seedFile);
        route("Login/PostLogin", this::postLogin);
        route("Login/ForgotPassword", this::forgotPassword);
        route("Login/FetchImage", this::fetchUserImage);
        route("Login/InsertToken", this::insertToken);
        CallEntryApi.register(this);
        MarketingApi.register(this);
        LeadsApi.register(this);
        AntiReminderApi.register(this);
        TimeSheetApi.register(this);
        LocationApi.register(this);
        ReminderApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the given seed file. */
    public static StubServer start(int port, Path seedFile) throws Exception {
        StubServer s = new StubServer(port, seedFile);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Copies of the in-memory records of one kind (e.g. "CallEntry", "Lead", "TimeSheet"). */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            out.add(new LinkedHashMap<>(row));
        }
        return out;
    }

    /** Has the endpoint at path (e.g. "Login/PostLogin") answer only its next request with this HTTP error status. */
    public synchronized void failNext(String path, int http) {
        Handler h = routes.get(path.toLowerCase());
        route(path, r -> {
            route(path, h);
            return new Reply(http, "text/plain", "Server error".getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Usage: StubServer port [seedFile]; prints the base URL the app takes. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StubServer s = start(port, seed);
        s.verbose = true;
        System.out.println("sMs stand-in backend: http://127.0.0.1:" + s.port() + "/andrdapp/api/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- store

    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** The live list of one kind of record (created empty on first use). */
    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The next number of a sequence, starting past the largest value the seed holds in that column. */
    String nextId(String table, String column) {
        String key = table + "." + column;
        Integer last = counters.get(key);
        if (last == null) {
            last = 0;
            for (Map<String, Object> row : table(table)) {
                try {
                    last = Math.max(last, Integer.parseInt(String.valueOf(row.get(column))));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids don't take part
                }
            }
        }
        counters.put(key, last + 1);
        return String.valueOf(last + 1);
    }

    /** The first record whose column equals the value (ignoring case), or null. */
    Map<String, Object> find(String table, String column, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map<String, Object> row : table(table)) {
            if (value.equalsIgnoreCase(s(row, column))) {
                return row;
            }
        }
        return null;
    }

    /** A record's value as text, "" when absent. */
    static String s(Map<String, ?> row, String column) {
        Object v = row == null ? null : row.get(column);
        return v == null ? "" : v.toString();
    }

    Map<String, Object> company() {
        return table("Company").isEmpty() ? new HashMap<>() : table("Company").get(0);
    }

    Map<String, Object> branch(String branchId) {
        Map<String, Object> b = find("Branch", "BranchId", branchId);
        return b != null || table("Branch").isEmpty() ? b : table("Branch").get(0);
    }

    Map<String, Object> financialYear() {
        return table("FinancialYear").isEmpty() ? new HashMap<>() : table("FinancialYear").get(0);
    }

    /** True when the group id names the group called "admin". */
    boolean isAdminGroup(String groupId) {
        return "admin".equalsIgnoreCase(s(find("Group", "GroupId", groupId), "GroupName"));
    }

    /** The employee ledger id of a user id ("" when unknown). */
    String employeeOfUser(String userId) {
        return s(find("User", "UserId", userId), "EmplLedgerId");
    }

    String employeeName(String empLedgerId) {
        return s(find("Employee", "EmpLedgerId", empLedgerId), "EmployeeName");
    }

    /**
     * The customer and address fields the screens show, from a customer ledger id and an address id
     * (the customer's first address when the id is empty or unknown).
     */
    Map<String, Object> customerFields(String custLedgerId, String addressId) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> cust = find("Customer", "CustLedgerId", custLedgerId);
        Map<String, Object> addr = find("Address", "AddressId", addressId);
        if (addr == null || !s(addr, "CustLedgerId").equalsIgnoreCase(custLedgerId)) {
            addr = find("Address", "CustLedgerId", custLedgerId);
        }
        out.put("CustName", s(cust, "CustName"));
        out.put("AddressId", s(addr, "AddressId"));
        out.put("Address", s(addr, "Address"));
        out.put("CustBranchName", s(addr, "CustBranchName"));
        out.put("StateName", s(addr, "StateName"));
        out.put("ContactPerson", s(addr, "ContactPerson"));
        out.put("MobileNo", s(addr, "MobileNo"));
        out.put("EmailId", s(addr, "EmailId"));
        return out;
    }

    /** Copies the named columns of a record (as text) into a new row. */
    static Map<String, Object> pick(Map<String, Object> row, String... columns) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String c : columns) {
            out.put(c, s(row, c));
        }
        return out;
    }

    /** Whether the record matches the company and branch the request names (an empty one matches all). */
    static boolean sameCompany(Request r, Map<String, Object> row) {
        String comp = r.id("CompanyId");
        String branch = r.id("BranchId");
        return (comp.isEmpty() || s(row, "CompanyId").isEmpty() || comp.equalsIgnoreCase(s(row, "CompanyId")))
                && (branch.isEmpty() || s(row, "BranchId").isEmpty() || branch.equalsIgnoreCase(s(row, "BranchId")));
    }

    // ---------------------------------------------------------------- dates

    /** A dd/MM/yyyy date (surrounding spaces allowed), or null. */
    static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        if (t.length() > 10 && t.charAt(10) == ' ') {
            t = t.substring(0, 10);
        }
        try {
            return LocalDate.parse(t, DMY_LOOSE);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether a record's date lies within [from, to]; an unparsable bound is open, an unparsable value is out. */
    static boolean inRange(String value, String from, String to) {
        LocalDate d = date(value);
        if (d == null) {
            return false;
        }
        LocalDate f = date(from);
        LocalDate t = date(to);
        return (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }

    static String today() {
        return LocalDate.now().format(DMY);
    }

    // ---------------------------------------------------------------- replies

    static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply envelope(int status, String message, String key, List<? extends Map<String, ?>> rows) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Status", status);
        body.put("Message", message);
        body.put(key, rows == null ? new ArrayList<>() : rows);
        return json(body);
    }

    /** Status 200 (found / done) with the rows under "data". */
    static Reply ok(String message, List<? extends Map<String, ?>> rows) {
        return envelope(200, message, "data", rows);
    }

    /** Status 400 (not found / refused) with an empty "data". */
    static Reply refused(String message) {
        return envelope(400, message, "data", null);
    }

    /** A list: 200 with its rows, or 400 "Data Not Found" when it is empty. */
    static Reply list(List<? extends Map<String, ?>> rows) {
        return rows.isEmpty() ? refused("Data Not Found") : ok("Data Found", rows);
    }

    static Reply image(byte[] bytes, String type) {
        if (bytes == null || bytes.length == 0) {
            return new Reply(404, "text/plain", "No image".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, type == null || type.isEmpty() ? "image/jpeg" : type, bytes);
    }

    static List<Map<String, Object>> one(Map<String, Object> row) {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(row);
        return l;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Request req = parse(ex);
            String[] seg = path.replaceAll("/+$", "").split("/");
            String key = seg.length >= 2 ? (seg[seg.length - 2] + "/" + seg[seg.length - 1]).toLowerCase() : "";
            Handler h = routes.get(key);
            if (h == null) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("Status", 404);
                body.put("Message", "No such endpoint: " + path);
                byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                reply = new Reply(404, "application/json; charset=utf-8", b);
            } else {
                synchronized (this) {
                    reply = h.handle(req);
                }
            }
        } catch (Exception e) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("Status", 500);
            body.put("Message", String.valueOf(e));
            reply = new Reply(500, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.http);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            putForm(r, query);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            putMultipart(r, body, type);
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded") || !(text.startsWith("{") || text.startsWith("\""))) {
            putForm(r, text);
        } else {
            putJson(r, text);
        }
        return r;
    }

    private static void putForm(Request r, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.params.put(k, v);
        }
    }

    /** A JSON object body, or a JSON string that holds one (a String sent through Gson's converter). */
    private static void putJson(Request r, String text) {
        JsonElement e = GSON.fromJson(text, JsonElement.class);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            e = GSON.fromJson(e.getAsString(), JsonElement.class);
        }
        if (!e.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            r.params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v);
        }
    }

    private static void putMultipart(Request r, byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            String partType = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, new Part(name, fileName, partType, content));
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String param) {
        String disposition = "";
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                disposition = line;
            }
        }
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(param + "=")) {
                return p.substring(param.length() + 1).trim().replaceAll("^\"|\"$", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed(Path seedFile) throws IOException {
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> seed = GSON.fromJson(in,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
                List<Map<String, Object>> rows = table(e.getKey());
                for (Map<String, Object> row : e.getValue()) {
                    rows.add(new LinkedHashMap<>(row));
                }
            }
        }
    }

    // ---------------------------------------------------------------- Login/*

    /**
     * Login/PostLogin: Username/Password (form or JSON). A right password gives 200 with the user's
     * session row; a user whose expiry date has passed gets 400 with that row (the app then shows its
     * trial-over screen); a wrong user name or password gets 401.
     */
    private Reply postLogin(Request r) {
        Map<String, Object> user = find("User", "UserName", r.str("Username").trim());
        if (user == null || !s(user, "Password").equals(r.str("Password"))) {
            return envelope(401, "Invalid user name or password", "data", null);
        }
        LocalDate expiry = date(s(user, "UserExpirydt"));
        Map<String, Object> row = sessionRow(user);
        if (expiry == null || expiry.isBefore(LocalDate.now())) {
            return envelope(400, "Your trial period is over", "data", one(row));
        }
        return ok("Login successfully", one(row));
    }

    private Map<String, Object> sessionRow(Map<String, Object> user) {
        Map<String, Object> comp = company();
        Map<String, Object> br = branch(s(user, "BranchId"));
        Map<String, Object> fy = financialYear();
        Map<String, Object> emp = find("Employee", "EmpLedgerId", s(user, "EmplLedgerId"));
        Map<String, Object> group = find("Group", "GroupId", s(user, "GroupId"));
        String swap = s(emp, "SwapStatus").isEmpty() ? "0" : s(emp, "SwapStatus");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CompId", s(comp, "CompId"));
        row.put("CompanyName", s(comp, "CompanyName"));
        row.put("FinaYr", s(fy, "FinaYr"));
        row.put("FinaYrId", s(fy, "FinaYrId"));
        row.put("UserId", s(user, "UserId"));
        row.put("UserName", s(user, "UserName"));
        row.put("EmpNo", s(emp, "EmpNo"));
        row.put("Empname", s(emp, "EmployeeName"));
        row.put("BrancName", s(br, "BrancName"));
        row.put("BranchId", s(br, "BranchId"));
        row.put("UserExpirydt", s(user, "UserExpirydt"));
        row.put("GroupID", s(user, "GroupId"));
        row.put("GroupName", s(group, "GroupName"));
        row.put("EditionID", s(user, "EditionID"));
        row.put("EditionName", s(user, "EditionName"));
        row.put("Finyrfrmdte", s(fy, "Finyrfrmdte"));
        row.put("Finyrtodte", s(fy, "Finyrtodte"));
        row.put("EmpImgBytes", null);
        row.put("EmplLedgerId", s(user, "EmplLedgerId"));
        row.put("SwapStatus", swap);
        row.put("SwapState", "1".equals(swap) ? "ON" : "OFF");
        return row;
    }

    /** Login/ForgotPassword: Username; the password goes to the user's mail (kept in "PasswordMail"). */
    private Reply forgotPassword(Request r) {
        Map<String, Object> user = find("User", "UserName", r.str("Username").trim());
        if (user == null) {
            return refused("User name not found");
        }
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("UserName", s(user, "UserName"));
        mail.put("EmailId", s(user, "EmailId"));
        mail.put("Date", today());
        table("PasswordMail").add(mail);
        return ok("Password has been sent to your registered email id " + s(user, "EmailId"), null);
    }

    /** Login/FetchImage: CreatedUser (user id); the raw bytes of the user's last location-switch photo. */
    private Reply fetchUserImage(Request r) {
        String emp = employeeOfUser(r.id("CreatedUser"));
        List<Map<String, Object>> swaps = table("LocationSwap");
        for (int i = swaps.size() - 1; i >= 0; i--) {
            Map<String, Object> swap = swaps.get(i);
            if (r.id("CreatedUser").equalsIgnoreCase(s(swap, "CreatedUser"))
                    || (!emp.isEmpty() && emp.equalsIgnoreCase(s(swap, "EmpLedId")))) {
                return image((byte[]) swap.get("Photo"), "image/jpeg");
            }
        }
        return image(null, null);
    }

    /** Login/InsertToken: the push token upload (tokenid and the session values); one token per user. */
    private Reply insertToken(Request r) {
        if (r.id("tokenid").isEmpty()) {
            return refused("Token is required");
        }
        Map<String, Object> row = find("PushToken", "createduser", r.id("createduser"));
        if (row == null) {
            row = new LinkedHashMap<>();
            table("PushToken").add(row);
        }
        for (String k : new String[]{"tokenid", "finayrid", "branchid", "companyid", "createduser", "companyname"}) {
            row.put(k, r.str(k));
        }
        row.put("Date", today());
        return ok("Token saved", null);
    }

    // ---------------------------------------------------------------- shared by the areas

    /** Decodes base64 text (with or without a data: prefix); null when it isn't base64. */
    static byte[] base64(String text) {
        String t = text == null ? "" : text.trim();
        int comma = t.indexOf(',');
        if (t.startsWith("data:") && comma > 0) {
            t = t.substring(comma + 1);
        }
        try {
            return t.isEmpty() ? null : Base64.getMimeDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A JSON object's members as a case-insensitive map of text values. */
    static Map<String, Object> fields(JsonObject o) {
        Map<String, Object> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            JsonElement v = en.getValue();
            m.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return m;
    }
}
