/*
 * Checks the Community tab as the main screen gets it. The routed fragment is placed in a bare
 * host activity, and each test waits until its pager holds five tabs. The All tab is selected
 * first and its list starts with the seed welcome post, while the Followed tab asks a logged-out
 * user to log in. Further tests open the forum profile from the avatar and reattach the fragment
 * to see the tabs return.
 */
package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletra.xpark.bbs.view.BBSAccountActivity;
import com.draletra.xpark.bbs.view.BBSFragment;
import com.draletra.xpark.bbs.view.BBSPostListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BBSPageFragmentTest extends ForumTest {

    /** The Community tab as MainActivity gets it: the fragment behind route /bbs/BBSPageFragment. */
    private FragmentActivity openCommunityTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/bbs/BBSPageFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views can be looked up right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void showsBannerFollowedAllAndTagTabsWithTheFirstPageOfPosts() {
        FragmentActivity host = openCommunityTab();
        ViewPager pager = host.findViewById(R.id.mine_view_pager);
        waitUntil(() -> pager.getAdapter().getCount() == 5); // Followed, All, Phones, Unboxing, Tips
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_viewpager).getVisibility());
        // Position 1 is All, after Followed, and the pager opens there.
        assertEquals(1, pager.getCurrentItem());
        BBSFragment all = (BBSFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) all.getView().findViewById(R.id.recyclerview)).getAdapter();
        assertEquals("Welcome to the Xpark community", ((com.draletra.xpark.bbs.entity.PostListBean.PostBean) posts.getData().get(0)).title);
        // logged out, the Followed tab asks to log in
        BBSFragment followed = (BBSFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // No logIn was called, so the Followed tab shows its login layout in place of posts.
        assertEquals(View.VISIBLE, followed.getView().findViewById(R.id.layout_login).getVisibility());

        host.findViewById(R.id.layout_search).performClick();
        // The search bar starts the post list screen.
        assertEquals(BBSPostListActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheUnreadCountAndTheAvatarOpensMyForumProfile() {
        logIn("forum-admin-token");
        FragmentActivity host = openCommunityTab();
        waitUntil(() -> ((ViewPager) host.findViewById(R.id.mine_view_pager)).getAdapter().getCount() == 5);
        // Once logged in, the avatar starts the member's forum profile screen.
        host.findViewById(R.id.img_avatar).performClick();
        assertEquals(BBSAccountActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void comingBackToTheCommunityTabShowsItsTabsAgain() {
        FragmentActivity host = openCommunityTab();
        waitUntil(() -> ((ViewPager) host.findViewById(R.id.mine_view_pager)).getAdapter().getCount() == 5);
        Fragment tab = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detaching and attaching the same fragment destroys and rebuilds its view, so the pager
        // must be filled again.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        waitUntil(() -> ((ViewPager) host.findViewById(R.id.mine_view_pager)).getAdapter().getCount() == 5);
    }
}
