// Stands in for the forum's search pages (/f/search/ures by user, /f/search/res by key), served from a posts file.
package forum;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumServer {

    /** Posts file lines: author, forum, date, id, title, content (tab-separated; # starts a comment). */
    public static HttpServer start(int port, Path posts) throws IOException {
        // Posts are loaded once here, so lines added to the file later never show up in results
        // until the server is started again, unlike a live forum.
        List<String[]> all = new ArrayList<>();
        for (String line : Files.readAllLines(posts, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (!line.startsWith("#") && f.length == 6) {
                all.add(f);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex, all);
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, List<String[]> all) throws IOException {
        URI uri = ex.getRequestURI();
        boolean byUser = "/f/search/ures".equals(uri.getPath());
        // Only the two search paths answer; any other path, including the /p/ post links that the
        // results point to, gets a 404 with no body.
        if (!byUser && !"/f/search/res".equals(uri.getPath())) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String kv : uri.getRawQuery().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "GBK"));
                }
            }
        }
        String key = q.getOrDefault(byUser ? "un" : "qw", "");
        int rn = num(q.get("rn"), 10);
        int pn = num(q.get("pn"), 1);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>\n");
        int n = 0;
        for (String[] p : all) {
            boolean hit = byUser ? p[0].equals(key) : p[4].contains(key) || p[5].contains(key);
            if (hit && n++ >= (pn - 1) * rn && n <= pn * rn) {
                html.append("<div class=\"s_post\"><span class=\"p_title\"><a class=\"bluelink\" href=\"/p/")
                        .append(esc(p[3])).append("\">").append(esc(p[4]))
                        .append("</a></span><div class=\"p_content\">").append(esc(p[5]))
                        .append("</div><a class=\"p_forum\">").append(esc(p[1]))
                        .append("</a> <span class=\"p_green p_date\">").append(esc(p[2])).append("</span></div>\n");
            }
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0]), Paths.get(args[1])).getAddress().getPort());
    }
}
