package com.draletra.xpark.stubs.shop;

import com.draletra.xpark.stubs.StubServer;

import java.io.IOException;

/**
 * Stand-in, not the real service: an in-process replacement for the shop backend (shop API under rest/V1/xpark-app/ and the other paths the app calls), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/shop-seed.json and changed by earlier calls.
 */
public class ShopServer extends StubServer {

    /** Starts a fresh server (own seed state) on the loopback interface; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ShopServer listening on " + server.baseUrl());
    }
}
