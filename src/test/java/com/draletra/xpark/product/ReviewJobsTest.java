/*
 * Drives a product's review screens end to end against the shop server replacement. The list is
 * read through its adapter and its filter radio buttons, and a review is written on
 * ReviewActivity, with clicks and a faked picker result standing in for the user. Network answers
 * arrive off the main thread, so every check waits with waitUntil, which runs the main looper
 * until the adapter or activity reaches the expected state. Both tests use product 101, whose
 * server-side review total starts at two.
 */
package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.review.CommentsActivity;
import com.draletra.xpark.product.review.ReviewActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A product's reviews: the list with its filters, and writing one. */
public class ReviewJobsTest extends ProductTestBase {

    private Intent product() {
        // The id 101 is the product whose reviews the shop server answers for; the second test
        // reads the same id back from the server's data.
        return new Intent().putExtra("id", "101").putExtra("name", "HOT 40").putExtra("sku", "HOT40").putExtra("url", "~/media/hot40-1.png");
    }

    @Before
    public void nigeria() {
        // The country code NG is chosen before each test, ahead of any activity being built, so
        // each screen reads the same country setting.
        chooseCountry("NG");
    }

    @Test
    public void reviewsAreFilteredAndANewOneIsWritten() {
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, product().setClass(app, CommentsActivity.class)).setup().get();
        // The product starts with two reviews, and only one of them has photos, as the picture
        // filter on the next lines shows.
        waitUntil(() -> comments.adapter.getData().size() == 2);
        comments.binding.radioPicture.performClick();
        waitUntil(() -> comments.adapter.getData().size() == 1);
        assertEquals(1, ((CommentBean.CommentItemBean) comments.adapter.getData().get(0)).getImages().size());

        // The login comes after the list loads but before the write button, because only the
        // button's click needs a user; it then starts ReviewActivity rather than a login screen.
        logIn("reviewer");
        comments.binding.moreButton.performClick();
        // Robolectric records a started activity but does not launch it, so the intent is taken
        // and built by hand on the next lines.
        Intent write = nextStartedIntent();
        assertEquals(ReviewActivity.class.getName(), write.getComponent().getClassName());

        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, write).setup().get();
        // The child at index 3 of each of the four rating bars is clicked, so every rating is set;
        // the second test shows that a review with no rating is refused.
        for (var bar : new com.draletra.xpark.product.widget.RatingBar[]{review.binding.productStar, review.binding.packageStar,
                review.binding.speedStar, review.binding.attitudeStar}) {
            bar.getChildAt(3).performClick();
        }
        // The picker's OK result is handed straight to onActivityResult, and one picked photo
        // becomes one entry in photoPaths.
        review.onActivityResult(188, android.app.Activity.RESULT_OK, pickedPhoto());
        assertEquals(1, review.photoPaths.size());
        review.binding.titleEdit.setText("Works well");
        review.binding.reviewEdit.setText("Bought it for my mother.");
        review.binding.sendButton.performClick();
        // The activity finishes only once the send has been answered, so this wait also covers the
        // network call.
        waitUntil(review::isFinishing);
        assertEquals(app.getString(R.string.Detail_Success), ShadowToast.getTextOfLatestToast());

        comments.binding.radioAll.performClick();
        // Two reviews plus the new one make three under the "all" filter.
        waitUntil(() -> comments.adapter.getData().size() == 3);
        // the photo went with it
        comments.binding.radioPicture.performClick();
        // Two reviews now have photos: the old one and the new one.
        waitUntil(() -> comments.adapter.getData().size() == 2);
    }

    @Test
    public void aReviewWithoutARatingIsNotSent() {
        logIn("hasty");
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, product().setClass(app, ReviewActivity.class)).setup().get();
        review.binding.titleEdit.setText("Nice");
        review.binding.reviewEdit.setText("Nice phone");
        review.binding.sendButton.performClick();
        // A single idle is enough here, because nothing is sent and so there is no network reply
        // to wait for.
        idle();
        assertEquals(app.getString(R.string.review_goods_rate), ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
        // The server still reports two reviews, which shows the refused review never reached it.
        assertEquals(2, shopData("app-product-reviews?id=101").getAsJsonObject("data").get("total").getAsInt());
    }

    /** What the picture picker hands back: one photo, copied into the app's sandbox. */
    private Intent pickedPhoto() {
        try {
            // The file goes in the app's cache directory, a path the app can read as if the picker
            // had copied it there.
            File photo = File.createTempFile("photo", ".png", app.getCacheDir());
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/png");
            media.setSandboxPath(photo.getPath());
            // The same path is set as both the media path and its sandbox path, and a single-item
            // list goes under the picker's result key.
            return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(media)));
        } catch (IOException e) {
            // Wrapping the exception unchecked lets the test call this helper without a throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }
}
