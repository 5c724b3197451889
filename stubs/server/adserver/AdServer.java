// Stand-in for the ad server that feeds the app's exit list, gift screen and ad slots, which can't
// be reached here. It is not that service: it answers the app's three POSTs from a data folder
// (list.txt, gift.txt, ban.txt: a line an app, "name | package | icon file") and serves the icons
// from its icons/ folder. Run: java stubs/server/adserver/AdServer.java PORT DATA_FOLDER
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {
    private final HttpServer server;
    private final Path data;

    public AdServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/creative/", this::creative);
        server.createContext("/icons/", this::icon);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void creative(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String pid = null;
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("pid")) {
                pid = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        String name = ex.getRequestURI().getPath().replaceFirst("^/creative/get_creative_ad_([a-z]+)\\.php$", "$1");
        Path list = data.resolve(name + ".txt");
        String json = "{\"success\":0}";
        if (pid != null && !pid.isEmpty() && name.matches("[a-z]+") && Files.isRegularFile(list)) {
            StringBuilder apps = new StringBuilder();
            for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                String[] f = line.split("\\|");
                if (f.length < 3) {
                    continue;
                }
                apps.append(apps.length() == 0 ? "" : ",")
                        .append("{\"app_name\":").append(quote(f[0].trim()))
                        .append(",\"package_name\":").append(quote(f[1].trim()))
                        .append(",\"icon_url\":").append(quote("http://127.0.0.1:" + port() + "/icons/" + f[2].trim()))
                        .append("}");
            }
            json = "{\"success\":1,\"app_list\":[" + apps + "]}";
        }
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/icons/".length());
        Path icon = data.resolve("icons").resolve(file);
        if (file.contains("/") || file.contains("..") || !Files.isRegularFile(icon)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/png", Files.readAllBytes(icon));
        }
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Ad server stand-in on http://127.0.0.1:" + server.port() + "/creative/");
    }
}
