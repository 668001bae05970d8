/*
 * Drives the forum post editor under Robolectric as a logged-in forum administrator. Each test
 * types into fields, clicks buttons and follows the screens the editor starts, then checks toasts,
 * list counts and intent extras. The answer helper links each started screen back to the editor,
 * so pickers return data to it. One test publishes a post and confirms through a ListRepository
 * search that the photo became its cover. Another stops the forum server while the product picker
 * loads. The third builds a poll and reads the saved draft from the reopened screen's intent.
 */
package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.bbs.entity.OptionBean;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.bbs.view.BBSPostActivity;
import com.draletra.xpark.bbs.view.BBSProductListActivity;
import com.draletra.xpark.bbs.view.TagActivity;
import com.draletra.xpark.bbs.view.VoteActivity;
import com.draletra.xpark.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import unnamed.ListRepository;
import unnamed.ResultListener;

public class BBSPostActivityTest extends ForumTest {

    /** Opens the screen a post editor asks for, lets act() work in it and hands its result back. */
    private <T extends Activity> void answer(Activity from, Class<T> screen, java.util.function.Consumer<T> act) {
        // Takes the editor's latest started intent. The class-name check fails the test if the
        // editor opened a different screen than the caller expected.
        Intent asked = nextStartedIntent();
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        T to = Robolectric.buildActivity(screen, asked).setup().get();
        act.accept(to);
        // act() must have made the picker finish, as its confirm button does, before its result is
        // passed on.
        assertTrue(to.isFinishing());
        // Hands RESULT_OK and the picker's result intent to the editor, as if the picker had
        // returned on a device.
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, shadowOf(to).getResultIntent());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void publishesAPostWithTitleTagProductAndPhotoButNotWithAShortTitleOrNoTag() throws Exception {
        logIn("forum-admin-token");
        ARouter.getInstance().build("/bbs/BBSPostActivity").navigation();
        BBSPostActivity post = followNextActivity(BBSPostActivity.class);

        // "ab" is two characters, under the three-character minimum, so this click only shows a
        // toast. The next click, with a valid title, fails on the missing classification instead,
        // which shows the title is checked before the tag.
        type(post, R.id.title_edit, "ab");
        type(post, R.id.content_edit, "Photos from Saturday");
        post.findViewById(R.id.post_button).performClick();
        assertEquals("The title must be at least 3 characters.", toast());
        type(post, R.id.title_edit, "Meetup photos");
        post.findViewById(R.id.post_button).performClick();
        assertEquals(post.getString(R.string.classification_sselect), toast());

        post.findViewById(R.id.tag_layout).performClick();
        answer(post, TagActivity.class, tags -> {
            RecyclerView list = tags.findViewById(R.id.recyclerview);
            waitUntil(() -> count(list) == 3);
            // Index 2 is the last of the three loaded tags.
            BBSDetailActivityTest.row(list, 2).performClick(); // Tips
            tags.findViewById(R.id.btn_confirm).performClick();
        });
        post.findViewById(R.id.product_layout).performClick();
        answer(post, BBSProductListActivity.class, products -> {
            RecyclerView list = products.findViewById(R.id.recycler_view);
            waitUntil(() -> count(list) == 3);
            ((CheckBox) BBSDetailActivityTest.row(list, 2).findViewById(R.id.check_status)).setChecked(true);
            products.findViewById(R.id.confirm_button).performClick();
        });
        // The one product checked in the picker becomes one row in the editor's product list.
        assertEquals(1, count(post.findViewById(R.id.product_recycler_view)));

        // Prepares the picture picker before the first file cell is tapped. pickPicture then
        // supplies meetup.png as the chosen image.
        readyThePicker();
        RecyclerView files = post.findViewById(R.id.recycler_view);
        BBSDetailActivityTest.row(files, 0).performClick();
        pickPicture(post, "meetup.png");
        waitUntil(() -> count(files) == 2); // the photo, then the "add" cell

        post.findViewById(R.id.post_button).performClick();
        // Publishing is asynchronous; the editor closes itself only after the server accepts the
        // post.
        waitUntil(post::isFinishing);
        assertEquals(post.getString(R.string.Success), toast());

        // A one-element array lets the anonymous listener store the result, because the listener
        // can capture only effectively final locals.
        PostListBean[] found = new PostListBean[1];
        new ListRepository().searchPosts(1, 20, "Meetup photos", "all", new ResultListener<PostListBean>() {
            public void onStart() {}
            public void onError(String message) {}
            public void onSuccess(PostListBean data) { found[0] = data; }
        });
        waitUntil(() -> found[0] != null);
        // A cover URL ending in the file name shows that the upload reached the server and is
        // attached to the post.
        assertTrue(found[0].list.get(0).cover.url.endsWith("meetup.png"));
    }

