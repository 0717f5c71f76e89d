/*
 * Stand-in for the app's PHP server (stubs/, not the real server): a small working server on
 * 127.0.0.1 that the tests and AppHost start. It takes the app's requests through the JVM's
 * proxy settings, so the URLs in the code stay as written. It serves the lists from the data
 * files in stubs/server/data (the history lists for the posted mobile), records every post,
 * answers the earn, violation and contact pages from what they are sent (refusing a post that
 * lacks a field), adds each earning to that mobile's earning history, and gives one plain
 * placeholder image for every /Mphoto/ name.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
    /**
     * Resolved against the JVM's working directory, which must be the project root for the data
     * files and placeholder to be found.
     */
    private static final Path DATA = Paths.get("stubs/server/data");

    private final HttpServer server;
    /**
     * Every decoded post, each tagged with its page; synchronized because the server's handler
     * thread adds while a test thread reads through received(page).
     */
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * Earnings accepted from coinearn.php and gemearn.php, appended to that mobile's
     * earninghistory.php answer for as long as this server lives.
     */
    private final List<Map<String, String>> earnings = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server and points the JVM's HTTP proxy at it */
    public AppServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context on "/" catches every path; the finally closes the exchange even when handle
        // throws, e.g. on a missing data file.
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        // These properties route plain-HTTP URLConnection requests to this server whatever host
        // they name; the empty nonProxyHosts removes the default bypass for localhost and 127.*.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    public void stop() {
        // The proxy properties are cleared first, so later connections in the same JVM go direct
        // again; stop(0) does not wait for open exchanges.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
        server.stop(0);
    }

    /** The fields of every post to the page, in the order they came */
    public List<Map<String, String>> received(String page) {
        List<Map<String, String>> posts = new ArrayList<>();
        // Iterating a synchronizedList needs its lock held by hand, or a post arriving meanwhile
        // could break the loop; every record has page, set in handle.
        synchronized (received) {
            for (Map<String, String> post : received) {
                if (post.get("page").equals(page)) posts.add(post);
            }
        }
        return posts;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Photo requests skip form parsing and are not recorded; every name gets the same
        // placeholder.png bytes.
        if (path.startsWith("/Mphoto/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve("placeholder.png")));
            return;
        }
        // The body is read whatever the method, so a GET yields an empty form; the page is the
        // last path segment, e.g. /app/coins.php gives coins.php.
        Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String page = path.substring(path.lastIndexOf('/') + 1);
        // Set after parsing, so a posted field named page is overwritten.
        fields.put("page", page);
        received.add(fields);
        // A post without user_mobile_Key leaves mobile null, which rows() treats as no filter, so
        // the history pages then answer with every row of their file.
        String mobile = fields.get("user_mobile_Key");
        switch (page) {
            case "coins.php":
            case "gems.php":
            case "currency.php":
                // The .php name maps straight to its data file, e.g. coins.php to coins.tsv,
                // unfiltered.
                json(exchange, rows(page.replace(".php", ".tsv"), null));
                break;
            case "withdrawhistory.php":
                json(exchange, rows("withdrawhistory.tsv", mobile));
                break;
            case "earninghistory.php":
                // The file's rows for this mobile come first, then the earnings posted during this
                // run in posting order.
                List<Map<String, String>> rows = rows("earninghistory.tsv", mobile);
                synchronized (earnings) {
                    for (Map<String, String> earning : earnings) {
                        if (earning.get("mobile").equals(mobile)) rows.add(earning);
                    }
                }
                json(exchange, rows);
                break;
            case "coinearn.php":
            case "gemearn.php":
                // Both earn pages share one check by prefix, e.g. gemearn.php needs gem_id_key,
                // gem_name_key, gem_value_key and gem_date_key plus the mobile and status.
                String item = page.startsWith("coin") ? "coin" : "gem";
                String missing = missing(fields, item + "_id_key", item + "_name_key", item + "_value_key",
                        item + "_date_key", "user_mobile_Key", "status_Key");
                // Only a complete post is stored, so a refused earning never shows in the history.
                if (missing == null) {
                    Map<String, String> earning = new LinkedHashMap<>();
                    earning.put("mobile", mobile);
                    earning.put("coinDate", fields.get(item + "_date_key"));
                    earning.put("coinName", fields.get(item + "_name_key"));
                    earning.put("coinValue", fields.get(item + "_value_key"));
                    earning.put("coinStatus", fields.get("status_Key"));
                    earnings.add(earning);
                }
                // The answer is the refusal, or the item's name, value in brackets, status and
                // mobile.
                text(exchange, missing != null ? missing : fields.get(item + "_name_key") + " ("
                        + fields.get(item + "_value_key") + ") " + fields.get("status_Key") + " for " + mobile);
                break;
            case "violation.php":
                String noMobile = missing(fields, "user_mobile_Key");
                text(exchange, noMobile != null ? noMobile : "Violation recorded for " + mobile);
                break;
            case "EmergencyContact.php":
            case "Violationcontact.php":
                // Field names differ between the two pages: Emergency uses the emergency prefix
                // with EmaliKey, Violationcontact the aftViolation prefix with EmailKey.
                String prefix = page.startsWith("Emergency") ? "emergency" : "aftViolation";
                String mail = page.startsWith("Emergency") ? "EmaliKey" : "EmailKey";
                String lacking = missing(fields, prefix + "NameKey", prefix + mail, prefix + "NumberKey", prefix + "SmsKey");
                text(exchange, lacking != null ? lacking
                        : "Message received from " + fields.get(prefix + "NameKey") + " (" + fields.get(prefix + "NumberKey") + ")");
                break;
            default:
                // The post to an unknown page was still recorded above.
                send(exchange, 404, "text/plain", ("No page " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The refusal for the first empty or absent field, or null where all are given */
    private static String missing(Map<String, String> fields, String... names) {
        for (String name : names) {
            // An empty value counts as missing, and names are checked in the given order, so only
            // the first gap is reported.
            if (fields.get(name) == null || fields.get(name).isEmpty()) return "Refused: " + name + " is missing";
        }
        return null;
    }

    /** The rows of a tab-separated data file, its first line naming the fields; mobile keeps only that mobile's */
    private static List<Map<String, String>> rows(String file, String mobile) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8);
        // The header splits normally, but data lines use limit -1 so trailing empty fields stay; a
        // data line with fewer fields than the header throws ArrayIndexOutOfBoundsException.
        String[] names = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) row.put(names[i], values[i]);
            // When a mobile is given, the file needs a mobile column, or row.get gives null here
            // and equals throws.
            if (mobile == null || row.get("mobile").equals(mobile)) rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            // eq > 0 drops pairs with no "=" or an empty name; URLDecoder also turns + into a
            // space.
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static void json(HttpExchange exchange, List<Map<String, String>> rows) throws IOException {
        StringBuilder out = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            // A length above 1 means a row is already written, so each later row gets a leading
            // comma.
            out.append(out.length() > 1 ? ",{" : "{");
            String comma = "";
            for (Map.Entry<String, String> field : row.entrySet()) {
                out.append(comma).append(quote(field.getKey())).append(':').append(quote(field.getValue()));
                comma = ",";
            }
            out.append('}');
        }
        send(exchange, 200, "application/json", out.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void text(HttpExchange exchange, String answer) throws IOException {
        send(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // body.length fixes the Content-Length; for an empty body, 0 makes HttpServer switch to
        // chunked encoding instead.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
