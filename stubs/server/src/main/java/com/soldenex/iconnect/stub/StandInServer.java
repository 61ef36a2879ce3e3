// A stand-in for the app's backend (REST, api/ApiService) and its chat server (the websocket of
// feature/messages/direct_message/socket/ChatClient), written from the app's callers. In memory, on loopback
// only: it starts from the seed in /standin/seed.json and keeps everything written to it until stop().
// Each instance has its own data, so tests may start and stop several in one JVM.
package com.soldenex.iconnect.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StandInServer {

    private HttpServer http;
    private ChatSocket chat;
    private String baseUrl;
    private String chatUrl;
    private Store data;

    /** Starts the REST server on httpPort and the chat websocket on wsPort, both on 127.0.0.1; 0 = any free port. */
    public synchronized StandInServer start(int httpPort, int wsPort) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        Store store;
        try {
            store = new Store(base);
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            throw e;
        }
        Router router = new Router(store);
        AuthRoutes.register(router, store);
        DashboardRoutes.register(router, store);
        NotificationRoutes.register(router, store);
        UserRoutes.register(router, store);
        PeopleRoutes.register(router, store);
        SurveyRoutes.register(router, store);
        ChatRoutes.register(router, store);
        FileRoutes.register(router, store);
        SettingsRoutes.register(router, store);
        AlbumRoutes.register(router, store);
        EventRoutes.register(router, store);
        PostRoutes.register(router, store);
        RecognitionRoutes.register(router, store);
        GroupRoutes.register(router, store);
        server.createContext("/", router);

        ChatSocket socket = new ChatSocket(store, new InetSocketAddress(loopback, wsPort));
        try {
            socket.startAndWait();
        } catch (Exception e) {
            server.stop(0);
            stopQuietly(socket);
            throw new IOException("chat websocket did not start on port " + wsPort, e);
        }
        server.start();
        http = server;
        chat = socket;
        baseUrl = base;
        chatUrl = "ws://" + loopback.getHostAddress() + ":" + socket.getPort() + "/ws/";
        data = store;
        return this;
    }

    /** The REST base URL, e.g. "http://127.0.0.1:PORT/" (ends with "/"). */
    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The chat URL prefix to which the app appends the user id, e.g. "ws://127.0.0.1:PORT/ws/". */
    public synchronized String chatUrl() {
        return chatUrl;
    }

    /** Plays another user's part for tests: leaves toUserId a notification from fromUserId (Store.notify). */
    public void leaveNotification(String toUserId, String fromUserId, String type, long typeId, String title, String message) {
        synchronized (data) {
            data.notify(toUserId, data.users.get(fromUserId), type, typeId, title, message);
        }
    }

    /** The FCM token that the user's last login carried (its "fcmtoken"), or null. */
    public String fcmTokenOf(String userId) {
        synchronized (data) {
            return data.users.get(userId).fcmToken;
        }
    }

    /** Stops both servers and drops the data; the instance may be started again, from the seed. */
    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        stopQuietly(chat);
        http = null;
        chat = null;
        baseUrl = null;
        chatUrl = null;
    }

    private static void stopQuietly(ChatSocket socket) {
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the stand-in until killed: args are the HTTP and websocket ports (default 8080 and 8081). */
    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        StandInServer server = new StandInServer().start(httpPort, wsPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in backend (REST): " + server.baseUrl());
        System.out.println("Stand-in chat websocket: " + server.chatUrl());
    }
}
