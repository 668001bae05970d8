/*
 * Exercises the forum's own profile screen for a logged-in member: name, counts, tabbed posts, a
 * brief edited on a separate screen, and a picked avatar. Checks that matter wait on the server.
 * Logging in again with the same token returns the member as the server now holds them, so a saved
 * brief or avatar only shows there after the upload has finished.
 */
package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.view.BBSAccountActivity;
import com.draletra.xpark.bbs.view.EditProfileActivity;
import com.draletra.xpark.common.utils.SpCacheUtils;

import org.junit.Test;


public class BBSAccountActivityTest extends ForumTest {

    /**
     * Returns only once fun_text reads 2, the point at which this seed member's profile has been
     * applied.
     */
    private BBSAccountActivity open() {
        ARouter.getInstance().build("/bbs/BBSAccountActivity").navigation();
        BBSAccountActivity a = followNextActivity(BBSAccountActivity.class);
        waitUntil(() -> ((TextView) a.findViewById(R.id.fun_text)).getText().toString().equals("2"));
        return a;
    }

    @Test
    public void showsMyProfileCountsAndPostsAndEditsMyBriefButNotToEmpty() {
        logIn("forum-admin-token");
        BBSAccountActivity a = open();
        assertEquals("Xpark Admin", ((TextView) a.findViewById(R.id.name_text)).getText().toString());
        assertEquals("0", ((TextView) a.findViewById(R.id.follow_text)).getText().toString());
        ViewPager tabs = a.findViewById(R.id.account_view_pager);
        assertEquals(3, tabs.getAdapter().getCount());
        // The first page fragment holds the member's own posts, and its list fills later, so the
        // wait polls its adapter data.
        RecyclerView mine = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().stream()
                .anyMatch(p -> ((PostListBean.PostBean) p).title.equals("Welcome to the Xpark community")));

        a.findViewById(R.id.image_edit).performClick();
        Intent asked = nextStartedIntent();
        // The edit screen is built from the very intent the account screen started, so it receives
        // the same extras.
        EditProfileActivity edit = org.robolectric.Robolectric.buildActivity(EditProfileActivity.class, asked).setup().get();
        EditText info = edit.findViewById(R.id.et_info);
        assertEquals("Community team", info.getText().toString());
        // An empty brief is refused with a toast, and the next save, made with text, sets the
        // result.
        info.setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("please write your info", toast());
        info.setText("Forum moderators");
        edit.findViewById(R.id.tv_save).performClick();
        // The edit screen was built on its own, so its result intent is handed back to the account
        // screen by hand, and that screen then shows the new brief.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Forum moderators", ((TextView) a.findViewById(R.id.tag_text)).getText().toString());
        waitUntil(() -> "Forum moderators".equals(logIn("forum-admin-token").getAttributes().getBrief()));
    }

    @Test
    public void uploadsAPickedPictureAsMyAvatar() throws Exception {
        logIn("forum-ben-token");
        ARouter.getInstance().build("/bbs/BBSAccountActivity").navigation();
        BBSAccountActivity a = followNextActivity(BBSAccountActivity.class);
        // Readies the picker before the avatar click so that pickPicture below can answer it with
        // me.png.
        readyThePicker();
        a.findViewById(R.id.image_header).performClick();
        pickPicture(a, "me.png");
        // The cached avatar URL changes once the upload returns. The server's copy must then match
        // it and start with the forum URL given as a system property.
        waitUntil(() -> SpCacheUtils.INSTANCE.getBavatar().endsWith("me.png"));
        String url = SpCacheUtils.INSTANCE.getBavatar();
        waitUntil(() -> url.equals(logIn("forum-ben-token").getAttributes().getAvatarUrl()));
        assertTrue(url.startsWith(System.getProperty("xpark.forum.url")));
    }
}
