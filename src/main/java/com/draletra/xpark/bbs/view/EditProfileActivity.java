/*
 * Lets the user edit one text value and hand it back to the calling screen. The field is prefilled
 * from the "info" string extra when that extra is non-empty. Save rejects empty text with a toast;
 * otherwise it returns the text as the "info" extra with RESULT_OK and finishes. The back icon
 * finishes without setting a result here.
 */
package com.draletra.xpark.bbs.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.databinding.ActivityEditProfileBinding;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;

import unnamed.ImmersiveBarHelper;

@Route(path = "/bbs/EditProfileActivity")
public class EditProfileActivity extends BaseActivity {
    private ActivityEditProfileBinding binding;

    @Override
    public View getBindView() {
        // The binding created here is the one the insets callback and the click listeners in
        // onCreate read, and it is cleared in onDestroy.
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(
                this,
                true,
                false,
                false,
                false,
                null,
                new ImmersiveBarHelper.InsetsCallback() {
                    @Override
                    public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                        // Only the title bar is pushed below the status bar; the navigation bar
                        // height is ignored on this screen.
                        binding.titleBar.setPaddingRelative(0, statusBarHeight, 0, 0);
                    }

                    @Override
                    public void getImeHeight(int imeHeight) {

                    }
                }
        );

        GAUtils.gaOpenScreen(this, "BBS_EDIT_PROFILE", "APP_BBS_EDIT_PROFILE");

        // An absent or empty extra leaves the field as the layout defines it.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("info"))) {
            binding.etInfo.setText(getIntent().getStringExtra("info"));
        }

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvSave.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            String info = binding.etInfo.getText().toString();
            // TextUtils.isEmpty treats only null or zero-length text as empty, so whitespace-only
            // text is returned as is.
            if (TextUtils.isEmpty(info)) {
                Toast.makeText(EditProfileActivity.this, "please write your info", Toast.LENGTH_SHORT).show();
            }
            else {
                Intent intent = new Intent();
                intent.putExtra("info", info);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its view references once the activity is destroyed.
        binding = null;
    }
}
