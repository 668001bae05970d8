/*
 * Hosts a swipeable pager of message pages with a tab strip above it. The pages depend on the
 * stored forum user: every user gets the post-message page, and an administrator also gets the
 * report-message page and a two-title tab row. The tab strip comes from a CommonNavigator whose
 * adapter reads the same fragment list and admin flag. ViewPagerHelper keeps the strip and the
 * pager in step.
 */
package com.draletra.xpark.bbs.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.BBSAccountPagerAdapter;
import com.draletra.xpark.bbs.databinding.ActivityBbsMessageBinding;
import com.draletra.xpark.bbs.fragment.PostMessageFragment;
import com.draletra.xpark.bbs.fragment.ReportMessageFrgment;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.DpUtils;
import unnamed.ImmersiveBarHelper;

@Route(path = "/bbs/BBSMessageActivity")
public class BBSMessageActivity extends BaseActivity {

    private ActivityBbsMessageBinding binding;
    //是否是管理员
    private boolean flag = false;

    @Override
    public View getBindView() {
        // binding is assigned here and later read by the inset callback in onCreate and by
        // initTab.
        binding = ActivityBbsMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is laid out full screen, so the toolbar's top padding is set to the reported
        // status bar height to keep the toolbar below the status bar. The keyboard height is not
        // used.
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, false, false, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                binding.toolbar.setPaddingRelative(0,statusBarHeight,0,0);
            }

            @Override
            public void getImeHeight(int imeHeight) {

            }
        });
        initTab();
        binding.imgBack.setOnClickListener(v -> finish());
    }

    private void initTab(){
        int position = 0;
        // titles is used for non-administrators, who get one tab, and tabTitle for administrators;
        // its first entry matches titles[0].
        String titles[] = {getString(R.string.my_post_message)};
        String tabTitle[] = {getString(R.string.my_post_message),getString(R.string.report_message)};
        List<Fragment> list = new ArrayList<>();
        list.add(new PostMessageFragment());
        // Both the stored user info and its attributes are checked for null; if either is missing,
        // flag stays false and only one page is shown.
        if (SpCacheUtils.INSTANCE.getBbsUserInfo() != null && SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes() != null)
            flag = SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes().is_administrator();
        if (flag){
            list.add(new ReportMessageFrgment());
            binding.viewpagerMessage.setAdapter(new BBSAccountPagerAdapter(getSupportFragmentManager(),list,tabTitle));
        }else {
            binding.viewpagerMessage.setAdapter(new BBSAccountPagerAdapter(getSupportFragmentManager(),list,titles));
        }
        // Leaves a 40-pixel gap between pages while swiping.
        binding.viewpagerMessage.setPageMargin(40);
        //tab指示器
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line take the fixed 40dp width set below rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //让指示器位于标题下方
                indicator.setYOffset(DpUtils.dpToPx(context,0.0));
                //指示器高度
                indicator.setLineHeight(DpUtils.dpToPx(context,3.0));
                //指示器宽度
                indicator.setLineWidth(DpUtils.dpToPx(context,40.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff3200"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_account_tab_title);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                if (flag)
                    tv_title.setText(tabTitle[index]);
                else
                    tv_title.setText(titles[0]);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                // Each tab gets the screen width divided by the tab count: half the width when
                // there are two tabs, all of it when there is one.
                layoutParams.width = flag?UIUtils.getScreenWidth() / 2:UIUtils.getScreenWidth();
                RelativeLayout layout = commonPagerTitleView.findViewById(R.id.layout_root);
                layout.setLayoutParams(layoutParams);
                commonPagerTitleView.setOnClickListener(view -> {
                    binding.viewpagerMessage.setCurrentItem(index);
                });
                // Only selection changes how a tab looks: the selected title turns bold and a
                // deselected one returns to normal, while swipe progress is ignored.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                });

                return commonPagerTitleView;
            }
        });
        binding.tabMessage.setNavigator(navigator);
        // Binds the strip to the pager so that swiping moves the indicator, while tab clicks move
        // the pager through setCurrentItem.
        ViewPagerHelper.bind(binding.tabMessage, binding.viewpagerMessage);
        // position is always 0 here, so the screen opens on the post-message page.
        binding.viewpagerMessage.setCurrentItem(position);
    }
}
