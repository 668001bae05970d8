/*
 * Holds the generated resource id constant for the app_name string.
 */
package com.hw.videoprocessor;

public final class R$string {
    public static final int app_name = 2131886598;

    private R$string() {
    }
}
