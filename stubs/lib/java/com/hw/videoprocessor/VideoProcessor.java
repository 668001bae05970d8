package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for VideoProcessor (com.github.yellowcath:VideoProcessor, served by no Maven Central
 * package). The forum post editor calls it to re-encode a large video at a lower bitrate before
 * uploading it. A video transcoder is out of reach here, so this one copies the input to the
 * output unchanged; the bitrate is kept but not applied.
 */
public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private int bitrate;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public void process() throws Exception {
            try (InputStream in = input.getScheme() == null
                    ? new java.io.FileInputStream(input.getPath())
                    : context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
