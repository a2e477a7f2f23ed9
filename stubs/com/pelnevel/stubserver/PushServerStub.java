/*
 * Stand-in for the push server of the cn.com.obvetra SDK, which can't be had here.
 * One port on 127.0.0.1 serves both what the SDK calls: the REST calls over http
 * (/api/rest/client/register, /unregister/{token}, /click/{token}?pushId=) and the websocket
 * /client/websocket/v2/{token}/{package} (tyrus on its grizzly container). Registering hands out a
 * device token; a registered device's socket is greeted with "hello", "keep" is answered "ok", and
 * each pushId the device sends back is recorded as an acknowledgement. A socket for a token that is
 * not registered is closed with code 4001.
 *
 *   PushServerStub push = PushServerStub.start();
 *   push.pointAppAtMe();                        // System property obvetra.server
 *   ... the app registers and its service connects ...
 *   push.awaitConnected(token);
 *   push.push(token, "{\"pushId\":7,\"type\":1,\"title\":\"t\",\"content\":\"c\"}");
 *   push.lastRequest("/api/rest/client/click/" + token);
 */
package com.pelnevel.stubserver;

import org.glassfish.grizzly.http.server.HttpHandler;
import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.http.server.NetworkListener;
import org.glassfish.grizzly.http.server.Request;
import org.glassfish.grizzly.http.server.Response;
import org.glassfish.tyrus.container.grizzly.server.WebSocketAddOn;
import org.glassfish.tyrus.core.TyrusWebSocketEngine;
import org.glassfish.tyrus.server.TyrusServerContainer;
import org.glassfish.tyrus.spi.ServerContainer;
import org.glassfish.tyrus.spi.WebSocketEngine;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpointConfig;

public class PushServerStub {
    /** The setting the SDK's AppConfig reads for its host and port ("127.0.0.1:port", plain http/ws). */
    public static final String SERVER_PROPERTY = cn.com.obvetra.client.AppConfig.SERVER_PROPERTY;

    private static PushServerStub shared;

    private final HttpServer http;
    private final int port;
    private final AtomicInteger tokens = new AtomicInteger();
    /** device token -> userId it was registered for */
    private final Map<String, String> registered = new ConcurrentHashMap<>();
    private final Map<String, Session> sockets = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> acks = Collections.synchronizedList(new ArrayList<String>());

    /** The one server of this run: the SDK keeps its settings and connections for the whole process. */
    public static synchronized PushServerStub start() throws IOException {
        if (shared == null) {
            shared = new PushServerStub();
        }
        return shared;
    }

    private PushServerStub() throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        http = new HttpServer();
        NetworkListener listener = new NetworkListener("push", "127.0.0.1", port);
        http.addListener(listener);
        try {
            Constructor<WebSocketAddOn> addOn = WebSocketAddOn.class.getDeclaredConstructor(ServerContainer.class, String.class);
            addOn.setAccessible(true);
            listener.registerAddOn(addOn.newInstance(new Sockets(), "/"));
        } catch (ReflectiveOperationException | DeploymentException e) {
            throw new IOException(e);
        }
        http.getServerConfiguration().addHttpHandler(new Rest(), "/api/rest/client");
        http.start();
    }

    public String address() {
        return "127.0.0.1:" + port;
    }

    public void pointAppAtMe() {
        System.setProperty(SERVER_PROPERTY, address());
    }

    /** Forgets the requests and acknowledgements recorded so far. */
    public void clearRecords() {
        requests.clear();
        acks.clear();
    }

    public String userOf(String deviceToken) {
        return registered.get(deviceToken);
    }

    /** The last request whose path starts with this prefix, as "path?query", or null. */
    public String lastRequest(String pathPrefix) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).startsWith(pathPrefix)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    public List<String> acks() {
        return new ArrayList<>(acks);
    }

    public boolean awaitConnected(String deviceToken, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!sockets.containsKey(deviceToken) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return sockets.containsKey(deviceToken);
    }

    /** Sends a payload (the SDK's JSON) to the device's open socket. */
    public void push(String deviceToken, String payloadJson) throws IOException {
        Session session = sockets.get(deviceToken);
        if (session == null) {
            throw new IOException("device not connected: " + deviceToken);
        }
        session.getBasicRemote().sendText(payloadJson);
    }

    private class Rest extends HttpHandler {
        @Override
        public void service(Request request, Response response) throws Exception {
            String path = request.getRequestURI();
            String query = request.getQueryString();
            requests.add(path + (query == null ? "" : "?" + query));
            String rest = path.substring("/api/rest/client/".length());
            response.setContentType("application/json");
            if (rest.equals("register")) {
                String token = "device-" + tokens.incrementAndGet();
                String user = request.getParameter("userId");
                registered.put(token, user == null ? "" : user);
                response.getWriter().write("{\"deviceToken\":\"" + token + "\"}");
            } else if (rest.startsWith("unregister/")) {
                String token = URLDecoder.decode(rest.substring("unregister/".length()), "UTF-8");
                registered.remove(token);
                Session session = sockets.remove(token);
                if (session != null) {
                    session.close(new CloseReason(CloseReason.CloseCodes.getCloseCode(4001), "unregistered"));
                }
                response.getWriter().write("{}");
            } else if (rest.startsWith("click/") && request.getParameter("pushId") != null) {
                response.getWriter().write("{}");
            } else {
                response.setStatus(404);
            }
        }
    }

    /** The websocket side: one endpoint, an instance per device. */
    public class Device extends Endpoint {
        @Override
        public void onOpen(final Session session, EndpointConfig config) {
            final String token = session.getPathParameters().get("token");
            if (!registered.containsKey(token)) {
                try {
                    session.close(new CloseReason(CloseReason.CloseCodes.getCloseCode(4001), "not registered"));
                } catch (IOException ignored) {
                }
                return;
            }
            session.addMessageHandler(new MessageHandler.Whole<String>() {
                @Override
                public void onMessage(String text) {
                    if ("keep".equals(text)) {
                        session.getAsyncRemote().sendText("ok");
                    } else {
                        acks.add(text);
                    }
                }
            });
            try {
                session.getBasicRemote().sendText("hello");
            } catch (IOException ignored) {
            }
            sockets.put(token, session);
        }

        @Override
        public void onClose(Session session, CloseReason reason) {
            sockets.values().remove(session);
        }
    }

    /** Tyrus's server container, serving the one endpoint at the root of this server. */
    private class Sockets extends TyrusServerContainer {
        private final TyrusWebSocketEngine engine;

        Sockets() throws DeploymentException {
            super((java.util.Set<Class<?>>) null);
            engine = TyrusWebSocketEngine.builder(this).build();
            register(ServerEndpointConfig.Builder.create(Device.class, "/client/websocket/v2/{token}/{pkg}")
                    .configurator(new ServerEndpointConfig.Configurator() {
                        @Override
                        public <T> T getEndpointInstance(Class<T> type) {
                            return type.cast(new Device());
                        }
                    }).build());
        }

        @Override
        public void register(Class<?> endpoint) throws DeploymentException {
            engine.register(endpoint, "/");
        }

        @Override
        public void register(ServerEndpointConfig config) throws DeploymentException {
            engine.register(config, "/");
        }

        @Override
        public WebSocketEngine getWebSocketEngine() {
            return engine;
        }
    }
}
