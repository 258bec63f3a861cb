// Stand-in for the app's server: an in-memory HTTP server on 127.0.0.1 that answers the app's juu-api calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * POST /juu-api/&lt;path&gt; runs the handler of that path from {@link Endpoints#all()};
 * GET /files/&lt;name&gt; serves an upload back. All threads are daemons.
 */
public final class ReplacementServer {

    private static final String API = "/juu-api/", FILES = "/files/";

    private volatile Store store = new Store();
    private final Map<String, Endpoints.Handler> routes = Endpoints.all();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "replacement-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static ReplacementServer start(int port) {
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it
        FutureTask<ReplacementServer> task = new FutureTask<>(() -> new ReplacementServer(port));
        Thread starter = new Thread(task, "replacement-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException("replacement server did not start", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Starts again from the seed: a new store. */
    public void reset() {
        store = new Store();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ReplacementServer server = start(Integer.getInteger("juu.server.port", 8089));
        System.out.println("Replacement server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Store store = this.store;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(FILES)) {
                Store.Upload up = store.upload(path.substring(FILES.length()));
                if (up == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, up.contentType == null ? "application/octet-stream" : up.contentType, up.bytes);
                }
                return;
            }
            Endpoints.Handler handler = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            Reply reply;
            int status = 200;
            if (handler == null) {
                status = 404;
                reply = Reply.fail(404, "接口不存在: " + path);
            } else {
                Call call = new Call(ex, store, baseUrl());
                try {
                    synchronized (store) {
                        reply = handler.handle(call);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Reply.fail(500, "服务器错误");
                }
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
