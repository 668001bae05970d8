package com.draletra.xpark.stubs.forum;

import com.draletra.xpark.stubs.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/**
 * Stand-in, not the real service: an in-process replacement for the forum backend (rest/V1/xpark-bbs/), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/forum-seed.json and changed by earlier calls.
 * The caller is the user whose bearer token (Authorization header) a replacement of this process issued: the seed's
 * forum tokens, or a shop login (see {@link StubServer#account}); calls that need a user answer code 1001 without one.
 */
public class ForumServer extends StubServer {

    private static final String API = "/rest/V1/xpark-bbs/";

    /** An answer with a code other than 200; thrown by a handler, written as the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        int id;
        String account, nickname = "", avatar = "", brief = "", phone = "", birthday = "";
        boolean admin;
        int sex, edu;
        List<Integer> hobby = new ArrayList<>();
        final Set<Integer> following = new LinkedHashSet<>();
    }

    static final class Tag {
        int id;
        String name;
        final List<String> countries = new ArrayList<>();
    }

    static final class Discussion {
        int id, views, crowdfunding;
        User author;
        String title, cover, country = "";
        long created;
        boolean sticky, hidden;
        Post first;
        Poll poll;
        Survey survey;
        final List<String> images = new ArrayList<>();
        final List<Integer> tags = new ArrayList<>();
        final List<Post> comments = new ArrayList<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final List<JsonObject> products = new ArrayList<>();
    }

    /** The first post of a discussion (its body) or a comment on it. */
    static final class Post {
        int id;
        Discussion discussion;
        User user;
        String content;
        long created;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply {
        int id;
        Post comment;
        Reply parent;
        User user;
        String content;
        long created;
    }

    static final class Poll {
        int id;
        String question, endDate;
        boolean publicPoll;
        final List<Option> options = new ArrayList<>();
        final Map<Integer, Option> votes = new HashMap<>();
    }

    static final class Option {
        int id;
        String answer;
    }

    static final class Survey {
        int id;
        String name, endTime;
        Question root;
        /** user id -> question id -> answer ({options:[ids]} or {answer:text}) */
        final Map<Integer, Map<Integer, JsonObject>> answers = new HashMap<>();
    }

    static final class Question {
        int qid;
        String name, type;
        final List<Choice> options = new ArrayList<>();
    }

    static final class Choice {
        int id;
        String answer;
        Question sub;
    }

    static final class Flag {
        int id;
        Post post;
        User user;
        String reason, detail;
        long created;
    }

    static final class Remind {
        int id;
        User to, from;
        Discussion discussion;
        String type;
        long created;
        boolean read;
    }

    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<Integer, Tag> tags = new LinkedHashMap<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> crowdfundings = new LinkedHashMap<>();
    private final Map<Integer, Discussion> discussions = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, Reply> replies = new LinkedHashMap<>();
    private final Map<Integer, Poll> polls = new LinkedHashMap<>();
    private final Map<Integer, Survey> surveys = new LinkedHashMap<>();
    private final Map<Integer, Flag> flags = new LinkedHashMap<>();
    private final Map<Integer, Remind> reminds = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, int[]> imageSizes = new HashMap<>();
    private int lastChoiceId;

    public ForumServer() {
        api("GET", "batch-obtain", this::batch);
        api("GET", "banner", r -> ok(o("list", map(banners, b -> o("id", str(b, "id"),
                "banner_url", abs(str(b, "banner_url")), "target_url", abs(str(b, "target_url")))))));
        api("GET", "tags/get_country_tags", this::countryTags);
        api("GET", "discussion", r -> ok(postList(r, sorted(d -> matches(d, r.param("tag_id", "all"), r.param("keywords", ""))))));
        api("GET", "discussion/get_status/(\\w+)", this::status);
        api("GET", "discussion/get_comment/(\\w+)", this::comments);
        api("GET", "discussion/get_product/(\\w+)", r -> ok(o("list", map(discussion(r, 0).products, p -> {
            JsonObject detail = p.deepCopy();
            detail.addProperty("product_img", abs(str(p, "product_img")));
            detail.addProperty("product_url", abs(str(p, "product_url")));
            return o("id", str(p, "product_id"), "product_id", str(p, "product_id"), "detail", detail);
        }))));
        api("GET", "discussion/get_vote/(\\w+)", r -> ok(vote(poll(discussion(r, 0)))));
        api("GET", "discussion/get_survey/(\\w+)", r -> {
            Survey s = survey(discussion(r, 0));
            return ok(o("id", s.id, "survey_name", s.name, "end_time", s.endTime, "questions", question(s.root)));
        });
        api("GET", "discussion/get_survey_result/(\\w+)", this::surveyResult);
        api("GET", "discussion/(\\w+)", this::detail);
        api("GET", "comment/(\\w+)/get_reply", this::replyList);
        api("GET", "xpark_crowd_founding/(\\w+)", this::crowdfunding);
        api("GET", "user/me", r -> ok(user(login(r))));
        api("GET", "user/follow", r -> {
            User me = login(r);
            return ok(postList(r, sorted(d -> me.following.contains(d.author.id))));
        });
        api("POST", "user/follow", this::follow);
        api("GET", "user/get_reminds_count", r -> {
            User me = login(r);
            return ok(o("count", reminds.values().stream().filter(m -> m.to == me && !m.read).count()));
        });
        api("GET", "user/get_user_discussion/(\\w+)", r -> {
            User u = userById(r.groups.get(0));
            return ok(postList(r, sorted(d -> d.author == u)));
        });
        api("GET", "user/get_user_collect/(\\w+)", r -> {
            User u = userById(r.groups.get(0));
            return ok(postList(r, sorted(d -> d.favourites.contains(u.id))));
        });
        api("GET", "user/get_user_comment/(\\w+)", this::userComments);
        api("POST", "user/(\\w+)", this::updateUser);
        api("PATCH", "discussions/(\\w+)", this::patchDiscussion);
        api("POST", "discussions", this::writeDiscussion);
        api("PATCH", "posts/(\\w+)", this::like);
        api("POST", "posts", this::writeComment);
        api("POST", "discussion/reply_comment", this::writeReply);
        api("POST", "flags", this::report);
        api("GET", "flags", this::reports);
        api("POST", "survey/(\\w+)/operate", this::answerSurvey);
        api("PATCH", "fof/polls/(\\w+)/vote", this::castVote);
        api("GET", "reminds", this::remindList);
        api("POST", "remind/(\\w+)/read", r -> {
            User me = login(r);
            Remind m = reminds.get(toInt(r.groups.get(0)));
            if (m == null || m.to != me) throw new Fail(10000, "No such notification");
            m.read = true;
            return ok(o("included", new ArrayList<>()));
        });
        api("POST", "upload_file", this::upload);
        api("GET", "product", this::productSearch);
        route("GET", "/files/([^/]+)", r -> {
            synchronized (this) {
                StoredFile f = files.get(r.groups.get(0));
                return f == null ? StubServer.Reply.text(404, "text/plain", "no such file") : new StubServer.Reply(200, f.type, f.bytes);
            }
        });
        seed(readJson("forum-seed.json").getAsJsonObject());
    }

