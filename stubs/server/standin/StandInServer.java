// Stand-in server for the app's API, the ads service and the destination search (see the class comment).
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the servers the app calls (its API, the ads service and the destination search),
 * which these machines cannot reach. It runs on loopback at the port util.Constants points at and
 * answers from the data files in stubs/data:
 * GET session, GET ads/session, POST ads/native/list, GET any .../impression path, GET any
 * .../ads/logo/<site>.svg path (stubs/data/logos/<site>.svg) and GET AutoUniversal.ashx.
 */
public final class StandInServer extends Dispatcher implements AutoCloseable {
    public static final int PORT = 8089;
    private static final Gson GSON = new Gson();
    private static final Pattern LOGO = Pattern.compile(".*/ads/logo/([a-z0-9-]+\\.svg)");

    private final MockWebServer server = new MockWebServer();
    private final Set<String> adSessions = ConcurrentHashMap.newKeySet();
    public final AtomicInteger impressions = new AtomicInteger();

    public StandInServer start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("localhost"), PORT);
        return this;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    public MockWebServer requests() {
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.equals("/session")) {
                String sid = UUID.randomUUID().toString();
                return json(200, Map.of("sid", sid))
                        .addHeader("Set-Cookie", "cluster=" + (Math.floorMod(sid.hashCode(), 8) + 1) + "; Path=/");
            }
            if (path.equals("/ads/session")) {
                String sid = UUID.randomUUID().toString();
                adSessions.add(sid);
                return json(200, Map.of("sid", sid));
            }
            if (path.equals("/ads/native/list") && request.getMethod().equals("POST")) {
                if (!adSessions.contains(String.valueOf(url.queryParameter("_sid_")))) {
                    return json(401, Map.of("message", "unknown ads session"));
                }
                return json(200, Map.of("inlineItems", ads(url, request.getBody().readUtf8())));
            }
            if (path.endsWith("/impression")) {
                impressions.incrementAndGet();
                return json(200, Map.of("counted", impressions.get()));
            }
            Matcher logo = LOGO.matcher(path);
            if (logo.matches()) {
                Path file = Paths.get("stubs", "data", "logos", logo.group(1));
                if (Files.exists(file)) {
                    return new MockResponse().setHeader("Content-Type", "image/svg+xml").setBody(Files.readString(file));
                }
            }
            if (path.equals("/AutoUniversal.ashx")) {
                return json(200, destinations(url));
            }
            return json(404, Map.of("error", "no such path: " + path));
        } catch (IOException e) {
            return json(500, Map.of("error", String.valueOf(e.getMessage())));
        }
    }

    /** The ads of stubs/data/ads.json for the request's country, their deep links made from its search. */
    private List<Map<String, Object>> ads(HttpUrl url, String body) throws IOException {
        Map<String, Object> input = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
        String country = String.valueOf(url.queryParameter("countryCode")).toLowerCase(Locale.ROOT);
        String search = "hotels/" + url.queryParameter("location") + "/" + input.get("checkin") + "/"
                + input.get("checkout") + "/" + number(input.get("adults")) + "adults/"
                + number(input.get("rooms")) + "rooms/" + number(input.get("childrens")) + "children";
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> ad : data("ads.json")) {
            if (!country.equals(ad.get("country"))) continue;
            Map<String, Object> item = new LinkedHashMap<>(ad);
            item.remove("country");
            String site = String.valueOf(ad.get("site"));
            item.put("logoUrl", "ads/logo/" + site + ".svg?w=120&padX=5&padY=5");
            item.put("deepLink", search + "?ad=" + site);
            item.put("impressionUrl", "ads/" + site + "/impression");
            result.add(item);
        }
        return result;
    }

    /** At most limit destinations of stubs/data/destinations.json whose name contains the search. */
    private List<Map<String, Object>> destinations(HttpUrl url) throws IOException {
        String search = String.valueOf(url.queryParameter("search")).toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(String.valueOf(url.queryParameter("limit")));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> destination : data("destinations.json")) {
            String name = String.valueOf(destination.get("n")).toLowerCase(Locale.ROOT);
            if (result.size() < limit && name.contains(search)) result.add(destination);
        }
        return result;
    }

    private static List<Map<String, Object>> data(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs", "data", file)), StandardCharsets.UTF_8);
        return GSON.fromJson(text, new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(body));
    }
}
