/*
 * Checks the forum message centre: a comment one member writes reaches the post's author as an
 * unread notification. Tapping it opens the post and marks it read. Ada comments first through the
 * detail screen; the test then switches to Ben by logging in with his token, so both sides run in
 * one test against the same server. A second test shows that an administrator gets an extra tab.
 */
package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.bbs.fragment.PostMessageFragment;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.bbs.view.BBSDetailActivity;
import com.draletra.xpark.bbs.view.BBSMessageActivity;

import org.junit.Test;

import java.util.stream.IntStream;

public class BBSMessageActivityTest extends ForumTest {

    @Test
    public void anAuthorSeesTheCommentOnHisPostMarksItReadAndOpensThePost() {
        // Ada's id is kept so her notification can be told apart from Ben's others.
        String ada = logIn("forum-ada-token").getId(); // Ada comments on Ben's post
        ARouter.getInstance().build("/bbs/BBSDetailActivity").withString("postId", "3").navigation();
        followNextActivity(BBSDetailActivity.class).findViewById(R.id.tv_write).performClick();
        ((EditText) DialogUtils.newCommentDialog.findViewById(R.id.edit_comment)).setText("Works for me");
        DialogUtils.newCommentDialog.findViewById(R.id.btn_send).performClick();
        // The success toast means the comment was stored before the test logs in as Ben.
        waitUntil(() -> "success".equals(toast()));

        logIn("forum-ben-token");
        ARouter.getInstance().build("/bbs/BBSMessageActivity").navigation();
        BBSMessageActivity a = followNextActivity(BBSMessageActivity.class);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager_message)).getAdapter().getCount()); // no reports tab
        // With only one tab, the first fragment is the post-message list.
        PostMessageFragment messages = (PostMessageFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = messages.getView().findViewById(R.id.recycler_view_alias);
        waitUntil(() -> !messages.dataList.isEmpty()); // (the list counts its loading view as a row till then)
        // the newest first, and other tests leave Ben notifications too: the first of Ada's comments on post 3
        int mine = IntStream.range(0, messages.dataList.size()).filter(i -> messages.dataList.get(i).discussion_id == 3
                && "newPost".equals(messages.dataList.get(i).type) && ada.equals(String.valueOf(messages.dataList.get(i).from_user.id))).findFirst().getAsInt();
        // mine is the index of Ada's first comment on post 3 in the loaded data, and row lays the
        // list out to reach it.
        View row = BBSDetailActivityTest.row(list, mine);
        // A visible point marks the notification as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_point).getVisibility());
        row.performClick();
        // The tap starts the detail activity for post 3, with postId set in the intent.
        Intent opened = nextStartedIntent();
        assertEquals(BBSDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("postId"));
        // The point goes once the read mark is applied, and the row is looked up again on each
        // poll.
        waitUntil(() -> BBSDetailActivityTest.row(list, mine).findViewById(R.id.view_point).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anAdministratorAlsoSeesTheReports() {
        logIn("forum-admin-token");
        ARouter.getInstance().build("/bbs/BBSMessageActivity").navigation();
        BBSMessageActivity a = followNextActivity(BBSMessageActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager_message);
        // For an administrator the pager holds a second tab.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
