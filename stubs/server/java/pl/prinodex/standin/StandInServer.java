// Stand-in for the app's backend servers (feeds, config, auth, favourites, statistics sinks):
// a small HTTP server on 127.0.0.1 that answers the endpoints the app calls from the data files
// in stubs/server/data, computing each answer from the request (feeds and their pages, search
// by text or tag, the TV days, live-blog progress, poll results from the votes it received).
// The URLs it hands out point back at itself. It records every request it receives.
package pl.prinodex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** The system property the app reads to send every backend request here. */
    public static final String BACKEND_PROPERTY = "pl.prinodex.backend";
    static final int PAGE_SIZE = 8;
    static final int LIVE_BLOG_POLLS_UNTIL_FINISHED = 3;

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final Path dataDir;
    private final HttpServer server;
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> liveBlogPolls = new ConcurrentHashMap<>();
    private final Map<String, Integer> votes = new ConcurrentHashMap<>();

    public StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // the live feed's polls wait for news, so requests are served side by side
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        received.add(new Request(exchange.getRequestMethod(), path, query, body));
        byte[] answer;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/img/")) {
                answer = Files.readAllBytes(dataDir.resolve("img/placeholder.png"));
                type = "image/png";
            } else if (path.startsWith("/license/")) {
                // The licence server is outside: its stand-in refuses every licence.
                status = 403;
                answer = error("licence refused").toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/rpc/") && body.contains("\"method\":\"prePlayData\"")) {
                answer = rpc(JsonParser.parseString(body).getAsJsonObject()).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/socket.io/")) {
                answer = socketIo(exchange.getRequestMethod(), params(query).get("sid"), body).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=UTF-8";
            } else if (path.startsWith("/static/") && !path.contains("..")
                    && Files.isRegularFile(dataDir.resolve(path.substring(1)))) {
                // Files served as they are (pre-play data, test media), with {base} filled in.
                answer = Files.readAllBytes(dataDir.resolve(path.substring(1)));
                if (!path.endsWith(".json")) type = "application/octet-stream";
                else answer = new String(answer, StandardCharsets.UTF_8).replace("{base}", base()).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonElement json = route(path, params(query), params(body));
                if (json == null) {
                    status = 404;
                    json = error("not found");
                }
                answer = json.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | InterruptedException e) {
            status = 500;
            answer = error(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            // HttpServer sends a HEAD answer's length only when it is set as a header.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(answer.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JsonElement route(String path, Map<String, String> query, Map<String, String> form) {
        Matcher m;
        if (path.startsWith("/api/v2/config/")) return data("config.json");
        if (path.startsWith("/api/v2/auth/token/")) return data("auth.json");
        if (path.startsWith("/api/favorites/most_popular_tags")) return tags();
        if (path.startsWith("/api/favorites/register")) return ok();
        if (path.startsWith("/api/favorites/")) return object("favorites", new JsonArray());
        if (path.startsWith("/api/devices/update") || path.startsWith("/api/settings/update")) return ok();
        if (path.equals("/tags/")) return tags();
        if (path.equals("/cat/") || path.equals("/cat-wideo/")) return object("categories", categories());
        if (path.startsWith("/icm/")) return vote(form);
        if (path.startsWith("/poll/module/")) return survey();
        if ((m = match("/newsfeed/(?:cat-news-main/(\\d+)/)?(?:page(\\d+)/)?", path)) != null) {
            return newsFeed(m.group(1), page(m.group(2)));
        }
        if ((m = match("/cat-news-main/(\\d+)/(?:page(\\d+)/)?", path)) != null) {
            return newsFeed(m.group(1), page(m.group(2)));
        }
        if ((m = match("/(?:newsfeed-wideo|json-wideo-cat)/(?:(\\d+)/)?(?:page(\\d+)/)?", path)) != null) {
            return videoFeed(m.group(1), page(m.group(2)));
        }
        if ((m = match("/article/(\\w+)", path)) != null) return article(m.group(1));
        if ((m = match("/seealso/(\\w+)", path)) != null) return seeAlso(m.group(1));
        if ((m = match("/liveblog/(\\w+)", path)) != null) return liveBlog(m.group(1));
        if ((m = match("/video/(\\d+)", path)) != null) return videoDetail(m.group(1));
        if ((m = match("/video-seealso/(\\d+)", path)) != null) return videoSeeAlso(m.group(1));
        if ((m = match("/ptv/module/page(\\d+)/", path)) != null) return tvDay(Integer.parseInt(m.group(1)));
        if (path.equals("/results/")) return results();
        if ((m = match("/softnet/v2/standings/(\\w+)", path)) != null) return standings(m.group(1));
        if (path.startsWith("/search/search")) return search(query);
        if ((m = match("/comments/(?:author/(\\w+)/)?(?:page(\\d+)/)?", path)) != null) {
            return commentList(m.group(1), page(m.group(2)));
        }
        if ((m = match("/comment/(\\w+)", path)) != null) return comment(m.group(1));
        if (path.startsWith("/gemius/") || path.startsWith("/redevents/") || path.startsWith("/hit/")) return ok();
        return null;
    }

    // --- news -----------------------------------------------------------------------------

    private JsonObject newsFeed(String categoryId, int page) {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : data("articles.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (categoryId == null || inCategory(a, Integer.parseInt(categoryId))) articles.add(a);
        }
        String pagePrefix = categoryId == null ? "/newsfeed/" : "/cat-news-main/" + categoryId + "/";
        JsonObject feed = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject a : pageOf(articles, page)) {
            if (categoryId == null && page == 1 && items.size() == 2) {
                // the newest commentary's teaser, third in the main feed
                JsonObject comments = data("comments.json").getAsJsonObject();
                items.add(object("commentary", commentary(comments.getAsJsonArray("comments").get(0).getAsJsonObject(), comments)));
            }
            items.add(object("news", smallNews(a)));
        }
        feed.add("newsfeed", items);
        feed.add("pages", pageUrls(pagePrefix, articles.size()));
        JsonArray slider = new JsonArray();
        JsonArray breaking = new JsonArray();
        if (page == 1) {
            for (JsonObject a : articles) {
                if (flag(a, "slider")) slider.add(object("news", smallNews(a)));
                if (flag(a, "breaking")) {
                    JsonObject b = new JsonObject();
                    b.addProperty("title", a.get("title").getAsString());
                    b.addProperty("url", base() + "/article/" + a.get("id").getAsString());
                    breaking.add(b);
                }
            }
        }
        feed.add("slider", slider);
        feed.add("breaking_news", breaking);
        feed.addProperty("page_id", String.valueOf(page));
        return feed;
    }

    private JsonObject smallNews(JsonObject a) {
        String id = a.get("id").getAsString();
        JsonObject n = new JsonObject();
        n.addProperty("news_id", id);
        n.addProperty("title", a.get("title").getAsString());
        n.addProperty("desc_short", a.get("short_description").getAsString());
        n.addProperty("image_url", base() + "/img/news-" + id + ".png");
        n.addProperty("category_text", categoryName(a.get("category").getAsInt()));
        n.addProperty("ts", ts(a));
        n.addProperty("url", base() + "/www/article/" + id);
        n.addProperty("json_url", base() + "/article/" + id);
        n.addProperty("primary_gallery", flag(a, "gallery"));
        n.addProperty("primary_video", false);
        return n;
    }

    private JsonObject article(String id) {
        JsonObject a = findById("articles.json", "id", id);
        if (a == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("title", a.get("title").getAsString());
        out.addProperty("www_url", base() + "/www/article/" + id);
        out.addProperty("short_description", a.get("short_description").getAsString());
        out.addProperty("content_text", a.get("content_text").getAsString().replace("{base}", base()));
        out.addProperty("date_text", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(ts(a) * 1000L));
        out.addProperty("source_text", "Stand-in");
        out.addProperty("see_also", base() + "/seealso/" + id);
        if (flag(a, "liveblog")) out.addProperty("liveblog", base() + "/liveblog/" + id);
        if (a.has("videos")) {
            out.add("videos", a.get("videos"));
            out.addProperty("show_main_vod", true);
        }
        out.add("tags", a.get("tags"));
        JsonArray related = new JsonArray();
        for (JsonElement e : seeAlso(id)) related.add(e.getAsJsonObject().get("news"));
        out.add("related", related);
        JsonObject category = new JsonObject();
        category.addProperty("id", a.get("category").getAsInt());
        category.addProperty("name", categoryName(a.get("category").getAsInt()));
        out.add("category", category);
        if (flag(a, "gallery")) {
            JsonObject gallery = new JsonObject();
            gallery.addProperty("title", "Galeria: " + a.get("title").getAsString());
            JsonArray photos = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", id + "-" + i);
                photo.addProperty("title", "Zdjęcie " + i);
                photo.addProperty("url", base() + "/img/photo-" + id + "-" + i + ".png");
                photo.addProperty("thumbnail", base() + "/img/photo-" + id + "-" + i + ".png");
                photos.add(photo);
            }
            gallery.add("photos", photos);
            out.add("photoservice", gallery);
        }
        return out;
    }

    private JsonArray seeAlso(String id) {
        JsonObject a = findById("articles.json", "id", id);
        JsonArray out = new JsonArray();
        if (a == null) return out;
        for (JsonElement e : data("articles.json").getAsJsonArray()) {
            JsonObject other = e.getAsJsonObject();
            if (!other.get("id").getAsString().equals(id)
                    && other.get("category").getAsInt() == a.get("category").getAsInt()) {
                out.add(object("news", smallNews(other)));
            }
        }
        return out;
    }

    /** Each poll adds a post; the blog says finished after a few polls. */
    private JsonObject liveBlog(String id) {
        JsonObject a = findById("articles.json", "id", id);
        if (a == null) return null;
        int polls = liveBlogPolls.merge(id, 1, Integer::sum);
        long now = System.currentTimeMillis() / 1000L;
        JsonObject blog = new JsonObject();
        blog.addProperty("id", id);
        blog.addProperty("name", a.get("title").getAsString());
        blog.addProperty("description", a.get("short_description").getAsString());
        blog.addProperty("create", ts(a));
        blog.addProperty("update", now);
        blog.addProperty("finished", polls >= LIVE_BLOG_POLLS_UNTIL_FINISHED ? 1 : 0);
        blog.addProperty("blogtype", 1);
        blog.addProperty("player1", "Real Madryt");
        blog.addProperty("player2", "Bayern");
        blog.addProperty("score1", String.valueOf(polls - 1));
        blog.addProperty("score2", "1");
        blog.addProperty("gameTime", (polls * 30) + "'");
        JsonArray posts = new JsonArray();
        for (int i = polls; i >= 1; i--) {
            JsonObject post = new JsonObject();
            post.addProperty("id", i);
            post.addProperty("create", now - (polls - i) * 60L);
            post.addProperty("update", now - (polls - i) * 60L);
            post.addProperty("gametime", (i * 30) + "'");
            post.addProperty("type", 0);
            post.addProperty("description", i == LIVE_BLOG_POLLS_UNTIL_FINISHED ? "Koniec meczu." : "Wpis nr " + i + " z relacji.");
            posts.add(post);
        }
        JsonObject out = new JsonObject();
        out.add("liveblog", blog);
        out.add("posts", posts);
        return out;
    }

    private JsonObject search(Map<String, String> q) {
        String text = q.getOrDefault("text", "").toLowerCase(Locale.ROOT).trim();
        boolean byTag = "psportapptag".equals(q.get("cfg"));
        int page = page(q.get("pageNumber"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data("articles.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            boolean hit = false;
            if (byTag) {
                for (JsonElement tag : a.getAsJsonArray("tags")) {
                    hit |= tag.getAsJsonObject().get("id").getAsString().equals(text);
                }
            } else if (!text.isEmpty()) {
                hit = (a.get("title").getAsString() + " " + a.get("short_description").getAsString()
                        + " " + a.get("content_text").getAsString()).toLowerCase(Locale.ROOT).contains(text);
            }
            if (hit) found.add(a);
        }
        JsonArray results = new JsonArray();
        for (JsonObject a : pageOf(found, page)) results.add(object("news", smallNews(a)));
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("pages", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return out;
    }

    private JsonObject vote(Map<String, String> form) {
        String question = form.get("QUESTION_ID");
        if (question != null) votes.merge(question, 1, Integer::sum);
        return new JsonObject();
    }

    private JsonObject survey() {
        JsonObject survey = data("survey.json").getAsJsonObject();
        int total = 0;
        for (int n : votes.values()) total += n;
        JsonArray results = new JsonArray();
        for (JsonElement e : survey.getAsJsonArray("answers")) {
            String question = e.getAsJsonObject().get("questionId").getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("questionId", question);
            int n = votes.getOrDefault(question, 0);
            r.addProperty("percentage", total == 0 ? "0%" : (100 * n / total) + "%");
            results.add(r);
        }
        survey.add("results", results);
        survey.addProperty("totalResultsCount", String.valueOf(total));
        return survey;
    }

    // --- video ----------------------------------------------------------------------------

    private JsonObject videoFeed(String categoryId, int page) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : data("videos.json").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            if (categoryId == null || inCategory(v, Integer.parseInt(categoryId))) videos.add(v);
        }
        JsonArray items = new JsonArray();
        for (JsonObject v : pageOf(videos, page)) items.add(object("video", videoItem(v)));
        JsonObject out = new JsonObject();
        out.add("videos", items);
        out.add("pages", pageUrls(categoryId == null ? "/newsfeed-wideo/" : "/json-wideo-cat/" + categoryId + "/",
                videos.size()));
        return out;
    }

    private JsonObject videoItem(JsonObject v) {
        String id = v.get("video_id").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("video_id", v.get("video_id").getAsLong());
        item.addProperty("title", v.get("title").getAsString());
        item.addProperty("category_text", categoryName(v.get("category").getAsInt()));
        item.addProperty("duration", v.get("duration").getAsInt());
        item.addProperty("image_url", base() + "/img/video-" + id + ".png");
        item.addProperty("ts", ts(v));
        item.addProperty("url", base() + "/www/video/" + id);
        item.addProperty("json_url", base() + "/video/" + id);
        return item;
    }

    private JsonObject videoDetail(String id) {
        JsonObject v = findById("videos.json", "video_id", id);
        if (v == null) return null;
        JsonObject out = videoItem(v);
        out.addProperty("id", v.get("video_id").getAsLong());
        out.addProperty("short_description", v.get("short_description").getAsString());
        out.addProperty("source_text", "Stand-in");
        out.addProperty("www_url", base() + "/www/video/" + id);
        out.addProperty("copyright", "Stand-in");
        out.addProperty("see_also", base() + "/video-seealso/" + id);
        JsonObject category = new JsonObject();
        category.addProperty("id", v.get("category").getAsInt());
        category.addProperty("name", categoryName(v.get("category").getAsInt()));
        out.add("category", category);
        if (v.has("preplaydata")) out.addProperty("preplaydata", v.get("preplaydata").getAsString());
        return out;
    }

    private JsonObject videoSeeAlso(String id) {
        JsonArray items = new JsonArray();
        for (JsonElement e : data("videos.json").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("video_id").getAsString().equals(id)) items.add(object("video", videoItem(v)));
        }
        return object("videos", items);
    }

    // --- TV, results, standings -----------------------------------------------------------

    /** Page n is the n-th day from today; programme times come from each channel's schedule. */
    private JsonObject tvDay(int page) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, page - 1);
        JsonArray channels = new JsonArray();
        for (JsonElement e : data("tv.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonArray programs = new JsonArray();
            int index = 0;
            for (JsonElement s : c.getAsJsonArray("schedule")) {
                JsonObject slot = s.getAsJsonObject();
                String[] hm = slot.get("time").getAsString().split(":");
                long start = day.getTimeInMillis() + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000L;
                JsonObject p = new JsonObject();
                p.addProperty("id", c.get("id").getAsLong() * 100000 + page * 100 + index++);
                p.addProperty("title", slot.get("title").getAsString());
                p.addProperty("description", slot.get("description").getAsString());
                p.addProperty("progDescription", slot.get("description").getAsString());
                p.addProperty("emissionDate", start);
                p.addProperty("duration", slot.get("duration").getAsInt() * 60);
                p.addProperty("live", flag(slot, "live"));
                p.addProperty("channelId", c.get("id").getAsInt());
                p.addProperty("miniImageUrl", base() + "/img/program.png");
                programs.add(p);
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("id", c.get("id").getAsLong());
            channel.addProperty("title", c.get("title").getAsString());
            channel.add("programs", programs);
            channels.add(channel);
        }
        return object("channels", channels);
    }

    private JsonObject results() {
        Calendar today = Calendar.getInstance();
        JsonArray out = new JsonArray();
        for (JsonElement e : data("results.json").getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            Calendar when = (Calendar) today.clone();
            when.add(Calendar.DAY_OF_MONTH, r.remove("day").getAsInt());
            String[] hm = r.remove("time").getAsString().split(":");
            when.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            when.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            r.addProperty("ts", when.getTimeInMillis() / 1000L);
            r.addProperty("team1_image", base() + "/img/team-" + r.get("team1_id").getAsString() + ".png");
            r.addProperty("team2_image", base() + "/img/team-" + r.get("team2_id").getAsString() + ".png");
            out.add(r);
        }
        return object("results", out);
    }

    private JsonObject standings(String id) {
        JsonElement table = data("standings.json").getAsJsonObject().get(id);
        if (table == null) return null;
        JsonObject data = object("standings", table);
        return object("api", object("data", data));
    }

    // --- comments -------------------------------------------------------------------------

    private JsonObject commentList(String author, int page) {
        JsonObject all = data("comments.json").getAsJsonObject();
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (author == null || author.equals(c.get("author").getAsString())) comments.add(c);
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : pageOf(comments, page)) items.add(object("commentary", commentary(c, all)));
        JsonArray commentators = new JsonArray();
        for (JsonElement e : all.getAsJsonArray("commentators")) {
            JsonObject who = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("name", who.get("name").getAsString());
            out.addProperty("photo", base() + "/img/author-" + who.get("slug").getAsString() + ".png");
            out.addProperty("url", base() + "/comments/author/" + who.get("slug").getAsString() + "/");
            commentators.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("newsfeed", items);
        out.add("pages", pageUrls(author == null ? "/comments/" : "/comments/author/" + author + "/", comments.size()));
        out.add("commentators_list", commentators);
        return out;
    }

    private JsonObject commentary(JsonObject c, JsonObject all) {
        JsonObject out = new JsonObject();
        out.addProperty("title", c.get("title").getAsString());
        out.addProperty("desc_short", c.get("desc_short").getAsString());
        out.addProperty("author_name", authorName(c, all));
        out.addProperty("author_photo_url", base() + "/img/author-" + c.get("author").getAsString() + ".png");
        out.addProperty("ts", ts(c));
        out.addProperty("json_url", base() + "/comment/" + c.get("id").getAsString());
        return out;
    }

    private JsonObject comment(String id) {
        JsonObject all = data("comments.json").getAsJsonObject();
        for (JsonElement e : all.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("id").getAsString().equals(id)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("title", c.get("title").getAsString());
            out.addProperty("short_description", c.get("desc_short").getAsString());
            out.addProperty("source_text", "Stand-in");
            out.addProperty("date_text", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(ts(c) * 1000L));
            out.addProperty("commentator_name", authorName(c, all));
            out.addProperty("commentator_photo", base() + "/img/author-" + c.get("author").getAsString() + ".png");
            out.addProperty("content_text", c.get("content_text").getAsString());
            out.addProperty("www_url", base() + "/www/comment/" + id);
            JsonArray related = new JsonArray();
            for (JsonElement r : c.getAsJsonArray("related")) {
                for (JsonElement other : all.getAsJsonArray("comments")) {
                    JsonObject o = other.getAsJsonObject();
                    if (o.get("id").getAsString().equals(r.getAsString())) related.add(object("commentary", commentary(o, all)));
                }
            }
            out.add("related", related);
            return out;
        }
        return null;
    }

    // --- live feed: Socket.IO 2 over Engine.IO 3 long-polling --------------------------------

    private final Map<String, BlockingQueue<String>> sockets = new ConcurrentHashMap<>();
    private final Map<String, Long> announce = new ConcurrentHashMap<>();

    /** One poll (GET) or one batch of client packets (POST) of a socket session. */
    private String socketIo(String method, String sid, String body) throws InterruptedException {
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            BlockingQueue<String> out = new LinkedBlockingQueue<>();
            out.add("40"); // joined the default namespace
            sockets.put(sid, out);
            return payload(List.of("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}"));
        }
        BlockingQueue<String> out = sockets.get(sid);
        // An unknown session id gets a close packet with status 200 here. An Engine.IO server
        // refuses such a request with HTTP 400 and a "Session ID unknown" error.
        if (out == null) return payload(List.of("1"));
        if (method.equals("POST")) {
            for (String packet : packets(body)) {
                if (packet.equals("2")) out.add("3");
                else if (packet.equals("1") || packet.equals("41")) sockets.remove(sid);
                else if (packet.startsWith("42")) {
                    JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
                    // news "arrives" two seconds after the login, once the app has shown its feed
                    if (event.get(0).getAsString().equals("authentication")) announce.put(sid, System.currentTimeMillis() + 2000);
                }
            }
            return "ok";
        }
        Long at = announce.get(sid);
        if (at != null && System.currentTimeMillis() >= at && announce.remove(sid) != null) out.add("42" + feedChange());
        List<String> packets = new ArrayList<>();
        // A poll with nothing queued waits at most one second and then answers with a noop packet.
        // An Engine.IO server holds the long poll open until it has a packet to send. The client
        // therefore polls again about once a second while idle, and each poll is recorded in the
        // received list.
        String first = out.poll(1, TimeUnit.SECONDS);
        packets.add(first == null ? "6" : first);
        out.drainTo(packets);
        return payload(packets);
    }

    /** The main feed's change after authentication: the stories of the last hour. */
    private String feedChange() {
        int fresh = 0;
        for (JsonElement e : data("articles.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("agoMinutes").getAsInt() < 60) fresh++;
        }
        JsonObject change = new JsonObject();
        change.addProperty("category_id", 0);
        change.addProperty("newsfeed_change", fresh);
        JsonArray event = new JsonArray();
        event.add("response");
        event.add(change);
        return event.toString();
    }

    /** Engine.IO 3 text payload: each packet as its length, a colon and the packet. */
    private static String payload(List<String> packets) {
        StringBuilder out = new StringBuilder();
        for (String packet : packets) out.append(packet.length()).append(':').append(packet);
        return out.toString();
    }

    private static List<String> packets(String payload) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < payload.length()) {
            int colon = payload.indexOf(':', i);
            int length = Integer.parseInt(payload.substring(i, colon));
            out.add(payload.substring(colon + 1, colon + 1 + length));
            i = colon + 1 + length;
        }
        return out;
    }

    // --- helpers --------------------------------------------------------------------------

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data("categories.json").getAsJsonArray()) out.add(category(e.getAsJsonObject()));
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.get("id").getAsInt());
        out.addProperty("name", c.get("name").getAsString());
        out.addProperty("url", base() + "/cat-news-main/" + c.get("id").getAsInt() + "/");
        out.addProperty("img", base() + "/img/category-" + c.get("id").getAsInt() + ".png");
        JsonArray subs = new JsonArray();
        if (c.has("subcategories")) {
            for (JsonElement s : c.getAsJsonArray("subcategories")) subs.add(category(s.getAsJsonObject()));
        }
        out.add("subcategories", subs);
        return out;
    }

    private JsonObject tags() {
        Map<String, JsonElement> unique = new HashMap<>();
        for (JsonElement e : data("articles.json").getAsJsonArray()) {
            for (JsonElement tag : e.getAsJsonObject().getAsJsonArray("tags")) {
                unique.put(tag.getAsJsonObject().get("id").getAsString(), tag);
            }
        }
        JsonArray out = new JsonArray();
        unique.values().forEach(out::add);
        return object("tags", out);
    }

    private boolean inCategory(JsonObject item, int categoryId) {
        int own = item.get("category").getAsInt();
        if (own == categoryId) return true;
        for (JsonElement e : data("categories.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != categoryId || !c.has("subcategories")) continue;
            for (JsonElement s : c.getAsJsonArray("subcategories")) {
                if (s.getAsJsonObject().get("id").getAsInt() == own) return true;
            }
        }
        return false;
    }

    private String categoryName(int id) {
        for (JsonElement e : data("categories.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c.get("name").getAsString();
            if (!c.has("subcategories")) continue;
            for (JsonElement s : c.getAsJsonArray("subcategories")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private String authorName(JsonObject comment, JsonObject all) {
        for (JsonElement e : all.getAsJsonArray("commentators")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(comment.get("author").getAsString())) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private JsonObject findById(String file, String key, String id) {
        for (JsonElement e : data(file).getAsJsonArray()) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static <T> List<T> pageOf(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The URLs of every page after the first, as the feeds list them. */
    private JsonArray pageUrls(String prefix, int count) {
        JsonArray pages = new JsonArray();
        for (int page = 2; (page - 1) * PAGE_SIZE < count; page++) pages.add(base() + prefix + "page" + page + "/");
        return pages;
    }

    private static long ts(JsonObject item) {
        return System.currentTimeMillis() / 1000L - item.get("agoMinutes").getAsLong() * 60L;
    }

    private static boolean flag(JsonObject item, String name) {
        return item.has(name) && item.get(name).getAsBoolean();
    }

    private static int page(String number) {
        return number == null || number.isEmpty() ? 1 : Math.max(1, Integer.parseInt(number));
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private JsonElement data(String file) {
        try {
            String text = new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", base()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String base() {
        return baseUrl();
    }

    /**
     * JSON-RPC 2.0 (navigation.prePlayData): mediaId "error-N" answers the backend error N, any
     * other mediaId the result static/preplay-{mediaId}.json.
     */
    private JsonObject rpc(JsonObject request) {
        JsonObject response = new JsonObject();
        response.addProperty("jsonrpc", "2.0");
        response.add("id", request.get("id"));
        String mediaId = request.getAsJsonObject("params").get("mediaId").getAsString();
        Matcher m = match("error-(\\d+)", mediaId);
        if (m == null) {
            response.add("result", data("static/preplay-" + mediaId + ".json"));
            return response;
        }
        JsonObject details = new JsonObject();
        details.addProperty("userMessage", "stand-in error " + m.group(1));
        details.addProperty("type", "standin");
        JsonObject error = new JsonObject();
        error.addProperty("code", Integer.parseInt(m.group(1)));
        error.addProperty("message", "error " + m.group(1));
        error.add("data", details);
        response.add("error", error);
        return response;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", "0");
        o.addProperty("message", "");
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", "1");
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> params(String text) {
        Map<String, String> out = new HashMap<>();
        if (text == null || text.isEmpty() || text.startsWith("{") || text.startsWith("[")) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs the server alone: StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer server = new StandInServer(port, Path.of("stubs/server/data")).start();
        System.out.println("stand-in backend at " + server.baseUrl());
    }
}
