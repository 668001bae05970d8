/*
 * Requests under /app or /sdk first go through a clock check, which is skipped when no Timestamp
 * header is sent, and are then dispatched on their exact path. The sign-in flow is a chain of
 * one-use entries in concurrent maps. Acquire-code removes the picture-code ticket from
 * acquire-captcha, or the ticket from a hit behaviour check, whether or not the check passes. A
 * matching login then removes the code that acquire-code stored. A refresh token is removed when
 * it is exchanged for a new pair. Behaviour-check misses are counted per Device-ID header and
 * reset by a hit; once the count reaches verifyMaxCount, further verify calls are refused. Access
 * tokens stay live for two hours of now(), which includes clockOffset, so changing the offset also
 * ages tokens. The signed profile call needs a Bearer access token plus a key id that apply-key
 * stored for the same Device-ID; its sign is the SHA-256 hex of the JSON data followed by that key
 * id.
 */
package com.draletra.xpark.stubs.signin;

import com.draletra.xpark.stubs.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Stand-in, not the real service: an in-process replacement for the sign-in service backend that the sign-in SDK calls (/app/..., /sdk/...), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/signin-seed.json and changed by earlier calls.
 * <p>
 * What it does: cloud config, country list, policy pages; an image captcha (digits drawn in the picture) and a
 * tap-the-mark behaviour check (answer RSA-encrypted with the challenge's key); a 6-digit verification code for
 * any well-formed phone ("code-number") or e-mail, printed on the console ("SignInServer: verification code for
 * ... is ...") and given by {@link #codeFor}; login by that code (a new account is made on first login); key
 * upload, token refresh and one signed ("-crypt") profile call. Requests whose Timestamp header is off the
 * server clock by more than the config's validPeriod get 400302 with the server time.
 * Access tokens read {@code signin-<openId>-<32 hex>}; the shop replacement accepts that form at login-infinix-id
 * and learns the account behind one from {@link StubServer#account}.
 */
public class SignInServer extends StubServer {
    public static final String TOKEN_PREFIX = "signin-";

    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final JsonArray countries;
    private final JsonObject policies;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> imageCaptchas = new ConcurrentHashMap<>();
    private final Map<String, Behavior> behaviors = new ConcurrentHashMap<>();
    private final Map<String, Integer> behaviorFailures = new ConcurrentHashMap<>();
    private final Map<String, Boolean> passedTickets = new ConcurrentHashMap<>();
    private final Map<String, String> deviceKeys = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private volatile Behavior lastBehavior;

    /** Added to this server's clock, to act as a server whose time differs from the device's. */
    public volatile long clockOffset;

    static final class Account {
        String account;
        String openId;
        String xuanniaoId;
        String nickname;
        String username;
    }

    static final class Token {
        final String account;
        volatile long expiresAt;

        Token(String account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    static final class Behavior {
        final String ticket;
        final float x;
        final float y;
        final KeyPair keys;

        Behavior(String ticket, float x, float y, KeyPair keys) {
            this.ticket = ticket;
            this.x = x;
            this.y = y;
            this.keys = keys;
        }
    }

    /** Starts a fresh server (own seed state) on the loopback interface; port 0 takes a free port. */
    public static SignInServer start(int port) throws IOException {
        SignInServer server = new SignInServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        SignInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SignInServer listening on " + server.baseUrl());
    }

    public SignInServer() {
        JsonObject seed = readJson("signin-seed.json").getAsJsonObject();
        config = seed.getAsJsonObject("config");
        countries = seed.getAsJsonArray("countries");
        policies = seed.getAsJsonObject("policies");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(o.get("account").getAsString());
            a.nickname = o.get("nickname").getAsString();
            a.username = o.get("username").getAsString();
        }
        route("GET", "/policy/(usage|privacy)\\.html", this::policyPage);
        route("GET", "/sdk/verification/behavior/image/([\\w-]+)\\.png", this::behaviorImage);
        route("*", "/(app|sdk)/.*", request -> {
            Object skew = checkClock(request);
            return skew != null ? skew : api(request);
        });
    }

    // ----- what tests and the console are told

    /** The verification code last sent to the account ("code-number" or e-mail), or null. */
    public String codeFor(String account) {
        return codes.get(account);
    }

    /** Where the mark of the latest behaviour check is, in percent of the picture: {x, y}. */
    public float[] behaviorTarget() {
        Behavior b = lastBehavior;
        return b == null ? null : new float[]{b.x, b.y};
    }

    /** Signs the account in as a login would and returns {accessToken, refreshToken}. */
    public String[] signIn(String account) {
        Account a = accounts.containsKey(account) ? accounts.get(account) : newAccount(account);
        return issueTokens(a.account);
    }

    /** The sign-in account (phone "code-number" or e-mail) of a live access token: how the shop replacement knows who signed in. */
    @Override
    protected String accountOf(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        return t == null || t.expiresAt < now() ? null : t.account;
    }

    /** The nickname of a live access token's account: the name the shop replacement gives its new customer. */
    @Override
    protected String nameOf(String token) {
        String account = accountOf(token);
        return account == null ? null : accounts.get(account).nickname;
    }

    /** Lets every access token issued so far run out (refresh tokens stay good). */
    public void expireAccessTokens() {
        for (Token t : accessTokens.values()) t.expiresAt = 0;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ----- routing

    private Object checkClock(Request request) {
        String ts = request.header("Timestamp");
        if (ts == null) return null;
        long period = config.get("validPeriod").getAsLong();
        long now = now();
        if (Math.abs(Long.parseLong(ts) - now) <= period) return null;
        Map<String, Object> extend = new LinkedHashMap<>();
        extend.put("currentTime", now);
        extend.put("endTime", 0);
        return error(400, 400302, "Device time is wrong", extend);
    }

    private Object api(Request r) throws Exception {
        switch (r.path) {
            case "/app/cloud/config": return cloudConfig();
            case "/app/country/list": return countryList(r);
            case "/app/policy/get": return policy(r);
            case "/sdk/config/apply-key": return applyKey(r);
            case "/sdk/verification/acquire-captcha": return captcha();
            case "/sdk/verification/behavior/get": return behaviorGet(r);
            case "/sdk/verification/behavior/verify": return behaviorVerify(r);
            case "/sdk/verification/acquire-code": return acquireCode(r);
            case "/sdk/login/login-by-verificationcode": return login(r);
            case "/sdk/login/refresh-token": return refresh(r);
            case "/sdk/account/get-profile-crypt": return profile(r);
            default: return notFound(r);
        }
    }

    private static Reply error(int status, int code, String message, Map<String, Object> extend) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("errorExtend", extend);
        return Reply.text(status, "application/json; charset=utf-8", new com.google.gson.Gson().toJson(body));
    }

    private static Reply error(int code, String message) {
        return error(400, code, message, null);
    }

    // ----- config, countries, policies

    private Object cloudConfig() {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("versionId", config.get("versionId").getAsString());
        res.put("versionName", config.get("versionName").getAsString());
        res.put("validPeriod", config.get("validPeriod").getAsLong());
        res.put("sysTime", now());
        List<Object> items = new ArrayList<>();
        items.add(configItem(8, "remainTime", config.get("codeRemainSeconds").getAsString()));
        Map<String, Object> privacy = configItem(15, "privacyVersion", config.get("privacyVersion").getAsString());
        ((Map<String, Object>) privacy.get("configMap")).put("userAgreementVersion", config.get("userAgreementVersion").getAsString());
        items.add(privacy);
        res.put("cloudClientConfigs", items);
        return res;
    }

    private static Map<String, Object> configItem(int type, String key, String value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("configMap", map);
        return item;
    }

    private Object countryList(Request r) {
        String language = r.param("language", "en");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : countries) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("language", language);
            c.addProperty("displayName", c.get("name").getAsString());
            c.addProperty("isSelected", false);
            list.add(c);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("countries", list);
        res.put("baseTime", now());
        return res;
    }

    private Object policy(Request r) {
        Map<String, Object> res = new LinkedHashMap<>();
        String query = "?language=" + r.param("language", "en");
        res.put("usageUrl", baseUrl() + "policy/usage.html" + query);
        res.put("privacyUrl", baseUrl() + "policy/privacy.html" + query);
        return res;
    }

    private Object policyPage(Request r) {
        JsonObject p = policies.getAsJsonObject(r.groups.get(0));
        String title = p.get("title").getAsString();
        return Reply.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + p.get("body").getAsString() + "</p></body></html>");
    }

    // ----- device key

    private Object applyKey(Request r) throws Exception {
        String key = r.param("publicKey1061");
        String keyId = r.param("keyId");
        String device = r.header("Device-ID");
        if (key == null || key.isEmpty() || device == null || !hex(sha256(Base64.getDecoder().decode(key))).equals(keyId)) {
            return error(400001, "The key does not match its id");
        }
        deviceKeys.put(device, keyId);
        return new LinkedHashMap<>();
    }

    // ----- captchas

    private Object captcha() throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        String ticket = UUID.randomUUID().toString();
        imageCaptchas.put(ticket, code);
        System.out.println("SignInServer: picture code " + code);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("captchaTicket", ticket);
        res.put("captchaCode", "");
        res.put("captchaBase64", Base64.getEncoder().encodeToString(png(digits(code))));
        return res;
    }

    private Object behaviorGet(Request r) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        Behavior b = new Behavior(UUID.randomUUID().toString(), 15 + random.nextInt(70), 20 + random.nextInt(60), generator.generateKeyPair());
        behaviors.put(b.ticket, b);
        lastBehavior = b;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("verificationType", "CLICK");
        res.put("ticket", b.ticket);
        res.put("bg", baseUrl() + "sdk/verification/behavior/image/" + b.ticket + ".png");
        res.put("slide", "");
        res.put("ypos", b.y);
        res.put("publicKey", Base64.getEncoder().encodeToString(b.keys.getPublic().getEncoded()));
        res.put("targetPointCount", 1);
        res.put("verifyCount", behaviorFailures.getOrDefault(device(r), 0));
        res.put("verifyMaxCount", config.get("verifyMaxCount").getAsInt());
        return res;
    }

    private Object behaviorImage(Request r) throws IOException {
        Behavior b = behaviors.get(r.groups.get(0));
        if (b == null) return notFound(r);
        BufferedImage img = new BufferedImage(300, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xDDE6F0));
        g.fillRect(0, 0, 300, 160);
        g.setColor(new Color(0xE53935));
        g.fillOval(Math.round(b.x * 3) - 12, Math.round(b.y * 1.6f) - 12, 24, 24);
        g.dispose();
        return new Reply(200, "image/png", png(img));
    }

    private Object behaviorVerify(Request r) throws Exception {
        Behavior b = behaviors.remove(r.param("ticket", ""));
        if (b == null) return error(400101, "The check has expired");
        String device = device(r);
        int failures = behaviorFailures.getOrDefault(device, 0);
        int max = config.get("verifyMaxCount").getAsInt();
        if (failures >= max) return error(400102, "Too many checks");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, b.keys.getPrivate());
        JsonObject point = JsonParser.parseString(new String(cipher.doFinal(Base64.getDecoder().decode(r.param("data", ""))),
                StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        boolean hit = Math.abs(point.get("xPos").getAsFloat() - b.x) <= 6 && Math.abs(point.get("yPos").getAsFloat() - b.y) <= 8;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("result", hit);
        if (hit) {
            String ticket = UUID.randomUUID().toString();
            passedTickets.put(ticket, true);
            behaviorFailures.remove(device);
            res.put("captchaTicket", ticket);
        } else {
            behaviorFailures.put(device, ++failures);
        }
        res.put("verifyCount", failures);
        res.put("verifyMaxCount", max);
        return res;
    }

    // ----- codes and login

    private static String account(Request r) {
        String phone = r.param("phone");
        return phone != null && !phone.isEmpty() ? phone : r.param("email");
    }

    private static boolean wellFormed(String account) {
        return account != null && (account.matches("\\d{1,4}-\\d{6,15}") || account.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"));
    }

    private Object acquireCode(Request r) {
        String ticket = r.param("captchaTicket", "");
        boolean passed = "IMAGE".equals(r.param("verificationType"))
                ? r.param("captchaCode", "").equals(imageCaptchas.remove(ticket))
                : passedTickets.remove(ticket) != null;
        if (!passed) return error(400100, "The check was not passed");
        String account = account(r);
        if (!wellFormed(account)) return error(400003, "Invalid phone number or e-mail");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        System.out.println("SignInServer: verification code for " + account + " is " + code);
        return new LinkedHashMap<>();
    }

    private Object login(Request r) {
        String account = account(r);
        String code = codes.get(account == null ? "" : account);
        if (code == null || !code.equals(r.param("verificationCode"))) {
            return error(400100, "Wrong verification code");
        }
        codes.remove(account);
        boolean known = accounts.containsKey(account);
        Account a = known ? accounts.get(account) : newAccount(account);
        String[] tokens = issueTokens(account);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("accessToken", tokens[0]);
        token.put("refreshToken", tokens[1]);
        token.put("eventType", known ? "LOGIN" : "REGISTER");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("account", profileOf(a));
        res.put("token", token);
        return res;
    }

    private Object refresh(Request r) {
        String account = refreshTokens.remove(r.param("refreshToken", ""));
        if (account == null) return error(400006, "Please sign in again");
        String[] tokens = issueTokens(account);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("accessToken", tokens[0]);
        res.put("refreshToken", tokens[1]);
        return res;
    }

    private Object profile(Request r) throws Exception {
        String auth = r.header("Authorization");
        Token token = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        if (token == null || token.expiresAt < now()) {
            return error(401, 401, "Sign-in expired", null);
        }
        String keyId = deviceKeys.get(device(r));
        if (keyId == null) return error(400301, "Upload the device key first");
        String data = gson.toJson(profileOf(accounts.get(token.account)));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", data);
        res.put("sign", hex(sha256((data + keyId).getBytes(StandardCharsets.UTF_8))));
        return res;
    }

    private Account newAccount(String account) {
        Account a = new Account();
        a.account = account;
        a.openId = hex(randomBytes(8));
        a.xuanniaoId = String.valueOf(100000000 + accounts.size());
        a.nickname = account.contains("@") ? account.substring(0, account.indexOf('@')) : "User" + account.substring(account.length() - 4);
        a.username = a.nickname;
        accounts.put(account, a);
        return a;
    }

    private String[] issueTokens(String account) {
        String access = TOKEN_PREFIX + accounts.get(account).openId + "-" + hex(randomBytes(16));
        String refresh = TOKEN_PREFIX + "refresh-" + hex(randomBytes(16));
        accessTokens.put(access, new Token(account, now() + 2 * 60 * 60 * 1000L));
        refreshTokens.put(refresh, account);
        return new String[]{access, refresh};
    }

    private static Map<String, Object> profileOf(Account a) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("openId", a.openId);
        p.put("xuanniaoId", a.xuanniaoId);
        p.put("nickname", a.nickname);
        p.put("username", a.username);
        p.put("avatarUrl", "");
        if (a.account.contains("@")) p.put("email", a.account);
        else p.put("phone", a.account);
        return p;
    }

    // ----- helpers

    private static String device(Request r) {
        String d = r.header("Device-ID");
        return d == null ? "" : d;
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static byte[] sha256(byte[] data) throws IllegalStateException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The code as seven-segment digits (no fonts needed). */
    private static BufferedImage digits(String code) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{4, 4, 16, 4}, {20, 8, 4, 14}, {20, 26, 4, 14}, {4, 40, 16, 4}, {0, 26, 4, 14}, {0, 8, 4, 14}, {4, 22, 16, 4}};
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1A237E));
        for (int i = 0; i < code.length(); i++) {
            int bits = segments[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits & (1 << s)) != 0) g.fillRect(8 + i * 28 + rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
            }
        }
        g.dispose();
        return img;
    }
}
