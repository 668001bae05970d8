package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.bbs.adapter.CommentAdapter;
import com.draletra.xpark.bbs.entity.comment.PostCommentData;
import com.draletra.xpark.common.utils.DateUtils;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Rules the post page rests on. */
public class ForumRulesTest extends ForumTest {

    @Test
    public void thePostShowsThreeCommentsAndTheDialogAllWithTheDayAsYyyyMmDd() {
        List<PostCommentData.PostCommentBean> comments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            PostCommentData.PostCommentBean c = new PostCommentData.PostCommentBean();
            c.id = i;
            c.nickname = "user" + i;
            c.comment_content = "<p>text " + i + "</p>";
            c.comment_at = "2024/03/0" + (i + 1) + " 10:00:00"; // as the forum sends it
            comments.add(c);
        }
        assertEquals(3, new CommentAdapter(comments, true).getItemCount());
        CommentAdapter dialog = new CommentAdapter(comments, false);
        assertEquals(5, dialog.getItemCount());

        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(dialog);
        View row = BBSDetailActivityTest.row(list, 1);
        assertEquals("2024.03.02", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("text 1", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void pollAndSurveyEndDatesAreReadToTheSecond() {
        long expected = LocalDateTime.of(2024, 3, 5, 10, 0, 1).atZone(ZoneId.systemDefault()).toEpochSecond();
        assertEquals(expected, DateUtils.getTimeStamp("2024-03-05 10:00:01"));
    }
}
