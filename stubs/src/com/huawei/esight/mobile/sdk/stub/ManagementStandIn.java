/*
 * A plain stand-in for the management server, which can't be had here (the real server commands
 * other machines and is not rebuilt). It listens on 127.0.0.1 only, over HTTPS with the keystore
 * stubs/server.p12 (server certificate for 127.0.0.1/localhost signed by the test CA that the app
 * ships as res/raw/certificate.pem), and answers the app's REST paths under /iemp/integrated from
 * the editable JSON files in stubs/data/. Pictures (/commonresource/...) and the mall paths
 * (/download/baseMall/...) come from stubs/data/files/; what that folder lacks is answered 404.
 *
 * Start by hand, from the project directory:
 *   mvn -q -o -DcompileIncludes='com/huawei/esight/mobile/sdk/**' -DtestIncludes='com/huawei/esight/mobile/sdk/stub/**' \
 *       test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.classpathScope=test \
 *       -Dexec.mainClass=com.huawei.esight.mobile.sdk.stub.ManagementStandIn [-Dexec.args="restPort picturePort"]
 * or, with the two Jackson 1.9.13 jars (jackson-core-asl, jackson-mapper-asl) on the class path:
 *   java -cp <jars> stubs/src/com/huawei/esight/mobile/sdk/stub/ManagementStandIn.java [restPort [picturePort]]
 * Accounts are in stubs/data/accounts.json (admin / Admin@123).
 * Settings: system properties stub.restPort (32103), stub.picturePort (31943), stub.data (stubs/data),
 * stub.keystore (stubs/server.p12), stub.keystorePassword (changeit).
 */
package com.huawei.esight.mobile.sdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.codehaus.jackson.map.ObjectMapper;

public final class ManagementStandIn {
    /** Same header name as RequestHelp.TOKEN_HEADER; the session cookie works as well. */
    static final String TOKEN_HEADER = "X-Session-Id";
    static final String COOKIE = "SESSIONID";
    static final String PREFIX = "/iemp/integrated";
    static final int SESSION_INVALID = 1204;
    static final int BAD_CREDENTIALS = 6011;

    private static final ObjectMapper JSON = new ObjectMapper();

    private final int restPort;
    private final int picturePort;
    private final File dataDir;
    private final Map<String, Object> store = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> operations = new ConcurrentHashMap<>();
    private final AtomicInteger operationIds = new AtomicInteger();
    private final List<HttpsServer> servers = new ArrayList<>();
    private ExecutorService executor;

    public ManagementStandIn(int restPort, int picturePort) {
        this.restPort = restPort;
        this.picturePort = picturePort;
        this.dataDir = new File(System.getProperty("stub.data", "stubs/data"));
    }

    public static void main(String[] args) throws Exception {
        ManagementStandIn server = new ManagementStandIn(
                args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.restPort", 32103),
                args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.picturePort", 31943));
        server.start();
        System.out.println("Stand-in management server on https://127.0.0.1:" + server.getRestPort()
                + " (pictures :" + server.getPicturePort() + "), data " + server.dataDir.getAbsolutePath());
    }

    public synchronized ManagementStandIn start() throws Exception {
        for (String name : new String[] {"accounts", "version", "acs", "aps", "apgroups", "users", "userlogs",
                "thresholds", "terminal", "regions", "pnp", "diagnose"}) {
            store.put(name, JSON.readValue(new File(dataDir, name + ".json"), Object.class));
        }
        char[] password = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "stubs/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        executor = Executors.newCachedThreadPool();
        for (int port : new int[] {restPort, picturePort}) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", this::handle);
            server.setExecutor(executor);
            server.start();
            servers.add(server);
        }
        return this;
    }

