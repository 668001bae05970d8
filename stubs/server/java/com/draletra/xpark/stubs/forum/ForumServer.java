package com.draletra.xpark.stubs.forum;

import com.draletra.xpark.stubs.StubServer;

import java.io.IOException;

/**
 * Stand-in, not the real service: an in-process replacement for the forum backend (rest/V1/xpark-bbs/), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/forum-seed.json and changed by earlier calls.
 */
public class ForumServer extends StubServer {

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
}
