package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.bbs.view.BBSPostListActivity;

import org.junit.Test;

public class BBSPostListActivityTest extends ForumTest {

    @Test
    public void searchesPostsByKeywordAndSendsNothingForAnEmptyOne() {
        ARouter.getInstance().build("/bbs/BBSPostListActivity").navigation();
        BBSPostListActivity activity = followNextActivity(BBSPostListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        activity.findViewById(R.id.search_button).performClick();
        idle();
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        ((EditText) activity.findViewById(R.id.search_edit)).setText("battery");
        activity.findViewById(R.id.search_button).performClick();
        waitUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Battery tips that work", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