    @Test
    public void theProductPickerShowsAnErrorWithRetryWhenTheForumCannotBeReached() throws Exception {
        logIn("forum-admin-token");
        ARouter.getInstance().build("/bbs/BBSPostActivity").navigation();
        BBSPostActivity post = followNextActivity(BBSPostActivity.class);
        post.findViewById(R.id.product_layout).performClick();
        // The port is kept so the server can listen on the same one again. The finally block
        // restarts it even when an assertion fails, so later tests still have a forum.
        int port = Servers.forum.port();
        Servers.forum.stop(); // the network is down while the picker loads
        BBSProductListActivity products;
        try {
            products = Robolectric.buildActivity(BBSProductListActivity.class, nextStartedIntent()).setup().get();
            TextView message = products.findViewById(R.id.tvStatusMsg);
            waitUntil(() -> message.getVisibility() == View.VISIBLE);
            assertEquals(products.getString(R.string.Page_Error), message.getText().toString());
        } finally {
            Servers.forum.listen(port);
        }
        products.findViewById(R.id.btnRetry).performClick(); // the network is back
        RecyclerView list = products.findViewById(R.id.recycler_view);
        // Retry reloads the list, which now shows the three products.
        waitUntil(() -> count(list) == 3);
    }

    @Test
    public void buildsAPollWithOptionsAClosingDateAndAWay() {
        logIn("forum-admin-token");
        ARouter.getInstance().build("/bbs/BBSPostActivity").navigation();
        BBSPostActivity post = followNextActivity(BBSPostActivity.class);
        post.findViewById(R.id.vote_layout).performClick();
        answer(post, VoteActivity.class, vote -> {
            vote.findViewById(R.id.btn_add).performClick(); // "Add vote": option A
            vote.findViewById(R.id.btn_add).performClick(); // "Add options": option B
            RecyclerView options = vote.findViewById(R.id.recyclerview_add);
            ((EditText) BBSDetailActivityTest.row(options, 0).findViewById(R.id.edit_content)).setText("Lagos");
            ((EditText) BBSDetailActivityTest.row(options, 1).findViewById(R.id.edit_content)).setText("Abuja");
            type(vote, R.id.edit_question, "Where next?");
            vote.findViewById(R.id.tv_save).performClick(); // preview
            vote.findViewById(R.id.btn_add).performClick(); // "Submit": the settings dialog
            DialogUtils.voteDialog.findViewById(R.id.btn_save).performClick();
            // Saving before any closing date is chosen is refused with this toast.
            assertEquals("Please select closing date", toast());
            DialogUtils.voteDialog.findViewById(R.id.layout_date).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The positive button accepts the date the picker opened with.
            date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            // Runs pending main-thread work so the chosen date reaches the vote dialog before the
            // second save.
            idle();
            DialogUtils.voteDialog.findViewById(R.id.btn_save).performClick();
        });
        // reopening the poll shows the draft again
        post.findViewById(R.id.vote_layout).performClick();
        // Reopening the poll starts VoteActivity again, with the saved draft carried in the title,
        // list and date extras.
        Intent again = nextStartedIntent();
        assertEquals("Where next?", again.getStringExtra("title"));
        ArrayList<OptionBean> options = again.getParcelableArrayListExtra("list");
        assertEquals("Abuja", options.get(1).content);
        assertEquals(19, again.getStringExtra("date").length()); // yyyy-MM-dd HH:mm:ss
    }
}
