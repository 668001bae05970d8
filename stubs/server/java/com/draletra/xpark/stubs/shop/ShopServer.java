package com.draletra.xpark.stubs.shop;

import com.draletra.xpark.stubs.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in, not the real service: an in-process replacement for the shop backend (shop API under rest/V1/xpark-app/ and the other paths the app calls), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/shop-seed.json and changed by earlier calls.
 * Every reply is the app's envelope {code, message, data}: 200 on success, 101 when the customer's token is
 * unknown or a customer is needed, 400 (or an inner code) with a message when a request can't be served.
 * Payment providers are not rebuilt: an online payment hands back a link to a page here and the order stays
 * unpaid. The paths it chose for the product calls are listed in the project's notes (notes-shopserver.md).
 */
public class ShopServer extends StubServer {

    private static final String APP = "V1/xpark-app/";
    private static final String POINTS = "open-api/external-system/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> STATUS_LABELS = Map.of("pending", "Pending payment",
            "processing", "Processing", "complete", "Complete", "canceled", "Canceled");
    private static final Map<String, String> GROUP_IDS = Map.of("General", "1", "VIP", "2", "Approved", "3");
    /** The form of the sign-in replacement's access tokens: signin-<openId>-<32 hex>. */
    private static final java.util.regex.Pattern SIGN_IN_TOKEN = java.util.regex.Pattern.compile("signin-(\\w+)-[0-9a-f]{32}");

    private final JsonObject seed = readJson("shop-seed.json").getAsJsonObject();
    /** Every product by id: the seed's products and the variants (children) of configurable ones. */
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new HashMap<>();
    /** Category id to its own id and the ids of all categories below it. */
    private final Map<String, Set<String>> subtrees = new HashMap<>();
    /** Category id to the names from the top category down to it. */
    private final Map<String, List<String>> categoryPaths = new HashMap<>();
    /** Warehouse id to the warehouse, with its shop's pp_id. */
    private final Map<String, JsonObject> warehouses = new LinkedHashMap<>();
    /** Customers and tokens are read by the other replacements too ({@link #accountOf}). */
    private final Map<String, JsonObject> customers = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> agreements = new HashMap<>();
    private final Map<String, Set<String>> preOrders = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long startedAt = epoch();
    private int sequence = 100;

    /** A failed request: answered as {code, message, data:null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Line {
        String itemId, productId, parentId = "", warehouseId = "";
        int qty;
        /** A price fixed for the line (a past order of the seed); null: the product's price now. */
        Double price;
    }

    static final class Cart {
        String id, customerId = "";
        final List<Line> lines = new ArrayList<>();
        JsonObject coupon, address;
        String pointsId, shipDomestic, shipInternational, payment;
        boolean pickup;
    }

    /** A shopper's carts: a customer's, or a guest's under its mask id. Buy-now and pick-up use a cart of their own; a customer's new cart starts with the default address. */
    static final class Session {
        final String maskId, customerId;
        Cart cart, buyNow;
        boolean buyNowActive;
        String cityId = "";

        Session(String maskId, String customerId) {
            this.maskId = maskId;
            this.customerId = customerId;
        }
    }

    /** One request: the country and store it names, its customer (by token) and its guest mask id. */
    final class Ctx {
        final Request req;
        final JsonObject country, config, store;
        final String maskId;
        JsonObject customer;
        boolean staleToken;

        Ctx(Request req) {
            this.req = req;
            String code = req == null ? "" : req.query.getOrDefault("___country", "");
            List<JsonObject> all = list(seed, "countries");
            country = all.stream().filter(k -> s(k, "countryCode").equalsIgnoreCase(code)).findFirst().orElse(all.get(0));
            config = country.getAsJsonObject("config");
            String storeCode = req == null ? "" : req.query.getOrDefault("___store", req.header("X-Locale") == null ? "" : req.header("X-Locale"));
            List<JsonObject> stores = list(config, "stores");
            store = stores.stream().filter(k -> s(k, "code").equals(storeCode)).findFirst().orElse(stores.get(0));
            String auth = req == null ? null : req.header("Authorization");
            if (auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty()) {
                String id = tokens.get(auth.substring(7).trim());
                customer = id == null ? null : customers.get(id);
                staleToken = customer == null;
            }
            String mask = req == null ? null : req.header("X-MaskId");
            maskId = mask == null ? "" : mask.trim();
        }

        String q(String name) {
            return req == null ? "" : req.param(name, "");
        }

        JsonObject me() {
            if (customer == null) throw new Fail(101, staleToken ? "Your session has expired, please log in again" : "Please log in first");
            return customer;
        }

        String city() {
            String city = q("cityId");
            if (city.isEmpty() && req != null && req.header("X-CityId") != null) city = req.header("X-CityId");
            if (city.isEmpty()) {
                Session s = customer == null && maskId.isEmpty() ? null : session(this, false);
                city = s == null ? "" : s.cityId;
            }
            return city;
        }
    }

    private interface Api {
        Object call(Ctx c);
    }

    public ShopServer() {
        for (JsonObject p : list(seed, "products")) {
            products.put(s(p, "id"), p);
            for (JsonObject child : list(p, "children")) {
                child.addProperty("parent", s(p, "id"));
                products.put(s(child, "id"), child);
            }
        }
        indexCategories(list(seed, "categories"), new ArrayList<>());
        for (JsonObject shop : list(seed, "pp_shops")) {
            for (JsonObject w : list(shop, "warehouses")) {
                w.addProperty("pp_id", s(shop, "pp_id"));
                warehouses.put(s(w, "warehouse_id"), w);
            }
        }
        for (JsonObject cu : list(seed, "customers")) {
            JsonArray book = new JsonArray();
            for (JsonObject a : list(cu, "addresses")) book.add(address(a, next(), s(cu, "id")));
            cu.add("addresses", book);
            JsonArray wishes = new JsonArray();
            for (JsonElement id : cu.getAsJsonArray("wishlist")) wishes.add(o("item_id", next(), "product_id", id.getAsString()));
            cu.add("wishlist", wishes);
            JsonArray cards = new JsonArray();
            for (JsonObject card : list(cu, "coupons")) cards.add(card(rule(s(card, "rule_id"))));
            cu.add("coupons", cards);
            customers.put(s(cu, "id"), cu);
        }
        for (JsonObject past : list(seed, "orders")) seedOrder(past);
        routes();
    }

    /** Starts a fresh server (own seed state) on the loopback interface; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ShopServer listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** The last code the server "sent" to this e-mail address (register, reset, log-in by code); null if none. */
    public synchronized String codeSentTo(String email) {
        return codes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** The customer (e-mail) a shop token was issued to: how the forum replacement knows who calls it. */
    @Override
    protected String accountOf(String token) {
        String id = token == null ? null : tokens.get(token);
        JsonObject customer = id == null ? null : customers.get(id);
        return customer == null ? null : s(customer, "email");
    }

    /**
     * Paths no replacement in this process serves: the shop API's forum profile (the forum replacement answers it
     * when it runs here), other pages the answers point at (chat, forum links, download) as a small HTML page.
     */
    @Override
    protected Object notFound(Request request) {
        if (request.path.matches("/+rest/V1/xpark-bbs/user/me/?")) return answer(request, this::forumUser);
        if (request.method.equals("GET") && !request.path.matches("/+rest/.*")) {
            return Reply.text(200, "text/html; charset=utf-8", "<html><body><h3>" + request.path.substring(1)
                    + "</h3><p>A page of the shop stand-in.</p></body></html>");
        }
        return super.notFound(request);
    }

    @Override
    protected Map<String, String> replyHeaders(Request request) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Timestamp", String.valueOf(epoch()));
        return headers;
    }

    // ------------------------------------------------------------------ routes

    private void api(String method, String path, Api api) {
        route(method, "/rest/" + path + "/?", request -> answer(request, api));
    }

    private synchronized Object answer(Request request, Api api) {
        try {
            return envelope(200, "", api.call(new Ctx(request)));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private void routes() {
        // start-up
        api("GET", APP + "appAgreement/agreementVersion", c -> o("gaid", header(c, "X-GAID"),
                "privacy_version", s(seed.getAsJsonObject("agreement"), "privacy_version"),
                "agreement_version", s(seed.getAsJsonObject("agreement"), "agreement_version")));
        api("POST", APP + "appAgreement/recordAgreement", this::recordAgreement);
        api("GET", APP + "startup", this::startup);
        api("GET", APP + "config", this::countryConfig);
        api("GET", APP + "app-address-region", this::regions);
        api("GET", APP + "allowDistrictArea", c -> o("allow_district_area", c.country.get("allow_district_area")));
        api("GET", APP + "app-product-district-inventory", c -> districts(c, c.q("cityId")));
        api("GET", APP + "app-product-area-inventory", c -> areas(c, c.q("district_id")));
        api("GET", APP + "change-city", this::changeCity);
        api("GET", APP + "app-left-menus", this::leftMenus);
        api("GET", APP + "app-page-info", this::page);
        api("GET", APP + "check-update", c -> o("version_config", seed.get("app")));
        api("GET", APP + "app-status", c -> o("status", "1", "server_time", epoch()));
        api("GET", APP + "our-service", c -> seed.get("our_service"));
        api("GET", APP + "app-register-notice", c -> s(seed, "register_notice"));
        api("GET", APP + "app-deeplink-type", this::deeplinkType);
        api("POST", APP + "activity-report", c -> reports.add(o("report", c.req.json(), "at", now())));
        // catalogue
        api("GET", APP + "app-home", this::home);
        api("GET", APP + "app-home-tab", this::homeTab);
        api("GET", APP + "app-categories", c -> seed.get("categories"));
        api("GET", APP + "app-products", this::productList);
        api("GET", APP + "app-hot-search", c -> seed.get("hot_search"));
        api("GET", APP + "app-quick-search", this::quickSearch);
        api("GET", APP + "app-product-detail", c -> detail(c, top(c.q("id"))));
        api("GET", APP + "app-product-related", this::related);
        api("GET", APP + "app-product-share", c -> s(c.country, "base_url") + "product/" + s(top(c.q("id")), "id"));
        api("GET", APP + "app-product-stock", this::stockList);
        api("GET", APP + "app-product-inventory", this::inventory);
        api("GET", APP + "app-product-pickup", this::pickupPoints);
        api("GET", APP + "app-pp-shop", this::ppShop);
        api("GET", APP + "app-product-coupons", this::productCoupons);
        api("POST", APP + "app-receive-coupon", this::receiveCoupon);
        api("GET", APP + "app-crowd-founding", this::crowdFunding);
        api("POST", APP + "app-preorder-join", c -> preOrders.computeIfAbsent(s(c.me(), "id"), k -> new LinkedHashSet<>()).add(s(top(c.q("id")), "id")) || true);
        api("GET", APP + "app-product-reviews", this::reviews);
        api("POST", APP + "app-product-review", this::writeReview);
        api("GET", APP + "app-product-topics", this::productTopics);
        api("GET", APP + "app-topic-posts", this::topicPosts);
        // customer
        api("POST", APP + "login-v2", this::loginByPassword);
        api("POST", APP + "login-infinix-id", this::loginBySignIn);
        api("POST", APP + "checkregistercode-v2", this::sendCode);
        api("POST", APP + "register-v3", this::register);
        api("POST", APP + "reset-password", this::resetPassword);
        api("GET", APP + "get-account-info", c -> userInfo(c.me()));
        api("POST", APP + "update-account-info", this::updateAccount);
        api("POST", APP + "logout", this::logout);
        api("GET", APP + "subsidies/promo-code", c -> promoInfo(c.me()));
        api("POST", APP + "subsidies/update-promo-code", this::updatePromoCode);
        api("GET", APP + "get-addressbook", c -> o("addresses", c.me().get("addresses")));
        api("POST", APP + "save-additional-address", c -> saveBookAddress(c, "", data(c.req)));
        api("POST", APP + "update-addressbook/([^/]+)", c -> saveBookAddress(c, c.req.groups.get(0), data(c.req)));
        api("DELETE", APP + "delete-addressbook/([^/]+)", this::deleteAddress);
        api("GET", APP + "get-wishlist", this::wishlist);
        api("POST", APP + "add-wishlist-item", this::addWish);
        api("POST", APP + "app-delete-wishlist", c -> removeWish(c, w -> s(w, "product_id").equals(c.q("productId"))));
        api("DELETE", APP + "delete-wishlist-item/([^/]+)", c -> removeWish(c, w -> s(w, "item_id").equals(c.req.groups.get(0))));
        api("GET", APP + "get-coupon-card-list", this::couponCards);
        api("GET", APP + "get-coupon-exchange-list", c -> exchangeList(c.me()));
        api("POST", APP + "coupon-exchange", this::exchangeCoupon);
        // cart and checkout
        api("GET", APP + "get-cart", this::getCart);
        api("POST", APP + "add-to-cart", c -> addToCart(c, "cart"));
        api("POST", APP + "buy-now", c -> addToCart(c, "buynow"));
        api("POST", APP + "pickup", c -> addToCart(c, "pickup"));
        api("POST", APP + "update-cart", this::updateCart);
        api("POST", APP + "remove-cart-items", this::removeCartItems);
        api("POST", APP + "apply-coupon", this::applyCoupon);
        api("POST", APP + "remove-coupon", c -> {
            Cart cart = checkoutCart(c);
            cart.coupon = null;
            return cartView(c, cart, "");
        });
        api("GET", APP + "shipping-methods", c -> shipMethods(c, checkoutCart(c), checkoutCart(c).address, c.q("type")));
        api("POST", APP + "estimate-shipping-rate", c -> shipMethods(c, checkoutCart(c), data(c.req), s(data(c.req), "type")));
        api("POST", APP + "choose-ship-method", this::chooseShipMethod);
        api("POST", APP + "save-address", this::saveShipAddress);
        api("POST", APP + "choose-address", this::chooseAddress);
        api("GET", APP + "payment-methods", this::paymentMethods);
        api("POST", APP + "set-payment-information", this::setPayment);
        api("POST", APP + "easybuy/product-trial", c -> easyBuy(c, checkoutCart(c), s(data(c.req), "loanAmt")));
        api("GET", POINTS + "get-points-to-exchange", this::pointsOffers);
        api("POST", POINTS + "apply-points", this::applyPoints);
        api("POST", APP + "place-order", this::placeOrder);
        // orders
        api("GET", APP + "get-orders", this::orderList);
        api("GET", APP + "get-order-details", c -> {
            String me = s(c.me(), "id");
            return order(o -> s(o, "customer_id").equals(me) && (s(o, "entity_id").equals(c.q("orderId")) || s(o, "increment_id").equals(c.q("orderId"))));
        });
        api("GET", APP + "app-guest-order", c -> order(o -> !c.q("protectCode").isEmpty() && s(o, "protect_code").equals(c.q("protectCode"))));
        // what the answers point at: pictures, the payment page of an order, other pages
        route("GET", "/media/(.+)", r -> {
            // a video is a file of its own beside the seed (media/), a picture is drawn by name
            if (r.groups.get(0).endsWith(".mp4")) {
                try (java.io.InputStream in = getClass().getClassLoader().getResourceAsStream("media/" + r.groups.get(0))) {
                    return in == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, "video/mp4", in.readAllBytes());
                }
            }
            synchronized (this) {
                byte[] upload = uploads.get(r.groups.get(0));
                return new Reply(200, "image/png", upload != null ? upload : png(r.groups.get(0)));
            }
        });
        route("GET", "/pay/([^/]+)", r -> {
            synchronized (this) {
                return payPage(r.groups.get(0));
            }
        });
    }

    private JsonObject envelope(int code, String message, Object data) {
        return o("code", code, "message", message, "data", local(tree(data)));
    }

    /** A copy of the answer with this server's base URL in place of the seed's "~/". */
    private JsonElement local(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("~/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(2));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(local(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), local(x.getValue()));
            return o;
        }
        return e;
    }

    // ------------------------------------------------------------------ start-up

    private Object recordAgreement(Ctx c) {
        JsonObject current = seed.getAsJsonObject("agreement");
        if (!c.q("privacyVersion").equals(s(current, "privacy_version")) || !c.q("agreementVersion").equals(s(current, "agreement_version"))) {
            throw new Fail(400, "The terms have changed, please read them again");
        }
        String gaid = c.q("gaid").isEmpty() ? header(c, "X-GAID") : c.q("gaid");
        agreements.put(gaid, o("privacy_version", c.q("privacyVersion"), "agreement_version", c.q("agreementVersion"), "lang", c.q("lang"), "at", now()));
        return true;
    }

    private Object startup(Ctx c) {
        JsonObject app = seed.getAsJsonObject("app").deepCopy();
        JsonArray countries = new JsonArray();
        for (JsonObject k : list(seed, "countries")) {
            JsonObject x = k.deepCopy();
            x.remove("config");
            x.remove("regions");
            x.remove("allow_district_area");
            countries.add(x);
        }
        app.add("country", countries);
        return o("app_config", app);
    }

    private Object countryConfig(Ctx c) {
        JsonObject config = c.config.deepCopy();
        JsonElement stores = config.remove("stores");
        config.add("store_config", o("current_store", c.store,
                "store_groups", List.of(o("id", s(c.country, "countryCode"), "name", s(c.country, "name"), "stores", stores))));
        config.add("bottom_bar", seed.get("bottom_bar"));
        return config;
    }

    private Object regions(Ctx c) {
        JsonArray regions = new JsonArray();
        for (JsonObject r : list(c.country, "regions")) {
            JsonArray cities = new JsonArray();
            for (JsonObject city : list(r, "city")) cities.add(o("id", s(city, "id"), "name", s(city, "name")));
            regions.add(o("id", s(r, "id"), "code", s(r, "code"), "name", s(r, "name"), "city", cities));
        }
        return List.of(o("id", s(c.country, "countryCode"), "name", s(c.country, "name"), "region", regions));
    }

    /** The city of the request's country with this id, with its region as "region"; null if none. */
    private JsonObject city(Ctx c, String id) {
        for (JsonObject r : list(c.country, "regions")) {
            for (JsonObject city : list(r, "city")) {
                if (s(city, "id").equals(id)) return o("id", id, "name", s(city, "name"), "region", r, "districts", city.get("districts"));
            }
        }
        return null;
    }

    private Object districts(Ctx c, String cityId) {
        JsonObject city = city(c, cityId);
        if (city == null) throw new Fail(400, "Unknown city");
        JsonArray out = new JsonArray();
        for (JsonObject d : list(city, "districts")) out.add(o("id", s(d, "id"), "name", s(d, "name")));
        return out;
    }

    private Object areas(Ctx c, String districtId) {
        for (JsonObject r : list(c.country, "regions")) {
            for (JsonObject city : list(r, "city")) {
                for (JsonObject d : list(city, "districts")) {
                    if (s(d, "id").equals(districtId)) return d.get("areas");
                }
            }
        }
        throw new Fail(400, "Unknown district");
    }

    private Object changeCity(Ctx c) {
        if (city(c, c.q("cityId")) == null) throw new Fail(400, "This city is not served");
        Session s = c.customer == null && c.maskId.isEmpty() ? null : session(c, true);
        if (s != null) s.cityId = c.q("cityId");
        return true;
    }

    private Object leftMenus(Ctx c) {
        JsonArray menu = new JsonArray();
        for (JsonObject m : list(seed, "left_menus")) {
            JsonObject x = m.deepCopy();
            x.addProperty("view_type", 0);
            menu.add(x);
        }
        return o("menu", menu, "service", s(seed, "service"));
    }

    private Object page(Ctx c) {
        for (JsonObject p : list(seed, "pages")) {
            if (s(p, "identifier").equals(c.q("identifier"))) {
                JsonObject x = p.deepCopy();
                x.addProperty("meta_description", s(p, "title"));
                x.addProperty("meta_keywords", s(p, "title"));
                return x;
            }
        }
        throw new Fail(404, "404: no page " + c.q("identifier"));
    }

    /** What an in-app link points at: a product, category or flash sale of this shop, else a page. */
    private Object deeplinkType(Ctx c) {
        String[] parts = c.q("link").replaceAll("[?#].*", "").split("/");
        for (int i = 0; i + 1 < parts.length; i++) {
            String id = parts[i + 1];
            if (parts[i].equals("product") && products.containsKey(id)) return o("url_type", "product", "target", id);
            if (parts[i].equals("category") && categories.containsKey(id)) {
                boolean flash = "flashsales".equals(s(categories.get(id), "promotion_type"));
                return o("url_type", flash ? "flashsales" : "category", "target", id);
            }
        }
        return o("url_type", "inside", "target", c.q("link"));
    }

    // ------------------------------------------------------------------ catalogue

    private void indexCategories(List<JsonObject> level, List<String> names) {
        for (JsonObject cat : level) {
            List<String> path = new ArrayList<>(names);
            path.add(s(cat, "name"));
            categories.put(s(cat, "id"), cat);
            categoryPaths.put(s(cat, "id"), path);
            indexCategories(list(cat, "children"), path);
            Set<String> ids = new LinkedHashSet<>();
            ids.add(s(cat, "id"));
            for (JsonObject child : list(cat, "children")) ids.addAll(subtrees.get(s(child, "id")));
            subtrees.put(s(cat, "id"), ids);
        }
    }

    /** A product (or a variant) by id. */
    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Fail(400, "This product is no longer available");
        return p;
    }

    /** The product a page shows: a variant's id gives its configurable product. */
    private JsonObject top(String id) {
        return base(product(id));
    }

    private JsonObject base(JsonObject p) {
        return p.has("parent") ? products.get(s(p, "parent")) : p;
    }

    private static List<JsonObject> variants(JsonObject p) {
        return p.has("children") ? list(p, "children") : List.of(p);
    }

    private List<JsonObject> catalogue() {
        return list(seed, "products");
    }

    private double regular(JsonObject v) {
        return has(v, "price") ? d(v, "price") : d(base(v), "price");
    }

    /** The flash-sale window [start, end) in epoch seconds, or null. */
    private long[] flashWindow(JsonObject p) {
        JsonObject f = base(p).getAsJsonObject("flash_sale");
        if (f == null) return null;
        long start = flashBase() + n(f, "slot") * 7200L;
        return new long[]{start, start + n(f, "hours") * 3600L};
    }

    /** The even hour now (country time of the first country): slot 0 of the flash sales, so a long run keeps its sale. */
    private long flashBase() {
        ZoneId zone = ZoneId.of(s(list(seed, "countries").get(0).getAsJsonObject("config").getAsJsonObject("extra_config"), "timezone"));
        ZonedDateTime hour = ZonedDateTime.now(zone).withMinute(0).withSecond(0).withNano(0);
        return hour.minusHours(hour.getHour() % 2).toEpochSecond();
    }

    private boolean flashNow(JsonObject p) {
        long[] w = flashWindow(p);
        return w != null && epoch() >= w[0] && epoch() < w[1];
    }

    /** A variant's price now (special and flash-sale prices included); with flash, its flash price even outside the window. */
    private double price(JsonObject v, boolean flash) {
        double price = regular(v);
        JsonObject special = has(v, "special_price") ? v : has(v, "price") ? null : base(v);
        if (special != null && has(special, "special_price")) price = Math.min(price, d(special, "special_price"));
        if (flashWindow(v) != null && (flash || flashNow(v))) price = Math.min(price, d(base(v).getAsJsonObject("flash_sale"), "price"));
        return price;
    }

    /** What a customer pays for a variant: the price now, or the price of the customer's group when lower. */
    private double unitPrice(JsonObject v, JsonObject customer) {
        double price = price(v, false);
        if (customer == null) return price;
        for (JsonObject level : list(base(v), "level_price")) {
            if (s(level, "customer_group_code").equals(s(customer, "group"))) price = Math.min(price, d(level, "customer_group_price"));
        }
        return price;
    }

    private double unit(Line l, JsonObject customer) {
        return l.price != null ? l.price : unitPrice(product(l.productId), customer);
    }

    private int stock(JsonObject p) {
        return variants(p).stream().mapToInt(v -> n(v, "qty")).sum();
    }

    private int warehouseStock(JsonObject v, String warehouseId) {
        JsonObject w = v.getAsJsonObject("warehouses");
        return w == null ? 0 : n(w, warehouseId);
    }

    /** Stock of a product's variants in the warehouses of a city. */
    private int cityStock(JsonObject p, String cityId) {
        int qty = 0;
        for (JsonObject w : warehouses.values()) {
            if (!s(w, "city").equals(cityId)) continue;
            for (JsonObject v : variants(p)) qty += warehouseStock(v, s(w, "warehouse_id"));
        }
        return qty;
    }

    private static JsonObject priceInfo(double amount) {
        return o("amount", m(amount), "custom_amount", "", "maximal_price", m(amount), "minimal_price", m(amount),
                "price_code", "final_price", "price_without_option", m(amount), "quantity", "1");
    }

    private boolean inWishlist(Ctx c, JsonObject p) {
        return c.customer != null && list(c.customer, "wishlist").stream().anyMatch(w -> s(w, "product_id").equals(s(p, "id")));
    }

    /** A product as the lists show it (list items, home rows, tabs, related, shop and flash-sale lists). */
    private JsonObject item(Ctx c, JsonObject p, boolean flash) {
        double price = Double.MAX_VALUE, old = Double.MAX_VALUE;
        for (JsonObject v : variants(p)) {
            price = Math.min(price, price(v, flash));
            old = Math.min(old, regular(v));
        }
        int qty = stock(p);
        JsonObject it = o("id", s(p, "id"), "sku", s(p, "sku"), "name", s(p, "name"), "name_second", s(p, "name_second"),
                "type", s(p, "type"), "imgurl", strings(p, "images").get(0), "slogan", s(p, "slogan"), "tags", p.get("tags"),
                "brand", s(p, "brand"), "prices", o("final_price", priceInfo(price), "old_price", priceInfo(old)),
                "level_price", p.has("level_price") ? p.get("level_price") : new JsonArray(),
                "levelPrice", p.has("level_price") ? p.get("level_price") : new JsonArray(),
                "comments", list(p, "reviews").size(), "qty", qty, "is_saleable", qty > 0 ? 1 : 0, "is_available", 1,
                "in_wishlist", inWishlist(c, p) ? 1 : 0, "manage_stock", 1, "min_qty", 1, "max_qty", qty, "default_qty", 1,
                "qty_increments", 1, "enable_qty_increments", 0, "promotion_label", price < old ? 1 : 0,
                "product_url", s(c.country, "base_url") + "product/" + s(p, "id"), "order", s(p, "position"));
        List<String> path = categoryPaths.getOrDefault(strings(p, "category_ids").get(0), List.of());
        for (int i = 0; i < 5; i++) it.addProperty(i == 0 ? "item_category" : "item_category" + (i + 1), i < path.size() ? path.get(i) : "");
        long[] w = flashWindow(p);
        if (w != null) {
            it.add("flash_sales", o("start_time", time(w[0]), "end_time", time(w[1]), "start_timestamp", w[0], "end_timestamp", w[1]));
        }
        return it;
    }

    private JsonArray items(Ctx c, Collection<JsonObject> ps, boolean flash) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(item(c, p, flash));
        return a;
    }

    /** The product page: the list fields plus pictures, description, options with their variants and prices, shops. */
    private JsonObject detail(Ctx c, JsonObject p) {
        JsonObject d = item(c, p, false);
        d.remove("levelPrice");
        d.addProperty("description", s(p, "description"));
        d.addProperty("purchase_method", n(p, "purchase_method"));
        JsonArray images = new JsonArray(), features = new JsonArray(), levels = new JsonArray();
        for (String url : strings(p, "images")) images.add(o("image", url, "full", url, "thumb", url, "product_id", s(p, "id")));
        for (String url : strings(p, "feature_images")) features.add(o("id", String.valueOf(features.size() + 1), "path", url, "type", "image"));
        for (JsonObject v : variants(p)) levels.add(o("product_id", Integer.parseInt(s(v, "id")), "level_price", p.has("level_price") ? p.get("level_price") : new JsonArray()));
        d.add("images", images);
        d.add("feature_images", features);
        d.add("level_price", levels);
        if (p.has("children")) {
            JsonArray attributes = new JsonArray(), index = new JsonArray(), pictures = new JsonArray(), prices = new JsonArray();
            for (JsonObject a : list(p, "attributes")) {
                attributes.add(o("id", s(a, "id"), "code", s(a, "code"), "label", s(a, "label"), "position", String.valueOf(attributes.size()), "options", a.get("options")));
            }
            for (JsonObject v : variants(p)) {
                JsonArray chosen = new JsonArray();
                for (Map.Entry<String, JsonElement> e : v.getAsJsonObject("options").entrySet()) chosen.add(o("attribute_id", e.getKey(), "option_id", e.getValue().getAsString()));
                index.add(o("product_id", s(v, "id"), "attributes", chosen));
                if (has(v, "image")) pictures.add(o("image", s(v, "image"), "full", s(v, "image"), "thumb", s(v, "image"), "product_id", s(v, "id")));
                prices.add(o("product_id", s(v, "id"), "baseprice", priceInfo(regular(v)), "finalprice", priceInfo(price(v, false)), "oldprice", priceInfo(regular(v))));
            }
            d.add("options", o("attributes", attributes, "index", index, "images", pictures, "option_prices", prices));
        }
        JsonArray shops = new JsonArray();
        for (JsonObject shop : list(seed, "pp_shops")) {
            JsonArray info = new JsonArray();
            for (JsonObject w : list(shop, "warehouses")) {
                if (variants(p).stream().anyMatch(v -> warehouseStock(v, s(w, "warehouse_id")) > 0)) info.add(o("address", s(w, "address"), "city", List.of(s(w, "city"))));
            }
            if (info.size() > 0) {
                JsonObject x = shop.deepCopy();
                x.remove("warehouses");
                x.add("warehouse_info", info);
                shops.add(x);
            }
        }
        d.add("shop_info", shops);
        JsonArray custom = new JsonArray();
        if (p.has("crowd_founding")) custom.add(o("attribute_code", "crowd_founding_id", "value", s(p.getAsJsonObject("crowd_founding"), "id")));
        d.add("product", o("custom_attributes", custom));
        for (String key : List.of("group_purchase", "deposit_info", "pre_order")) if (p.has(key)) d.add(key, promotion(c, p, key));
        return d;
    }

    /** A promotion of the seed as the product page reads it: from the server's start for its days; a deposit's price after it; whether this customer joined a pre-order. */
    private JsonObject promotion(Ctx c, JsonObject p, String key) {
        JsonObject x = p.getAsJsonObject(key).deepCopy();
        long end = startedAt + n(x, "days") * 86400L;
        x.remove("days");
        if (key.equals("deposit_info")) {
            double price = variants(p).stream().mapToDouble(v -> price(v, false)).min().getAsDouble();
            x.addProperty("after_deposit_price", fmt(c, price - d(x, "deposit_product_discount")));
            x.addProperty("activity_start_time", startedAt);
            x.addProperty("activity_end_time", end);
            return x;
        }
        x.addProperty("start_timestamp", startedAt);
        x.addProperty("end_timestamp", end);
        if (key.equals("pre_order")) {
            x.addProperty("add_cart_end_timestamp", end);
            boolean joined = c.customer != null && preOrders.getOrDefault(s(c.customer, "id"), Set.of()).contains(s(p, "id"));
            x.addProperty("is_join", joined ? "1" : "0");
        }
        return x;
    }

    /** Product list: a category (with the ones below it), a search, or the flash sales of a time window; filters, sort, paging. */
    private Object productList(Ctx c) {
        String categoryId = first(c.q("categoryId"), c.q("category_id"));
        String keyword = first(c.q("keyword"), c.q("q")).toLowerCase(Locale.ROOT);
        JsonObject category = categories.get(categoryId);
        if (!categoryId.isEmpty() && category == null) throw new Fail(400, "This category is no longer available");
        boolean flash = "flashsales".equals(c.q("promotion_type")) || "flashsales".equals(s(category, "promotion_type"));
        long from = c.q("start").isEmpty() ? Long.MIN_VALUE : parseTime(c, c.q("start"));
        long to = c.q("end").isEmpty() ? Long.MAX_VALUE : parseTime(c, c.q("end"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogue()) {
            long[] w = flashWindow(p);
            if (flash && (w == null || w[0] >= to || w[1] <= from)) continue;
            if (category != null && !flash && strings(p, "category_ids").stream().noneMatch(subtrees.get(categoryId)::contains)) continue;
            if (!keyword.isEmpty() && !(s(p, "name") + " " + s(p, "name_second") + " " + s(p, "sku") + " " + s(p, "brand")).toLowerCase(Locale.ROOT).contains(keyword)) continue;
            found.add(p);
        }
        JsonArray filters = filters(found);
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            String chosen = c.q(s(f, "attribute_code"));
            if (!chosen.isEmpty()) found.removeIf(p -> !hasOption(p, f, chosen));
        }
        String sort = c.q("sort");
        sort(found, sort);
        JsonObject info = category == null ? null : o("id", s(category, "id"), "name", s(category, "name"), "image", s(category, "image"),
                "promotion_type", s(category, "promotion_type"), "display_type", "PRODUCTS", "currency_code", s(c.config.getAsJsonObject("extra_config"), "currency_name"),
                "description", "", "meta_title", s(category, "name"), "meta_description", "", "meta_keywords", "");
        List<JsonObject> running = new ArrayList<>();
        if (flash) for (JsonObject p : catalogue()) if (flashNow(p)) running.add(p);
        JsonObject page = page(c, found, 20);
        JsonObject list = o("items", items(c, pageItems(page), flash), "page", page.get("page"), "page_size", page.get("page_size"),
                "total", found.size(), "sort_by", sort.replaceAll("_(asc|desc)$", ""), "sort_dir", sort.endsWith("_asc") ? "asc" : "desc",
                "flashsales_recommandation", items(c, running, true));
        return o("category", list, "category_id", categoryId.isEmpty() ? 0 : Integer.parseInt(categoryId), "category_info", info,
                "filters", filters, "sorts", seed.get("sorts"));
    }

    /** The filters of a product set: the options of its configurable attributes and its brands, with counts. */
    private JsonArray filters(List<JsonObject> found) {
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> counts = new HashMap<>();
        Map<String, String> labels = new HashMap<>();
        for (JsonObject p : found) {
            byCode.computeIfAbsent("brand", k -> o("attribute_code", "brand", "attribute_id", "brand", "attribute_label", "Brand", "attribute_type", "select", "swatches", null));
            counts.computeIfAbsent("brand", k -> new LinkedHashMap<>()).merge(s(p, "brand"), 1, Integer::sum);
            labels.put("brand/" + s(p, "brand"), s(p, "brand"));
            for (JsonObject a : list(p, "attributes")) {
                byCode.computeIfAbsent(s(a, "code"), k -> o("attribute_code", k, "attribute_id", s(a, "id"), "attribute_label", s(a, "label"), "attribute_type", "select", "swatches", null));
                for (JsonObject option : list(a, "options")) {
                    counts.computeIfAbsent(s(a, "code"), k -> new LinkedHashMap<>()).merge(s(option, "id"), 1, Integer::sum);
                    labels.put(s(a, "code") + "/" + s(option, "id"), s(option, "label"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : byCode.entrySet()) {
            JsonArray options = new JsonArray();
            counts.get(e.getKey()).forEach((id, count) -> options.add(o("option_id", id, "label", labels.get(e.getKey() + "/" + id), "count", String.valueOf(count))));
            e.getValue().add("options", options);
            out.add(e.getValue());
        }
        return out;
    }

    private boolean hasOption(JsonObject p, JsonObject filter, String optionId) {
        if (s(filter, "attribute_code").equals("brand")) return s(p, "brand").equals(optionId);
        return p.has("children") && variants(p).stream().anyMatch(v -> s(v.getAsJsonObject("options"), s(filter, "attribute_id")).equals(optionId));
    }

    /** Sorts by "code_dir" (the seed's sorts): orderNum = the shop's order, price, new, sales. */
    private void sort(List<JsonObject> ps, String sort) {
        String code = sort.replaceAll("_(asc|desc)$", "");
        Comparator<JsonObject> by;
        switch (code) {
            case "price": by = Comparator.comparingDouble(p -> variants(p).stream().mapToDouble(v -> price(v, false)).min().orElse(0)); break;
            case "new": by = Comparator.comparing(p -> s(p, "created_at")); break;
            case "sales": by = Comparator.comparingInt(p -> variants(p).stream().mapToInt(v -> n(v, "sold")).sum()); break;
            default: by = Comparator.comparingInt(p -> -n(p, "position")); break;
        }
        boolean ascending = code.equals("price") ? !sort.endsWith("_desc") : sort.endsWith("_asc");
        ps.sort(ascending ? by : by.reversed());
    }

    /** Paging by page (from 1) and pageSize / page_size / size. */
    private JsonObject page(Ctx c, List<JsonObject> all, int defaultSize) {
        int size = Math.max(1, parseInt(first(c.q("pageSize"), first(c.q("page_size"), c.q("size"))), defaultSize));
        int page = Math.max(1, parseInt(c.q("page"), 1));
        List<JsonObject> items = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return o("items", a, "page", page, "page_size", size, "total", all.size());
    }

    private static List<JsonObject> pageItems(JsonObject page) {
        return list(page, "items");
    }

    private Object quickSearch(Ctx c) {
        String keyword = c.q("keyword").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject p : catalogue()) if (!keyword.isEmpty() && s(p, "name").toLowerCase(Locale.ROOT).contains(keyword)) out.add(o("name", s(p, "name")));
        return out;
    }

    /**
     * The home feed: the seed's rows with their products as they are now; the flash row gets the running sale.
     * Banners dated in the seed (from_date, to_date) show on their days: today, or the day a preview asks for (startTime).
     */
    private Object home(Ctx c) {
        long at = (long) parseDouble(c.q("startTime"));
        ZoneId zone = ZoneId.of(s(c.config.getAsJsonObject("extra_config"), "timezone"));
        String day = java.time.Instant.ofEpochSecond(at > 0 ? at : epoch()).atZone(zone).toLocalDate().toString();
        JsonArray rows = new JsonArray();
        for (JsonObject row : list(seed, "home")) {
            JsonObject x = row.deepCopy();
            if (x.has("banners")) {
                JsonArray shown = new JsonArray();
                for (JsonObject banner : list(x.getAsJsonObject("banners"), "items")) {
                    if (s(banner, "from_date").compareTo(day) <= 0 && (s(banner, "to_date").isEmpty() || s(banner, "to_date").compareTo(day) >= 0)) shown.add(banner);
                }
                x.getAsJsonObject("banners").add("items", shown);
            }
            JsonObject divers = x.getAsJsonObject("divers");
            if (divers != null && divers.has("product_ids")) {
                List<JsonObject> ps = new ArrayList<>();
                for (String id : strings(divers, "product_ids")) ps.add(product(id));
                divers.remove("product_ids");
                divers.add("product", items(c, ps, false));
            }
            if (divers != null && divers.has("flash")) {
                divers.remove("flash");
                List<JsonObject> ps = new ArrayList<>();
                long[] window = null;
                for (JsonObject p : catalogue()) {
                    if (!flashNow(p)) continue;
                    ps.add(p);
                    window = flashWindow(p);
                }
                divers.add("product", items(c, ps, true));
                divers.addProperty("countdown_start_time", window == null ? 0 : window[0]);
                divers.addProperty("countdown_end_time", window == null ? 0 : window[1]);
            }
            rows.add(x);
        }
        return rows;
    }

    /** One home tab (its id is a category id): a page of that category's products. */
    private Object homeTab(Ctx c) {
        String id = first(c.q("entrance"), c.q("id"));
        JsonObject category = categories.get(id);
        if (category == null) throw new Fail(400, "Unknown tab");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogue()) if (strings(p, "category_ids").stream().anyMatch(subtrees.get(id)::contains)) found.add(p);
        sort(found, "orderNum");
        JsonObject page = page(c, found, 20);
        return o("id", id, "title", s(category, "name"), "type", "product", "page", page.get("page"), "page_size", page.get("page_size"),
                "total", found.size(), "product", items(c, pageItems(page), false), "images", new JsonArray(), "category", new JsonArray());
    }

    private Object related(Ctx c) {
        JsonObject p = top(c.q("id"));
        String topCategory = categoryPaths.get(strings(p, "category_ids").get(0)).get(0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : catalogue()) {
            if (other != p && categoryPaths.get(strings(other, "category_ids").get(0)).get(0).equals(topCategory)) found.add(other);
        }
        return o("items", items(c, found, false), "total", found.size());
    }

    /** Price and stock of each variant (stock in the city's pick-up points added when a city is known). */
    private Object stockList(Ctx c) {
        JsonObject p = top(c.q("id"));
        String city = c.city();
        JsonArray list = new JsonArray();
        for (JsonObject v : variants(p)) {
            list.add(o("productId", s(v, "id"), "originPrice", regular(v), "finalPrice", unitPrice(v, c.customer),
                    "flashsales", flashNow(v) ? price(v, true) : 0, "qty", n(v, "qty") + (city.isEmpty() ? 0 : cityStock(v, city))));
        }
        return o("list", list);
    }

    /** Where a product can be had: each region and city of the country with its stock. */
    private Object inventory(Ctx c) {
        JsonObject p = top(c.q("id"));
        JsonArray regions = new JsonArray();
        for (JsonObject r : list(c.country, "regions")) {
            JsonArray cities = new JsonArray();
            int regionQty = 0;
            for (JsonObject city : list(r, "city")) {
                int qty = stock(p) + cityStock(p, s(city, "id"));
                regionQty += qty;
                cities.add(o("id", s(city, "id"), "name", s(city, "name"), "qty", qty));
            }
            regions.add(o("id", s(r, "id"), "name", s(r, "name"), "qty", regionQty, "city", cities));
        }
        return o("id", s(c.country, "countryCode"), "name", s(c.country, "name"), "region", regions);
    }

    /** The pick-up points of the city that hold the product (or the chosen variant). */
    private Object pickupPoints(Ctx c) {
        JsonObject p = product(c.q("id"));
        String city = c.city();
        JsonArray points = new JsonArray();
        int qty = 0;
        for (JsonObject w : warehouses.values()) {
            if (!s(w, "city").equals(city)) continue;
            int here = variants(p).stream().mapToInt(v -> warehouseStock(v, s(w, "warehouse_id"))).sum();
            if (here <= 0) continue;
            qty += here;
            points.add(o("warehouse_id", s(w, "warehouse_id"), "warehouse_address", s(w, "warehouse_name") + ", " + s(w, "address")));
        }
        return o("qty", qty, "pickup", o("is_pickup", points.size() > 0 ? 1 : 0, "product_warehouses", points));
    }

    private Object ppShop(Ctx c) {
        JsonObject shop = list(seed, "pp_shops").stream().filter(x -> s(x, "pp_id").equals(c.q("pid"))).findFirst()
                .orElseThrow(() -> new Fail(400, "This shop is no longer available"));
        JsonArray info = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : list(shop, "warehouses")) info.add(o("address", s(w, "address"), "city", List.of(s(w, "city"))));
        for (JsonObject p : catalogue()) {
            if (list(shop, "warehouses").stream().anyMatch(w -> variants(p).stream().anyMatch(v -> warehouseStock(v, s(w, "warehouse_id")) > 0))) found.add(p);
        }
        String sort = first(c.q("sort"), "orderNum_desc");
        sort(found, sort);
        JsonObject user = shop.deepCopy();
        user.remove("warehouses");
        user.add("warehouse_info", info);
        return o("pp_user", user, "sorts", seed.get("sorts"), "category", o("items", items(c, pageItems(page(c, found, 20)), false), "sort_by", sort));
    }

    private Object crowdFunding(Ctx c) {
        JsonObject p = top(c.q("id"));
        JsonObject crowd = p.getAsJsonObject("crowd_founding");
        if (crowd == null) throw new Fail(400, "No crowdfunding for this product");
        double actual = d(crowd, "base_amount");
        for (JsonObject order : orders) {
            for (JsonObject line : list(order, "items")) if (s(line, "product_id").equals(s(p, "id"))) actual += d(line, "row_total");
        }
        double target = d(crowd, "target_amount");
        long end = startedAt + n(crowd, "days") * 86400L;
        int progress = (int) Math.floor(actual * 100 / target);
        return o("id", s(crowd, "id"), "product_id", s(p, "id"), "sku", s(p, "sku"), "title", s(crowd, "title"), "enabled", "1", "is_deleted", "0",
                "country", s(c.country, "countryCode"), "target_amount", m(target), "target_amount_formatted", fmt(c, target),
                "actual_amount", m(actual), "actual_amount_formatted", fmt(c, actual), "progress", String.valueOf(progress),
                "progress_display", String.valueOf(progress), "currency_symbol", s(c.config.getAsJsonObject("extra_config"), "currency_name"),
                "start_time", time(startedAt), "end_time", time(end), "start_timestamp", startedAt, "end_timestamp", end,
                "timezone", s(c.config.getAsJsonObject("extra_config"), "timezone"), "created_at", time(startedAt), "updated_at", time(startedAt),
                "product", o("name", s(p, "name"), "imgurl", strings(p, "images").get(0),
                        "final_price_symbol", fmt(c, price(p, false)), "regular_price_symbol", fmt(c, regular(p))));
    }

    /** Reviews of a product: sort all (as written), new (newest first) or picture (with pictures only); paged. */
    private Object reviews(Ctx c) {
        JsonObject p = top(c.q("id"));
        List<JsonObject> found = new ArrayList<>(list(p, "reviews"));
        String sort = c.q("sort");
        if (sort.equals("picture")) found.removeIf(r -> r.getAsJsonArray("images").size() == 0);
        if (sort.equals("new")) found.sort(Comparator.comparing((JsonObject r) -> s(r, "created_at")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject r : pageItems(page(c, found, 20))) {
            double stars = d(r, "rating");
            items.add(o("avatar", "", "created_at", s(r, "created_at"), "title", s(r, "title"), "nickname", s(r, "nickname"),
                    "detail", s(r, "detail"), "type", "app", "phone_type", s(r, "phone_type"), "product_name", s(p, "name"),
                    "images", r.get("images"), "rating_votes", List.of(o("rating_code", "All", "value", String.valueOf(stars), "percent", String.valueOf((int) (stars * 20))))));
        }
        return o("total", found.size(), "items", items);
    }

    /** Writes a review (ReviewBean): ratings in percent, photos as data: URLs kept here and served under media/. */
    private Object writeReview(Ctx c) {
        JsonObject me = c.me();
        JsonObject body = c.req.json();
        JsonObject p = top(s(body, "productId"));
        if (s(body, "detail").trim().isEmpty()) throw new Fail(400, "Please write a few words about the product");
        int percent = n(body, "allPercent");
        if (percent < 20 || percent > 100) throw new Fail(400, "Please rate the product");
        JsonArray images = new JsonArray();
        for (String data : strings(body, "images")) {
            int comma = data.indexOf(',');
            if (!data.startsWith("data:") || comma < 0) continue;
            String name = "upload/review-" + next() + ".png";
            uploads.put(name, Base64.getDecoder().decode(data.substring(comma + 1).trim()));
            images.add("~/media/" + name);
        }
        String nickname = n(body, "anonymous") == 1 ? "Anonymous" : (s(me, "firstname") + " " + s(me, "lastname")).trim();
        p.getAsJsonArray("reviews").add(o("nickname", nickname, "title", s(body, "title"), "detail", s(body, "detail"), "rating", percent / 20.0,
                "created_at", now(), "phone_type", s(body, "phoneType"), "images", images, "customer_id", s(me, "id")));
        return true;
    }

    private Object productTopics(Ctx c) {
        JsonObject p = top(c.q("id"));
        JsonArray list = new JsonArray();
        for (JsonObject t : list(seed, "topics")) {
            if (strings(t, "product_ids").contains(s(p, "id"))) list.add(o("topic_id", s(t, "topic_id"), "topic_name", s(t, "topic_name"), "selected", list.size() == 0 ? 1 : 0));
        }
        return o("total", list.size(), "list", list);
    }

    /** Posts of a topic: sort ranking (pinned, then likes) or time (newest first); paged. */
    private Object topicPosts(Ctx c) {
        JsonObject topic = list(seed, "topics").stream().filter(t -> s(t, "topic_id").equals(c.q("topic_id"))).findFirst()
                .orElseThrow(() -> new Fail(400, "Unknown topic"));
        List<JsonObject> posts = new ArrayList<>(list(topic, "posts"));
        if (c.q("sort").equals("time")) posts.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
        else posts.sort(Comparator.comparingInt((JsonObject x) -> n(x, "istop")).thenComparingInt(x -> n(x, "like")).reversed());
        JsonObject page = page(c, posts, 20);
        JsonArray lists = new JsonArray();
        for (JsonObject post : pageItems(page)) {
            JsonObject x = post.deepCopy();
            x.add("avatar", o("avatar", s(post, "avatar")));
            x.addProperty("url_path", s(c.config, "bbs_url") + "/d/" + s(post, "tid"));
            lists.add(x);
        }
        int size = page.get("page_size").getAsInt();
        return o("page", page.get("page"), "totalPage", (posts.size() + size - 1) / size, "lists", lists);
    }

    // ------------------------------------------------------------------ customers

    private JsonObject customerByLogin(String login) {
        String key = login.trim().toLowerCase(Locale.ROOT);
        for (JsonObject cu : customers.values()) {
            if (!key.isEmpty() && (s(cu, "email").equalsIgnoreCase(key) || s(cu, "mobile").equals(key))) return cu;
        }
        return null;
    }

    private Object loginByPassword(Ctx c) {
        JsonObject cu = customerByLogin(c.q("username"));
        boolean byCode = c.q("password").isEmpty() && !c.q("code").isEmpty();
        boolean ok = cu != null && (byCode ? c.q("code").equals(codes.get(s(cu, "email").toLowerCase(Locale.ROOT))) : s(cu, "password").equals(c.q("password")));
        if (!ok) throw new Fail(400, "The account sign-in was incorrect. Please check your details and try again.");
        if (byCode) codes.remove(s(cu, "email").toLowerCase(Locale.ROOT));
        return login(c, cu);
    }

    /**
     * Log-in with the sign-in service's access token: one the sign-in replacement in this process knows (it says whose
     * it is: an e-mail or a phone "code-number"), or one of its form signin-<openId>-<32 hex> (the replacement runs
     * elsewhere). One sign-in account is one shop customer: the one with that open id, e-mail or phone, else a new one
     * named after the sign-in account (its nickname as first and last name, which the app shows once).
     */
    private Object loginBySignIn(Ctx c) {
        String token = c.q("access_token").trim();
        java.util.regex.Matcher form = SIGN_IN_TOKEN.matcher(token);
        String account = StubServer.account(token);
        if (account == null && !form.matches()) throw new Fail(400, "The sign-in did not complete, please try again");
        String openId = form.matches() ? form.group(1) : "";
        String email = account != null && account.contains("@") ? account.toLowerCase(Locale.ROOT) : "";
        String phone = account != null && !account.contains("@") ? account.replaceAll("\\D", "") : "";
        JsonObject cu = customers.values().stream().filter(x -> !openId.isEmpty() && s(x, "open_id").equals(openId)).findFirst()
                .orElse(customerByLogin(email.isEmpty() ? phone : email));
        String name = first(StubServer.name(token), "Xpark User");
        if (cu == null) cu = newCustomer(email.isEmpty() ? (phone.isEmpty() ? openId : phone) + "@shop-account.example" : email, "", name, name, phone, openId);
        cu.addProperty("open_id", openId);
        return login(c, cu);
    }

    private Object sendCode(Ctx c) {
        String email = s(data(c.req), "email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid e-mail address");
        if (customerByLogin(email) != null) throw new Fail(400, "An account with this e-mail already exists");
        issueCode(email);
        return true;
    }

    private void issueCode(String email) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        System.out.println("ShopServer: code for " + email + " is " + code);
    }

    private Object register(Ctx c) {
        JsonObject d = data(c.req);
        String email = s(d, "email").trim().toLowerCase(Locale.ROOT);
        if (!codes.containsKey(email) || !codes.get(email).equals(s(d, "code").trim())) throw new Fail(400, "The verification code is wrong or has expired");
        if (customerByLogin(email) != null) throw new Fail(400, "An account with this e-mail already exists");
        if (s(d, "password").length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        if (s(d, "firstname").trim().isEmpty() || s(d, "lastname").trim().isEmpty()) throw new Fail(400, "Please enter your name");
        codes.remove(email);
        return login(c, newCustomer(email, s(d, "password"), s(d, "firstname").trim(), s(d, "lastname").trim(), s(d, "mobile").trim(), ""));
    }

    private Object resetPassword(Ctx c) {
        JsonObject cu = customerByLogin(c.q("email"));
        if (cu == null) throw new Fail(400, "No account uses this e-mail address");
        issueCode(s(cu, "email").toLowerCase(Locale.ROOT));
        return true;
    }

    private JsonObject newCustomer(String email, String password, String firstname, String lastname, String mobile, String openId) {
        String id = next();
        JsonObject cu = o("id", id, "email", email, "password", password, "firstname", firstname, "lastname", lastname, "mobile", mobile,
                "group", "General", "points", 0, "promo_code", "XP" + id + Integer.toString(random.nextInt(36 * 36), 36).toUpperCase(Locale.ROOT),
                "promo_can_change", "1", "open_id", openId, "created_at", now(),
                "addresses", new JsonArray(), "wishlist", new JsonArray(), "coupons", new JsonArray());
        customers.put(id, cu);
        return cu;
    }

    /** Issues a token; a guest's cart (the request's mask id) joins the customer's cart. */
    private Object login(Ctx c, JsonObject cu) {
        String token = hex(16);
        tokens.put(token, s(cu, "id"));
        Session guest = c.maskId.isEmpty() ? null : sessions.remove("m:" + c.maskId);
        if (guest != null && guest.cart != null) {
            Session own = sessions.computeIfAbsent("c:" + s(cu, "id"), k -> new Session(null, s(cu, "id")));
            Cart cart = cart(own);
            for (Line l : guest.cart.lines) addLine(cart, l.productId, l.parentId, l.qty);
        }
        JsonObject refer = o("url_type", "", "target", "");
        try {
            JsonElement given = JsonParser.parseString(c.q("refer"));
            if (given.isJsonObject()) refer = o("url_type", s(given.getAsJsonObject(), "url_type"), "target", s(given.getAsJsonObject(), "target"));
        } catch (RuntimeException notJson) {
            // a plain channel name: no page to go to
        }
        return o("token", token, "group_info", o("customer_group_code", s(cu, "group")), "refer", refer);
    }

    private Object logout(Ctx c) {
        c.me();
        tokens.remove(header(c, "Authorization").substring(7).trim());
        return true;
    }

    private List<JsonObject> cards(JsonObject cu, boolean usable) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : list(cu, "coupons")) {
            boolean expired = s(rule(s(card, "rule_id")), "to_date").compareTo(LocalDate.now().toString()) < 0;
            if (usable == !(expired || card.get("used").getAsBoolean())) out.add(card);
        }
        return out;
    }

    private JsonObject userInfo(JsonObject cu) {
        int points = n(cu, "points");
        return o("id", s(cu, "id"), "email", s(cu, "email"), "firstname", s(cu, "firstname"), "lastname", s(cu, "lastname"),
                "mobile", s(cu, "mobile"), "username", s(cu, "email"), "group_id", GROUP_IDS.get(s(cu, "group")),
                "group", o("customer_group_code", s(cu, "group"), "customer_group_id", GROUP_IDS.get(s(cu, "group")), "tax_class_id", "3"),
                "created_at", s(cu, "created_at"), "updated_at", first(s(cu, "updated_at"), s(cu, "created_at")), "created_in", "Default Store View",
                "store_id", "1", "icon", "", "gender", "", "confirmation", 0, "open_id", s(cu, "open_id"),
                "point", String.valueOf(points), "coupon", String.valueOf(cards(cu, true).size()), "expired", String.valueOf(cards(cu, false).size()),
                "wish_num", String.valueOf(cu.getAsJsonArray("wishlist").size()),
                "reward_points", o("points_balance", points, "currency_balance", 0, "amount_to_pts_rate_amount", 100, "amount_to_pts_rate_pts", 1,
                        "pts_to_amount_rate_amount", 10, "pts_to_amount_rate_pts", 1, "expire_in", "", "is_history_pushlished", "0",
                        "is_max_balance_reached", 0, "is_min_balance_reached", 0, "max_balance", 0, "min_balance", 0));
    }

    /** Changes the name; a new e-mail or password needs the current password. */
    private Object updateAccount(Ctx c) {
        JsonObject me = c.me();
        JsonObject d = data(c.req);
        boolean sensitive = !s(d, "new_password").isEmpty() || (!s(d, "email").isEmpty() && !s(d, "email").equalsIgnoreCase(s(me, "email")));
        if (sensitive && !s(me, "password").equals(s(d, "current_password"))) throw new Fail(400, "The current password is incorrect");
        if (!s(d, "email").isEmpty() && customerByLogin(s(d, "email")) != null && customerByLogin(s(d, "email")) != me) throw new Fail(400, "An account with this e-mail already exists");
        if (!s(d, "new_password").isEmpty() && s(d, "new_password").length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        if (!s(d, "first_name").trim().isEmpty()) me.addProperty("firstname", s(d, "first_name").trim());
        if (!s(d, "last_name").trim().isEmpty()) me.addProperty("lastname", s(d, "last_name").trim());
        if (!s(d, "email").isEmpty()) me.addProperty("email", s(d, "email").trim().toLowerCase(Locale.ROOT));
        if (!s(d, "new_password").isEmpty()) me.addProperty("password", s(d, "new_password"));
        me.addProperty("updated_at", now());
        return userInfo(me);
    }

    private Object forumUser(Ctx c) {
        JsonObject me = c.me();
        String name = s(me, "firstname") + " " + s(me, "lastname");
        return o("id", s(me, "id"), "attributes", o("username", s(me, "email"), "nickname", name, "displayName", name, "avatarUrl", "",
                "email", s(me, "email"), "is_administrator", false, "sex", 0, "edu", 0, "phone", s(me, "mobile"), "birthday", "",
                "hobby", new JsonArray(), "follow_me_count", 0, "i_follow_count", 0, "brief", ""));
    }

    private static JsonObject promoInfo(JsonObject cu) {
        return o("status", "1", "promo_code", s(cu, "promo_code"), "can_change", s(cu, "promo_can_change"));
    }

    /** A customer may change the own invitation code once, to 4-12 letters or digits no one else uses. */
    private Object updatePromoCode(Ctx c) {
        JsonObject me = c.me();
        String code = c.q("promo_code").trim().toUpperCase(Locale.ROOT);
        if (!"1".equals(s(me, "promo_can_change"))) throw new Fail(400, "The promo code can't be changed again");
        if (!code.matches("[A-Z0-9]{4,12}")) throw new Fail(400, "Use 4 to 12 letters or digits");
        if (customers.values().stream().anyMatch(x -> x != me && s(x, "promo_code").equals(code))) throw new Fail(400, "This promo code is taken");
        me.addProperty("promo_code", code);
        me.addProperty("promo_can_change", "0");
        return promoInfo(me);
    }

    /** An address as the app reads it (AddressBean), from what a form sent (street as text or list, ext_data as object or JSON text). */
    private static JsonObject address(JsonObject in, String id, String customerId) {
        JsonArray street = new JsonArray();
        JsonElement given = in.get("street");
        if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(x -> street.add(x.getAsString()));
        else if (!s(in, "street").isEmpty()) street.add(s(in, "street"));
        JsonElement ext = in.get("ext_data");
        if (ext != null && ext.isJsonPrimitive()) ext = JsonParser.parseString(ext.getAsString());
        JsonObject e = ext != null && ext.isJsonObject() ? ext.getAsJsonObject() : new JsonObject();
        String isDefault = "1".equals(s(in, "is_default")) || "true".equals(s(in, "is_default")) ? "1" : "0";
        return o("id", id, "customer_id", customerId, "firstname", s(in, "firstname"), "lastname", s(in, "lastname"), "email", s(in, "email"),
                "telephone", s(in, "telephone"), "country_id", s(in, "country_id"), "region", s(in, "region"), "region_id", s(in, "region_id"),
                "city_id", s(in, "city_id"), "city", s(in, "city"), "street", street, "postcode", s(in, "postcode"),
                "is_default", isDefault, "is_default_billing", isDefault, "is_default_shipping", isDefault,
                "customer_address_id", id, "shipping_method", "",
                "ext_data", o("district", s(e, "district"), "district_id", s(e, "district_id"), "area", s(e, "area"), "area_id", s(e, "area_id")));
    }

    private static boolean complete(JsonObject a) {
        return a != null && !s(a, "firstname").trim().isEmpty() && !s(a, "lastname").trim().isEmpty() && !s(a, "region").isEmpty()
                && !s(a, "city").isEmpty() && a.getAsJsonArray("street").size() > 0 && !a.getAsJsonArray("street").get(0).getAsString().trim().isEmpty();
    }

    /** Adds (id "") or replaces an address-book entry; the first address, or one marked default, becomes the default. */
    private JsonObject saveBookAddress(Ctx c, String id, JsonObject form) {
        JsonObject me = c.me();
        JsonArray book = me.getAsJsonArray("addresses");
        int at = -1;
        for (int i = 0; i < book.size(); i++) if (s(book.get(i).getAsJsonObject(), "id").equals(id)) at = i;
        if (!id.isEmpty() && at < 0) throw new Fail(400, "This address no longer exists");
        JsonObject a = address(form, id.isEmpty() ? next() : id, s(me, "id"));
        if (s(a, "country_id").isEmpty()) a.addProperty("country_id", s(c.country, "countryCode"));
        if (s(a, "email").isEmpty()) a.addProperty("email", s(me, "email"));
        if (!complete(a) || s(a, "telephone").trim().isEmpty()) throw new Fail(400, "Please fill in the name, phone, region, city and street");
        if (at < 0) book.add(a);
        else book.set(at, a);
        if (book.size() == 1 || "1".equals(s(a, "is_default"))) defaultAddress(book, s(a, "id"));
        return a;
    }

    private static void defaultAddress(JsonArray book, String id) {
        for (JsonElement e : book) {
            String flag = s(e.getAsJsonObject(), "id").equals(id) ? "1" : "0";
            for (String k : List.of("is_default", "is_default_billing", "is_default_shipping")) e.getAsJsonObject().addProperty(k, flag);
        }
    }

    private Object deleteAddress(Ctx c) {
        JsonArray book = c.me().getAsJsonArray("addresses");
        for (int i = 0; i < book.size(); i++) {
            JsonObject a = book.get(i).getAsJsonObject();
            if (!s(a, "id").equals(c.req.groups.get(0))) continue;
            book.remove(i);
            if ("1".equals(s(a, "is_default")) && book.size() > 0) defaultAddress(book, s(book.get(0).getAsJsonObject(), "id"));
            return true;
        }
        throw new Fail(400, "This address no longer exists");
    }

    private Object wishlist(Ctx c) {
        List<JsonObject> wishes = new ArrayList<>(list(c.me(), "wishlist"));
        java.util.Collections.reverse(wishes);
        JsonObject page = page(c, wishes, 10);
        JsonArray items = new JsonArray();
        for (JsonObject w : pageItems(page)) {
            JsonObject p = product(s(w, "product_id"));
            JsonObject it = item(c, p, false);
            JsonObject fav = o("id", s(p, "id"), "name", s(p, "name"), "sku", s(p, "sku"), "type", s(p, "type"), "imgurl", it.get("imgurl"),
                    "prices", it.get("prices"), "qty", it.get("qty"), "is_saleable", it.get("is_saleable"), "is_available", 1, "in_wishlist", 1,
                    "manage_stock", 1, "qty_increments", 1, "rating_summary", 0, "short_description", "");
            items.add(o("item_id", s(w, "item_id"), "product", fav));
        }
        return o("items", items, "page", page.get("page"), "page_size", page.get("page_size"), "total", wishes.size());
    }

    private Object addWish(Ctx c) {
        JsonObject me = c.me();
        JsonObject p = top(c.q("productId"));
        if (!inWishlist(c, p)) me.getAsJsonArray("wishlist").add(o("item_id", next(), "product_id", s(p, "id")));
        return true;
    }

    private Object removeWish(Ctx c, Predicate<JsonObject> which) {
        JsonArray wishes = c.me().getAsJsonArray("wishlist");
        for (int i = 0; i < wishes.size(); i++) {
            if (which.test(wishes.get(i).getAsJsonObject())) {
                wishes.remove(i);
                return true;
            }
        }
        throw new Fail(400, "This product is not in your wishlist");
    }

    // ------------------------------------------------------------------ coupons and points

    private JsonObject rule(String id) {
        return list(seed, "coupon_rules").stream().filter(r -> s(r, "rule_id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject card(JsonObject rule) {
        return o("id", next(), "rule_id", s(rule, "rule_id"), "code", s(rule, "code"), "used", false);
    }

    private static String discountText(JsonObject rule) {
        return "percent".equals(s(rule, "type")) ? n(rule, "amount") + "%" : m(d(rule, "amount"));
    }

    /** Why a coupon rule can't take off from this subtotal now; null when it can. */
    private static String couponProblem(JsonObject rule, double subtotal) {
        String today = LocalDate.now().toString();
        if (s(rule, "from_date").compareTo(today) > 0 || s(rule, "to_date").compareTo(today) < 0) return "This coupon is not valid today";
        if (subtotal < d(rule, "min_subtotal")) return "This coupon needs a subtotal of at least " + m(d(rule, "min_subtotal"));
        return null;
    }

    private static double discount(JsonObject rule, double subtotal) {
        double off = "percent".equals(s(rule, "type")) ? Math.round(subtotal * d(rule, "amount")) / 100.0 : d(rule, "amount");
        return Math.min(off, subtotal);
    }

    /** The customer's coupons: all=0 those that can be used, otherwise the expired and used ones. */
    private Object couponCards(Ctx c) {
        JsonObject me = c.me();
        boolean usable = "0".equals(first(c.q("all"), "0"));
        Session s = sessions.get("c:" + s(me, "id"));
        JsonObject applied = s == null ? null : active(s).coupon;
        JsonArray out = new JsonArray();
        for (JsonObject card : cards(me, usable)) {
            JsonObject rule = rule(s(card, "rule_id"));
            out.add(o("id", s(card, "id"), "code", s(card, "code"), "customer_id", s(me, "id"), "name", s(rule, "name"),
                    "description", s(rule, "description"), "discount_amount", discountText(rule), "from_date", s(rule, "from_date"),
                    "to_date", s(rule, "to_date"), "rule_id", s(rule, "rule_id"), "need_point", first(s(rule, "need_point"), "0"),
                    "is_active", usable ? "1" : "0", "is_used", applied != null && s(applied, "card_id").equals(s(card, "id")) ? "1" : "0",
                    "expired", usable ? "0" : "1"));
        }
        return out;
    }

    private Object exchangeList(JsonObject me) {
        JsonArray items = new JsonArray();
        for (JsonObject rule : list(seed, "coupon_rules")) {
            if (n(rule, "need_point") <= 0 || s(rule, "to_date").compareTo(LocalDate.now().toString()) < 0) continue;
            items.add(o("code", s(rule, "code"), "discount", discountText(rule), "from_date", s(rule, "from_date"), "to_date", s(rule, "to_date"),
                    "name", s(rule, "name"), "need_point", s(rule, "need_point"), "rule_id", s(rule, "rule_id")));
        }
        return o("items", items, "my_points", s(me, "points"), "page", 1, "page_size", items.size(), "total", items.size());
    }

    private Object exchangeCoupon(Ctx c) {
        JsonObject me = c.me();
        JsonObject rule = rule(c.q("ruleId"));
        if (rule == null || n(rule, "need_point") <= 0) throw new Fail(400, "This coupon can't be exchanged");
        if (n(me, "points") < n(rule, "need_point")) throw new Fail(400, "You don't have enough points");
        me.addProperty("points", n(me, "points") - n(rule, "need_point"));
        me.getAsJsonArray("coupons").add(card(rule));
        return exchangeList(me);
    }

    private JsonObject productCoupon(Ctx c, JsonObject rule) {
        boolean owned = c.customer != null && list(c.customer, "coupons").stream().anyMatch(x -> s(x, "rule_id").equals(s(rule, "rule_id")) && !x.get("used").getAsBoolean());
        return o("rule_id", s(rule, "rule_id"), "amount", s(rule, "amount"), "by_percent", "percent".equals(s(rule, "type")) ? "1" : "0",
                "obtained", owned ? "1" : "0", "from_date", s(rule, "from_date"), "to_date", s(rule, "to_date"), "name", s(rule, "name"),
                "description", s(rule, "description"));
    }

    /** The coupons a product page offers to claim. */
    private Object productCoupons(Ctx c) {
        JsonObject p = top(c.q("id"));
        JsonArray out = new JsonArray();
        for (JsonObject rule : list(seed, "coupon_rules")) {
            if (strings(rule, "claim_products").contains(s(p, "id")) && s(rule, "to_date").compareTo(LocalDate.now().toString()) >= 0) out.add(productCoupon(c, rule));
        }
        return out;
    }

    private Object receiveCoupon(Ctx c) {
        JsonObject me = c.me();
        JsonObject rule = rule(first(c.q("rule_id"), c.q("ruleId")));
        if (rule == null || strings(rule, "claim_products").isEmpty()) throw new Fail(400, "This coupon can't be claimed");
        if ("1".equals(s(productCoupon(c, rule), "obtained"))) throw new Fail(400, "You already have this coupon");
        me.getAsJsonArray("coupons").add(card(rule));
        return productCoupon(c, rule);
    }

    private JsonObject offer(String id) {
        return list(seed, "points_offers").stream().filter(x -> s(x, "exchange_id").equals(id)).findFirst().orElse(null);
    }

    /** The points offers a customer can use on an amount. */
    private Object pointsOffers(Ctx c) {
        JsonObject me = c.me();
        Session s = sessions.get("c:" + s(me, "id"));
        String applied = s == null ? null : active(s).pointsId;
        double amount = parseDouble(c.q("amount"));
        JsonArray list = new JsonArray();
        for (JsonObject x : list(seed, "points_offers")) {
            if (amount < d(x, "min_amount") || n(me, "points") < n(x, "point")) continue;
            list.add(o("exchange_id", s(x, "exchange_id"), "min_amount", d(x, "min_amount"), "formatted_min_amount", fmt(c, d(x, "min_amount")),
                    "point", s(x, "point"), "worth", m(d(x, "worth")), "formatted_worth", fmt(c, d(x, "worth")),
                    "selected", s(x, "exchange_id").equals(applied) ? 1 : 0, "description", s(x, "description"), "title", s(x, "title")));
        }
        return o("exchange_list", list);
    }

    private Object applyPoints(Ctx c) {
        JsonObject me = c.me();
        Cart cart = checkoutCart(c);
        if (!c.q("cart_id").equals(cart.id)) throw new Fail(400, "This cart is no longer active");
        if (c.q("action").equals("remove")) {
            cart.pointsId = null;
            return o("applied", false, "NOTICE", "");
        }
        JsonObject x = offer(c.q("exchange_id"));
        if (x == null) throw new Fail(400, "Unknown points offer");
        if (n(me, "points") < n(x, "point")) throw new Fail(400, "You don't have enough points");
        if (totals(c, cart).subtotal < d(x, "min_amount")) throw new Fail(400, "This offer needs a subtotal of at least " + fmt(c, d(x, "min_amount")));
        cart.pointsId = s(x, "exchange_id");
        return o("applied", true, "NOTICE", "");
    }

    // ------------------------------------------------------------------ carts

    private Session session(Ctx c, boolean create) {
        if (c.staleToken) c.me();
        if (c.customer != null) return sessions.computeIfAbsent("c:" + s(c.customer, "id"), k -> new Session(null, s(c.customer, "id")));
        String mask = c.maskId;
        if (mask.isEmpty()) {
            if (!create) return null;
            mask = hex(16);
        }
        Session s = sessions.get("m:" + mask);
        if (s == null && create) sessions.put("m:" + mask, s = new Session(mask, null));
        return s;
    }

    private Cart cart(Session s) {
        if (s.cart == null) s.cart = newCart(s);
        return s.cart;
    }

    private Cart newCart(Session s) {
        Cart cart = new Cart();
        cart.id = next();
        cart.customerId = s.customerId == null ? "" : s.customerId;
        JsonObject customer = customers.get(cart.customerId);
        if (customer != null) {
            list(customer, "addresses").stream().filter(x -> "1".equals(s(x, "is_default"))).findFirst().ifPresent(x -> cart.address = x.deepCopy());
        }
        return cart;
    }

    /** The cart being checked out: the buy-now (or pick-up) cart while one is in use, else the cart. */
    private Cart active(Session s) {
        return s.buyNowActive && s.buyNow != null ? s.buyNow : cart(s);
    }

    private Cart checkoutCart(Ctx c) {
        Session s = session(c, false);
        if (s == null) throw new Fail(400, "Your cart is empty");
        return active(s);
    }

    private Object getCart(Ctx c) {
        Session s = session(c, false);
        boolean buyNow = "buynow".equals(c.q("type"));
        if (s == null) return cartView(c, new Cart(), "");
        s.buyNowActive = buyNow && s.buyNow != null;
        return cartView(c, buyNow ? (s.buyNow != null ? s.buyNow : new Cart()) : cart(s), "");
    }

    /** The variant a request means: a variant id, or a configurable product's id with its chosen options (super_attribute). */
    private JsonObject variant(JsonObject d) {
        JsonObject p = product(s(d, "id"));
        if (!p.has("children")) return p;
        JsonElement chosen = d.get("super_attribute");
        if (chosen != null && chosen.isJsonPrimitive()) chosen = JsonParser.parseString(chosen.getAsString());
        JsonObject options = chosen != null && chosen.isJsonObject() ? chosen.getAsJsonObject() : new JsonObject();
        for (JsonObject v : variants(p)) {
            JsonObject own = v.getAsJsonObject("options");
            if (own.entrySet().stream().allMatch(e -> s(options, e.getKey()).equals(e.getValue().getAsString()))) return v;
        }
        throw new Fail(400, "Please choose the product options");
    }

    private Line addLine(Cart cart, String productId, String parentId, int qty) {
        for (Line l : cart.lines) {
            if (l.productId.equals(productId) && l.warehouseId.isEmpty()) {
                l.qty += qty;
                return l;
            }
        }
        Line l = new Line();
        l.itemId = next();
        l.productId = productId;
        l.parentId = parentId;
        l.qty = qty;
        cart.lines.add(l);
        return l;
    }

    /** Add to cart, buy now (a cart of its own) or buy now for pick-up at a warehouse. */
    private Object addToCart(Ctx c, String how) {
        JsonObject d = data(c.req);
        JsonObject v = variant(d);
        JsonObject p = base(v);
        int qty = Math.max(1, n(d, "qty"));
        if (how.equals("cart") && n(p, "purchase_method") == 2) throw new Fail(400, "This product can only be bought directly");
        if (!how.equals("cart") && n(p, "purchase_method") == 1) throw new Fail(400, "This product can only be added to the cart");
        Session s = session(c, true);
        Cart cart;
        if (how.equals("cart")) {
            cart = cart(s);
            s.buyNowActive = false;
        } else {
            cart = s.buyNow = newCart(s);
            cart.pickup = how.equals("pickup");
            s.buyNowActive = true;
        }
        int inCart = cart.lines.stream().filter(l -> l.productId.equals(s(v, "id"))).mapToInt(l -> l.qty).sum();
        String warehouse = how.equals("pickup") ? s(d, "warehouse_id") : "";
        if (how.equals("pickup") && !warehouses.containsKey(warehouse)) throw new Fail(400, "Please choose a pick-up point");
        int available = warehouse.isEmpty() ? n(v, "qty") : warehouseStock(v, warehouse);
        if (available < inCart + qty) throw new Fail(400, available <= 0 ? "This product is out of stock" : "Only " + available + " left in stock");
        Line line = addLine(cart, s(v, "id"), v.has("parent") ? s(v, "parent") : "", qty);
        line.warehouseId = warehouse;
        return cartView(c, cart, "");
    }

    private Object updateCart(Ctx c) {
        Cart cart = checkoutCart(c);
        Line line = cart.lines.stream().filter(l -> l.itemId.equals(c.q("item_id"))).findFirst()
                .orElseThrow(() -> new Fail(400, "This item is no longer in your cart"));
        int qty = parseInt(c.q("qty"), 0);
        if (qty < 1) throw new Fail(400, "The quantity must be at least 1");
        JsonObject v = product(line.productId);
        int available = line.warehouseId.isEmpty() ? n(v, "qty") : warehouseStock(v, line.warehouseId);
        if (qty > line.qty && qty > available) throw new Fail(400, "Only " + available + " left in stock");
        line.qty = qty;
        return cartView(c, cart, "The quantity of " + s(base(v), "name") + " is now " + qty);
    }

    private Object removeCartItems(Ctx c) {
        Cart cart = checkoutCart(c);
        List<String> ids = List.of(c.q("item_ids").split(","));
        cart.lines.removeIf(l -> ids.contains(l.itemId));
        return cartView(c, cart, "");
    }

    private boolean international(Cart cart) {
        return cart.lines.stream().anyMatch(l -> base(product(l.productId)).has("international"));
    }

    private String lineProblem(Line l) {
        JsonObject v = product(l.productId);
        int available = l.warehouseId.isEmpty() ? n(v, "qty") : warehouseStock(v, l.warehouseId);
        if (available <= 0) return "This product is out of stock";
        return available < l.qty ? "Only " + available + " left in stock" : null;
    }

    static final class Totals {
        double subtotal, discount, points, shipping, grand;
        final JsonArray lines = new JsonArray();
    }

    /** Totals from the lines, the coupon, the points and the chosen ship methods; a coupon, offer or method that no longer applies is dropped. */
    private Totals totals(Ctx c, Cart cart) {
        Totals t = new Totals();
        JsonObject customer = customers.get(cart.customerId);
        for (Line l : cart.lines) t.subtotal += unit(l, customer) * l.qty;
        JsonObject rule = cart.coupon == null ? null : rule(s(cart.coupon, "rule_id"));
        if (rule != null && couponProblem(rule, t.subtotal) == null) t.discount = discount(rule, t.subtotal);
        else cart.coupon = null;
        JsonObject offer = cart.pointsId == null ? null : offer(cart.pointsId);
        if (offer != null && customer != null && n(customer, "points") >= n(offer, "point") && t.subtotal >= d(offer, "min_amount")) t.points = d(offer, "worth");
        else cart.pointsId = null;
        if (cart.shipDomestic != null && !available(cart, cart.shipDomestic)) cart.shipDomestic = null;
        if (cart.shipInternational != null && !available(cart, cart.shipInternational)) cart.shipInternational = null;
        for (String code : new String[]{cart.shipDomestic, cart.shipInternational}) if (code != null) t.shipping += rate(method(code), t.subtotal);
        t.grand = Math.max(0, t.subtotal - t.discount - t.points + t.shipping);
        t.lines.add(o("code", "subtotal", "title", "Subtotal", "value", m(t.subtotal)));
        t.lines.add(o("code", "shipping", "title", "Shipping", "value", m(t.shipping)));
        t.lines.add(o("code", "discount", "title", rule == null || cart.coupon == null ? "Discount" : "Discount (" + s(rule, "name") + ")", "value", m(-t.discount)));
        t.lines.add(o("code", "reward_points", "title", "Points", "value", m(-t.points)));
        t.lines.add(o("code", "grand_total", "title", "Grand Total", "value", m(t.grand)));
        return t;
    }

    /** The chosen options of a cart line (ProductOptionBean), and its pick-up point. */
    private JsonArray lineOptions(Line l) {
        JsonObject v = product(l.productId);
        JsonArray options = new JsonArray();
        for (JsonObject a : list(base(v), "attributes")) {
            String optionId = s(v.getAsJsonObject("options"), s(a, "id"));
            String label = list(a, "options").stream().filter(x -> s(x, "id").equals(optionId)).map(x -> s(x, "label")).findFirst().orElse("");
            options.add(o("attribute_code", s(a, "code"), "attribute_id", Integer.parseInt(s(a, "id")), "label", s(a, "label"), "option_id", optionId, "value", label));
        }
        if (!l.warehouseId.isEmpty()) {
            JsonObject w = warehouses.get(l.warehouseId);
            options.add(o("attribute_code", "pickup", "attribute_id", 0, "label", "Pick-up point", "option_id", l.warehouseId, "value", s(w, "warehouse_name")));
        }
        return options;
    }

    /** A cart as the app reads it (CartDataBean). */
    private JsonObject cartView(Ctx c, Cart cart, String msg) {
        Totals t = totals(c, cart);
        JsonObject customer = customers.get(cart.customerId);
        JsonArray items = new JsonArray();
        int count = 0;
        for (Line l : cart.lines) {
            JsonObject v = product(l.productId), p = base(v);
            double unit = unit(l, customer);
            JsonArray options = lineOptions(l);
            String problem = lineProblem(l);
            JsonObject item = o("item_id", l.itemId, "product_id", s(v, "id"), "parent_product_id", l.parentId, "name", s(p, "name"),
                    "sku", first(s(v, "sku"), s(p, "sku")), "image", first(s(v, "image"), strings(p, "images").get(0)), "price", unit, "qty", l.qty,
                    "row_total", m(unit * l.qty), "product_type", p.has("children") ? "configurable" : "simple", "options", options,
                    "error_message", problem == null ? List.of() : List.of(problem), "brand", s(p, "brand"));
            List<String> path = categoryPaths.getOrDefault(strings(p, "category_ids").get(0), List.of());
            for (int i = 0; i < 5; i++) item.addProperty(i == 0 ? "item_category" : "item_category" + (i + 1), i < path.size() ? path.get(i) : "");
            items.add(item);
            count += l.qty;
        }
        JsonObject rule = cart.coupon == null ? null : rule(s(cart.coupon, "rule_id"));
        JsonObject address = cart.address == null ? null : cart.address.deepCopy();
        if (address != null) address.addProperty("shipping_method", cart.shipDomestic == null ? "" : cart.shipDomestic);
        Session s = sessions.values().stream().filter(x -> x.cart == cart || x.buyNow == cart).findFirst().orElse(null);
        return o("is_alibaba_product", international(cart) ? 1 : 0,
                "coupon", rule == null ? null : o("code", s(cart.coupon, "code"), "description", s(rule, "description"), "rule_name", s(rule, "name"),
                        "check_exchange", s(cart.coupon, "card_id").isEmpty() ? "0" : "1"),
                "cart", o("count", count, "items", items, "totals", t.lines), "cart_id", cart.id == null ? "" : cart.id,
                "customer_id", cart.customerId, "mask_id", s == null || s.maskId == null ? "" : s.maskId,
                "coupon_code", cart.coupon == null ? "" : s(cart.coupon, "code"), "msg", msg, "use_reward_points", cart.pointsId == null ? "0" : "1",
                "shipping_address", address);
    }

    /** Applies a coupon code: a public code, or one of the customer's coupons (by its id or code). */
    private Object applyCoupon(Ctx c) {
        Cart cart = checkoutCart(c);
        String code = c.q("coupon").trim(), cardId = c.q("exchange_coupon_id");
        JsonObject card = null;
        if (c.customer != null) {
            for (JsonObject x : cards(c.customer, true)) if (s(x, "id").equals(cardId) || (cardId.isEmpty() && s(x, "code").equalsIgnoreCase(code))) card = x;
        }
        JsonObject rule = card != null ? rule(s(card, "rule_id"))
                : list(seed, "coupon_rules").stream().filter(r -> r.has("public") && s(r, "code").equalsIgnoreCase(code)).findFirst().orElse(null);
        if (rule == null) throw new Fail(400, "The coupon code \"" + code + "\" is not valid");
        String problem = couponProblem(rule, totals(c, cart).subtotal);
        if (problem != null) throw new Fail(400, problem);
        cart.coupon = o("rule_id", s(rule, "rule_id"), "code", s(rule, "code"), "card_id", card == null ? "" : s(card, "id"));
        return cartView(c, cart, "");
    }

    private JsonObject method(String code) {
        return list(seed, "ship_methods").stream().filter(x -> s(x, "code").equals(code)).findFirst().orElse(null);
    }

    private static double rate(JsonObject method, double subtotal) {
        return has(method, "free_over") && subtotal >= d(method, "free_over") ? 0 : d(method, "price");
    }

    /** The ship methods for a cart: pick-up for a pick-up cart, international ones when it holds imported items, else domestic. */
    private List<JsonObject> methodsFor(Cart cart, String type) {
        String group = cart.pickup ? "pickup" : "international".equals(type) ? "international" : "domestic";
        if (group.equals("international") && !international(cart)) return List.of();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list(seed, "ship_methods")) if (s(x, "group").equals(group)) out.add(x);
        return out;
    }

    private boolean available(Cart cart, String code) {
        JsonObject method = method(code);
        return method != null && methodsFor(cart, s(method, "group")).contains(method);
    }

    /** BaseListResData of ShipMethodBean; inner code 102 when the address is not there yet. */
    private Object shipMethods(Ctx c, Cart cart, JsonObject address, String type) {
        if (address == null || s(address, "region").isEmpty() || s(address, "city").isEmpty()) {
            return o("code", 102, "msg", "Please choose a shipping address first", "list", null);
        }
        double subtotal = totals(c, cart).subtotal;
        JsonArray list = new JsonArray();
        for (JsonObject x : methodsFor(cart, type)) {
            list.add(o("code", s(x, "code"), "group", s(x, "group"), "method_title", s(x, "method_title"),
                    "method_description", s(x, "method_description"), "notes", s(x, "notes"), "price", fmt(c, rate(x, subtotal))));
        }
        return o("code", 200, "msg", "", "list", list);
    }

    private Object chooseShipMethod(Ctx c) {
        Cart cart = checkoutCart(c);
        String code = s(data(c.req), "method");
        if (cart.address == null) throw new Fail(400, "Please choose a shipping address first");
        if (!available(cart, code)) throw new Fail(400, "This shipping method is not available for your order");
        if (s(method(code), "group").equals("international")) cart.shipInternational = code;
        else cart.shipDomestic = code;
        return cartView(c, cart, "");
    }

    /** Sets the ship-to address of the checkout; a customer's new or edited address goes to the address book too. */
    private Object saveShipAddress(Ctx c) {
        Cart cart = checkoutCart(c);
        JsonObject form = data(c.req);
        JsonObject a;
        if (c.customer != null) {
            a = saveBookAddress(c, s(form, "customer_address_id"), form);
        } else {
            a = address(form, "", "");
            if (s(a, "country_id").isEmpty()) a.addProperty("country_id", s(c.country, "countryCode"));
            if (!complete(a)) throw new Fail(400, "Please fill in the name, phone, region, city and street");
        }
        cart.address = a;
        return cartView(c, cart, "");
    }

    private Object chooseAddress(Ctx c) {
        Cart cart = checkoutCart(c);
        JsonObject a = list(c.me(), "addresses").stream().filter(x -> s(x, "id").equals(c.q("chooseId"))).findFirst()
                .orElseThrow(() -> new Fail(400, "This address no longer exists"));
        cart.address = a.deepCopy();
        return cartView(c, cart, "");
    }

    private JsonObject payment(String code) {
        return list(seed, "payment_methods").stream().filter(x -> s(x, "code").equals(code)).findFirst().orElse(null);
    }

    private Object paymentMethods(Ctx c) {
        Session s = session(c, false);
        double grand = s == null ? 0 : totals(c, active(s)).grand;
        JsonArray out = new JsonArray();
        for (JsonObject x : list(seed, "payment_methods")) {
            boolean usable = !x.has("login") || c.customer != null;
            if (s(x, "code").equals("easybuy")) usable &= grand >= d(seed.getAsJsonObject("easybuy"), "min");
            out.add(o("code", s(x, "code"), "title", s(x, "title"), "notes", s(x, "notes"), "logo", s(x, "logo"),
                    "can_checkout", usable ? "1" : "0", "redirect_url", "", "action_url", ""));
        }
        return out;
    }

    private Object setPayment(Ctx c) {
        Cart cart = checkoutCart(c);
        JsonObject method = payment(s(data(c.req), "method"));
        if (method == null) throw new Fail(400, "Unknown payment method");
        if (method.has("login") && c.customer == null) throw new Fail(400, "Please log in to pay with " + s(method, "title"));
        cart.payment = s(method, "code");
        return true;
    }

    /** EasyBuy terms for a loan amount (clamped to the limits that the order allows). */
    private JsonObject easyBuy(Ctx c, Cart cart, String loanText) {
        JsonObject cfg = seed.getAsJsonObject("easybuy");
        double grand = totals(c, cart).grand;
        int min = n(cfg, "min"), max = (int) Math.min(d(cfg, "max"), Math.floor(grand * d(cfg, "share")));
        if (max < min) throw new Fail(400, "EasyBuy is available for orders from " + fmt(c, min / d(cfg, "share")));
        int loan = Math.max(min, Math.min(max, parseInt(loanText.replaceAll("\\D", ""), min)));
        JsonArray schedule = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("terms")) {
            int terms = e.getAsInt();
            double interest = Math.round(loan * d(cfg, "rate") * terms * 100) / 100.0;
            double per = Math.round((loan + interest) / terms * 100) / 100.0;
            schedule.add(o("productFeeId", "EB" + terms, "terms", terms, "totalAmount", loan + interest, "principal", loan, "interest", interest,
                    "recPerTerm", per, "agreement", "<h3>EasyBuy agreement</h3><p>A loan of " + fmt(c, loan) + " repaid in " + terms
                            + " monthly instalments of " + fmt(c, per) + " (interest " + fmt(c, interest) + ").</p>"));
        }
        return o("loanAmount", loan, "minLoanLmt", min, "maxLoanLmt", max, "scheduleList", schedule);
    }

    // ------------------------------------------------------------------ orders

    /** Turns the checkout cart into an order: checks stock, address, ship methods and payment, then takes stock, points and coupon. */
    private Object placeOrder(Ctx c) {
        Session s = session(c, false);
        Cart cart = s == null ? null : active(s);
        if (cart == null || cart.lines.isEmpty()) throw new Fail(400, "Your cart is empty");
        for (Line l : cart.lines) {
            String problem = lineProblem(l);
            if (problem != null) throw new Fail(400, s(base(product(l.productId)), "name") + ": " + problem);
        }
        if (!complete(cart.address)) throw new Fail(400, "Please add a shipping address");
        totals(c, cart);
        if (cart.shipDomestic == null) throw new Fail(400, "Please choose a shipping method");
        if (international(cart) && cart.shipInternational == null) throw new Fail(400, "Please choose the international shipping method");
        String code = first(c.q("payment_method"), cart.payment == null ? "" : cart.payment);
        JsonObject method = payment(code);
        if (method == null) throw new Fail(400, "Please choose a payment method");
        if (method.has("login") && c.customer == null) throw new Fail(101, "Please log in to pay with " + s(method, "title"));
        JsonObject installment = null;
        if (code.equals("easybuy")) {
            JsonObject terms = easyBuy(c, cart, c.q("installment_amount"));
            boolean ok = String.valueOf(parseInt(c.q("installment_amount"), -1)).equals(s(terms, "loanAmount"))
                    && list(terms, "scheduleList").stream().anyMatch(x -> s(x, "productFeeId").equals(c.q("product_feed_id")) && s(x, "terms").equals(c.q("installment_term")));
            if (!ok) throw new Fail(400, "Please choose an EasyBuy amount and term again");
            installment = o("amount", n(terms, "loanAmount"), "term", c.q("installment_term"), "product_feed_id", c.q("product_feed_id"));
        }
        JsonObject order = buildOrder(c, cart, method, installment, now());
        for (Line l : cart.lines) {
            JsonObject v = product(l.productId);
            if (l.warehouseId.isEmpty()) v.addProperty("qty", n(v, "qty") - l.qty);
            else v.getAsJsonObject("warehouses").addProperty(l.warehouseId, warehouseStock(v, l.warehouseId) - l.qty);
            v.addProperty("sold", n(v, "sold") + l.qty);
        }
        JsonObject customer = customers.get(cart.customerId);
        if (customer != null && cart.pointsId != null) customer.addProperty("points", n(customer, "points") - n(offer(cart.pointsId), "point"));
        if (customer != null && cart.coupon != null) {
            for (JsonObject card : list(customer, "coupons")) if (s(card, "id").equals(s(cart.coupon, "card_id"))) card.addProperty("used", true);
        }
        if (cart == s.buyNow) {
            s.buyNow = null;
            s.buyNowActive = false;
        } else {
            s.cart = null;
        }
        return order;
    }

    private JsonObject orderAddress(JsonObject a, String type) {
        return o("address_type", type, "entity_id", s(a, "id"), "customer_address_id", s(a, "customer_address_id"), "customer_id", s(a, "customer_id"),
                "firstname", s(a, "firstname"), "lastname", s(a, "lastname"), "middlename", "", "prefix", "", "suffix", "", "company", "",
                "email", s(a, "email"), "telephone", s(a, "telephone"), "fax", "", "country_id", s(a, "country_id"), "region", s(a, "region"),
                "region_id", s(a, "region_id"), "region_code", "", "city", s(a, "city"), "street", a.get("street"), "postcode", s(a, "postcode"),
                "parent_id", "", "vat_id", "", "vat_is_valid", "", "vat_request_date", "", "vat_request_id", "", "vat_request_success", "",
                "ext_data", a.get("ext_data"));
    }

    /** An order (both OrderDataBean for lists and OrderDetailsBean for details) from a cart, kept in the order list. */
    private JsonObject buildOrder(Ctx c, Cart cart, JsonObject method, JsonObject installment, String createdAt) {
        Totals t = totals(c, cart);
        JsonObject customer = customers.get(cart.customerId);
        String id = next(), increment = String.format(Locale.US, "1%08d", orders.size() + 1), protect = hex(8);
        String status = "offline".equals(s(method, "type")) ? "processing" : "pending";
        JsonArray items = new JsonArray(), ppItems = new JsonArray();
        int qty = 0;
        for (Line l : cart.lines) {
            JsonObject v = product(l.productId), p = base(v);
            double unit = unit(l, customer);
            JsonArray options = lineOptions(l);
            JsonObject item = o("item_id", l.itemId, "product_id", s(v, "id"), "name", s(p, "name"), "sku", first(s(v, "sku"), s(p, "sku")),
                    "image", first(s(v, "image"), strings(p, "images").get(0)), "options", options, "price", m(unit), "row_total", m(unit * l.qty),
                    "discount_amount", "0.00", "product_type", p.has("children") ? "configurable" : "simple", "qty_ordered", l.qty,
                    "qty_invoiced", 0, "qty_shipped", 0, "qty_canceled", 0, "qty_refunded", 0, "qty_returned", 0, "brand", s(p, "brand"));
            List<String> path = categoryPaths.getOrDefault(strings(p, "category_ids").get(0), List.of());
            for (int i = 0; i < 5; i++) item.addProperty(i == 0 ? "item_category" : "item_category" + (i + 1), i < path.size() ? path.get(i) : "");
            items.add(item);
            if (!l.warehouseId.isEmpty()) {
                JsonObject pp = item.deepCopy();
                pp.addProperty("product_image", s(item, "image"));
                pp.addProperty("order_id", id);
                pp.addProperty("order_item_id", l.itemId);
                ppItems.add(pp);
            }
            qty += l.qty;
        }
        String shipTitles = "", shipCodes = "";
        for (String code : new String[]{cart.shipDomestic, cart.shipInternational}) {
            if (code == null) continue;
            shipTitles += (shipTitles.isEmpty() ? "" : ", ") + s(method(code), "method_title");
            shipCodes += (shipCodes.isEmpty() ? "" : ",") + code;
        }
        double due = installment == null ? t.grand : t.grand - d(installment, "amount");
        String type = s(method, "type");
        JsonObject payInfo = o("payment_type", type, "method_title", s(method, "title"), "amount", m(due),
                "link", type.equals("online") ? "~/pay/" + protect : "", "canRepay", type.equals("online") ? 1 : 0,
                "bussinessNumber", s(method, "business_number"), "accountNumber", type.equals("transfer") ? increment : "");
        JsonObject address = orderAddress(cart.address, "shipping");
        JsonObject order = o("entity_id", id, "order_id", id, "increment_id", increment, "protect_code", protect, "quote_id", cart.id,
                "customer_id", cart.customerId, "customer_is_guest", customer == null ? "1" : "0",
                "customer_email", customer == null ? s(cart.address, "email") : s(customer, "email"),
                "customer_firstname", s(cart.address, "firstname"), "customer_lastname", s(cart.address, "lastname"),
                "status", status, "state", status, "status_label", STATUS_LABELS.get(status), "created_at", createdAt, "updated_at", createdAt,
                "items", items, "total_item_count", String.valueOf(items.size()), "total_qty_ordered", String.valueOf(qty),
                "subtotal", m(t.subtotal), "base_subtotal", m(t.subtotal), "shipping_amount", m(t.shipping), "base_shipping_amount", m(t.shipping),
                "discount_amount", m(-t.discount - t.points), "grand_total", m(t.grand), "base_grand_total", m(t.grand),
                "coupon_code", cart.coupon == null ? "" : s(cart.coupon, "code"), "order_currency_code", s(c.config.getAsJsonObject("extra_config"), "currency_name"),
                "shipping_method", shipCodes, "shipping_description", shipTitles,
                "payment", o("payment_title", code(method).equals("easybuy") ? "EASYBUY" : s(method, "title"), "pay_info", payInfo),
                "shipping_address", address, "billing_address", orderAddress(cart.address, "billing"),
                "status_histories", o("status", status, "created_at", createdAt, "comment", "", "entity_name", "order", "is_visible_on_front", "1"),
                "installment", installment, "pp_orders", new JsonArray(), "shipment_info", new JsonArray());
        if (ppItems.size() > 0) {
            JsonObject w = warehouses.get(cart.lines.get(0).warehouseId);
            order.getAsJsonArray("pp_orders").add(o("order_id", id, "magento_order_id", id, "increment_id", increment + "-1", "status", status,
                    "state", status, "status_label", STATUS_LABELS.get(status), "created_at", createdAt, "customer_id", cart.customerId,
                    "subtotal", m(t.subtotal), "shipping_amount", m(t.shipping), "discount_amount", m(-t.discount - t.points), "grand_total", m(t.grand),
                    "payment_method", code(method), "pp_user_id", s(w, "pp_id"), "warehouse_id", s(w, "warehouse_id"),
                    "warehouse", o("admin_name", s(w, "admin_name"), "mobile", s(w, "telephone"), "telephone", s(w, "telephone"),
                            "string_address", s(w, "address"), "warehouse_code", s(w, "warehouse_code"), "warehouse_name", s(w, "warehouse_name")),
                    "items", ppItems, "total_qty_ordered", String.valueOf(qty)));
        }
        orders.add(order);
        return order;
    }

    private static String code(JsonObject method) {
        return s(method, "code");
    }

    /** A past order of the seed: built from its lines like a placed one, then given its status and shipments. */
    private void seedOrder(JsonObject past) {
        Ctx c = new Ctx(null);
        JsonObject customer = customers.get(s(past, "customer_id"));
        Cart cart = new Cart();
        cart.id = next();
        cart.customerId = s(customer, "id");
        for (JsonObject l : list(past, "lines")) {
            JsonObject v = product(s(l, "product_id"));
            addLine(cart, s(v, "id"), v.has("parent") ? s(v, "parent") : "", n(l, "qty")).price = has(l, "price") ? d(l, "price") : null;
        }
        cart.address = list(customer, "addresses").get(0);
        cart.shipDomestic = s(past, "ship");
        JsonObject order = buildOrder(c, cart, payment(s(past, "payment")), null, s(past, "created_at"));
        String status = s(past, "status");
        order.addProperty("status", status);
        order.addProperty("state", status);
        order.addProperty("status_label", STATUS_LABELS.get(status));
        for (JsonObject item : list(order, "items")) {
            for (String k : List.of("qty_invoiced", "qty_shipped")) item.add(k, item.get("qty_ordered"));
        }
        for (JsonObject shipment : list(past, "shipments")) {
            JsonArray track = new JsonArray(), shipped = new JsonArray();
            for (JsonElement e : shipment.getAsJsonArray("track")) track.add(o("time", e.getAsJsonArray().get(0).getAsString(), "message", e.getAsJsonArray().get(1).getAsString()));
            for (JsonObject item : list(order, "items")) shipped.add(o("name", s(item, "name"), "qty", item.get("qty_ordered")));
            order.getAsJsonArray("shipment_info").add(o("shipment_id", next(), "logistics_no", s(shipment, "logistics_no"), "method", s(shipment, "method"),
                    "pp_status", "", "products", shipped, "track_info", track));
        }
    }

    private Object orderList(Ctx c) {
        JsonObject me = c.me();
        String status = first(c.q("status"), "all");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (s(order, "customer_id").equals(s(me, "id")) && (status.equals("all") || s(order, "status").equals(status))) mine.add(0, order);
        }
        return page(c, mine, 10);
    }

    private JsonObject order(Predicate<JsonObject> which) {
        return orders.stream().filter(which).findFirst().orElseThrow(() -> new Fail(400, "This order can't be found"));
    }

    private Reply payPage(String protect) {
        JsonObject order = orders.stream().filter(o -> s(o, "protect_code").equals(protect)).findFirst().orElse(null);
        String body = order == null ? "<p>No such order.</p>"
                : "<h3>Order " + s(order, "increment_id") + "</h3><p>Amount due: " + s(order.getAsJsonObject("payment").getAsJsonObject("pay_info"), "amount")
                + "</p><p>Status: " + s(order, "status_label") + ". Online payment is not available here: the order stays unpaid.</p>";
        return Reply.text(order == null ? 404 : 200, "text/html; charset=utf-8", "<html><body>" + body + "</body></html>");
    }

    // ------------------------------------------------------------------ helpers

    private synchronized String next() {
        return String.valueOf(++sequence);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long epoch() {
        return System.currentTimeMillis() / 1000;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private static String time(long epochSeconds) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).format(TIME);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in the country's time zone, as epoch seconds. */
    private static long parseTime(Ctx c, String text) {
        try {
            ZoneId zone = ZoneId.of(s(c.config.getAsJsonObject("extra_config"), "timezone"));
            return LocalDateTime.parse(text.trim(), TIME).atZone(zone).toEpochSecond();
        } catch (RuntimeException e) {
            throw new Fail(400, "Bad time: " + text);
        }
    }

    private static String header(Ctx c, String name) {
        String v = c.req.header(name);
        return v == null ? "" : v;
    }

    /** A price as the country writes it (the store's price pattern around "1,234.5"). */
    private static String fmt(Ctx c, double amount) {
        String pattern = first(s(c.store, "price_pattern"), first(s(c.config, "price_pattern"), "%s"));
        return String.format(pattern, new DecimalFormat(",##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount));
    }

    private static String m(double amount) {
        return String.format(Locale.US, "%.2f", amount + 0.0);
    }

    private static String first(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The request's "data": an object, or JSON text of one; else the whole body. */
    private static JsonObject data(Request r) {
        JsonElement d = r.json().get("data");
        if (d != null && d.isJsonPrimitive()) {
            try {
                d = JsonParser.parseString(d.getAsString());
            } catch (RuntimeException e) {
                d = null;
            }
        }
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : r.json();
    }

    static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        return parseDouble(s(o, key));
    }

    static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static boolean has(JsonObject o, String key) {
        return !s(o, key).isEmpty();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** A small one-colour PNG for a picture name (the colour follows the name; light, so that text over it stays readable). */
    static byte[] png(String name) {
        int h = name.hashCode();
        byte[] rgb = {(byte) (128 + (h & 0x7f)), (byte) (128 + ((h >> 8) & 0x7f)), (byte) (128 + ((h >> 16) & 0x7f))};
        int size = 48;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) z.write(rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
