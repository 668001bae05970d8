/*
 * Drives the forum post detail screen against the seed forum. It reads a post with its media,
 * poll, survey, products and crowdfunding, then likes, follows, comments, replies, reports,
 * moderates, votes and answers the survey. Posts are opened by id through the router. Dialogs are
 * reached through DialogUtils' static fields after the click that shows them. Several results
 * arrive in separate replies, so checks wait on the view or on the page's view model rather than
 * asserting right after a click. row lays a RecyclerView out by hand so its rows can be clicked.
 */
package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.adapter.DetailVoteOptionAdapter;
import com.draletra.xpark.bbs.model.BBSDetailViewModel;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.bbs.view.BBSDetailActivity;

import org.junit.Test;

public class BBSDetailActivityTest extends ForumTest {

    private BBSDetailActivity open(String postId) {
        ARouter.getInstance().build("/bbs/BBSDetailActivity").withString("postId", postId).navigation();
        BBSDetailActivity activity = followNextActivity(BBSDetailActivity.class);
        // The title is set from the post reply, so a non-empty title marks the point where later
        // checks can begin.
        waitUntil(() -> text(activity, R.id.tv_bbs_title).length() > 0);
        return activity;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page's model: the replies that show nothing on their own land in it. */
    private static BBSDetailViewModel model(BBSDetailActivity a) {
        // Asking the provider with the activity as owner returns the model the screen already
        // uses, not a new one.
        return new ViewModelProvider(a).get(BBSDetailViewModel.class);
    }

    /** Lays a list out so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        // Width is fixed at 1080 and height capped at 4000 pixels. Laying out at the measured
        // height creates the rows that fit, and findViewByPosition can give null for a row below
        // that cap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void readsThePostWithItsMediaPollSurveyProductsAndCrowdfunding() {
        BBSDetailActivity a = open("1");
        assertEquals("Welcome to the Xpark community", text(a, R.id.tv_bbs_title));
        // Each tag is followed by a space, so two tags end with a trailing space.
        assertEquals("#Phones #Tips ", text(a, R.id.tv_tag));
        waitUntil(() -> text(a, R.id.tv_name).equals("Xpark Admin") && text(a, R.id.tv_comment_total).endsWith("(2)"));
        // The post's pager holds two pages.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(a.getString(R.string.buy), text(a, R.id.tv_action));
        waitUntil(() -> a.findViewById(R.id.layout_vote).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.layout_survey).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.layout_crowdfunding).getVisibility() == View.VISIBLE);
        assertEquals("65%", text(a, R.id.tv_progress));

        waitUntil(() -> model(a).productData.getValue() != null); // the linked products come in a reply of their own
        a.findViewById(R.id.layout_submit).performClick(); // "buy": the linked products
        // The buy click opens the product dialog, held in a static field; it lists both linked
        // products, which is why the wait for productData comes first.
        RecyclerView products = DialogUtils.productDialog.findViewById(R.id.recycler_view_product);
        assertEquals(2, count(products));
    }

    @Test
    public void likesFavouritesAndFollowsWhenLoggedIn() {
        logIn("forum-ada-token");
        BBSDetailActivity a = open("3"); // Ben's post, Ada's favourite
        waitUntil(() -> model(a).statusData.getValue() != null); // the button reads "Follow" before the status too
        assertEquals(a.getString(R.string.follow), text(a, R.id.btn_follow));
        a.findViewById(R.id.layout_like).performClick();
        waitUntil(() -> text(a, R.id.tv_like).equals("1"));
        a.findViewById(R.id.btn_follow).performClick();
        waitUntil(() -> text(a, R.id.btn_follow).equals(a.getString(R.string.bbs_followed)));
        a.findViewById(R.id.layout_star).performClick();
        idle();
        // Opening the post again loads it anew, so the like and the follow must have been stored,
        // not only drawn.
        BBSDetailActivity again = open("3");
        waitUntil(() -> text(again, R.id.tv_like).equals("1") && text(again, R.id.btn_follow).equals(again.getString(R.string.bbs_followed)));
    }

    @Test
    public void writesACommentAndARepliesButSendsNoEmptyComment() {
        logIn("forum-ada-token");
        // Post 2 starts with one comment, so the total moves from (1) to (2) after the send below.
        BBSDetailActivity a = open("2");
        waitUntil(() -> text(a, R.id.tv_comment_total).endsWith("(1)"));
        a.findViewById(R.id.tv_write).performClick();
        Dialog write = DialogUtils.newCommentDialog;
        // Sending with an empty box gives the enter_comment toast.
        write.findViewById(R.id.btn_send).performClick();
        assertEquals(a.getString(R.string.enter_comment), toast());
        ((EditText) write.findViewById(R.id.edit_comment)).setText("Nice box");
        write.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> text(a, R.id.tv_comment_total).endsWith("(2)"));

        RecyclerView comments = a.findViewById(R.id.recyclerview_comment);
        // The first comment's reply link opens the reply dialog, also held in a static field.
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        Dialog reply = DialogUtils.replyDialog;
        ((EditText) reply.findViewById(R.id.edit_comment)).setText("Thanks");
        reply.findViewById(R.id.btn_send).performClick();
        // The reply shows in that comment's own nested list, and row is asked again on each poll
        // so the current view is read.
        waitUntil(() -> count(row(comments, 0).findViewById(R.id.recyclerview_reply)) == 1);
    }

    @Test
    public void expandingACommentUntilAllRepliesShowHidesTheExpandLink() {
        BBSDetailActivity a = open("1");
        waitUntil(() -> text(a, R.id.tv_comment_total).endsWith("(2)"));
        RecyclerView comments = a.findViewById(R.id.recyclerview_comment);
        row(comments, 1).findViewById(R.id.tv_expand).performClick(); // "Glad to be here!": 2 replies, the first shown
        waitUntil(() -> count(row(comments, 1).findViewById(R.id.recyclerview_reply)) == 2);
        // Once both replies show, nothing is left to expand and the link is gone.
        assertEquals(View.GONE, row(comments, 1).findViewById(R.id.tv_expand).getVisibility());
    }

    @Test
    public void reportsThePostOnlyWithADetail() {
        logIn("forum-ada-token");
        BBSDetailActivity a = open("1");
        a.findViewById(R.id.img_report).performClick();
        // Report opens a second dialog with the reasons, and submitting before any detail is
        // written is refused.
        DialogUtils.reportDialog.findViewById(R.id.tv_report).performClick();
        Dialog choose = DialogUtils.reportChooseDialog;
        choose.findViewById(R.id.btn_submit).performClick();
        assertEquals("please write content", toast());
        // The first reason's row has its own text box, and filling it lets the submit through with
        // a success toast.
        View spam = row(choose.findViewById(R.id.recyclerview_report), 0);
        ((EditText) spam.findViewById(R.id.edit_content)).setText("Advertising");
        choose.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "success".equals(toast()));
    }

    @Test
    public void anAdministratorPinsAndHidesAPost() {
        logIn("forum-admin-token");
        BBSDetailActivity a = open("4");
        a.findViewById(R.id.img_report).performClick();
        // For an administrator this slot reads Top, and after pinning the same slot reads Cancel
        // topping.
        TextView top = DialogUtils.reportDialog.findViewById(R.id.tv_cancel);
        assertEquals("Top", top.getText().toString());
        top.performClick();
        waitUntil(() -> "success".equals(toast()));
        a.findViewById(R.id.img_report).performClick();
        assertEquals("Cancel topping", ((TextView) DialogUtils.reportDialog.findViewById(R.id.tv_cancel)).getText().toString());
        // After the delete entry, the detail screen finishes.
        DialogUtils.reportDialog.findViewById(R.id.tv_delete).performClick();
        waitUntil(a::isFinishing);
    }

    @Test
    public void votesInThePollAndSeesTheResults() {
        logIn("forum-ada-token");
        BBSDetailActivity a = open("1");
        waitUntil(() -> a.findViewById(R.id.layout_vote).getVisibility() == View.VISIBLE); // the poll has landed
        // The submit button shows while the member has not yet voted, and pressing it with nothing
        // chosen is refused.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_vote_submit).getVisibility());
        a.findViewById(R.id.btn_vote_submit).performClick();
        assertEquals("please choose ", toast());
        RecyclerView poll = a.findViewById(R.id.recyclerview_vote);
        row(poll, 0).performClick();
        a.findViewById(R.id.btn_vote_submit).performClick();
        // After the vote the list's adapter is swapped for the result adapter, whose rows show a
        // percentage.
        waitUntil(() -> poll.getAdapter() instanceof DetailVoteOptionAdapter);
        assertEquals("Vote successfully", toast());
        assertEquals("50%", ((TextView) row(poll, 0).findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void answersTheSurveyWhoseChoicesOpenSubQuestions() {
        logIn("forum-ada-token");
        BBSDetailActivity a = open("1");
        ViewGroup survey = a.findViewById(R.id.layout_survey_content);
        // The survey starts with one question, and picking a choice can add a follow-up as a
        // second child.
        waitUntil(() -> survey.getChildCount() == 1);
        RecyclerView first = survey.getChildAt(0).findViewById(R.id.recyclerview_single);
        row(first, 1).performClick(); // "Another phone" opens "What matters most to you?"
        // Another answer replaces the follow-up rather than adding one, so the count stays at two.
        assertEquals(2, survey.getChildCount());
        row(first, 0).performClick(); // "Hot 40" swaps it for "What do you like about it?"
        assertEquals(2, survey.getChildCount());
        // The follow-up's text answer is still empty, so the first submit is refused.
        a.findViewById(R.id.btn_survey_submit).performClick();
        assertEquals("please choose option or write the info!", toast());
        ((EditText) survey.getChildAt(1).findViewById(R.id.edit_answer)).setText("The camera");
        a.findViewById(R.id.btn_survey_submit).performClick();
        waitUntil(() -> "Questions submitted successfully".equals(toast()));
        // After submitting, the survey shows the stored answers with the text in place, and the
        // submit button is gone.
        waitUntil(() -> survey.getChildCount() == 2 && a.findViewById(R.id.btn_survey_submit).getVisibility() == View.GONE);
        assertTrue(((EditText) survey.getChildAt(1).findViewById(R.id.edit_answer)).getText().toString().contains("camera"));
    }
}
