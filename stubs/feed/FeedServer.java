// Stand-in for the app's scores feed (every http://*.example host the app names): a small HTTP server on
// 127.0.0.1 that answers from a data file (feed.json) by filtering and shaping it; the app reaches it
// through the JVM's proxy setting (http.proxyHost, http.proxyPort). No stored responses: every answer is
// computed from the data. Pictures (any .png .jpg .jpeg .gif path) all get one plain placeholder.
// Routes: /feed/json; /version/version.php?versioncode=N; /cricket/getFeed?type= schedule (status,
// tournamentid, matchtype), tournamentlist (status), tournamentpoints (tournamentid), tournamentstats
// (tournamentid, matchtype), scorecard (matchid), livescore (matchid of a live match), teamrankings
// (matchtype test|odi|t20), playerrankings, profile (playerid). Anything else gets an HTTP error.
package feed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class FeedServer {

    // The placeholder picture, relative to the working directory (the project root).
    static final String PLACEHOLDER = "stubs/feed/placeholder.png";

    private final HttpServer server;
    private final JsonObject data;
    private final byte[] picture;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Map<String, JsonObject> teams = new HashMap<>();
    private final Map<String, JsonObject> players = new HashMap<>();
    private final Map<String, JsonObject> tournaments = new LinkedHashMap<>();
    private final Map<String, JsonObject> matches = new LinkedHashMap<>();

    // A request the feed cannot answer: an HTTP status and a short text.
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private FeedServer(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        picture = Files.readAllBytes(Paths.get(PLACEHOLDER));
        index(teams, "teams");
        index(players, "players");
        index(tournaments, "tournaments");
        index(matches, "matches");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static FeedServer start(File data) throws IOException {
        FeedServer feed = new FeedServer(data);
        feed.server.start();
        return feed;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public boolean busy() {
        return inFlight.get() > 0;
    }

    public void stop() {
        server.stop(0);
    }

    private void index(Map<String, JsonObject> map, String key) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            map.put(str(e, "id"), e.getAsJsonObject());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if (path.toLowerCase(Locale.US).matches(".*\\.(png|jpg|jpeg|gif)")) {
                send(exchange, 200, "image/png", picture);
                return;
            }
            try {
                String json = answer(path, query(uri.getRawQuery())).toString();
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } catch (Fail f) {
                send(exchange, f.status, "text/plain; charset=utf-8", f.getMessage().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
        }
        return params;
    }

    private JsonObject answer(String path, Map<String, String> q) {
        if (path.equals("/feed/json")) {
            JsonObject news = data.getAsJsonObject("news");
            return obj("title", news.get("title"), "newsList", news.get("items"));
        }
        if (path.equals("/version/version.php")) {
            return version(q);
        }
        if (!path.equals("/cricket/getFeed")) {
            throw new Fail(404, "unknown path " + path);
        }
        String type = required(q, "type");
        switch (type) {
            case "schedule":
                return schedule(q);
            case "tournamentlist":
                return tournamentList(required(q, "status"));
            case "tournamentpoints":
                return points(find(tournaments, q, "tournamentid"));
            case "tournamentstats":
                return stats(find(tournaments, q, "tournamentid"), format(q.get("matchtype")));
            case "scorecard":
                return scorecard(find(matches, q, "matchid"));
            case "livescore":
                return livescore(find(matches, q, "matchid"));
            case "teamrankings":
                return teamRankings(format(required(q, "matchtype")));
            case "playerrankings":
                return playerRankings();
            case "profile":
                return profile(find(players, q, "playerid"));
            default:
                throw new Fail(404, "unknown type " + type);
        }
    }

    private static String required(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "missing parameter " + name);
        }
        return value;
    }

    private static JsonObject find(Map<String, JsonObject> map, Map<String, String> q, String name) {
        String id = required(q, name);
        if (!map.containsKey(id)) {
            throw new Fail(404, "unknown " + name + " " + id);
        }
        return map.get(id);
    }

    // A test|odi|t20 parameter as the data's format key; null stays null (no filter).
    private static String format(String value) {
        if (value != null && !value.matches("test|odi|t20")) {
            throw new Fail(400, "bad format " + value);
        }
        return value;
    }

    // The label of a data format key: "Test Match", "ODI" or "T20".
    private static String label(String format) {
        return format.equals("test") ? "Test Match" : format.toUpperCase(Locale.US);
    }

    // A JSON object from key, value pairs. Java numbers and booleans stay numbers and booleans, JSON objects
    // and arrays stay as they are; anything else, values from the data included, becomes text, as the
    // readers take most fields as strings.
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            Object v = pairs[k + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[k], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[k], (Boolean) v);
            } else if (v instanceof JsonObject || v instanceof JsonArray) {
                o.add((String) pairs[k], (JsonElement) v);
            } else {
                String text = v instanceof JsonPrimitive ? ((JsonPrimitive) v).getAsString() : String.valueOf(v);
                o.addProperty((String) pairs[k], text);
            }
        }
        return o;
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }

    private String name(Map<String, JsonObject> map, JsonElement id) {
        return str(map.get(id.getAsString()), "name");
    }

    private JsonObject version(Map<String, String> q) {
        int code;
        try {
            code = Integer.parseInt(required(q, "versioncode"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad parameter versioncode");
        }
        JsonObject v = data.getAsJsonObject("version");
        JsonObject out = obj("hasTrending", data.has("trending"),
                "forceUpdateRequired", code < v.get("forceUpdateBelow").getAsInt(),
                "updateAvailable", code < v.get("updateBelow").getAsInt());
        if (data.has("trending")) {
            out.add("trending", data.get("trending"));
        }
        return out;
    }

    private List<JsonObject> matchesOf(JsonObject tournament) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if (str(m, "tournament").equals(str(tournament, "id"))) {
                list.add(m);
            }
        }
        return list;
    }

    private JsonObject schedule(Map<String, String> q) {
        String status = required(q, "status");
        if (!status.matches("upcoming|live|recent|all")) {
            throw new Fail(400, "bad status " + status);
        }
        String state = status.equals("recent") ? "finished" : status.equals("all") ? null : status;
        String tournamentId = q.get("tournamentid");
        String matchType = q.get("matchtype");
        String format = "tournament".equals(matchType) ? null : format(matchType);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if ((state == null || str(m, "state").equals(state))
                    && (tournamentId == null || str(m, "tournament").equals(tournamentId))
                    && (format == null || str(m, "format").equals(format))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing(m -> str(m, "date") + str(m, "localTime")));
        if (status.equals("recent")) {
            Collections.reverse(list);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : list) {
            rows.add(row(m));
        }
        return obj("schedule", obj("matchesList", rows));
    }

    // One match row carrying the keys of every match-list reader.
    private JsonObject row(JsonObject m) {
        JsonArray ids = m.getAsJsonArray("teams");
        String team1 = name(teams, ids.get(0));
        String team2 = name(teams, ids.get(1));
        String type = label(str(m, "format"));
        return obj("matchId", m.get("id"), "id", m.get("id"),
                "tournamentId", m.get("tournament"), "tournamentName", name(tournaments, m.get("tournament")),
                "type", type, "tor_type", type, "teamId1", ids.get(0), "teamId2", ids.get(1),
                "firstTeamName", team1, "secondTeamName", team2, "team1", team1, "team2", team2,
                "description", m.get("description"), "location", m.get("venue"),
                "matchDate", m.get("date"), "date", m.get("date"),
                "matchLocalTime", m.get("localTime"), "matchGMTTime", m.get("gmtTime"),
                "result", m.has("result") ? m.get("result") : "");
    }

    private JsonObject tournamentList(String status) {
        if (!status.matches("ongoing|future|past")) {
            throw new Fail(400, "bad status " + status);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : tournaments.values()) {
            boolean allUpcoming = true;
            boolean allFinished = true;
            for (JsonObject m : matchesOf(t)) {
                allUpcoming &= str(m, "state").equals("upcoming");
                allFinished &= str(m, "state").equals("finished");
            }
            if (status.equals(allUpcoming ? "future" : allFinished ? "past" : "ongoing")) {
                list.add(obj("id", t.get("id"), "name", t.get("name"), "logo", t.get("logo"),
                        "startDate", t.get("startDate"), "endDate", t.get("endDate")));
            }
        }
        return obj("seriesFixtureList", list);
    }

    private JsonObject points(JsonObject tournament) {
        JsonArray tables = new JsonArray();
        for (JsonElement group : tournament.getAsJsonArray("groups")) {
            // per team: played, won, lost, no result, points
            Map<String, int[]> table = new LinkedHashMap<>();
            for (JsonElement id : group.getAsJsonObject().getAsJsonArray("teams")) {
                table.put(id.getAsString(), new int[5]);
            }
            for (JsonObject m : matchesOf(tournament)) {
                JsonArray ids = m.getAsJsonArray("teams");
                if (!str(m, "state").equals("finished") || !table.containsKey(ids.get(0).getAsString())
                        || !table.containsKey(ids.get(1).getAsString())) {
                    continue;
                }
                String winner = m.has("winner") ? str(m, "winner") : null;
                for (JsonElement id : ids) {
                    int[] t = table.get(id.getAsString());
                    int result = winner == null ? 3 : winner.equals(id.getAsString()) ? 1 : 2;
                    t[0]++;
                    t[result]++;
                    t[4] += result == 1 ? 2 : result == 3 ? 1 : 0;
                }
            }
            List<String> order = new ArrayList<>(table.keySet());
            order.sort(Comparator.comparing((String id) -> -table.get(id)[4]).thenComparing(id -> -table.get(id)[1])
                    .thenComparing(id -> str(teams.get(id), "name")));
            JsonArray rows = new JsonArray();
            if (!order.isEmpty()) {
                rows.add(columns("Team", "P", "W", "L", "NR", "Pts"));
            }
            for (String id : order) {
                int[] r = table.get(id);
                rows.add(columns(str(teams.get(id), "name"), "" + r[0], "" + r[1], "" + r[2], "" + r[3], "" + r[4]));
            }
            tables.add(obj("title", group.getAsJsonObject().get("title"), "teamsList", rows));
        }
        return obj("tournamentList", tables);
    }

    private static JsonObject columns(String... values) {
        JsonArray list = new JsonArray();
        for (String v : values) {
            list.add(v);
        }
        return obj("columnsList", list);
    }

    private JsonObject stats(JsonObject tournament, String format) {
        // per player: runs, hundreds, fifties, sixes, fours, balls bowled, wickets, runs given
        Map<String, int[]> totals = new LinkedHashMap<>();
        for (JsonObject m : matchesOf(tournament)) {
            if (str(m, "state").equals("upcoming") || format != null && !str(m, "format").equals(format)) {
                continue;
            }
            for (JsonElement inn : m.getAsJsonArray("innings")) {
                for (JsonElement e : inn.getAsJsonObject().getAsJsonArray("bat")) {
                    JsonArray b = e.getAsJsonArray();
                    if (b.size() < 6) {
                        continue;
                    }
                    int[] t = totals.computeIfAbsent(b.get(0).getAsString(), k -> new int[8]);
                    int runs = b.get(1).getAsInt();
                    t[0] += runs;
                    t[runs >= 100 ? 1 : 2] += runs >= 50 ? 1 : 0;
                    t[3] += b.get(4).getAsInt();
                    t[4] += b.get(3).getAsInt();
                }
                for (JsonElement e : inn.getAsJsonObject().getAsJsonArray("bowl")) {
                    JsonArray b = e.getAsJsonArray();
                    int[] t = totals.computeIfAbsent(b.get(0).getAsString(), k -> new int[8]);
                    t[5] += balls(b.get(1).getAsString());
                    t[6] += b.get(4).getAsInt();
                    t[7] += b.get(3).getAsInt();
                }
            }
        }
        List<String> order = new ArrayList<>(totals.keySet());
        order.sort(Comparator.comparing((String id) -> -totals.get(id)[0]));
        JsonArray list = new JsonArray();
        for (String id : order) {
            int[] t = totals.get(id);
            JsonObject player = players.get(id);
            list.add(obj("playerId", id,
                    "playerDetails", obj("playerName", player.get("name"),
                            "teamShortName", teams.get(str(player, "team")).get("short")),
                    "batting", obj("score", t[0], "centuries", t[1], "fifties", t[2], "sixes", t[3], "fours", t[4]),
                    "bowling", obj("overs", overs(t[5]), "wickets", t[6], "econamy", rate(t[7], 6, t[5]))));
        }
        return obj("playersList", list);
    }

    // Balls in an overs figure such as "18.4".
    private static int balls(String overs) {
        String[] parts = overs.split("\\.");
        return Integer.parseInt(parts[0]) * 6 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    private static String overs(int balls) {
        return balls / 6 + "." + balls % 6;
    }

    // runs * per / balls with 2 decimals (runs per over with per 6, a strike rate with per 100).
    private static String rate(int runs, int per, int balls) {
        return String.format(Locale.US, "%.2f", balls == 0 ? 0.0 : runs * (double) per / balls);
    }

    private JsonObject scorecard(JsonObject m) {
        JsonArray ids = m.getAsJsonArray("teams");
        JsonObject match = obj("name", name(teams, ids.get(0)) + " vs " + name(teams, ids.get(1)) + ", "
                + str(m, "description"));
        String[] keys = {"result", "toss", "location", "umpires", "tvUmpire", "referee", "resUmpire"};
        for (String key : keys) {
            String from = key.equals("location") ? "venue" : key;
            if (m.has(from)) {
                match.add(key, m.get(from));
            }
        }
        if (m.has("mom")) {
            match.add("manOfTheMatch", obj("playerId", m.get("mom"), "playerName", name(players, m.get("mom"))));
        }
        JsonArray innings = new JsonArray();
        if (m.has("innings")) {
            for (JsonElement inn : m.getAsJsonArray("innings")) {
                // the bowling side is the match's other team
                JsonElement bowling = ids.get(str(inn, "team").equals(ids.get(0).getAsString()) ? 1 : 0);
                innings.add(inningsCard(inn.getAsJsonObject(), name(teams, bowling)));
            }
        }
        JsonObject tournament = obj("id", m.get("tournament"), "name", name(tournaments, m.get("tournament")));
        return obj("scoreCard", obj("tournament", tournament, "match", match, "innings", innings));
    }

    private JsonObject inningsCard(JsonObject inn, String bowlingTeam) {
        int score = 0;
        int wickets = 0;
        JsonArray batsmen = new JsonArray();
        for (JsonElement e : inn.getAsJsonArray("bat")) {
            JsonArray b = e.getAsJsonArray();
            // an entry with the id alone is a batsman yet to bat
            boolean batted = b.size() >= 6;
            String out = batted ? b.get(5).getAsString() : "*";
            batsmen.add(obj("id", b.get(0), "name", name(players, b.get(0)), "runs", batted ? b.get(1) : "",
                    "balls", batted ? b.get(2) : "", "fours", batted ? b.get(3) : "", "sixes", batted ? b.get(4) : "",
                    "out", out));
            score += batted ? b.get(1).getAsInt() : 0;
            wickets += out.equals("not out") || out.equals("*") ? 0 : 1;
        }
        int balls = 0;
        JsonArray bowlers = new JsonArray();
        for (JsonElement e : inn.getAsJsonArray("bowl")) {
            JsonArray b = e.getAsJsonArray();
            int bowled = balls(b.get(1).getAsString());
            balls += bowled;
            bowlers.add(obj("id", b.get(0), "name", name(players, b.get(0)), "tname", bowlingTeam,
                    "overs", b.get(1), "madin", b.get(2), "runs", b.get(3), "wickets", b.get(4),
                    "eco", rate(b.get(3).getAsInt(), 6, bowled)));
        }
        // extras: byes, wides, no balls, leg byes
        JsonArray extras = inn.getAsJsonArray("extras");
        for (JsonElement x : extras) {
            score += x.getAsInt();
        }
        JsonArray falls = new JsonArray();
        JsonArray fow = inn.getAsJsonArray("fow");
        for (int k = 0; k < fow.size(); k++) {
            falls.add(fow.get(k).getAsString() + (k < fow.size() - 1 ? ", " : ""));
        }
        JsonArray fallList = new JsonArray();
        fallList.add(obj("tfallofwks", falls));
        return obj("name", name(teams, inn.get("team")), "score", "" + score, "wickets", "" + wickets,
                "overs", overs(balls), "runrate", rate(score, 6, balls), "byes", extras.get(0),
                "wides", extras.get(1), "noballs", extras.get(2), "lbyes", extras.get(3),
                "batsman", batsmen, "bowler", bowlers, "fallofwks", fallList);
    }

    private JsonObject livescore(JsonObject m) {
        if (!str(m, "state").equals("live")) {
            throw new Fail(404, "no live match " + str(m, "id"));
        }
        JsonObject out = scorecard(m);
        JsonArray innings = out.getAsJsonObject("scoreCard").getAsJsonArray("innings");
        JsonArray in = new JsonArray();
        for (JsonElement e : innings.get(innings.size() - 1).getAsJsonObject().getAsJsonArray("batsman")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "out").equals("not out")) {
                in.add(obj("id", b.get("id"), "name", b.get("name"), "runs", b.get("runs"), "balls", b.get("balls"),
                        "fours", b.get("fours"), "sixes", b.get("sixes"),
                        "strikerate", rate(b.get("runs").getAsInt(), 100, b.get("balls").getAsInt())));
            }
        }
        JsonArray commentary = new JsonArray();
        JsonArray lines = m.getAsJsonArray("commentary");
        for (int k = lines.size() - 1; k >= 0; k--) {
            commentary.add(obj("commentary", lines.get(k)));
        }
        out.add("batsmenIn", in);
        out.add("commentary", commentary);
        return out;
    }

    private JsonObject teamRankings(String format) {
        JsonArray list = new JsonArray();
        for (JsonArray r : byRank(data.getAsJsonObject("teamRankings").getAsJsonArray(format))) {
            list.add(obj("rank", r.get(0), "teamName", name(teams, r.get(1)), "points", r.get(2), "rating", r.get(3)));
        }
        return obj("teamsList", list);
    }

    private JsonObject playerRankings() {
        JsonArray list = new JsonArray();
        for (JsonArray r : byRank(data.getAsJsonArray("playerRankings"))) {
            JsonObject player = players.get(r.get(1).getAsString());
            list.add(obj("rank", r.get(0).getAsInt(), "name", player.get("name"), "points", r.get(2).getAsInt(),
                    "teamId", player.get("team").getAsInt()));
        }
        return obj("playersList", list);
    }

    // Ranking entries ([rank, id, ...]) in rank order.
    private static List<JsonArray> byRank(JsonArray entries) {
        List<JsonArray> list = new ArrayList<>();
        for (JsonElement e : entries) {
            list.add(e.getAsJsonArray());
        }
        list.sort(Comparator.comparing((JsonArray r) -> r.get(0).getAsInt()));
        return list;
    }

    private JsonObject profile(JsonObject p) {
        JsonObject details = obj("fullName", p.get("name"), "born", p.get("born"), "majorTeams", p.get("majorTeams"),
                "battingStyle", p.get("battingStyle"), "bowlingStyle", p.get("bowlingStyle"),
                "playingRole", p.get("playingRole"), "playerCountryName", name(teams, p.get("team")),
                "playerLogo", "p" + str(p, "id") + ".png");
        JsonArray stats = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("stats")) {
            JsonArray s = e.getAsJsonArray();
            stats.add(obj("category", s.get(0), "firstClass", s.get(1), "t20", s.get(2), "odi", s.get(3),
                    "tests", s.get(4)));
        }
        return obj("details", details, "statsList", stats);
    }
}
