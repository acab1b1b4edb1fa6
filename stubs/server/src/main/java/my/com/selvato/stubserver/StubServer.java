// Stand-in for every server the Selvato passenger app talks to (its SOAP PassengerService.asmx, its
// JSON .aspx endpoints, Google geocoding and iPay88), on one port of 127.0.0.1, plain JDK HttpServer.
// A plain TCP connect to the same port is the app's connectivity probe.
package my.com.selvato.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import my.com.selvato.stubserver.SoapHandler.Reply;
import my.com.selvato.stubserver.Store.Account;

/**
 * The stand-in server. {@link #start(int)} runs it in the background (tests), {@link #main} runs it
 * in the foreground. Everything is kept in memory and starts again from seed.txt on each start.
 */
public final class StubServer {

    /** A 1x1 PNG served for every image URL the server hands out (/img/...). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final SoapHandler soap;
    private final JsonHandler json;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        store = new Store(Seed.load(), http.getAddress().getPort());
        soap = new SoapHandler(store);
        json = new JsonHandler(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1:port (0: any free port, see {@link #port()}) and returns at once; its threads are daemons. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port + ": " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Port from args[0], else the system property stub.port, else 8765; then serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8765"));
        start(port);
        System.out.println("Selvato stub server on http://127.0.0.1:" + port + "/ (SOAP /PassengerService.asmx, JSON *.aspx,"
                + " /maps/api/geocode/json, /ePayment/WebService/MerchantTokenization/Requery.asmx)");
        Thread.currentThread().join();
    }

    // ---- for tests only ------------------------------------------------------------------------

    /** iPay88 billing answer for a passenger: by default not paid (no card details); only tests change it. */
    public void setCardPaid(String passengerRecId, boolean paid) {
        synchronized (store) {
            Account a = store.account(passengerRecId);
            if (a == null) throw new IllegalArgumentException("no passenger " + passengerRecId);
            a.cardPaid = paid;
        }
    }

    /** The last activation code the server "sent" to a passenger (by record id) or to a phone number. */
    public String lastActivationCode(String passengerRecIdOrPhone) {
        synchronized (store) {
            Account a = store.account(passengerRecIdOrPhone);
            if (a != null && !a.activationCode.isEmpty()) return a.activationCode;
            String code = null;
            for (String[] m : store.outbox)
                if (m[0].equals(passengerRecIdOrPhone) && m[1].equals("SMS")) code = m[2].replaceAll("\\D", "");
            return code;
        }
    }

    /** Texts of the SMS and e-mails "sent" to a phone number or e-mail address, oldest first. */
    public List<String> messagesTo(String recipient) {
        synchronized (store) {
            List<String> texts = new ArrayList<>();
            for (String[] m : store.outbox) if (m[0].equalsIgnoreCase(recipient)) texts.add(m[2]);
            return texts;
        }
    }

    /** Changes a seed setting (appVersion, minAppVersion, serviceAvailable …) for this run; returns the old value. */
    public String setSetting(String name, String value) {
        synchronized (store) {
            String old = store.seed.setting(name);
            store.seed.set(name, value);
            return old;
        }
    }

    /**
     * What the server recorded of one kind (SOS, LOST, LOCATION, PUSH, WEBLOGIN, RATING, BOOKING: order,
     * fare charged, and the app's fare, total fare, flat-rate id, ETA and card number), oldest first: the fields after the kind.
     */
    public List<List<String>> reports(String kind) {
        synchronized (store) {
            List<List<String>> rows = new ArrayList<>();
            for (String[] r : store.reports) if (r[0].equals(kind)) rows.add(java.util.Arrays.asList(r).subList(1, r.length));
            return rows;
        }
    }

    /** A web-login code as the web site would show it in its QR code, valid for the given seconds (may be negative). */
    public String createWebLoginCode(int validSeconds) {
        synchronized (store) {
            String code = "SELVATO-WEB-" + Store.randomDigits(8);
            store.webLogins.put(code, System.currentTimeMillis() + validSeconds * 1000L);
            return code;
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = read(exchange.getRequestBody());
            boolean post = exchange.getRequestMethod().equalsIgnoreCase("POST");
            if (Boolean.getBoolean("stub.log")) {
                String action = exchange.getRequestHeaders().getFirst("SOAPAction");
                System.out.println("stub: " + exchange.getRequestMethod() + " " + path + (action == null ? "" : " " + action));
            }
            Reply reply;
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", PNG);
                return;
            } else if (path.equals("/stub/weblogin")) {
                String code = createWebLoginCode((int) store.seed.number("webLoginSeconds"));
                reply = new Reply(200, "application/json", JsonHandler.json(JsonHandler.map("code", code)));
            } else if (path.toLowerCase().endsWith(".aspx") || path.endsWith("/maps/api/geocode/json")
                    || path.toLowerCase().endsWith("/addcard")) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                boolean isForm = post && (type == null || type.contains("x-www-form-urlencoded"));
                reply = json.handle(path, query, isForm ? new String(body, StandardCharsets.UTF_8) : null);
            } else if (post && body.length > 0) {
                reply = soap.handle(body);
            } else {
                reply = new Reply(200, "text/plain; charset=utf-8", "Selvato stub server. POST SOAP envelopes to /PassengerService.asmx;"
                        + " JSON endpoints are the .aspx paths of ServerJSONApiHelper.\n");
            }
            if (reply == null) reply = new Reply(404, "text/plain", "Not found: " + path + "\n");
            send(exchange, reply.status, reply.contentType, reply.body);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", ("Stub server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
