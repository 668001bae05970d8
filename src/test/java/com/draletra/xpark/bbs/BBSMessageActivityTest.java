package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.bbs.view.BBSDetailActivity;
import com.draletra.xpark.bbs.view.BBSMessageActivity;

import org.junit.Test;

public class BBSMessageActivityTest extends ForumTest {

    @Test
    public void anAuthorSeesTheCommentOnHisPostMarksItReadAndOpensThePost() {
        logIn("forum-ada-token"); // Ada comments on Ben's post
        ARouter.getInstance().build("/bbs/BBSDetailActivity").withString("postId", "3").navigation();
        followNextActivity(BBSDetailActivity.class).findViewById(R.id.tv_write).performClick();
        ((EditText) DialogUtils.newCommentDialog.findViewById(R.id.edit_comment)).setText("Works for me");
        DialogUtils.newCommentDialog.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> "success".equals(toast()));

        logIn("forum-ben-token");
        ARouter.getInstance().build("/bbs/BBSMessageActivity").navigation();
        BBSMessageActivity a = followNextActivity(BBSMessageActivity.class);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager_message)).getAdapter().getCount()); // no reports tab
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view_alias);
        waitUntil(() -> count(list) >= 1); // the newest first: Ada's comment
        View row = BBSDetailActivityTest.row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_point).getVisibility());
        row.performClick();
        Intent opened = nextStartedIntent();
        assertEquals(BBSDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("postId"));
        waitUntil(() -> BBSDetailActivityTest.row(list, 0).findViewById(R.id.view_point).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anAdministratorAlsoSeesTheReports() {
        logIn("forum-admin-token");
        ARouter.getInstance().build("/bbs/BBSMessageActivity").navigation();
        BBSMessageActivity a = followNextActivity(BBSMessageActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager_message);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