    /** Starts a fresh server (own seed state) on the loopback interface; port 0 takes a free port. */
    public static ForumServer start(int port) throws IOException {
        ForumServer server = new ForumServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        ForumServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ForumServer listening on " + server.baseUrl());
    }

    @Override
    protected String accountOf(String token) {
        return tokens.get(token);
    }

    // ---- plumbing: routes, envelope, caller ----

    private void api(String method, String path, Handler handler) {
        route(method, API + path, r -> {
            synchronized (this) {
                try {
                    return handler.handle(r);
                } catch (Fail f) {
                    return o("code", f.code, "message", f.getMessage(), "data", null);
                }
            }
        });
    }

    private static Map<String, Object> ok(Object data) {
        return o("code", 200, "message", "success", "data", data);
    }

    private static Map<String, Object> o(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static <T> List<Object> map(List<T> list, java.util.function.Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /** The calling user, or null: the account of the bearer token, its forum user made on first sight. */
    private User caller(Request r) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        String account = StubServer.account(token);
        if (account == null) return null;
        for (User u : users.values()) {
            if (account.equalsIgnoreCase(u.account)) return u;
        }
        User u = new User();
        u.id = next(users);
        u.account = account;
        u.nickname = account.contains("@") ? account.substring(0, account.indexOf('@')) : account;
        users.put(u.id, u);
        return u;
    }

    private User login(Request r) {
        User me = caller(r);
        if (me == null) throw new Fail(1001, "Please log in");
        return me;
    }

    private static int next(Map<Integer, ?> map) {
        return map.keySet().stream().max(Integer::compare).orElse(0) + 1;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(seconds * 1000));
    }

