/*
 * Shows a forum user's account screen: a header with avatar, nickname, brief and follow counts,
 * above a three-tab pager of fragments. onCreate fills the header from values cached in
 * SpCacheUtils, wires taps to the edit screens or the image picker, then builds the tabs and view
 * models. onResume asks BBSPageViewModel to reload the user, and its observer rewrites the cache
 * and counts. Edited text and picked images come back through onActivityResult: text is shown,
 * cached and sent to mViewModel, while an image is uploaded through uploadViewModel and the
 * returned URL becomes the new avatar.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.BBSAccountPagerAdapter;
import com.draletra.xpark.bbs.databinding.ActivityAccountBinding;
import com.draletra.xpark.bbs.entity.AvatarBean;
import com.draletra.xpark.bbs.entity.BriefBean;
import com.draletra.xpark.bbs.entity.NickNameBean;
import com.draletra.xpark.bbs.fragment.CollectFragment;
import com.draletra.xpark.bbs.fragment.CommentFragment;
import com.draletra.xpark.bbs.fragment.ContentFragment;
import com.draletra.xpark.bbs.model.BBSPageViewModel;
import com.draletra.xpark.bbs.model.BBSPostViewModel;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.common.permission.PermissionDialog;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.GlideEngine;
import com.draletra.xpark.common.utils.ImageFileCompressEngine;
import com.draletra.xpark.common.utils.MeSandboxFileEngine;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.orhanobut.logger.Logger;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.AvatarCircleTransform;
import unnamed.DpUtils;
import unnamed.ImmersiveBarHelper;
import unnamed.PageScrollEvent;
import unnamed.PermissionHelper;

/**
 * Registered with ARouter under this path, so navigation built with the same string opens this
 * activity.
 */
@Route(path = "/bbs/BBSAccountActivity")
public class BBSAccountActivity extends BaseActivity {

    /**
     * Created in getBindView and set to null in onDestroy.
     */
    private ActivityAccountBinding binding;
    /**
     * Handles only the avatar file upload; mViewModel covers user info, profile updates and the
     * logout signal.
     */
    private BBSPostViewModel uploadViewModel;
    private BBSPageViewModel mViewModel;
    /**
     * Request codes passed to navigation or forResult, which onActivityResult compares to tell
     * which screen returned.
     */
    private static final int REQUEST_CODE = 0x1001;
    private static final int REQUEST_BRIEF = 0x1002;
    private static final int REQUEST_NICKNAME = 0x1003;

    /**
     * onCreate touches binding views right after super.onCreate, so the binding must exist by the
     * time that call returns.
     */
    @Override
    public View getBindView() {
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen returns its text under the "info" extra, the same key used to launch it.
        // The text is shown and cached first, then sent to the server.
        if (requestCode == REQUEST_BRIEF && resultCode == Activity.RESULT_OK) {
            String brief = data.getStringExtra("info");
            binding.tagText.setText(brief);
            SpCacheUtils.INSTANCE.setBrief(brief);
            BriefBean briefBean = new BriefBean();
            briefBean.brief = data.getStringExtra("info");
            // The user id is read from the cached user info, so the update relies on that cache
            // holding a user.
            mViewModel.updateBrief(briefBean, SpCacheUtils.INSTANCE.getBbsUserInfo().getId());
        } else if (requestCode == REQUEST_NICKNAME && resultCode == Activity.RESULT_OK) {
            String nickname = data.getStringExtra("info");
            SpCacheUtils.INSTANCE.setBnickname(nickname);
            binding.nameText.setText(nickname);
            NickNameBean nickNameBean = new NickNameBean();
            nickNameBean.nickname = data.getStringExtra("info");
            mViewModel.updateNickName(nickNameBean, SpCacheUtils.INSTANCE.getBbsUserInfo().getId());
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            Logger.d("log:  选择成功 ");
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            Logger.d("log: selectList .xize: " + selectList.size());
            Logger.d("log: 压缩路径: " + selectList.get(0).getCompressPath());
            Logger.d("log: 文件名: " + selectList.get(0).getFileName());
            Logger.d("log: 初始路径:" + selectList.get(0).getPath());
            Logger.d("log: 绝对路径:" + selectList.get(0).getRealPath());
            Logger.d("log: getMimeType:" + selectList.get(0).getMimeType());
            Logger.d("log: 沙盒路径:" + selectList.get(0).getSandboxPath());
            String mimeType = selectList.get(0).getMimeType(); //获取媒体资源的类型，jpeg/png...
            String sbPath = selectList.get(0).getSandboxPath(); //获取沙盒路径
            // A null sandbox path becomes an empty string so File gets a non-null argument. The
            // empty case is rejected just below, before any upload. The second request body
            // carries the file name as text, labelled with the image's mime type.
            File imageFile = new File(sbPath == null ? "" : sbPath); //创建文件传输对象
            //noinspection deprecation
            RequestBody imageBody = RequestBody.create(MediaType.parse(mimeType),imageFile); //mimeType由选择结果数据中的mimeType获取
            //noinspection deprecation
            RequestBody preset = RequestBody.create(MediaType.parse(mimeType),imageFile.getName()); //preset字段则为文件名
            // Upload only when the picker produced a sandbox copy, since that path is the file
            // being sent.
            if (TextUtils.isEmpty(sbPath)) { //沙盒路径为空时提示图片有问题
                Toast.makeText(this, "the picture has a problem", Toast.LENGTH_SHORT).show();

            } else {
                // The file goes in the multipart field "files[]" under its own name. The loading
                // dialog shown here is hidden by either the uploadData or the uploadErrorMessage
                // observer.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("files[]",imageFile.getName(),imageBody);//文件内容
                DialogUtils.showLoading(this);
                uploadViewModel.uploadFile(filePart, preset);
            }

        }
    }

