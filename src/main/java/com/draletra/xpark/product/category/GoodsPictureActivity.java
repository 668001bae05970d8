/*
 * Shows the pictures passed in the "data" extra in a full-screen pager with a close button. A
 * label shows the current page out of the total, for example "2/5". Opening the screen sends an
 * analytics event.
 */
package com.draletra.xpark.product.category;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.product.adapter.detail.GoodsPictureAdapter;
import com.draletra.xpark.product.databinding.DialogPictureBinding;

import java.util.ArrayList;

import unnamed.ImmersiveBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/product/GoodsPictureActivity")
public class GoodsPictureActivity extends BaseActivity {

    public DialogPictureBinding binding;
    public ArrayList pictures;

    @Override
    public View getBindView()
    {
        binding = DialogPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, because the adapter is given pictures.
        ARouter.getInstance().inject(this);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this,false,true,false,false);
        GoodsPictureAdapter adapter = new GoodsPictureAdapter(this, pictures);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so the third page shows "3/" followed by the count.
                binding.tvPage.setText((position + 1)+"/" + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener only updates the label when the page changes, so the label for the first
        // page is set here.
        binding.tvPage.setText("1/" + adapter.getCount());
        binding.imgClose.setOnClickListener(v -> {
            finish();
        });

        GAUtils.gaOpenScreen(this,"PDP_PICTURE","APP_PDP");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding when the activity is destroyed.
        binding = null;
    }
}
