/*
 * Holds the shared shop, forum and sign-in server replacements and publishes their base URLs as
 * system properties.
 */
package com.draletra.xpark.testing;

import com.draletra.xpark.stubs.forum.ForumServer;
import com.draletra.xpark.stubs.shop.ShopServer;
import com.draletra.xpark.stubs.signin.SignInServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The server replacements, started once per JVM on free loopback ports. */
public final class Servers {
    public static ShopServer shop;
    public static ForumServer forum;
    public static SignInServer signIn;

    private Servers() {}

    public static synchronized void start() {
        // The first call starts the servers and later calls return at once; synchronized keeps
        // concurrent first calls from starting two sets.
        if (shop != null) return;
        try {
            shop = ShopServer.start(0);
            forum = ForumServer.start(0);
            signIn = SignInServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The properties are set only after all three servers have started.
        System.setProperty("xpark.shop.url", shop.baseUrl());
        System.setProperty("xpark.forum.url", forum.baseUrl());
        System.setProperty("xpark.signin.url", signIn.baseUrl());
    }
}