    public synchronized void stop() {
        for (HttpsServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public int getRestPort() {
        return servers.get(0).getAddress().getPort();
    }

    public int getPicturePort() {
        return servers.get(1).getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX + "/")) {
                serveFile(ex, path);
                return;
            }
            String route = path.substring(PREFIX.length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer;
            if ("/session".equals(route)) {
                answer = session(ex, body);
            } else if (!sessions.contains(token(ex))) {
                answer = result(SESSION_INVALID, null);
            } else {
                answer = route(route, q, body, ex);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", JSON.writeValueAsBytes(answer));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(String route, Map<String, String> q, String body, HttpExchange ex) throws IOException {
        Map<String, String> c = condition(q.get("condition"));
        Map<String, Object> user;
        switch (route) {
            case "/mobile/version":
                return result(0, store.get("version"));
            case "/wlan/mobile/ac":
                return page(select(list("acs"), q, c), q);
            case "/wlan/mobile/interestedAc":
                return setInterested(list("acs"), "neDn", q);
            case "/wlan/mobile/aps":
                Map<String, Object> aps = page(select(list("aps"), q, c), q);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("apInfoModels", aps.get("data"));
                data.put("nearybyApInfos", nearby(c));
                aps.put("data", data);
                return aps;
            case "/wlan/mobile/apgroup":
                return page(select(list("apgroups"), q, c), q);
            case "/wlan/mobile/real/ap":
                return result(0, realtime(where(list("aps"), "mac", c.get("apMac"))));
            case "/wlan/mobile/stalog":
                List<Map<String, Object>> logs = select(list("userlogs"), q, c);
                if (c.containsKey("duration")) {
                    String from = windowStart(list("userlogs"), Long.parseLong(c.get("duration")));
                    logs.removeIf(log -> String.valueOf(log.get("time")).compareTo(from) < 0);
                }
                return page(logs, q);
            case "/wlan/mobile/interestedAp":
                return setInterested(list("aps"), "nodeDn", q);
            case "/wlan/mobile/sta":
                // Users carry no interest mark: the app sends screeningby 2 for "abnormal users only".
                q.replace("screeningby", "2", "1");
                // The abnormal user pages send rate bounds x1024 and SNR bounds x100 of the values listed.
                c.computeIfPresent("rxrate", (k, v) -> unscale(v, 1024));
                c.computeIfPresent("snr", (k, v) -> unscale(v, 100));
                return page(select(list("users"), q, c), q);
            case "/wlan/mobile/real/sta":
                return result(0, realtime(where(list("users"), "mac", c.get("staMac"))));
            case "/wlan/mobile/threshold":
                return result(0, store.get("thresholds"));
            case "/wlan/mobile/stadiagnose/setcommand":
                return setCommand(first(where(list("users"), "mac", q.get("staMac"))));
            case "/wlan/mobile/stadiagnose":
                return diagnoseResult(condition(q.get("diaObj")));
            case "/wlan/mobile/stalinkrelation":
                user = first(where(list("users"), "mac", q.get("staMac")));
                return user == null ? result(1, null) : result(0, topo(user));
            case "/wlan/mobile/stasearch/stadetail":
                return result(0, where(list("users"), "mac", q.get("staMac")));
            case "/wlan/mobile/stasearch/stalist":
                return page(search(list("users"), q.get("searchStr")), q);
            case "/wlan/mobile/region":
                return result(0, map("regions").get("tree"));
            case "/wlan/mobile/regiondetail":
                return result(0, where(rows(map("regions").get("details")), "id", c.get("regionID")));
            case "/wlan/mobile/regionchild":
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> region : rows(map("regions").get("details"))) {
                    String parents = String.valueOf(region.get("parentIdPath"));
                    if (!parents.isEmpty() && parents.endsWith(c.getOrDefault("regionID", "-"))) {
                        children.add(region);
                    }
                }
                return page(children, q);
            case "/wlan/mobile/map":
                return result(0, maps(where(rows(map("terminal").get("maps")), "rawMapId", c.get("mapId")), ex));
            case "/wlan/mobile/location":
                return result(0, locations(c));
            case "/wlan/mobile/map/mac":
                List<Object> macs = new ArrayList<>();
                for (Map<String, Object> location : where(rows(map("terminal").get("locations")), "mapId", c.get("mapId"))) {
                    macs.add(location.get("terminalId"));
                }
                return result(0, macs);
            case "/pnpmgr/mobile/querytaskne":
                Map<String, String> paging = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                paging.put("start", c.getOrDefault("pageBegin", "0"));
                paging.put("pageSize", c.getOrDefault("pageLength", "20"));
                return page(list("pnp"), paging);
            case "/pnpmgr/mobile/uploadtaskne":
                return upload(body);
            default:
                return null;
        }
    }

    // ---- session -------------------------------------------------------------------------

    private Object session(HttpExchange ex, String body) throws IOException {
        if ("DELETE".equals(ex.getRequestMethod())) {
            sessions.remove(token(ex));
            return result(0, null);
        }
        Map<?, ?> login = JSON.readValue(body, Map.class);
        String name = URLDecoder.decode(unquote(String.valueOf(login.get("username"))), StandardCharsets.UTF_8);
        String value = URLDecoder.decode(unquote(String.valueOf(login.get("value"))), StandardCharsets.UTF_8);
        // The app escapes \ and " twice before URL-encoding the password.
        value = value.replaceAll("\\\\(.)", "$1").replaceAll("\\\\(.)", "$1");
        for (Map<String, Object> account : list("accounts")) {
            if (name.equals(account.get("username")) && value.equals(account.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.add(token);
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; Secure; HttpOnly");
                return result(0, token);
            }
        }
        Map<String, Object> refused = result(BAD_CREDENTIALS, null);
        refused.put("description", "Incorrect user name or password.");
        return refused;
    }

    private static String token(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith(COOKIE + "=")) {
                    token = cookie.substring(COOKIE.length() + 1);
                }
            }
        }
        return token == null ? "" : token;
    }

    // ---- query reading and filtering -----------------------------------------------------

    /** Query values are URL-encoded JSON string literals: form-decode, then drop one JSON string layer. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), unquote(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
            }
        }
        return q;
    }

    /** condition / diaObj: a JSON object text whose values are all strings; keys case-insensitive. */
    static Map<String, String> condition(String text) throws IOException {
        Map<String, String> c = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (text != null && !text.isEmpty()) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) JSON.readValue(text, Map.class)).entrySet()) {
                c.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return c;
    }

    private static String unquote(String value) {
        if (value.startsWith("\"")) {
            try {
                return JSON.readValue(value, String.class);
            } catch (IOException e) {
                return value;
            }
        }
        return value;
    }

    /** Applies logic (terms split on &, alternatives on |), screeningby, orderby/desc and exceptionFirst. */
    static List<Map<String, Object>> select(List<Map<String, Object>> rows, Map<String, String> q, Map<String, String> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        int screening = number(q.get("screeningby"), 0);
        for (Map<String, Object> row : rows) {
            boolean abnormal = number(value(row, "abnormal"), 0) != 0;
            boolean interested = number(value(row, "interested"), 0) != 0;
            boolean screened = screening == 1 ? abnormal : screening == 2 ? interested
                    : screening != 3 || abnormal && interested;
            if (screened && matchesLogic(row, c.getOrDefault("logic", ""), c)) {
                out.add(row);
            }
        }
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        String orderby = q.get("orderby");
        if (orderby != null && !orderby.isEmpty()) {
            order = (a, b) -> compare(value(a, orderby), value(b, orderby));
            if ("true".equals(q.get("desc"))) {
                order = order.reversed();
            }
        }
        if ("true".equals(q.get("exceptionFirst"))) {
            order = Comparator.<Map<String, Object>>comparingInt(r -> number(value(r, "abnormal"), 0) != 0 ? 0 : 1)
                    .thenComparing(order);
        }
        out.sort(order);
        return out;
    }

    private static boolean matchesLogic(Map<String, Object> row, String logic, Map<String, String> c) {
        for (String term : logic.split("&")) {
            boolean constrained = false;
            boolean any = false;
            for (String key : term.split("\\|")) {
                if ("time".equalsIgnoreCase(key)) {
                    String time = String.valueOf(value(row, "time"));
                    constrained = true;
                    any |= time.compareTo(c.getOrDefault("starttime", "")) >= 0
                            && time.compareTo(c.getOrDefault("endtime", "\uffff")) <= 0;
                } else if (c.get(key) != null && !c.get(key).isEmpty()) {
                    constrained = true;
                    any |= matches(value(row, key), c.get(key));
                }
            }
            if (constrained && !any) {
                return false;
            }
        }
        return true;
    }

    /** Alternatives split on |: =[x] contains (x may be a list), =x equals, >n >=n <n <=n numeric. */
    static boolean matches(String actual, String spec) {
        if (actual == null) {
            return false;
        }
        for (String alt : spec.split("\\|(?=[=<>])")) {
            if (alt.startsWith("=[") && alt.endsWith("]")) {
                for (String item : alt.substring(2, alt.length() - 1).replaceAll("^\\[|\\]$", "").split("\\||,\\s*")) {
                    if (!item.isEmpty() && actual.toLowerCase().contains(item.trim().toLowerCase())) {
                        return true;
                    }
                }
            } else if (alt.startsWith(">=") || alt.startsWith("<=") || alt.startsWith(">") || alt.startsWith("<")) {
                int len = alt.charAt(1) == '=' ? 2 : 1;
                double a = decimal(actual);
                double b = decimal(alt.substring(len));
                int cmp = Double.compare(a, b);
                boolean ok = alt.startsWith(">=") ? cmp >= 0 : alt.startsWith("<=") ? cmp <= 0
                        : alt.startsWith(">") ? cmp > 0 : cmp < 0;
                if (!Double.isNaN(a) && !Double.isNaN(b) && ok) {
                    return true;
                }
            } else if (actual.equalsIgnoreCase(alt.startsWith("=") ? alt.substring(1) : alt)) {
                return true;
            }
        }
        return false;
    }

    /** A bound such as "<=10240" sent in 1/unit of the listed values, read in their unit ("<=10.0"). */
    private static String unscale(String bound, int unit) {
        Matcher m = Pattern.compile("([<>=]*)(-?[\\d.]+)").matcher(bound);
        return m.matches() ? m.group(1) + Double.parseDouble(m.group(2)) / unit : bound;
    }

    /** start = row offset, pageSize rows; totalSize is the count before paging. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> q) {
        int start = Math.max(0, Math.min(number(q.get("start"), 0), rows.size()));
        int end = Math.min(rows.size(), start + Math.max(0, number(q.get("pageSize"), rows.size())));
        Map<String, Object> result = result(0, new ArrayList<>(rows.subList(start, end)));
        result.put("totalSize", rows.size());
        return result;
    }

    /** A row's value under a key, ignoring case, looking one level into nested objects too. */
    @SuppressWarnings("unchecked")
    static String value(Map<String, Object> row, String key) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue() != null) {
                return String.valueOf(e.getValue());
            }
        }
        for (Object nested : row.values()) {
            if (nested instanceof Map && nested != row.get("realtime")) { // real-time values only for real-time paths
                @SuppressWarnings("unchecked")
                String v = value((Map<String, Object>) nested, key);
                if (v != null) {
                    return v;
                }
            }
        }
        // The abnormal lists' AP indicator keys name nested values: apCpuUse is apPmModel.cpuUse,
        // apNoise0 / apNoise1 are twofourG.noise / fiveG.noise.
        Matcher ap = Pattern.compile("ap([A-Z]\\w*?)([01]?)").matcher(key);
        Object values = ap.matches() ? row.get(ap.group(2).isEmpty() ? "apPmModel" : "0".equals(ap.group(2)) ? "twofourG" : "fiveG") : null;
        return values instanceof Map ? value((Map<String, Object>) values, ap.group(1)) : null;
    }

    private static int compare(String a, String b) {
        double x = decimal(a);
        double y = decimal(b);
        if (!Double.isNaN(x) && !Double.isNaN(y)) {
            return Double.compare(x, y);
        }
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static int number(String text, int fallback) {
        double d = text == null ? Double.NaN : decimal(text);
        return Double.isNaN(d) ? fallback : (int) d;
    }

    // ---- answers -------------------------------------------------------------------------

    static Map<String, Object> result(int code, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        if (data != null) {
            result.put("data", data);
        }
        return result;
    }

    private Object setInterested(List<Map<String, Object>> rows, String key, Map<String, String> q) {
        List<Map<String, Object>> hits = where(rows, key, q.get(key));
        for (Map<String, Object> row : hits) {
            int now = number(value(row, "interested"), 0);
            row.put("interested", number(q.get("interested"), now == 0 ? 1 : 0));
        }
        return hits.isEmpty() ? result(1, null) : result(0, "success");
    }

    private List<Map<String, Object>> nearby(Map<String, String> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        String bssid = c.getOrDefault("bssid", "");
        String neighbours = c.getOrDefault("neighborbssids", "");
        for (Map<String, Object> ap : list("aps")) {
            String mac = String.valueOf(ap.get("mac")).toLowerCase();
            if (mac.equalsIgnoreCase(bssid) || neighbours.toLowerCase().contains(mac)) {
                Map<String, Object> copy = new LinkedHashMap<>(ap);
                copy.put("currentAccess", mac.equalsIgnoreCase(bssid));
                out.add(copy);
            }
        }
        return out;
    }

    /** Real-time answers: the rows with their "realtime" values from the data files laid over them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> realtime(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.putAll((Map<String, Object>) row.getOrDefault("realtime", Map.of()));
            out.add(copy);
        }
        return out;
    }

    /** Start of a history window of the given milliseconds; the stand-in's clock stands at its newest access record. */
    private static String windowStart(List<Map<String, Object>> logs, long millis) {
        String newest = "";
        for (Map<String, Object> log : logs) {
            newest = String.valueOf(log.get("time")).compareTo(newest) > 0 ? String.valueOf(log.get("time")) : newest;
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return newest.isEmpty() ? "" : LocalDateTime.parse(newest, format).minus(Duration.ofMillis(millis)).format(format);
    }

    private List<Map<String, Object>> search(List<Map<String, Object>> users, String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        String needle = text == null ? "" : text.toLowerCase();
        for (Map<String, Object> user : users) {
            for (String key : new String[] {"userName", "mac", "userIp"}) {
                if (String.valueOf(user.get(key)).toLowerCase().contains(needle)) {
                    out.add(user);
                    break;
                }
            }
        }
        return out;
    }

    /** A diagnosis is an operation: it answers "still running" (code 5) for a few polls, then its result. */
    private Object setCommand(Map<String, Object> user) {
        if (user == null) {
            return result(1, null);
        }
        // No command reaches any device here, unlike the real server, which commands other
        // machines. The operation is only an id with a poll counter in operations, and the AP and
        // AC MACs in the answer come from the stored rows whose nodeDn and neDn match the user's.
        String id = "OP" + operationIds.incrementAndGet();
        operations.put(id, 0);
        Map<String, Object> op = new LinkedHashMap<>();
        op.put("oprationId", id);
        op.put("mac", user.get("mac"));
        op.put("neDn", user.get("neDn"));
        Map<String, Object> ap = first(where(list("aps"), "nodeDn", String.valueOf(user.get("nodeDn"))));
        Map<String, Object> ac = first(where(list("acs"), "neDn", String.valueOf(user.get("neDn"))));
        op.put("apMac", ap == null ? "" : ap.get("mac"));
        op.put("acMac", ac == null ? "" : ac.get("mac"));
        return result(0, op);
    }

    private Object diagnoseResult(Map<String, String> dia) {
        Integer polls = operations.computeIfPresent(dia.getOrDefault("oprationId", ""), (k, v) -> v + 1);
        if (polls == null) {
            return result(2, null);
        }
        if (polls <= number(String.valueOf(map("diagnose").get("runningPolls")), 2)) {
            Map<String, Object> running = result(5, null);
            running.put("description", "running");
            return running;
        }
        // The checks of the user asked about: one fails ("1") when faults are recorded for its MAC;
        // only the detailed query (detailFlg 1) lists them.
        Map<?, ?> faults = (Map<?, ?>) ((Map<?, ?>) map("diagnose").get("faults")).get(dia.get("staMac"));
        // Check results are not measured. Each check reads "1" exactly when
        // stubs/data/diagnose.json lists faults under that check for the asked MAC, so a diagnosis
        // can only show what the data file records.
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object check : (List<?>) map("diagnose").get("checks")) {
            List<Map<String, Object>> errors = rows(faults == null ? null : faults.get(check));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("item", check);
            item.put("result", errors.isEmpty() ? "0" : "1");
            item.put("errorItems", "1".equals(dia.get("detailFlg")) ? errors : List.of());
            items.add(item);
        }
        return result(0, items);
    }

    /** The user's own chain: itself, its SSID, AP and AC; a node is "0" when missing, down (state 0) or abnormal. */
    private List<Map<String, Object>> topo(Map<String, Object> user) {
        Map<String, Object> ap = first(where(list("aps"), "nodeDn", String.valueOf(user.get("nodeDn"))));
        Map<String, Object> ac = first(where(list("acs"), "neDn", String.valueOf(user.get("neDn"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : rows(map("diagnose").get("topo"))) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            String type = String.valueOf(item.get("itemType"));
            Map<String, Object> row = "ap".equals(type) ? ap : "ac".equals(type) ? ac : user;
            String field = "client".equals(type) ? "userName" : "ap".equals(type) ? "apName" : "ac".equals(type) ? "name" : type;
            boolean up = row != null && !"0".equals(value(row, "state")) && number(value(row, "abnormal"), 0) == 0;
            copy.putIfAbsent("itemName", row == null ? "-" : row.get(field));
            copy.putIfAbsent("itemStatus", up ? "1" : "0");
            out.add(copy);
        }
        // A line is as good as the node it leads to.
        for (int i = out.size() - 2; i >= 0; i--) {
            if ("line".equals(out.get(i).get("itemType"))) {
                out.get(i).put("itemStatus", out.get(i + 1).get("itemStatus"));
            }
        }
        return out;
    }

    /** Map pictures live on the picture port of the host the app called. */
    private List<Map<String, Object>> maps(List<Map<String, Object>> maps, HttpExchange ex) {
        List<Map<String, Object>> out = new ArrayList<>();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        for (Map<String, Object> m : maps) {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.put("url", "https://" + host + ":" + getPicturePort() + m.get("url"));
            out.add(copy);
        }
        return out;
    }

    private List<Map<String, Object>> locations(Map<String, String> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> location : rows(map("terminal").get("locations"))) {
            boolean byMac = c.containsKey("macs") && c.get("macs").toLowerCase()
                    .contains(String.valueOf(location.get("terminalId")).toLowerCase());
            if (byMac || String.valueOf(location.get("mapId")).equals(c.get("mapId"))) {
                Map<String, Object> copy = new LinkedHashMap<>(location);
                copy.remove("mapId");
                out.add(copy);
            }
        }
        return out;
    }

    /** Body {"condition":"<JSON string of {data:[NE...], totalSize}>"}: uploaded NEs replace or join the task list. */
    private Object upload(String body) throws IOException {
        String condition = unquote(String.valueOf(JSON.readValue(body, Map.class).get("condition")));
        Map<?, ?> upload = JSON.readValue(condition, Map.class);
        List<Map<String, Object>> pnp = list("pnp");
        for (Map<String, Object> ne : rows(upload.get("data"))) {
            Map<String, Object> known = first(where(pnp, "neDn", String.valueOf(ne.get("neDn"))));
            if (known != null) {
                known.putAll(ne);
            } else {
                pnp.add(ne);
            }
        }
        Map<String, Object> result = result(0, null);
        result.put("totalSize", number(String.valueOf(upload.get("totalSize")), 0));
        return result;
    }

    // ---- pictures and mall files ---------------------------------------------------------

    private void serveFile(HttpExchange ex, String path) throws IOException {
        File file = new File(new File(dataDir, "files"), path);
        boolean known = path.startsWith("/commonresource/") || path.startsWith("/download/baseMall/");
        if (known && !path.contains("..") && file.isFile()) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // "Range: bytes=N-" (a download resuming): the rest of the file from N.
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
            if (from > 0 && from < bytes.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
                send(ex, 206, "application/octet-stream", java.util.Arrays.copyOfRange(bytes, from, bytes.length));
            } else {
                send(ex, 200, "application/octet-stream", bytes);
            }
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            ex.getResponseBody().write(bytes);
        }
    }

    // ---- data access ---------------------------------------------------------------------

    private List<Map<String, Object>> list(String name) {
        return rows(store.get(name));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String name) {
        return (Map<String, Object>) store.get(name);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Object data) {
        return data == null ? new ArrayList<>() : (List<Map<String, Object>>) data;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, String wanted) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (wanted != null && wanted.equalsIgnoreCase(value(row, key))) {
                out.add(row);
            }
        }
        return out;
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
