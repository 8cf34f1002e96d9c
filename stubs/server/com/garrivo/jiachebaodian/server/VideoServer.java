// Stand-in for the app's server (cannot be had): answers the views list from videos.json, by type and subject.
package com.garrivo.jiachebaodian.server;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Arrays;

public class VideoServer {
    /** On a free local port, with the JVM's HTTP proxy pointed at it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/yg-api/driving/views/list", exchange -> {
            String[] query = exchange.getRequestURI().getQuery().split("&");
            Arrays.sort(query);
            Object data = JsonParser.parseString(Files.readString(Path.of("stubs/server/videos.json")))
                    .getAsJsonObject().get(String.join("&", query));
            byte[] body = ("{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
