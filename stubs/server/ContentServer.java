/*
 * Stand-in for the content servers content.example and resource.example, which cannot be reached
 * here. Plain JDK, no dependencies. Run from the repository root:
 *   java stubs/server/ContentServer.java [port=80] [folder=stubs/server/data]
 * GET /data/getOssUrlByDataId?dataId=ID -> {"code":10000,"msg":"success","data":"http://<Host>/oss/ID.json"}
 *   when ID.json is in the folder, else {"code":404,"msg":"no such data: ID","data":null}.
 * GET /oss/NAME -> the file NAME from the folder, 404 when it is not there.
 */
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

public class ContentServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/data/getOssUrlByDataId", ex -> {
            String id = param(ex.getRequestURI().getRawQuery(), "dataId");
            String body;
            if (!id.isEmpty() && file(folder, id + ".json") != null) {
                String host = ex.getRequestHeaders().getFirst("Host");
                body = "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://" + host + "/oss/" + id + ".json\"}";
            } else {
                body = "{\"code\":404,\"msg\":\"no such data: " + id.replaceAll("[\"\\\\]", "") + "\",\"data\":null}";
            }
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/oss/", ex -> {
            Path f = file(folder, ex.getRequestURI().getPath().substring("/oss/".length()));
            if (f == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type(f.toString()), Files.readAllBytes(f));
            }
        });
        server.start();
        System.out.println("content server on port " + port + ", folder " + folder);
    }

    /** The regular file NAME directly in the folder, or null (no paths outside it). */
    static Path file(Path folder, String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        Path f = folder.resolve(name).normalize();
        return f.getParent().equals(folder) && Files.isRegularFile(f) ? f : null;
    }

    static String param(String query, String key) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    static String type(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