    private static boolean ended(String date) {
        try {
            return date != null && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String... path) {
        for (String key : path) {
            JsonElement e = o == null ? null : o.get(key);
            o = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static <T> List<T> page(Request r, List<T> list, String pageKey, String sizeKey) {
        int size = r.intParam(sizeKey, 20);
        if (size <= 0) size = 20;
        int from = Math.max(0, (r.intParam(pageKey, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static <T> List<T> page(Request r, List<T> list) {
        return page(r, list, "page", "page_size");
    }

    private static String html(String text) {
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
        return "<p>" + escaped + "</p>";
    }

    // ---- files and media ----

    /** A seed or upload reference ("files/x.png") as a URL of this server; full URLs stay as they are. */
    private String abs(String ref) {
        if (ref == null || ref.isEmpty()) return ref;
        return ref.startsWith("http://") || ref.startsWith("https://") ? ref : baseUrl() + ref;
    }

    private StoredFile fileOf(String url) {
        if (url == null) return null;
        int i = url.lastIndexOf("files/");
        return i < 0 ? null : files.get(url.substring(i + 6));
    }

    private String typeOf(String url) {
        StoredFile f = fileOf(url);
        if (f != null) return f.type;
        String guessed = url == null ? null : URLConnection.guessContentTypeFromName(url);
        return guessed != null ? guessed : url != null && url.matches("(?i).*\\.(mp4|3gp|webm|mov)$") ? "video/mp4" : "image/jpeg";
    }

    private int[] sizeOf(String url) {
        StoredFile f = fileOf(url);
        if (f == null || !f.type.startsWith("image")) return new int[]{0, 0};
        return imageSizes.computeIfAbsent(url.substring(url.lastIndexOf("files/")), k -> {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(f.bytes));
                return image == null ? new int[]{0, 0} : new int[]{image.getWidth(), image.getHeight()};
            } catch (IOException e) {
                return new int[]{0, 0};
            }
        });
    }

    private Object upload(Request r) {
        login(r);
        Part part = r.parts().get("files[]");
        if (part == null || part.fileName == null) {
            part = r.parts().values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        }
        if (part == null || part.bytes.length == 0) throw new Fail(10000, "Please choose a file");
        String type = part.contentType != null ? part.contentType.trim() : typeOf(part.fileName);
        String name = (files.size() + 1) + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new StoredFile(type, part.bytes));
        String url = abs("files/" + name), preview = type.startsWith("image") ? null : abs("files/" + name + ".png");
        if (preview != null) files.put(name + ".png", new StoredFile("image/png", still()));
        return ok(o("list", List.of(o("id", name, "type", "files", "attributes",
                o("url", url, "type", type, "video_preview", preview)))));
    }

    /** A video's preview picture: a plain blue-grey PNG (no frame is decoded here). */
    private static byte[] still() {
        BufferedImage still = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 96 * 96; i++) still.setRGB(i % 96, i / 96, 0x607d8b);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            ImageIO.write(still, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- discussions: lists and detail ----

    private boolean matches(Discussion d, String tag, String keywords) {
        String k = keywords.trim().toLowerCase(Locale.ROOT);
        boolean tagged = tag.equals("all") || d.tags.stream().anyMatch(t -> String.valueOf(t).equals(tag));
        return tagged && (k.isEmpty() || d.title.toLowerCase(Locale.ROOT).contains(k)
                || d.first.content.toLowerCase(Locale.ROOT).contains(k));
    }

    /** Visible discussions that pass the filter: pinned first, then the newest. */
    private List<Discussion> sorted(Predicate<Discussion> filter) {
        return discussions.values().stream().filter(d -> !d.hidden).filter(filter)
                .sorted(Comparator.comparing((Discussion d) -> !d.sticky).thenComparing(d -> -d.created))
                .collect(Collectors.toList());
    }

    private Map<String, Object> postList(Request r, List<Discussion> list) {
        return o("list", map(page(r, list), this::item));
    }

    private Object item(Discussion d) {
        int[] size = sizeOf(abs(d.cover));
        String coverType = typeOf(abs(d.cover));
        return o("id", String.valueOf(d.id), "username", d.author.account, "nickname", d.author.nickname, "sex", d.author.sex,
                "avatar_url", abs(d.author.avatar), "title", d.title, "comment_count", d.comments.size(),
                "is_included_video", d.images.stream().anyMatch(i -> !typeOf(abs(i)).startsWith("image")),
                "posts_count", d.comments.size() + 1, "page_views", d.views, "likes_count", d.first.likes.size(),
                "cover", o("url", abs(d.cover), "mime", coverType, "width", size[0], "height", size[1], "type", coverType));
    }

    private Discussion discussion(Request r, int group) {
        Discussion d = discussions.get(toInt(r.groups.get(group)));
        if (d == null || d.hidden && !isAdmin(caller(r))) throw new Fail(404, "No such post: " + r.groups.get(group));
        return d;
    }

    private static boolean isAdmin(User u) {
        return u != null && u.admin;
    }

    private Object detail(Request r) {
        Discussion d = discussion(r, 0);
        d.views++;
        return ok(detail(d, caller(r)));
    }

    private Map<String, Object> detail(Discussion d, User viewer) {
        int me = viewer == null ? -1 : viewer.id;
        List<Object> images = map(d.images, i -> {
            String url = abs(i), type = typeOf(url);
            return o("src", url, "type", type, "videoSrc", type.startsWith("image") ? null : url);
        });
        List<Object> tagList = d.tags.stream().map(tags::get).filter(t -> t != null)
                .map(t -> (Object) o("id", String.valueOf(t.id), "name", t.name)).collect(Collectors.toList());
        Map<String, Object> attributes = o("title", d.title, "isSticky", d.sticky, "isHidden", d.hidden,
                "likes_count", d.first.likes.size(), "commentCount", d.comments.size(), "page_views", d.views,
                "is_liked", d.first.likes.contains(me), "is_subscription", d.favourites.contains(me),
                "is_followed", viewer != null && viewer.following.contains(d.author.id),
                "is_include_polls", d.poll != null, "is_voted", d.poll != null && d.poll.votes.containsKey(me),
                "is_include_survey", d.survey != null, "is_surveyed", d.survey != null && d.survey.answers.containsKey(me),
                "is_include_products", !d.products.isEmpty(), "crowd_funding_id", d.crowdfunding,
                "first_post_id", d.first.id, "discussion_tags", tagList, "images", images,
                "created_at", date(d.created, "yyyy/MM/dd HH:mm:ss"));
        List<Object> included = new ArrayList<>();
        included.add(o("id", String.valueOf(d.first.id), "type", "posts", "attributes", o("number", 1, "contentHtmlPure", d.first.content)));
        included.add(userRef(d.author));
        return o("id", String.valueOf(d.id), "type", "discussions", "attributes", attributes, "included", included);
    }

    private Map<String, Object> userRef(User u) {
        return o("id", String.valueOf(u.id), "type", "users", "attributes", o("username", u.account, "displayName", u.nickname,
                "nickname", u.nickname, "avatarUrl", abs(u.avatar)));
    }

    private Object status(Request r) {
        Discussion d = discussion(r, 0);
        User viewer = caller(r);
        int me = viewer == null ? -1 : viewer.id;
        return ok(o("is_voted", d.poll != null && d.poll.votes.containsKey(me), "is_liked", d.first.likes.contains(me),
                "is_subscription", d.favourites.contains(me), "is_followed", viewer != null && viewer.following.contains(d.author.id)));
    }

    private Object countryTags(Request r) {
        String country = r.param("locale_country", "");
        return ok(o("list", tags.values().stream().filter(t -> t.countries.isEmpty() || t.countries.contains(country))
                .map(t -> o("id", String.valueOf(t.id), "name", t.name)).collect(Collectors.toList())));
    }

    /** The Base64 JSON of inner calls ({"name":"/path?query",...}): each runs here, its data under its name. */
    private Object batch(Request r) throws Exception {
        String encoded = r.param("uri_list", "").replace(' ', '+');
        JsonObject calls;
        try {
            calls = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(10000, "uri_list is not Base64 JSON");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> call : calls.entrySet()) {
            String uri = call.getValue().getAsString().replaceFirst("^/", "");
            String country = r.param("locale_country");
            if (country != null && !uri.contains("locale_country=")) uri += (uri.contains("?") ? "&" : "?") + "locale_country=" + country;
            Object answer = call("GET", API + uri, r);
            if (!(answer instanceof Map) || !Integer.valueOf(200).equals(((Map<?, ?>) answer).get("code"))) return answer;
            data.put(call.getKey(), ((Map<?, ?>) answer).get("data"));
        }
        return ok(data);
    }

    // ---- comments and replies ----

    private Object comments(Request r) {
        Discussion d = discussion(r, 0);
        User viewer = caller(r);
        List<Post> newest = new ArrayList<>(d.comments);
        Collections.reverse(newest);
        return ok(o("total", newest.size(), "data", map(page(r, newest), p -> comment(p, viewer))));
    }

    private Object comment(Post p, User viewer) {
        Reply first = p.replies.isEmpty() ? null : p.replies.get(0);
        return o("id", p.id, "comment_content", p.content, "is_liked", viewer != null && p.likes.contains(viewer.id),
                "avatar_url", abs(p.user.avatar), "nickname", p.user.nickname, "is_author", p.user == p.discussion.author,
                "comment_at", date(p.created, "yyyy/MM/dd HH:mm:ss"), "comment_likes_count", p.likes.size(),
                "reply_count", p.replies.size(), "first_reply_id", first == null ? 0 : first.id,
                "first_reply", first == null ? null : reply(first));
    }

    private Object reply(Reply x) {
        return o("id", x.id, "parent_reply_id", x.parent == null ? 0 : x.parent.id, "reply_content", x.content,
                "is_author", x.user == x.comment.discussion.author, "avatar_url", abs(x.user.avatar), "nickname", x.user.nickname,
                "created_at", date(x.created, "yyyy/MM/dd HH:mm:ss"),
                "parent_reply", x.parent == null ? null : o("id", x.parent.id, "user", o("id", x.parent.user.id, "nickname", x.parent.user.nickname),
                        "reply_content", x.parent.content, "created_at", date(x.parent.created, "yyyy/MM/dd HH:mm:ss")));
    }

    private Post commentById(String id) {
        Post p = posts.get(toInt(id));
        if (p == null || p == p.discussion.first || p.discussion.hidden) throw new Fail(404, "No such comment: " + id);
        return p;
    }

    private Object replyList(Request r) {
        Post p = commentById(r.groups.get(0));
        return ok(o("total", p.replies.size(), "data", map(page(r, p.replies), this::reply)));
    }

    private Object writeComment(Request r) {
        User me = login(r);
        JsonObject data = obj(r.json(), "data");
        Discussion d = discussions.get(toInt(str(obj(data, "relationships", "discussion", "data"), "id")));
        if (d == null || d.hidden) throw new Fail(10000, "No such post");
        String content = str(obj(data, "attributes"), "content");
        if (content == null || content.trim().isEmpty()) throw new Fail(10000, "Please enter a comment");
        Post p = addPost(d, me, html(content.trim()), now());
        return ok(o("id", String.valueOf(p.id), "type", "posts", "attributes", o("likes_count", 0, "is_liked", false)));
    }

    private Post addPost(Discussion d, User user, String content, long at) {
        Post p = new Post();
        p.id = next(posts);
        p.discussion = d;
        p.user = user;
        p.content = content;
        p.created = at;
        posts.put(p.id, p);
        if (d.first == null) {
            d.first = p;
        } else {
            d.comments.add(p);
            remind(d.author, user, d, "newPost", at);
        }
        return p;
    }

    private Object writeReply(Request r) {
        User me = login(r);
        JsonObject body = r.json();
        Post comment = commentById(str(body, "post_id"));
        Reply parent = null;
        String parentId = str(body, "parent_reply_id");
        if (parentId != null && !parentId.isEmpty() && toInt(parentId) != 0) {
            parent = replies.get(toInt(parentId));
            if (parent == null || parent.comment != comment) throw new Fail(10000, "No such reply");
        }
        String content = str(body, "reply_content");
        if (content == null || content.trim().isEmpty()) throw new Fail(10000, "Please enter a reply");
        return ok(reply(addReply(comment, parent, me, content.trim(), now())));
    }

    private Reply addReply(Post comment, Reply parent, User user, String content, long at) {
        Reply x = new Reply();
        x.id = next(replies);
        x.comment = comment;
        x.parent = parent;
        x.user = user;
        x.content = content;
        x.created = at;
        replies.put(x.id, x);
        comment.replies.add(x);
        remind(parent != null ? parent.user : comment.user, user, comment.discussion, "newReply", at);
        return x;
    }

    /** Like or unlike a post: the first post of a discussion (the discussion itself) or a comment. */
    private Object like(Request r) {
        User me = login(r);
        Post p = posts.get(toInt(r.groups.get(0)));
        if (p == null || p.discussion.hidden) throw new Fail(404, "No such post: " + r.groups.get(0));
        JsonObject attributes = obj(r.json(), "data", "attributes");
        boolean liked = attributes != null && attributes.has("isLiked") && attributes.get("isLiked").getAsBoolean();
        setLike(p, me, liked, now());
        return ok(o("id", String.valueOf(p.id), "type", "posts", "attributes", o("likes_count", p.likes.size(), "is_liked", liked)));
    }

    private void setLike(Post p, User user, boolean liked, long at) {
        if (liked && p.likes.add(user.id)) {
            remind(p.user, user, p.discussion, p == p.discussion.first ? "discussionLike" : "postLike", at);
        } else if (!liked) {
            p.likes.remove(user.id);
        }
    }

    private Object userComments(Request r) {
        User u = userById(r.groups.get(0));
        List<Post> mine = posts.values().stream().filter(p -> p.user == u && p != p.discussion.first && !p.discussion.hidden)
                .sorted(Comparator.comparing((Post p) -> -p.created)).collect(Collectors.toList());
        return ok(o("list", map(page(r, mine), p -> {
            Discussion d = p.discussion;
            return o("comment_content", p.content, "comment_at", date(p.created, "yyyy/MM/dd HH:mm:ss"), "title", d.title,
                    "created_at", date(d.created, "yyyy/MM/dd HH:mm:ss"), "cover", abs(d.cover),
                    "avatar_url", abs(d.author.avatar), "username", d.author.account, "nickname", d.author.nickname);
        })));
    }

    // ---- favourites, pin and hide, follow ----

    private Object patchDiscussion(Request r) {
        User me = login(r);
        Discussion d = discussion(r, 0);
        JsonObject attributes = obj(r.json(), "data", "attributes");
        if (attributes == null) throw new Fail(10000, "Nothing to change");
        if (attributes.has("subscription")) {
            if (attributes.get("subscription").getAsBoolean()) d.favourites.add(me.id);
            else d.favourites.remove(me.id);
        }
        if (attributes.has("isSticky") || attributes.has("isHidden")) {
            if (!me.admin) throw new Fail(10000, "Only administrators can pin or hide posts");
            if (attributes.has("isSticky")) d.sticky = attributes.get("isSticky").getAsBoolean();
            if (attributes.has("isHidden")) d.hidden = attributes.get("isHidden").getAsBoolean();
        }
        return ok(detail(d, me));
    }

    private Object follow(Request r) {
        User me = login(r);
        JsonObject body = r.json();
        User other = users.get(toInt(str(body, "user_id")));
        if (other == null) throw new Fail(10000, "No such user");
        if (other == me) throw new Fail(10000, "You can't follow yourself");
        if (body.has("follow") && body.get("follow").getAsBoolean()) me.following.add(other.id);
        else me.following.remove(other.id);
        return ok(o("included", new ArrayList<>()));
    }

    // ---- users ----

    private User userById(String id) {
        User u = users.get(toInt(id));
        if (u == null) throw new Fail(404, "No such user: " + id);
        return u;
    }

    private Map<String, Object> user(User u) {
        return o("id", String.valueOf(u.id), "type", "users", "attributes", o("username", u.account, "nickname", u.nickname,
                "displayName", u.nickname, "avatarUrl", abs(u.avatar), "email", u.account.contains("@") ? u.account : "",
                "is_administrator", u.admin, "sex", u.sex, "edu", u.edu, "phone", u.phone, "birthday", u.birthday,
                "hobby", u.hobby, "brief", u.brief, "i_follow_count", u.following.size(),
                "follow_me_count", users.values().stream().filter(x -> x.following.contains(u.id)).count()));
    }

    /** One route for the nickname, brief, avatar and personal data: the fields in the body change. */
    private Object updateUser(Request r) {
        User me = login(r);
        if (toInt(r.groups.get(0)) != me.id) throw new Fail(10000, "You can only change your own profile");
        JsonObject body = r.json();
        if (body.has("nickname")) {
            String nickname = str(body, "nickname");
            if (nickname == null || nickname.trim().isEmpty()) throw new Fail(10000, "Please enter a nickname");
            me.nickname = nickname.trim();
        }
        if (body.has("brief")) me.brief = str(body, "brief") == null ? "" : str(body, "brief");
        if (body.has("avatar_url")) me.avatar = str(body, "avatar_url") == null ? "" : str(body, "avatar_url");
        if (body.has("phone")) me.phone = str(body, "phone") == null ? "" : str(body, "phone");
        if (body.has("birthday")) me.birthday = str(body, "birthday") == null ? "" : str(body, "birthday");
        if (body.has("sex")) me.sex = body.get("sex").getAsInt();
        if (body.has("edu")) me.edu = body.get("edu").getAsInt();
        if (body.has("hobby")) {
            me.hobby = new ArrayList<>();
            for (JsonElement h : arr(body, "hobby")) {
                if (!h.isJsonNull() && !me.hobby.contains(h.getAsInt())) me.hobby.add(h.getAsInt());
            }
        }
        return ok(user(me));
    }

    // ---- notifications ----

    private void remind(User to, User from, Discussion d, String type, long at) {
        if (to == null || to == from) return;
        Remind m = new Remind();
        m.id = next(reminds);
        m.to = to;
        m.from = from;
        m.discussion = d;
        m.type = type;
        m.created = at;
        reminds.put(m.id, m);
    }

    private Object remindList(Request r) {
        User me = login(r);
        List<Remind> mine = reminds.values().stream().filter(m -> m.to == me)
                .sorted(Comparator.comparing((Remind m) -> -m.created).thenComparing(m -> -m.id)).collect(Collectors.toList());
        return ok(o("data", map(page(r, mine), m -> o("id", m.id, "isRead", m.read, "discussion_id", m.discussion.id,
                "discussion_title", m.discussion.title, "type", m.type, "created_timestamp", m.created,
                "from_user", o("id", m.from.id, "nickname", m.from.nickname, "avatar_url", abs(m.from.avatar))))));
    }

    // ---- reports ----

    private Object report(Request r) {
        User me = login(r);
        JsonObject data = obj(r.json(), "data");
        Post p = posts.get(toInt(str(obj(data, "relationships", "post", "data"), "id")));
        if (p == null) throw new Fail(10000, "No such post");
        JsonObject attributes = obj(data, "attributes");
        String reason = str(attributes, "reason");
        if (reason == null || reason.trim().isEmpty()) throw new Fail(10000, "Please choose a reason");
        Flag f = new Flag();
        f.id = next(flags);
        f.post = p;
        f.user = me;
        f.reason = reason.trim();
        f.detail = str(attributes, "reasonDetail") == null ? "" : str(attributes, "reasonDetail");
        f.created = now();
        flags.put(f.id, f);
        return ok(o("id", String.valueOf(f.id), "type", "flags", "attributes", o("reason", f.reason, "reasonDetail", f.detail,
                "createdAtTimestamp", f.created)));
    }

    /** Administrators see every report, others their own; the users, posts and discussions they name are included. */
    private Object reports(Request r) {
        User me = login(r);
        List<Flag> list = flags.values().stream().filter(f -> me.admin || f.user == me)
                .sorted(Comparator.comparing((Flag f) -> -f.created).thenComparing(f -> -f.id)).collect(Collectors.toList());
        list = page(r, list, "page[number]", "page[limit]");
        Map<String, Object> included = new LinkedHashMap<>();
        for (Flag f : list) {
            included.put("users" + f.user.id, userRef(f.user));
            included.put("posts" + f.post.id, o("id", String.valueOf(f.post.id), "type", "posts", "attributes", o(),
                    "relationships", o("discussion", o("data", o("id", String.valueOf(f.post.discussion.id), "type", "discussions")))));
            included.put("discussions" + f.post.discussion.id, o("id", String.valueOf(f.post.discussion.id), "type", "discussions",
                    "attributes", o("title", f.post.discussion.title)));
        }
        return ok(o("list", map(list, f -> o("id", String.valueOf(f.id), "type", "flags",
                "attributes", o("reason", f.reason, "reasonDetail", f.detail, "createdAtTimestamp", f.created),
                "relationships", o("post", o("data", o("id", String.valueOf(f.post.id), "type", "posts")),
                        "user", o("data", o("id", String.valueOf(f.user.id), "type", "users"))))),
                "included", new ArrayList<>(included.values())));
    }

    // ---- polls ----

    private Poll poll(Discussion d) {
        if (d.poll == null) throw new Fail(10000, "This post has no poll");
        return d.poll;
    }

    private Object vote(Poll p) {
        return o("id", p.id, "question", p.question, "vote_count", p.votes.size(), "end_date", p.endDate, "public_poll", p.publicPoll,
                "poll_options", map(p.options, x -> o("id", x.id, "answer", x.answer,
                        "vote_count", p.votes.values().stream().filter(v -> v == x).count())));
    }

    private Object castVote(Request r) {
        User me = login(r);
        Poll p = polls.get(toInt(r.groups.get(0)));
        if (p == null) throw new Fail(10000, "No such poll");
        if (ended(p.endDate)) throw new Fail(10000, "This poll has ended");
        if (p.votes.containsKey(me.id)) throw new Fail(10000, "You have already voted");
        String optionId = str(obj(r.json(), "data"), "optionId");
        Option choice = p.options.stream().filter(x -> String.valueOf(x.id).equals(optionId)).findFirst().orElse(null);
        if (choice == null) throw new Fail(10000, "Please choose an option");
        p.votes.put(me.id, choice);
        return ok(o("id", String.valueOf(p.id), "type", "polls", "attributes", o("question", p.question, "voteCount", p.votes.size()),
                "included", map(p.options, x -> o("id", String.valueOf(x.id), "type", "poll_options", "attributes", o("answer", x.answer,
                        "voteCount", p.votes.values().stream().filter(v -> v == x).count())))));
    }

    // ---- surveys ----

    private Survey survey(Discussion d) {
        if (d.survey == null) throw new Fail(10000, "This post has no survey");
        return d.survey;
    }

    private Object question(Question q) {
        return o("qid", q.qid, "name", q.name, "type", q.type, "options", map(q.options, c -> o("id", c.id, "answer", c.answer,
                "status", false, "sub", c.sub == null ? null : question(c.sub))));
    }

    /** The questions of a survey, parents before the sub-questions their options reveal. */
    private static List<Question> questions(Question q, List<Question> out) {
        out.add(q);
        for (Choice c : q.options) {
            if (c.sub != null) questions(c.sub, out);
        }
        return out;
    }

    private Object answerSurvey(Request r) {
        User me = login(r);
        Survey s = surveys.get(toInt(r.groups.get(0)));
        if (s == null) throw new Fail(10000, "No such survey");
        if (ended(s.endTime)) throw new Fail(10000, "This survey has ended");
        if (s.answers.containsKey(me.id)) throw new Fail(10000, "You have already answered this survey");
        Map<Integer, Question> byId = new HashMap<>();
        for (Question q : questions(s.root, new ArrayList<>())) byId.put(q.qid, q);
        Map<Integer, JsonObject> answers = new LinkedHashMap<>();
        for (JsonElement e : arr(r.json(), "data")) {
            JsonObject a = e.getAsJsonObject();
            Question q = byId.get(toInt(str(a, "question_id")));
            if (q == null) throw new Fail(10000, "No such question");
            JsonObject answer = new JsonObject();
            if (q.type.equals("answer")) {
                String text = str(a, "answer");
                if (text == null || text.trim().isEmpty()) throw new Fail(10000, "Please answer: " + q.name);
                answer.addProperty("answer", text.trim());
            } else {
                JsonArray chosen = new JsonArray();
                for (JsonElement id : arr(a, "options")) {
                    if (q.options.stream().noneMatch(c -> c.id == id.getAsInt())) throw new Fail(10000, "No such option");
                    chosen.add(id.getAsInt());
                }
                if (chosen.size() == 0 || q.type.equals("single") && chosen.size() > 1) throw new Fail(10000, "Please answer: " + q.name);
                answer.add("options", chosen);
            }
            answers.put(q.qid, answer);
        }
        if (!answers.containsKey(s.root.qid)) throw new Fail(10000, "Please answer: " + s.root.name);
        s.answers.put(me.id, answers);
        return ok(o());
    }

    /** The caller's own answers, question by question. */
    private Object surveyResult(Request r) {
        Survey s = survey(discussion(r, 0));
        User viewer = caller(r);
        Map<Integer, JsonObject> answers = viewer == null ? null : s.answers.get(viewer.id);
        List<Object> list = new ArrayList<>();
        for (Question q : questions(s.root, new ArrayList<>())) {
            JsonObject a = answers == null ? null : answers.get(q.qid);
            if (a == null) continue;
            List<Integer> chosen = new ArrayList<>();
            for (JsonElement id : arr(a, "options")) chosen.add(id.getAsInt());
            list.add(o("survey_name", s.name, "question", o("id", q.qid, "type", q.type, "question_name", q.name),
                    "options", chosen, "options_detail", map(q.options, c -> o("id", c.id, "option", c.answer)),
                    "survey_answer", str(a, "answer")));
        }
        return ok(o("list", list));
    }

    // ---- products and crowdfunding ----

    private Object productSearch(Request r) {
        String k = r.param("keyWords", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = products.values().stream()
                .filter(p -> str(p, "name").toLowerCase(Locale.ROOT).contains(k)).collect(Collectors.toList());
        return ok(o("data", map(page(r, found, "page", "pageSize"), p -> {
            JsonObject copy = p.deepCopy();
            copy.addProperty("img_url", abs(str(p, "img_url")));
            copy.addProperty("product_url", abs(str(p, "product_url")));
            return copy;
        })));
    }

    /** A product linked to a post, in the shape the post's product list shows. */
    private JsonObject linked(JsonObject product) {
        JsonObject detail = new JsonObject();
        detail.addProperty("product_id", str(product, "product_id"));
        detail.addProperty("product_name", str(product, "name"));
        detail.addProperty("product_img", str(product, "img_url"));
        detail.addProperty("product_price", str(product, "final_price"));
        detail.addProperty("product_origin_price", str(product, "max_price"));
        detail.addProperty("product_symbol", str(product, "symbol"));
        detail.addProperty("product_url", str(product, "product_url"));
        return detail;
    }

    private Object crowdfunding(Request r) {
        JsonObject c = crowdfundings.get(toInt(r.groups.get(0)));
        if (c == null) throw new Fail(404, "No such crowdfunding: " + r.groups.get(0));
        JsonObject p = products.get(str(c, "product_id"));
        double target = Double.parseDouble(str(c, "target_amount")), actual = Double.parseDouble(str(c, "actual_amount"));
        double percent = target <= 0 ? 0 : actual * 100 / target;
        long end = c.get("end_timestamp").getAsLong();
        return ok(o("id", toInt(r.groups.get(0)), "product_id", str(c, "product_id"), "target_amount", str(c, "target_amount"),
                "actual_amount", str(c, "actual_amount"), "progress", String.valueOf((int) Math.min(100, percent)),
                "progress_display", new BigDecimal(percent).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                "end_timestamp", end, "end_time", date(end, "yyyy-MM-dd HH:mm:ss"),
                "product", p == null ? null : o("imgurl", abs(str(p, "img_url")), "name", str(p, "name"),
                        "final_price_symbol", str(p, "symbol") + str(p, "final_price"),
                        "regular_price_symbol", str(p, "symbol") + str(p, "max_price"))));
    }

    // ---- writing a post ----

    private Object writeDiscussion(Request r) {
        User me = login(r);
        JsonObject data = obj(r.json(), "data");
        JsonObject attributes = obj(data, "attributes");
        String title = str(attributes, "title");
        if (title == null || title.trim().isEmpty()) throw new Fail(10000, "Please enter a title");
        List<Integer> tagIds = new ArrayList<>();
        for (JsonElement t : arr(obj(data, "relationships", "tags"), "data")) {
            int id = toInt(str(t.getAsJsonObject(), "id"));
            if (!tags.containsKey(id)) throw new Fail(10000, "No such tag");
            tagIds.add(id);
        }
        if (tagIds.isEmpty()) throw new Fail(10000, "Please choose at least one tag");
        JsonObject poll = obj(attributes, "poll");
        JsonArray linked = arr(attributes, "products");
        if ((poll != null || linked.size() > 0) && !me.admin) throw new Fail(10000, "Only administrators can add polls or products");
        List<String> images = new ArrayList<>();
        for (JsonElement i : arr(attributes, "images")) images.add(i.getAsString());
        String content = str(attributes, "content");
        Discussion d = addDiscussion(0, me, title.trim(), html(content == null ? "" : content.trim()), tagIds, images,
                str(attributes, "cover"), now());
        d.country = r.param("locale_country", "");
        if (poll != null) {
            List<String> options = new ArrayList<>();
            for (JsonElement x : arr(obj(poll, "relationships"), "options")) options.add(x.getAsString());
            if (str(poll, "question") == null || options.size() < 2) throw new Fail(10000, "A poll needs a question and two options");
            addPoll(d, str(poll, "question"), options, str(poll, "endDate"), poll.has("publicPoll") && poll.get("publicPoll").getAsBoolean());
        }
        for (JsonElement x : linked) {
            JsonObject detail = obj(x.getAsJsonObject(), "detail");
            if (detail != null) d.products.add(detail);
        }
        for (User u : users.values()) {
            if (u.following.contains(me.id)) remind(u, me, d, "newDiscussion", d.created);
        }
        return ok(detail(d, me));
    }

    private Discussion addDiscussion(int id, User author, String title, String content, List<Integer> tagIds, List<String> images, String cover, long at) {
        Discussion d = new Discussion();
        d.id = id > 0 ? id : next(discussions);
        d.author = author;
        d.title = title;
        d.created = at;
        d.tags.addAll(tagIds);
        d.images.addAll(images);
        d.cover = cover != null && !cover.isEmpty() ? cover : images.isEmpty() ? null : images.get(0);
        discussions.put(d.id, d);
        addPost(d, author, content, at);
        return d;
    }

    private Poll addPoll(Discussion d, String question, List<String> options, String endDate, boolean publicPoll) {
        Poll p = new Poll();
        p.id = next(polls);
        p.question = question;
        p.endDate = endDate;
        p.publicPoll = publicPoll;
        int optionId = polls.values().stream().mapToInt(x -> x.options.size()).sum();
        for (String answer : options) {
            Option x = new Option();
            x.id = ++optionId;
            x.answer = answer;
            p.options.add(x);
        }
        polls.put(p.id, p);
        d.poll = p;
        return p;
    }

    // ---- seed ----

    private void seed(JsonObject seed) {
        long now = now();
        for (Map.Entry<String, JsonElement> f : obj(seed, "files").entrySet()) {
            files.put(f.getKey(), new StoredFile(typeOf(f.getKey()), Base64.getDecoder().decode(f.getValue().getAsString())));
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = j.get("id").getAsInt();
            u.account = str(j, "account");
            u.nickname = str(j, "nickname");
            if (j.has("avatar")) u.avatar = str(j, "avatar");
            if (j.has("brief")) u.brief = str(j, "brief");
            if (j.has("phone")) u.phone = str(j, "phone");
            if (j.has("birthday")) u.birthday = str(j, "birthday");
            u.admin = j.has("admin") && j.get("admin").getAsBoolean();
            if (j.has("sex")) u.sex = j.get("sex").getAsInt();
            if (j.has("edu")) u.edu = j.get("edu").getAsInt();
            for (JsonElement h : arr(j, "hobby")) u.hobby.add(h.getAsInt());
            for (JsonElement f : arr(j, "following")) u.following.add(f.getAsInt());
            if (j.has("token")) tokens.put(str(j, "token"), u.account);
            users.put(u.id, u);
        }
        for (JsonElement e : arr(seed, "tags")) {
            Tag t = new Tag();
            t.id = e.getAsJsonObject().get("id").getAsInt();
            t.name = str(e.getAsJsonObject(), "name");
            for (JsonElement c : arr(e.getAsJsonObject(), "countries")) t.countries.add(c.getAsString());
            tags.put(t.id, t);
        }
        for (JsonElement e : arr(seed, "banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "products")) products.put(str(e.getAsJsonObject(), "product_id"), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "crowdfundings")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("end_timestamp", now + c.get("ends_in_days").getAsLong() * 86400);
            crowdfundings.put(c.get("id").getAsInt(), c);
        }
        for (JsonElement e : arr(seed, "discussions")) {
            JsonObject j = e.getAsJsonObject();
            long at = now - j.get("hours_ago").getAsLong() * 3600;
            List<Integer> tagIds = new ArrayList<>();
            for (JsonElement t : arr(j, "tags")) tagIds.add(t.getAsInt());
            List<String> images = new ArrayList<>();
            for (JsonElement i : arr(j, "images")) images.add(i.getAsString());
            Discussion d = addDiscussion(j.get("id").getAsInt(), users.get(j.get("user").getAsInt()), str(j, "title"), str(j, "content"),
                    tagIds, images, null, at);
            d.sticky = j.has("sticky") && j.get("sticky").getAsBoolean();
            if (j.has("views")) d.views = j.get("views").getAsInt();
            if (j.has("crowdfunding")) d.crowdfunding = j.get("crowdfunding").getAsInt();
            for (JsonElement p : arr(j, "products")) d.products.add(linked(products.get(p.getAsString())));
            for (JsonElement u : arr(j, "likes")) setLike(d.first, users.get(u.getAsInt()), true, at + 60);
            for (JsonElement u : arr(j, "favourites")) d.favourites.add(u.getAsInt());
            JsonObject poll = obj(j, "poll");
            if (poll != null) {
                List<String> options = new ArrayList<>();
                for (JsonElement x : arr(poll, "options")) options.add(x.getAsString());
                Poll p = addPoll(d, str(poll, "question"), options,
                        date(now + poll.get("ends_in_days").getAsLong() * 86400, "yyyy-MM-dd HH:mm:ss"), poll.get("public").getAsBoolean());
                for (Map.Entry<String, JsonElement> v : obj(poll, "votes").entrySet()) {
                    p.votes.put(Integer.parseInt(v.getKey()), p.options.get(v.getValue().getAsInt()));
                }
            }
            JsonObject survey = obj(j, "survey");
            if (survey != null) {
                Survey s = new Survey();
                s.id = next(surveys);
                s.name = str(survey, "name");
                s.endTime = date(now + survey.get("ends_in_days").getAsLong() * 86400, "yyyy-MM-dd HH:mm:ss");
                s.root = seedQuestion(obj(survey, "question"), new int[]{surveys.values().stream()
                        .mapToInt(x -> questions(x.root, new ArrayList<>()).size()).sum()});
                surveys.put(s.id, s);
                d.survey = s;
            }
            long t = at;
            for (JsonElement c : arr(j, "comments")) {
                JsonObject cj = c.getAsJsonObject();
                Post comment = addPost(d, users.get(cj.get("user").getAsInt()), html(str(cj, "content")), t += 600);
                for (JsonElement u : arr(cj, "likes")) setLike(comment, users.get(u.getAsInt()), true, t += 60);
                for (JsonElement x : arr(cj, "replies")) {
                    JsonObject rj = x.getAsJsonObject();
                    Reply parent = rj.has("parent") ? comment.replies.get(rj.get("parent").getAsInt()) : null;
                    addReply(comment, parent, users.get(rj.get("user").getAsInt()), str(rj, "content"), t += 300);
                }
            }
        }
    }

    private Question seedQuestion(JsonObject j, int[] lastQid) {
        Question q = new Question();
        q.qid = ++lastQid[0];
        q.name = str(j, "name");
        q.type = str(j, "type");
        for (JsonElement e : arr(j, "options")) {
            Choice c = new Choice();
            c.id = ++lastChoiceId;
            c.answer = str(e.getAsJsonObject(), "answer");
            JsonObject sub = obj(e.getAsJsonObject(), "sub");
            if (sub != null) c.sub = seedQuestion(sub, lastQid);
            q.options.add(c);
        }
        return q;
    }
}
