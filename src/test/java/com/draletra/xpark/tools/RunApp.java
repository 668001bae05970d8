package com.draletra.xpark.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the app under Robolectric from its launcher and follows it
 * screen by screen (ScreenTour). Screens are drawn to PNG where this machine's Robolectric draws
 * natively (x86_64); elsewhere the texts are printed only.
 */
public final class RunApp {
    private RunApp() {}

    public static void main(String[] args) {
        String arch = System.getProperty("os.arch", "");
        if (arch.equals("amd64") || arch.equals("x86_64")) System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result result = JUnitCore.runClasses(ScreenTour.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTestHeader() + ": " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
