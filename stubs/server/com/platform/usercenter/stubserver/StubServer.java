// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's servers, which can't be had here (see README). It listens on loopback only and
 * answers each endpoint that the app calls from the request and its own in-memory state, never from a
 * canned reply. Each area of the program adds one {@link Endpoints} class to {@link #ENDPOINTS}.
 * Tests and the start command run it; the app's host setting points at {@link #baseUrl()}.
 */
public final class StubServer {

    /** One group of endpoints: answers the request, or returns false to let the next group try. */
    public interface Endpoints {
        boolean handle(Request request, Response response) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;
        public final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = exchange.getRequestURI().getRawQuery();
            this.body = readAll(exchange.getRequestBody());
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter, URL-decoded, or null. */
        public String param(String name) {
            if (query == null) return null;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    public static final class Response {
        int status = 200;
        String contentType = "application/json;charset=utf-8";
        byte[] body = new byte[0];
        final HttpExchange exchange;

        Response(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public Response status(int status) {
            this.status = status;
            return this;
        }

        public Response header(String name, String value) {
            exchange.getResponseHeaders().add(name, value);
            return this;
        }

        public Response json(String json) {
            contentType = "application/json;charset=utf-8";
            body = json.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public Response bytes(String type, byte[] data) {
            contentType = type;
            body = data;
            return this;
        }
    }

    /** The endpoint groups, one class an area of the program. */
    static final List<Endpoints> ENDPOINTS = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;
    /** The same server on the IPv6 loopback address, where a client's requests come from another address. */
    private static HttpServer server6;

    /** The request being answered on this thread (a sign-in's record is taken from it). */
    static final ThreadLocal<Request> CURRENT = new ThreadLocal<>();

    private StubServer() {
    }

    /** Starts the server on a free loopback port, once; later calls return the running one's URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StubServer::serve);
            server.start();
            try {
                server6 = HttpServer.create(new InetSocketAddress("::1", server.getAddress().getPort()), 0);
                server6.createContext("/", StubServer::serve);
                server6.start();
            } catch (IOException e) {
                server6 = null; // no IPv6 loopback on this machine
            }
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            if (server6 != null) server6.stop(0);
            server6 = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The server's URL on the IPv6 loopback address (::1). */
    public static String ipv6BaseUrl() {
        return "http://[::1]:" + server.getAddress().getPort();
    }

    /** Adds a group of endpoints; a group of the same class registered before (an earlier test's) goes. */
    public static void register(Endpoints endpoints) {
        synchronized (ENDPOINTS) {
            ENDPOINTS.removeIf(old -> old.getClass() == endpoints.getClass());
            ENDPOINTS.add(endpoints);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        CURRENT.set(request);
        Response response = new Response(exchange);
        boolean handled = false;
        try {
            for (Endpoints endpoints : new ArrayList<>(ENDPOINTS)) {
                if (endpoints.handle(request, response)) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                response.status(404).json("{\"code\":404,\"message\":\"no such endpoint: " + request.path + "\"}");
            }
        } catch (RuntimeException e) {
            response.status(500).json("{\"code\":500,\"message\":\"" + e + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
