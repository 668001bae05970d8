/*
 * Checks the start video in two steps that share one cache file, ad.mp4 in FileUtil's cache
 * folder, with Kenya selected before each test. The first test opens the country chooser so a
 * video URL gets stored, then opens the main screen, waits for the file to appear and compares its
 * bytes with the classpath resource read by served. The second test writes that resource into the
 * cache itself and registers a duration for Robolectric's metadata retriever. It then checks that
 * the splash shows VideoPlayFragment playing the cached path and starts the main screen only once
 * the video completes.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.draletra.xpark.common.entity.country.CountryConfigBean;
import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.common.utils.FileUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.country.ChoseCountryActivity;
import com.draletra.xpark.main.splash.SplashActivity;
import com.draletra.xpark.main.splash.VideoPlayFragment;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The start video: the main screen downloads the server's one for the next start, and the splash plays a cached one first. */
public class StartVideoTest extends AppTest {

    /**
     * Location of the cached start video, set again before each test.
     */
    private File cached;

    @Before
    public void inKenya() {
        SpCacheUtils.INSTANCE.setSelectCountry(new Gson().fromJson("{countryCode:KE, name:Kenya, base_url:'" + Servers.shop.baseUrl() + "ke/', functions:{pp_enabled:0}}", CountryDataBean.class));
        cached = new File(FileUtil.INSTANCE.getCacheFolder(app, ""), "ad.mp4");
    }

    /**
     * Reads the whole test resource into memory; try-with-resources closes the stream.
     */
    private static byte[] served() throws Exception {
        try (InputStream in = StartVideoTest.class.getClassLoader().getResourceAsStream("media/start-video.mp4")) {
            return in.readAllBytes();
        }
    }

    @Test
    public void mainDownloadsTheServersStartVideoToTheCache() throws Exception {
        // The chooser is opened with TYPE true and mode "0" only so that it stores the video URL
        // the wait below checks for.
        Intent chooser = new Intent(app, ChoseCountryActivity.class).putExtra("TYPE", true).putExtra("mode", "0");
        Robolectric.buildActivity(ChoseCountryActivity.class, chooser).setup();
        waitUntil(() -> !SpCacheUtils.INSTANCE.getVideoUrl().isEmpty());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The download runs asynchronously, so the test polls for the file before reading it.
        waitUntil(cached::exists);
        assertArrayEquals(served(), Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void splashPlaysTheCachedVideoAndGoesToMainWhenItEnds() throws Exception {
        // An empty image_url means no start ad, so only the cached video decides what the splash
        // shows first.
        SpCacheUtils.INSTANCE.setCountryConfig(new Gson().fromJson("{start_ad_info:{image_url:''}}", CountryConfigBean.class));
        SpCacheUtils.INSTANCE.setVideoUrl(Servers.shop.baseUrl() + "media/start-video.mp4");
        // The cache folder may not exist yet on a fresh test run, so it is created before the
        // write.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), served());
        // Registers a 1000 ms duration under the file's path, so metadata lookups on the cached
        // video return a length in the test environment.
        ShadowMediaMetadataRetriever.addMetadata(cached.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment shown = splash.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(shown instanceof VideoPlayFragment);
        VideoView video = shown.requireView().findViewById(R.id.view_play);
        assertEquals(cached.getPath(), shadowOf(video).getVideoURIString());
        // While the video plays, no screen has been started.
        assertNull(nextStartedIntent());

        // Calling the completion listener directly stands in for the video ending. The splash must
        // then start MainActivity and finish.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