    /**
     * Tab icon drawables indexed by tab position in getTitleView, in the same order as the
     * fragments: content, comment, collect.
     */
    private int[] ids = {R.drawable.bbs_tag,R.drawable.bbs_message,R.drawable.bbs_start};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GAUtils.gaOpenScreen(this, "BBSAccount", "APP_BBS_ACCOUNT");
        // The callback pads the toolbar's top by the status bar height so its content sits below
        // the bar. The IME height is ignored.
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, false, true, false, false, null, new ImmersiveBarHelper.InsetsCallback() {
            @Override
            public void getStatusAndNavBarHeight(int status, int nav) {
                binding.toolbar.setPaddingRelative(0, status, 0, 0);
            }

            @Override
            public void getImeHeight(int height) {
            }
        });
        binding.imageSetting.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            ARouter.getInstance().build("/bbs/BBSProfileActivity").navigation(this, REQUEST_CODE);
        });
        // Counts come from the cached user and are skipped when there is no user or no attributes.
        // The userData observer later rewrites them with fresh values.
        BBSUserBean userBean = SpCacheUtils.INSTANCE.getBbsUserInfo();
        if (userBean != null && userBean.getAttributes() != null) {
            binding.followText.setText(userBean.getAttributes().getI_follow_count()+"");
            binding.funText.setText(userBean.getAttributes().getFollow_me_count()+"");
        }
        binding.imageBack.setOnClickListener(v -> this.finish());
        binding.appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
        });

        // The currently shown brief is passed as "info" so the edit screen opens with it. The
        // result comes back under REQUEST_BRIEF.
        binding.imageEdit.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            String name = binding.tagText.getText().toString();
            ARouter.getInstance().build("/bbs/EditProfileActivity").withString("info",name).navigation(this, REQUEST_BRIEF);
        });
        binding.nameText.setOnClickListener(v->{
            ClickUtils.throttleFirst(v);
            String name = binding.nameText.getText().toString();
            ARouter.getInstance().build("/bbs/EditProfileActivity").withString("info",name).navigation(this, REQUEST_NICKNAME);
        });
        // Opens the picker only after the permission check reports that every permission was
        // granted.
        binding.imageHeader.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            requestPermission();
        });



        // When there is no cached user the model is null. The error drawable bbs_default is shown
        // when loading fails.
        Glide.with(this).load(userBean != null && userBean.getAttributes() != null ? userBean.getAttributes().getAvatarUrl() : null).transform(new AvatarCircleTransform(this)).error(R.drawable.bbs_default).into(binding.imageHeader);
        binding.nameText.setText(SpCacheUtils.INSTANCE.getBnickname());

        binding.tagText.setText(SpCacheUtils.INSTANCE.getBrief());
        initTab();
        // Sets the view model fields that onResume and onActivityResult read, so it must stay in
        // onCreate.
        initViewModel();

    }

    private void requestPermission() {
        // From Android 13 (TIRAMISU) the granular media permissions replace the storage ones.
        // Camera is requested in both cases because the picker offers a camera entry.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
        } : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        new PermissionHelper()
                .setActivity(this)
                .setPermissions(permissions)
                .setCallback((allGranted, grantedList, deniedList) -> {
                    // Any denial shows PermissionDialog with the "STORAGE" argument instead of
                    // opening the picker.
                    if (allGranted) {
                        choosePhoto();
                    } else {
                        PermissionDialog.newInstance("STORAGE").show(getSupportFragmentManager(), "BBsAccountActivity");
                    }
                })
                .request();
    }

    private void choosePhoto() {
        // Single image, returned as soon as it is tapped with no preview. It is compressed and
        // copied into the sandbox by MeSandboxFileEngine, and that sandbox path is what
        // onActivityResult uploads.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .isPreviewVideo(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void initTab() {
        // Titles are indexed by position alongside ids, so the array needs at least as many
        // entries as there are fragments, which is three.
        final String[] tabTitle = getResources().getStringArray(R.array.bbs_account_tab);
        List<Fragment> list = new ArrayList<>();
        list.add(new ContentFragment());
        list.add(new CommentFragment());
        list.add(new CollectFragment());
        binding.accountViewPager.setAdapter(new BBSAccountPagerAdapter(getSupportFragmentManager(), list, tabTitle));

        // The page margin is in pixels, not dp.
        binding.accountViewPager.setPageMargin(40);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line has a fixed width of 40dp and a height of 3dp, sits at a zero offset
                // from the bottom, and uses the interpolators to ease its start and end edges
                // while moving between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DpUtils.dpToPx(context, 0));
                indicator.setLineHeight(DpUtils.dpToPx(context, 3));
                indicator.setLineWidth(DpUtils.dpToPx(context, 40));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff3200"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
                commonTitleView.setContentView(R.layout.layout_account_tab_title);
                TextView tvTitle = commonTitleView.findViewById(R.id.tv_title);
                tvTitle.setText(tabTitle[position]);
                ImageView img_tab = commonTitleView.findViewById(R.id.img_tab);
                img_tab.setBackgroundResource(ids[position]);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Each title takes a third of the screen width, which matches the three tabs.
                params.width = UIUtils.getScreenWidth() / 3;
                RelativeLayout layout_root = commonTitleView.findViewById(R.id.layout_root);
                layout_root.setLayoutParams(params);
                // Tapping a title jumps the pager to that tab's page.
                commonTitleView.setOnClickListener(v -> binding.accountViewPager.setCurrentItem(position));
                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return commonTitleView;
            }
        });
        binding.tabBbs.setNavigator(commonNavigator);
        // A PageScrollEvent is posted on the default EventBus for every onPageScrolled callback,
        // so subscribers get many events during a single swipe.
        binding.accountViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                EventBus.getDefault().post(new PageScrollEvent());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the navigator to the pager so the indicator and title selection follow page
        // scrolling.
        ViewPagerHelper.bind(binding.tabBbs, binding.accountViewPager);
        binding.accountViewPager.setCurrentItem(0);

    }

    private void initViewModel() {
        // Both view models are scoped to this activity through ViewModelProvider(this).
        mViewModel = new ViewModelProvider(this).get(BBSPageViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(BBSPostViewModel.class);
        // Caches the whole user, then the avatar, brief and nickname separately, with null or
        // empty values stored as "". Only the follow counts are redrawn here; the name and brief
        // views keep what onCreate or an edit result set.
        mViewModel.userData.observe(this, bbsUserBean -> {
            SpCacheUtils.INSTANCE.setBbsUserInfo(bbsUserBean);
            SpCacheUtils.INSTANCE.setBavatar(TextUtils.isEmpty(bbsUserBean.getAttributes().getAvatarUrl()) ? "" : bbsUserBean.getAttributes().getAvatarUrl());
            SpCacheUtils.INSTANCE.setBrief(TextUtils.isEmpty(bbsUserBean.getAttributes().getBrief()) ? "" : bbsUserBean.getAttributes().getBrief());
            SpCacheUtils.INSTANCE.setBnickname(TextUtils.isEmpty(bbsUserBean.getAttributes().getNickname()) ? "" : bbsUserBean.getAttributes().getNickname());
            binding.followText.setText(bbsUserBean.getAttributes().getI_follow_count()+"");
            binding.funText.setText(bbsUserBean.getAttributes().getFollow_me_count()+"");

        });
        // On a failed upload, closes the loading dialog and shows the error text as a toast.
        uploadViewModel.uploadErrorMessage.observe(this, s ->{
            DialogUtils.hideLoading();
            Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
        });
        uploadViewModel.uploadData.observe(this, uploadBean -> {
            DialogUtils.hideLoading();
            // Uses the URL of the first uploaded file. It is shown at once, cached, and then sent
            // to the server as the user's avatar.
            String url = uploadBean.list.get(0).attributes.url; //文件路径
            Glide.with(this).load(url).transform(new AvatarCircleTransform(this)).error(R.drawable.bbs_default).into(binding.imageHeader);
            AvatarBean avatarBean = new AvatarBean(url);
            SpCacheUtils.INSTANCE.setBavatar(url);
            mViewModel.updateAvatar(SpCacheUtils.INSTANCE.getBbsUserInfo().getId(),avatarBean);
        });
        // A logout signal from mViewModel opens the login route.
        mViewModel.logoutEvent.observe(this, aBoolean -> {
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed activity's views are no longer referenced from this
        // field.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user each time the screen comes to the front, for example after returning
        // from the profile settings screen.
        mViewModel.loadUserInfo();
    }
}
