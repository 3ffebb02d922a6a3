// Stand-in for a Nominatim reverse-geocoding service (none is reachable here): answers
// GET /reverse?lat=..&lon=.. on a loopback HTTP port with the nearest place of a local JSON data file,
// an array of places as Nominatim describes them (lat, lon, name, address).
package geocoderserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class ReverseGeocoderServer implements AutoCloseable {
    private final HttpServer server;
    private final JsonArray places;

    public ReverseGeocoderServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            places = JsonParser.parseReader(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/reverse", this::reverse);
        server.start();
    }

    /** The service address to give the app. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void reverse(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer;
        try {
            // Only lat and lon are read; zoom, format and Nominatim's other parameters are
            // ignored.
            answer = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.addProperty("error", "Unable to geocode");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("lat").getAsDouble() - lat;
            // Where Nominatim searches its map data, this picks the stored place with the least
            // squared equirectangular distance, however far away it is; at lat 60 one degree east
            // counts as half a degree north.
            double dLon = (place.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        if (best == null) {
            throw new IllegalStateException("No places");
        }
        return best;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
