package com.draletra.xpark.stubs.signin;

import com.draletra.xpark.stubs.StubServer;

import java.io.IOException;

/**
 * Stand-in, not the real service: an in-process replacement for the sign-in service backend that the sign-in SDK calls (/app/..., /sdk/...), which can't be had here.
 * Answers from in-memory state seeded from stubs/server/resources/signin-seed.json and changed by earlier calls.
 */
public class SignInServer extends StubServer {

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
}
