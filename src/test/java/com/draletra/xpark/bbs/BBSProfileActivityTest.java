package com.draletra.xpark.bbs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.bbs.view.BBSProfileActivity;
import com.draletra.xpark.common.entity.user.BBSUserAttributeBean;

import org.junit.Test;

public class BBSProfileActivityTest extends ForumTest {

    @Test
    public void savesGenderAndPhoneButNotWithoutAPhone() {
        logIn("forum-ben-token");
        ARouter.getInstance().build("/bbs/BBSProfileActivity").navigation();
        BBSProfileActivity a = followNextActivity(BBSProfileActivity.class);

        a.findViewById(R.id.submit_button).performClick();
        assertEquals(a.getString(R.string.please_enter_phone), toast());

        a.findViewById(R.id.gender_layout).performClick();
        RecyclerView genders = DialogUtils.profileDialog.findViewById(R.id.dialog_content);
        BBSDetailActivityTest.row(genders, 1).performClick();
        assertEquals("Female", ((TextView) a.findViewById(R.id.gender_value)).getText().toString());
        ((EditText) a.findViewById(R.id.phone_edit)).setText("0800123");
        a.findViewById(R.id.submit_button).performClick();
        waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.Success), toast());

        BBSUserAttributeBean saved = logIn("forum-ben-token").getAttributes();
        assertEquals(1, saved.getSex());
        assertEquals("0800123", saved.getPhone());
        assertEquals(java.util.Collections.singletonList(0), saved.getHobby());
    }
}
