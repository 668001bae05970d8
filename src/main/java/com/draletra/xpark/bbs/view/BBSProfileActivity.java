/*
 * Edits the signed-in user's forum profile: gender, birthday, phone, education level and hobby.
 * setData fills the screen from cached user info. Gender, level and hobby are kept as integer
 * indexes into string-array resources. Picking one opens DialogUtils.showDialog with a type
 * string, and the choice comes back as a SelectionEvent on EventBus that updates sex, edu or
 * hobbyList by that type. Submit requires a phone number, shows a loading dialog and sends a
 * ProfileBean through the view model. Each view model outcome hides the dialog, then either
 * finishes with RESULT_OK, shows a toast, or opens the login route.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.databinding.ActivityBbsProfileBinding;
import com.draletra.xpark.bbs.entity.ProfileBean;
import com.draletra.xpark.bbs.model.BBSAccountViewModel;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImmersiveBarHelper;
import unnamed.SelectionEvent;

@Route(path = "/bbs/BBSProfileActivity")
public class BBSProfileActivity extends BaseActivity {
    private ActivityBbsProfileBinding binding;
    private String userId;
    /**
     * Index into the gender array resource; sent as sex on submit.
     */
    private int sex;
    /**
     * Index into the education-level array resource.
     */
    private int edu;
    /**
     * Holds the chosen hobby index; setData adds one entry, and each hobby selection replaces it.
     */
    private List<Integer> hobbyList;
    private BBSAccountViewModel mViewModel;

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSAccountViewModel.class);
        mViewModel.profileSaved.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSProfileActivity.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                // The caller receives RESULT_OK with no data.
                setResult(RESULT_OK);
                BBSProfileActivity.this.finish();
            }
        });

        mViewModel.profileError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSProfileActivity.this, "please check your profile info", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.logoutEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                DialogUtils.hideLoading();
                // Opens the login screen without finishing this activity.
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            }
        });
        mViewModel.profileMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String mes) {
                DialogUtils.hideLoading();
                // The concatenation turns a null message into the text "null" instead of throwing.
                Toast.makeText(BBSProfileActivity.this, "" + mes, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(String[] genderValues, String[] levelValues, String[] hobbyValues) {
        // Any failure is printed and ends filling early: a null cache entry, or an index beyond
        // its array's length, leaves the later fields unset, and userId may stay null.
        try {
            BBSUserBean userData = SpCacheUtils.INSTANCE.getBbsUserInfo();
            userId = userData.getId();
            sex = userData.getAttributes().getSex();
            edu = userData.getAttributes().getEdu();
            List<Integer> hobbies = userData.getAttributes().getHobby();
            String gender = genderValues[sex];
            binding.genderValue.setText(gender);
            binding.birthdayValue.setText(userData.getAttributes().getBirthday());
            binding.phoneEdit.setText(userData.getAttributes().getPhone());
            binding.emailValue.setText(userData.getAttributes().getEmail());
            if (hobbies != null && hobbies.size() > 0) {
                // Only the first cached hobby is kept. For example, cached hobbies [2, 4] give
                // hobbyList [2] and show hobbyValues[2].
                hobbyList.add(hobbies.get(0));
                String value = hobbyValues[hobbyList.get(0)];
                binding.hobbyValue.setText(value);
            } else {
                // With no cached hobbies, index 0 is assumed and shown.
                hobbyList.add(0);
                binding.hobbyValue.setText(hobbyValues[0]);
            }
            binding.levelValue.setText(levelValues[edu]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTimeDialog() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from zero, so one is added. Both parts are padded to two
                // digits; for example, month index 2 and day 5 become "03" and "05".
                month += 1;
                String mon = month < 10 ? "0" + month : "" + month;
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                binding.birthdayValue.setText(year + "-" + mon + "-" + day);
            }
        }, year, month, day);
        // Future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void submit() {
        // Only the phone is checked here. The birthday is sent as whatever text the label shows,
        // whether prefilled or picked.
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_enter_phone), Toast.LENGTH_SHORT).show();
            return;
        }
        ProfileBean profileBean = new ProfileBean();
        profileBean.birthday = binding.birthdayValue.getText().toString();
        profileBean.phone = binding.phoneEdit.getText().toString();
        profileBean.edu = edu;
        profileBean.hobby = hobbyList;
        profileBean.sex = sex;
        // Each of the four view model observers hides this dialog again.
        DialogUtils.showLoading(this);
        mViewModel.updateProfile(userId, profileBean);
    }

    @Override
    public View getBindView() {
        binding = ActivityBbsProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, false, true, false, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
                binding.getRoot().setPaddingRelative(0, 0, 0, navBarHeight);
            }

            @Override
            public void getImeHeight(int imeHeight) {

            }
        });
        // Registration lets the dialog selections reach onEventMainThread; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        GAUtils.gaOpenScreen(this, "BBSProfile", "APP_BBS_PROFILE");
        Resources res = getResources();
        String[] genderValues = res.getStringArray(R.array.bbs_account_gender);
        String[] levelValues = res.getStringArray(R.array.bbs_account_level);
        String[] hobbyValues = res.getStringArray(R.array.bbs_account_hobby);

        binding.backImage.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            finish();
        });

        binding.birthdayLayout.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            showTimeDialog();
        });
        binding.submitButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            submit();
        });
        binding.genderLayout.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            // The type strings "gender", "edu" and "hobby" passed to the dialogs must match the
            // cases in onEventMainThread, or selections are lost.
            DialogUtils.showDialog(this, "gender", genderValues, getString(R.string.gender), binding.genderValue, 0.33f);
        });
        binding.levelLayout.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            DialogUtils.showDialog(this, "edu", levelValues, getString(R.string.education_level), binding.levelValue, 0.47f);
        });
        binding.hobbyLayout.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);
            DialogUtils.showDialog(this, "hobby", hobbyValues, getString(R.string.hobby), binding.hobbyValue, 0.7f);
        });

        // Must be created before setData, which adds to it.
        hobbyList = new ArrayList<>();
        initViewModel();
        setData(genderValues, levelValues, hobbyValues);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SelectionEvent selectionEvent) {
        int value = selectionEvent.value;
        String type = selectionEvent.type;
        // A type other than the three cases leaves every field unchanged.
        switch (type) {
            case "gender":
                sex = value;
                break;
            case "edu":
                edu = value;
                break;
            case "hobby":
                // Only one hobby is kept: a new selection replaces the previous one.
                hobbyList.clear();
                hobbyList.add(value);
                break;
        }
    }
}
