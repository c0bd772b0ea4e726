/*
 * Stand-in for the company's HTTP server (NOT the real one), written from the requests the app makes
 * (src/main/java/com/welleno/emovifreelib/connector/Requests.java and its callers; see
 * shared/notes/server.md). It keeps its data in memory, seeded from /standin/data.json or a test's
 * own JSON, and does the real work on it: what the app sends is stored and comes back on the
 * matching reads. Plain Java 17 + Gson; listens on 127.0.0.1 on a free port.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class StandInServer implements Closeable {

    /** One received request. path has no query; query is the raw text after '?', or "". */
    public static final class Request {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Request(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = Collections.unmodifiableMap(headers);
        }

        public String header(String name) { return headers.get(name); }

        @Override public String toString() { return method + " " + path + (query.isEmpty() ? "" : "?" + query); }
    }

    /** A refusal: answered as HTTP status with the error envelope. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String SVC = "/restsat/api/pemf/v1/services";
    private static final String[] SUB_SUFFIX = {"/jobs", "/alarms", "/issues", "/rounds"};
    private static final String[] SUB_KEY = {"serviceJobs", "alarms", "serviceCodeIncidences", "rounds"};
    private static final String[] ROUTE_STRINGS = {"idReg", "empresa", "delegacion", "calendario", "mes",
            "claseServicio", "contrato", "descContrato", "codCliente", "descCliente", "servicio", "persona",
            "empPerso", "delegPerso", "fchIni", "turno", "identificador", "descServicio", "nombreCliente",
            "codZona", "descZona", "descClaseServicio", "codLocCliente"};
    private static final String[] ROUTE_DESCRIPTIVE = {"descContrato", "codCliente", "descCliente", "descServicio",
            "domicilio", "latitudLongitud", "nombreCliente", "identificador", "codZona", "descZona", "descClaseServicio",
            "codLocCliente", "turnoPlanif"};

    private final ServerSocket socket;
    private final JsonObject data;
    private final List<Request> log = new ArrayList<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private volatile boolean closed;

    // ---------------------------------------------------------------- public API

    public static StandInServer start() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            if (in == null) throw new IOException("classpath resource /standin/data.json not found");
            return start(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static StandInServer start(String seedJson) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(seedJson));
        reader.setLenient(true); // data.json starts with a comment
        return new StandInServer(JsonParser.parseReader(reader).getAsJsonObject());
    }

    private StandInServer(JsonObject seed) throws IOException {
        this.data = seed;
        this.socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "standin-accept");
        t.setDaemon(true);
        t.start();
    }

    public String url() { return "http://127.0.0.1:" + socket.getLocalPort(); }

    public List<Request> requests() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    public Request last(String method, String pathPrefix) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Request r = log.get(i);
                if (r.method.equalsIgnoreCase(method) && r.path.startsWith(pathPrefix)) return r;
            }
        }
        return null;
    }

    /** The live state; synchronize on it when reading or changing it. */
    public JsonObject data() { return data; }

    @Override public void close() {
        closed = true;
        try { socket.close(); } catch (IOException ignored) { }
    }

    // ---------------------------------------------------------------- transport

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            // METHOD SP target SP HTTP/x.y, the target running to the LAST space (raw spaces in queries).
            int a = line.indexOf(' '), b = line.lastIndexOf(' ');
            if (a < 0 || b <= a) { write(s, 400, error(400, "Petición mal formada")); return; }
            String method = line.substring(0, a), target = line.substring(a + 1, b);
            if (target.startsWith("http://") || target.startsWith("https://")) {
                int slash = target.indexOf('/', target.indexOf("//") + 2);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
            }
            int len = 0;
            try { len = Integer.parseInt(headers.getOrDefault("Content-Length", "0").trim()); } catch (NumberFormatException ignored) { }
            String body = new String(in.readNBytes(Math.max(0, len)), StandardCharsets.UTF_8);
            int qm = target.indexOf('?');
            String path = (qm < 0 ? target : target.substring(0, qm)).replace("%20", " ");
            String query = qm < 0 ? "" : target.substring(qm + 1);
            Request req = new Request(method.toUpperCase(), path, query, body, headers);
            synchronized (log) { log.add(req); }

            int status = 200;
            String answer;
            try {
                synchronized (data) { answer = ok(route(req, parseQuery(query))); }
            } catch (Fail f) {
                status = f.status;
                answer = error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                answer = error(500, "Error interno del servidor: " + e);
            }
            write(s, status, answer);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') buf.write(c);
        if (c == -1 && buf.size() == 0) return null;
        String line = buf.toString(StandardCharsets.UTF_8);
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    private static void write(Socket s, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String reason = switch (status) {
            case 200 -> "OK"; case 400 -> "Bad Request"; case 404 -> "Not Found"; default -> "Internal Server Error";
        };
        String head = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: application/json;charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        OutputStream out = s.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** Split on '&' and the first '=', each name and value decoded as a server does ('+' and %XX). */
    private static Map<String, String> parseQuery(String query) {
        Map<String, String> q = new HashMap<>();
        for (String part : query.split("&")) {
            if (part.isEmpty()) continue;
            int e = part.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? part : part.substring(0, e), StandardCharsets.UTF_8);
            q.put(k, e < 0 ? "" : URLDecoder.decode(part.substring(e + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("errorMessage", "");
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o.toString();
    }

    private static String error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", String.valueOf(status));
        o.addProperty("errorMessage", message);
        return o.toString();
    }

    // ---------------------------------------------------------------- routing

    private JsonElement route(Request r, Map<String, String> q) {
        String m = r.method, p = r.path;
        boolean get = m.equals("GET"), post = m.equals("POST"), put = m.equals("PUT"), del = m.equals("DELETE");

        if (get && p.startsWith("/clients/aspcode/")) return pods(p.substring("/clients/aspcode/".length()));
        if (p.startsWith("/pemf/v1/device-register/control/")) {
            String rest = p.substring("/pemf/v1/device-register/control/".length());
            if (post && rest.equals("register")) return registerDevice(bodyObj(r));
            if (get) return deviceAnswer(device(rest));
            if (del) { device(rest).addProperty("action", ""); return new JsonPrimitive(true); }
        }
        if (del && p.equals("/restsat/api/pemf/v1/service/resetsession")) return resetSession(r);
        if (del && p.equals("/restsat/api/pemf/v1/service/logout")) return logout(r);
        if (get && p.startsWith("/restsat/api/pemf/v1/device/") && p.endsWith("/register")) // Retrofit Api: data as text
            return new JsonPrimitive(deviceAnswer(device(between(p, "/restsat/api/pemf/v1/device/", "/register"))).toString());
        if (get && p.startsWith("/restsat/api/") && p.contains("/licencias/") && p.endsWith("/acceso"))
            return new JsonPrimitive(false); // the licence is always refused
        if (get && p.equals(SVC)) return servicesList(q);
        if (get && p.startsWith(SVC + "/")) {
            String rest = p.substring(SVC.length() + 1);
            for (int i = 0; i < SUB_SUFFIX.length; i++)
                if (rest.endsWith(SUB_SUFFIX[i]))
                    return copyOr(service(rest.substring(0, rest.length() - SUB_SUFFIX[i].length())).get(SUB_KEY[i]), new JsonArray());
            return serviceDetail(service(rest));
        }
        if (get && p.startsWith("/restsat/api/pemf/v2/services/") && p.endsWith("/materiales-consumibles"))
            return items(materialsOf(service(between(p, "/restsat/api/pemf/v2/services/", "/materiales-consumibles"))), false);
        if (get && p.startsWith("/restsat/api/part/v2/services/") && p.endsWith("/materiales-imputables"))
            return imputables(service(between(p, "/restsat/api/part/v2/services/", "/materiales-imputables")));
        if (get && p.equals("/restsat/api/pemf/v1/users")) return user(q);
        if (p.equals("/restsat/api/pemf/v2/routes")) {
            if (get) return routes(q);
            if (post) return recordRoute(bodyObj(r));
        }
        if (put && p.startsWith("/restsat/api/pemf/v2/routes/"))
            return updateRoute(p.substring("/restsat/api/pemf/v2/routes/".length()), bodyObj(r));
        if (get && p.equals("/restsat/api/pers/v2/equipamiento-ficha-seguridad")) return people(q);
        if (post && p.equals("/restsat/api/pemf/v1/rounds")) return store("roundExecutions", bodyObj(r).deepCopy());
        if (p.equals("/restsat/api/pemf/v2/marcajes")) {
            if (post) return postTracks(body(r));
            if (get) return tracks(q);
        }
        if (get && p.startsWith("/restsat/api/pemf/v2/marcajes/")) {
            String id = p.substring("/restsat/api/pemf/v2/marcajes/".length());
            JsonObject t = find(list("tracks"), o -> str(o, "idReg").equals(id));
            if (t == null) throw new Fail(404, "Marcaje no encontrado");
            return t.deepCopy();
        }
        if (get && p.equals("/restsat/api/pers/v2/registros-jornada")) return workRegister(q);
        if (p.equals("/restsat/api/pgrl/v2/correos")) {
            if (get) return correos(q);
            if (post) return postCorreo(bodyObj(r));
        }
        if (put && p.startsWith("/restsat/api/pgrl/v2/correos/") && p.endsWith("/estado")) {
            String id = between(p, "/restsat/api/pgrl/v2/correos/", "/estado");
            JsonObject c = find(list("correos"), o -> str(o, "idReg").equals(id) || str(o, "MAIL_ID").equals(id));
            if (c == null) throw new Fail(404, "Correo no encontrado");
            c.addProperty("MAIL_ESTADO", str(bodyObj(r), "estado"));
            return c.deepCopy();
        }
        if (get && p.equals("/restsat/api/pemf/v1/usuarios-notificaciones")) return items(list("notificationUsers"), false);
        if (post && p.equals("/restsat/api/part/v2/movimiento-stock")) return stockMove(q, bodyObj(r));
        if (post && p.equals("/restsat/api/part/v2/solicitud-material"))
            return store("materialRequests", bodyObj(r).deepCopy());
        throw new Fail(404, "Recurso no encontrado: " + m + " " + p);
    }

    // ---------------------------------------------------------------- directory and devices

    private JsonElement pods(String code) {
        JsonObject clients = obj(data, "clients");
        if (!clients.has(code)) throw new Fail(404, "Identificador de cliente desconocido");
        JsonArray out = clients.getAsJsonArray(code).deepCopy();
        for (JsonElement e : out)
            if ("${self}".equals(str(e.getAsJsonObject(), "apiUrl"))) e.getAsJsonObject().addProperty("apiUrl", url());
        return out;
    }

    /** Devices are keyed by the raw ANDROID_ID; the path carries it in Base64. */
    private JsonObject device(String segment) {
        JsonObject devices = obj(data, "devices");
        String raw = b64dec(segment);
        if (raw != null && devices.has(raw)) return devices.getAsJsonObject(raw);
        if (devices.has(segment)) return devices.getAsJsonObject(segment);
        throw new Fail(404, "Dispositivo no registrado");
    }

    private static JsonObject deviceAnswer(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"action", "organization", "token", "company", "emergencyPhone"}) o.addProperty(k, str(d, k));
        return o;
    }

    private JsonElement registerDevice(JsonObject body) {
        String id = str(body, "device");
        if (id.isEmpty()) throw new Fail(400, "Falta el identificador del dispositivo");
        JsonObject devices = obj(data, "devices");
        JsonObject d = devices.has(id) ? devices.getAsJsonObject(id) : new JsonObject();
        if (!devices.has(id)) {
            for (String k : new String[]{"organization", "token", "company", "emergencyPhone"}) d.addProperty(k, "");
            d.add("sessions", new JsonArray());
            devices.add(id, d);
        }
        d.addProperty("action", "P");
        return deviceAnswer(d);
    }

    /** Records the reset: on the device found by token or by session prefix (phoneID + time), and in sessionResets. */
    private JsonElement resetSession(Request r) {
        String token = nz(r.header("X-Auth-Token")), session = nz(r.header("X-Auth-Session"));
        String found = null;
        for (Map.Entry<String, JsonElement> e : obj(data, "devices").entrySet()) {
            JsonObject d = e.getValue().getAsJsonObject();
            if ((!token.isEmpty() && token.equals(str(d, "token"))) || (!session.isEmpty() && session.startsWith(e.getKey()))) {
                found = e.getKey();
                if (!d.has("sessions")) d.add("sessions", new JsonArray());
                d.getAsJsonArray("sessions").add(session);
                d.addProperty("resetCount", d.has("resetCount") ? d.get("resetCount").getAsInt() + 1 : 1);
                break;
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("device", nz(found));
        rec.addProperty("session", session);
        rec.addProperty("company", nz(r.header("X-Auth-Company")));
        rec.addProperty("organization", nz(r.header("X-Auth-Organization")));
        rec.addProperty("date", now());
        list("sessionResets").add(rec);
        return rec.deepCopy();
    }

    /** The device's session ends: it is recorded under "logouts". */
    private JsonElement logout(Request r) {
        JsonObject rec = new JsonObject();
        rec.addProperty("session", nz(r.header("X-Auth-Session")));
        rec.addProperty("date", now());
        list("logouts").add(rec);
        return rec.deepCopy();
    }

    // ---------------------------------------------------------------- services

    /** By serviceID, serviceIdManual, identificador or idReg, given plain or in Base64. */
    private JsonObject service(String id) {
        JsonObject s = findService(id);
        if (s == null) {
            String raw = b64dec(id);
            if (raw != null) s = findService(raw);
        }
        if (s == null) throw new Fail(404, "Servicio no encontrado");
        return s;
    }

    private JsonObject findService(String id) {
        if (id == null || id.isBlank()) return null;
        return find(list("services"), s -> id.equals(str(s, "serviceID")) || id.equals(str(s, "serviceIdManual"))
                || id.equals(str(s, "identificador")) || id.equals(str(s, "idReg")));
    }

    private JsonElement serviceDetail(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.remove("planning");
        JsonArray routes = new JsonArray();
        for (JsonElement rt : list("routes"))
            if (routeOfService(rt.getAsJsonObject(), s)) routes.add(rt.deepCopy());
        out.add("routes", routes);
        return out;
    }

    /** VoServices rows: each service's planning entries on the asked day, for the user's delegation and person. */
    private JsonElement servicesList(Map<String, String> q) {
        LocalDate day = day(q.get("cal"), q.get("mes"), q.get("dia"));
        String deleg = q.get("codDelegacionUsuario"), person = q.get("codPerson");
        JsonArray rows = new JsonArray();
        for (JsonElement se : list("services")) {
            JsonObject s = se.getAsJsonObject();
            for (JsonElement pe : copyOr(s.get("planning"), new JsonArray()).getAsJsonArray()) {
                JsonObject pl = pe.getAsJsonObject();
                if (day != null && !day.equals(day(str(pl, "cal"), str(pl, "mes"), str(pl, "dia")))) continue;
                if (!blank(deleg) && !str(pl, "codDelegacion").isEmpty() && !deleg.trim().equals(str(pl, "codDelegacion"))) continue;
                if (!blank(person) && !str(pl, "codPerson").isEmpty() && !person.trim().equals(str(pl, "codPerson"))) continue;
                JsonObject row = pl.deepCopy();
                row.addProperty("serviceDescription", str(s, "serviceDescription"));
                row.addProperty("clientName", str(s, "clientName"));
                row.addProperty("serviceIdManual", str(s, s.has("serviceIdManual") ? "serviceIdManual" : "serviceID"));
                rows.add(row);
            }
        }
        return items(rows, true);
    }

    private JsonElement user(Map<String, String> q) {
        String tag = q.get("tag"), pin = q.get("pin"), pass = q.get("password");
        JsonObject u = null;
        if (!blank(tag)) u = find(list("users"), o -> tag.trim().equals(str(o, "tag")));
        else if (!blank(pin)) u = find(list("users"), o -> pin.equals(str(o, "pin")) && nz(pass).equals(str(o, "password")));
        if (u == null) throw new Fail(404, "Usuario no encontrado");
        JsonObject out = u.deepCopy();
        out.remove("pin");
        out.remove("password");
        return out;
    }

    private JsonObject userByTag(String tag) {
        return tag == null || tag.isEmpty() ? null : find(list("users"), o -> tag.equals(str(o, "tag")));
    }

    // ---------------------------------------------------------------- routes and people

    private static String routeKey(JsonObject r) {
        return b64enc(String.join("__", str(r, "empresa"), str(r, "delegacion"), str(r, "calendario"), str(r, "mes"),
                str(r, "claseServicio"), str(r, "contrato"), str(r, "servicio"), str(r, "turno")));
    }

    private boolean routeOfService(JsonObject r, JsonObject s) {
        return str(r, "identificador").equals(str(s, "serviceID")) || (str(r, "empresa").equals(str(s, "company"))
                && str(r, "delegacion").equals(str(s, "delegation")) && str(r, "contrato").equals(str(s, "contract"))
                && str(r, "servicio").equals(str(s, "service")));
    }

    /**
     * Filters: the day (cal/mes/dia), idPersona (that person's routes and the unassigned ones), idServicio;
     * filterType T = that day, P = before, F = after.
     */
    private JsonElement routes(Map<String, String> q) {
        LocalDate day = day(q.get("cal"), q.get("mes"), q.get("dia"));
        String persona = q.get("idPersona"), sid = q.get("idServicio"), ft = nz(q.get("filterType")).trim();
        JsonObject svc = blank(sid) ? null : findService(sid.trim());
        JsonArray out = new JsonArray();
        for (JsonElement e : list("routes")) {
            JsonObject r = e.getAsJsonObject();
            if (!blank(persona) && !persona.trim().equals(str(r, "persona")) && !str(r, "persona").isEmpty()) continue;
            if (!blank(sid) && !(str(r, "identificador").equals(sid.trim()) || (svc != null && routeOfService(r, svc)))) continue;
            if (day != null) {
                LocalDateTime d = parseDate(str(r, "fchIni"));
                if (d == null) continue;
                int c = d.toLocalDate().compareTo(day);
                if (ft.equals("P") ? c >= 0 : ft.equals("F") ? c <= 0 : c != 0) continue;
            }
            out.add(r.deepCopy());
        }
        return out;
    }

    private JsonElement updateRoute(String key, JsonObject body) {
        JsonObject r = find(list("routes"), o -> routeKey(o).equals(key));
        if (r == null) throw new Fail(404, "Ruta no encontrada");
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (!e.getKey().equals("idReg")) r.add(e.getKey(), e.getValue().deepCopy()); // the record keeps its own idReg: the route is found by the key in the path
        return r.deepCopy();
    }

    /** An extra person's record: takes the descriptive fields of the planned route it belongs to. */
    private JsonElement recordRoute(JsonObject body) {
        JsonObject base = find(list("routes"), o -> {
            for (String k : new String[]{"empresa", "delegacion", "calendario", "mes", "claseServicio", "contrato", "servicio"})
                if (!str(o, k).equals(str(body, k))) return false;
            return true;
        });
        JsonObject r = new JsonObject();
        if (base != null) for (String k : ROUTE_DESCRIPTIVE) if (base.has(k)) r.add(k, base.get(k).deepCopy());
        for (Map.Entry<String, JsonElement> e : body.entrySet()) r.add(e.getKey(), e.getValue().deepCopy());
        for (String k : ROUTE_STRINGS) if (!r.has(k) || r.get(k).isJsonNull()) r.addProperty(k, "");
        if (!r.has("tareasRutas")) r.add("tareasRutas", new JsonArray());
        return store("routes", r);
    }

    private JsonElement people(Map<String, String> q) {
        String text = nz(q.get("q")).replace("''", "'").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : list("people")) {
            JsonObject o = e.getAsJsonObject();
            String full = String.join(" ", str(o, "NOMBRE"), str(o, "VSSPER_NOM"), str(o, "VSSPER_APELL1"), str(o, "VSSPER_APELL2"),
                    str(o, "VSSPER_NOM") + " " + str(o, "VSSPER_APELL1") + " " + str(o, "VSSPER_APELL2")).toLowerCase();
            if (text.isEmpty() || full.contains(text)) out.add(o.deepCopy());
        }
        return items(out, true);
    }

    // ---------------------------------------------------------------- tracks and work register

    private JsonElement postTracks(JsonElement body) {
        JsonArray in = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) in.add(body);
        JsonArray created = new JsonArray();
        for (JsonElement e : in) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String id = nextId();
            if (!str(t, "idReg").isEmpty()) t.addProperty("incidenceIdReg", str(t, "idReg"));
            t.addProperty("idReg", id);
            t.addProperty("trackId", Integer.parseInt(id));
            LocalDateTime d = parseDate(str(t, "date"));
            if (d == null) d = LocalDateTime.now().withNano(0);
            t.addProperty("date", d.format(STAMP));
            t.addProperty("hour", d.format(DateTimeFormatter.ofPattern("HH:mm")));
            for (String k : new String[]{"latitude", "longitude", "positionPrecision"}) t.addProperty(k, num(t, k));
            JsonObject s = findService(str(t, "serviceTag"));
            for (String k : new String[]{"company", "delegation", "contract", "service", "contractDescription", "serviceDescription", "clientName"})
                t.addProperty(k, s == null ? "" : str(s, k));
            JsonObject u = userByTag(str(t, "personTag"));
            t.addProperty("persona", u == null ? "" : str(u, "vssperCod"));
            t.addProperty("personName", u == null ? "" : (str(u, "vssperNom") + " " + str(u, "vssperApell1") + " " + str(u, "vssperApell2")).trim());
            String photo = str(t, "photo");
            t.remove("photo");
            t.addProperty("hasImage", photo.isEmpty() ? 0 : 1);
            t.addProperty("attachId", photo.isEmpty() ? "" : id);
            t.addProperty("INCSAT_ATTACH", photo);
            list("tracks").add(t);
            JsonObject ack = new JsonObject();
            ack.addProperty("idReg", id);
            ack.addProperty("trackId", Integer.parseInt(id));
            created.add(ack);
        }
        return created;
    }

    /** Filters: tracktype, contractid / serviceid (Base64 of company__delegation__contract[__service]), startdate..enddate. */
    private JsonElement tracks(Map<String, String> q) {
        String type = q.get("tracktype");
        String[] contract = split(q.get("contractid")), service = split(q.get("serviceid"));
        LocalDateTime from = parseDate(q.get("startdate")), to = parseDate(q.get("enddate"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : list("tracks")) {
            JsonObject t = e.getAsJsonObject();
            if (!blank(type) && !type.trim().equals(str(t, "trackType"))) continue;
            if (contract != null && !matches(t, contract)) continue;
            if (service != null && !matches(t, service)) continue;
            if (!inRange(parseDate(str(t, "date")), from, to)) continue;
            JsonObject row = t.deepCopy();
            row.remove("INCSAT_ATTACH");
            hits.add(row);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        int total = hits.size(), page = intOr(q.get("page"), 1), size = intOr(q.get("items"), 0);
        if (size > 0) hits = hits.subList(Math.min(total, (Math.max(page, 1) - 1) * size), Math.min(total, Math.max(page, 1) * size));
        JsonArray arr = new JsonArray();
        hits.forEach(arr::add);
        JsonObject out = new JsonObject();
        out.add("items", arr);
        out.addProperty("total", String.valueOf(total));
        return out;
    }

    private static String[] split(String b64) {
        if (blank(b64)) return null;
        String raw = b64dec(b64.trim());
        return (raw == null ? b64.trim() : raw).split("__", -1);
    }

    private static boolean matches(JsonObject t, String[] parts) {
        String[] keys = {"company", "delegation", "contract", "service"};
        for (int i = 0; i < parts.length && i < keys.length; i++) if (!parts[i].equals(str(t, keys[i]))) return false;
        return true;
    }

    /** ENT/SAL tracks of the person (codEmpresa/codDeleg/codPer -> user -> tag = personTag), newest first. */
    private JsonElement workRegister(Map<String, String> q) {
        JsonObject u = find(list("users"), o -> nz(q.get("codEmpresa")).equals(str(o, "vssperEmp"))
                && nz(q.get("codDeleg")).equals(str(o, "vssperDeleg")) && nz(q.get("codPer")).equals(str(o, "vssperCod")));
        LocalDateTime from = parseDate(q.get("fechaDesde")), to = parseDate(q.get("fechaHasta"));
        List<JsonObject> rows = new ArrayList<>();
        if (u != null) for (JsonElement e : list("tracks")) {
            JsonObject t = e.getAsJsonObject();
            String type = str(t, "trackType");
            LocalDateTime d = parseDate(str(t, "date"));
            if (!(type.equals("ENT") || type.equals("SAL")) || !str(t, "personTag").equals(str(u, "tag")) || d == null || !inRange(d, from, to)) continue;
            JsonObject w = new JsonObject();
            w.addProperty("idReg", str(t, "idReg"));
            w.addProperty("FECHA_JORNADA", d.toLocalDate().toString());
            w.addProperty("TIPO_MARCAJE", type);
            w.addProperty("HORA_MARCAJE", d.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            w.addProperty("ORIGEN_MARCAJE", "EMFREE");
            w.addProperty("FECHA_JORNADA_MARCAJE", d.format(STAMP));
            rows.add(w);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "FECHA_JORNADA_MARCAJE")).reversed());
        JsonArray arr = new JsonArray();
        rows.forEach(arr::add);
        return items(arr, true);
    }

    // ---------------------------------------------------------------- messages

    private JsonElement correos(Map<String, String> q) {
        String to = q.get("usuarioTo"), tipo = q.get("tipo"), estado = q.get("estado");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("correos")) {
            JsonObject c = e.getAsJsonObject();
            if (!blank(to) && !to.trim().equals(str(c, "MAIL_USER_TO"))) continue;
            if (!blank(tipo) && !tipo.trim().equals(str(c, "MAIL_TIPO"))) continue;
            if (!blank(estado) && !estado.trim().equals(str(c, "MAIL_ESTADO"))) continue;
            out.add(c.deepCopy());
        }
        return items(out, true);
    }

    private JsonElement postCorreo(JsonObject b) {
        JsonObject c = new JsonObject();
        String id = nextId();
        c.addProperty("MAIL_ID", id);
        c.addProperty("codEmpresa", str(b, "codEmpresa"));
        c.addProperty("DEL", "");
        c.addProperty("EMAIL", "");
        c.addProperty("ESTADO", "");
        c.addProperty("NOMBRE", str(b, "mailFrom"));
        c.addProperty("MAIL_USER_FROM", str(b, "mailFrom"));
        c.addProperty("MAIL_USER_TO", str(b, "toUser"));
        c.addProperty("MAIL_ASUNTO", str(b, "subject"));
        c.addProperty("MAIL_DESCRIPCION", str(b, "body"));
        c.addProperty("MAIL_TIPO", str(b, "type"));
        c.addProperty("MAIL_FECHA", now());
        c.addProperty("MAIL_ESTADO", "1");
        c.addProperty("dateToSend", str(b, "dateToSend"));
        c.addProperty("idReg", id);
        list("correos").add(c);
        return c.deepCopy();
    }

    // ---------------------------------------------------------------- materials

    private List<JsonObject> materialsOf(JsonObject s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "EQS_EMP").equals(str(s, "company")) && str(m, "EQS_DELEG").equals(str(s, "delegation"))
                    && str(m, "EQS_CTRT").equals(str(s, "contract")) && str(m, "EQS_SERV").equals(str(s, "service"))) out.add(m);
        }
        return out;
    }

    private JsonElement imputables(JsonObject s) {
        JsonArray out = new JsonArray();
        for (JsonObject m : materialsOf(s)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"EQS_EMP", "EQS_DELEG", "EQS_CTRT", "EQS_SERV", "idReg", "EQS_ART", "DESC_ART"}) o.addProperty(k, str(m, k));
            out.add(o);
        }
        return items(out, false);
    }

    private JsonElement stockMove(Map<String, String> q, JsonObject b) {
        JsonObject s = service(nz(q.get("idServicio")).trim());
        String art = str(b, "COD_ARTICULO");
        JsonObject m = materialsOf(s).stream().filter(o -> str(o, "EQS_ART").equals(art)).findFirst().orElse(null);
        if (m == null) throw new Fail(404, "Artículo no encontrado en el servicio");
        double qty = num(b, "CANTIDAD"), have = num(m, "CANTIDAD");
        if (qty <= 0) throw new Fail(400, "Cantidad no válida");
        if (qty > have) throw new Fail(400, "La cantidad supera la disponible (" + fmtNum(have) + ")");
        m.add("CANTIDAD", number(have - qty));
        m.add("TOTAL_CONSUM", number(num(m, "TOTAL_CONSUM") + qty));
        JsonObject move = b.deepCopy();
        move.addProperty("idServicio", str(s, "serviceID"));
        store("stockMoves", move);
        return m.deepCopy();
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject store(String listName, JsonObject o) {
        if (str(o, "idReg").isEmpty()) o.addProperty("idReg", nextId());
        if (!o.has("received")) o.addProperty("received", now());
        list(listName).add(o);
        return o.deepCopy();
    }

    private String nextId() { return String.valueOf(seq.incrementAndGet()); }

    private static String now() { return LocalDateTime.now().withNano(0).format(STAMP); }

    private JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private static JsonObject obj(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }

    private static JsonObject find(JsonArray arr, Predicate<JsonObject> p) {
        for (JsonElement e : arr) if (e.isJsonObject() && p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonElement copyOr(JsonElement e, JsonElement fallback) {
        return e == null || e.isJsonNull() ? fallback : e.deepCopy();
    }

    private static JsonObject items(Iterable<? extends JsonElement> rows, boolean withTotal) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : rows) arr.add(e.deepCopy());
        JsonObject o = new JsonObject();
        o.add("items", arr);
        if (withTotal) o.addProperty("total", String.valueOf(arr.size()));
        return o;
    }

    private static JsonElement body(Request r) {
        try {
            JsonElement e = JsonParser.parseString(r.body);
            if (e.isJsonObject() || e.isJsonArray()) return e;
        } catch (RuntimeException ignored) { }
        throw new Fail(400, "Cuerpo JSON no válido");
    }

    private static JsonObject bodyObj(Request r) {
        JsonElement e = body(r);
        if (!e.isJsonObject()) throw new Fail(400, "Se esperaba un objeto JSON");
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k).trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static JsonPrimitive number(double v) {
        return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(v);
    }

    private static String fmtNum(double v) { return number(v).getAsString(); }

    private static String nz(String s) { return s == null ? "" : s; }

    /** Empty, blank or the text "null" (what the app concatenates for a null). */
    private static boolean blank(String s) { return s == null || s.isBlank() || s.trim().equals("null"); }

    private static int intOr(String s, int d) {
        try { return Integer.parseInt(nz(s).trim()); } catch (NumberFormatException e) { return d; }
    }

    private static String between(String p, String prefix, String suffix) {
        return p.substring(prefix.length(), p.length() - suffix.length());
    }

    private static String b64enc(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The decoded text, or null if s is not Base64 of UTF-8 text. */
    private static String b64dec(String s) {
        try {
            String t = new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
            return t.isEmpty() || t.contains("\uFFFD") || t.chars().anyMatch(c -> c < 32) ? null : t;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static LocalDate day(String y, String m, String d) {
        try { return LocalDate.of(Integer.parseInt(y.trim()), Integer.parseInt(m.trim()), Integer.parseInt(d.trim())); }
        catch (RuntimeException e) { return null; }
    }

    /** yyyy-MM-dd HH:mm:ss, dd-MM-yyyy HH:mm:ss, unpadded yyyy-M-d H:m:s, '/' separators, time optional. */
    static LocalDateTime parseDate(String s) {
        if (blank(s)) return null;
        try {
            String[] dt = s.trim().split("[ T]+");
            String[] d = dt[0].split("[-/]");
            LocalDate date = d[0].length() == 4 ? day(d[0], d[1], d[2]) : day(d[2], d[1], d[0]);
            if (date == null) return null;
            int[] t = new int[3];
            if (dt.length > 1) {
                String[] tp = dt[1].split(":");
                for (int i = 0; i < tp.length && i < 3; i++) t[i] = Integer.parseInt(tp[i].replaceAll("\\..*", ""));
            }
            return date.atTime(t[0], t[1], t[2]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean inRange(LocalDateTime d, LocalDateTime from, LocalDateTime to) {
        if (from == null && to == null) return true;
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
