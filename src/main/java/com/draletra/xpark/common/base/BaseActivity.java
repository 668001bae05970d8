/*
 * Abstract base for the app's activities. onCreate takes the root view from the subclass's
 * getBindView, sets it as content, then initialises GAUtils with this activity. getResources
 * passes every Resources lookup through OSScreenDensityAdapter. The status-bar helpers read the
 * system status bar height and insert a spacer of that height at the top of a container.
 */
package com.draletra.xpark.common.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.OSScreenDensityAdapter;

public abstract class BaseActivity extends AppCompatActivity {
    protected static String TAG = BaseActivity.class.getSimpleName();

    /**
     * 获取状态栏的高度
     *
     * @return int 状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name; an id of 0 means it was not found, and the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setToolbar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Needed for the status bar colour set on the next line to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // This call replaces the flags set above, so only the light status bar and fullscreen
        // layout flags remain.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 添加与状态栏等高的透明view(状态栏透明且将contentView内容顶到状态栏)
     */
    public void addTransParentStatusView(Context context, ViewGroup viewGroup, int resIdColor) {
        View statusView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , getStatusBarHeight(context));
        statusView.setBackgroundResource(resIdColor);
        statusView.setLayoutParams(params);
        // Index 0 puts the spacer before the existing children, so in a vertical layout they move
        // down by the bar height.
        viewGroup.addView(statusView, 0);

    }

    /**
     * 子类需实现此方法
     *
     * @return 布局的根view
     */

    public abstract View getBindView();

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on every call, so each caller gets resources already updated by the density adapter
        // for this activity.
        OSScreenDensityAdapter.updResource(resources, this);
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBindView is called once here, after super.onCreate, and its view becomes the content
        // root.
        setContentView(getBindView());
        //初始化 Google Analytics
        GAUtils.initGaInstance(this);
    }

}
