/*
 * Collects a user's comment on a product: four star ratings, a title, body text, an anonymity
 * choice and optional photos, all sent through ReviewViewModel. Photos are added one at a time. A
 * PhotoPickEvent on the EventBus leads to a permission request, then to the picture selector, and
 * onActivityResult stores the chosen file's sandbox path in photoPaths, which the photo grid
 * shows. On send, submitReview checks the inputs, scales the ratings to percentages,
 * base64-encodes each stored photo and hands the bean to the view model. The view model's LiveData
 * outcomes then drive the loading dialog, a forced re-login, or a success toast and close.
 */
package com.draletra.xpark.product.review;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.permission.PermissionDialog;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.GlideEngine;
import com.draletra.xpark.common.utils.ImageFileCompressEngine;
import com.draletra.xpark.common.utils.KeybordUtils;
import com.draletra.xpark.common.utils.MeSandboxFileEngine;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.review.PhotoAdater;
import com.draletra.xpark.product.databinding.ActivityEditCommentBinding;
import com.draletra.xpark.product.entity.ReviewBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Base64Utils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.EmojiInputFilter;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestOptions;
import unnamed.GoodsDialogs;
import unnamed.ImmersiveBarHelper;
import com.orhanobut.logger.Logger;
import unnamed.PermissionHelper;
import unnamed.PhotoPickEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户评论
 */
@Route(path = "/review/ReviewActivity")
public class ReviewActivity extends BaseActivity {

    public ActivityEditCommentBinding binding;

    public GridLayoutManager layoutManager;
    public PhotoAdater photoAdapter;
    public ReviewViewModel viewModel;

    /**
     * Desc: 被选中的文件
     *
     */

    public List photoPaths;

    //传值变量
    @Autowired
    public String productId;

    @Autowired
    public String url;

    @Autowired
    public String productName;

    @Autowired
    public String sku;

    @Override
    public View getBindView() {
        binding = ActivityEditCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, true, false,null,null);
        // Registered for PhotoPickEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);

        photoPaths = new ArrayList<>();

        // Starts the word counter at 0 before any text is typed.
        binding.wordsLabel.setText(this.getString(R.string.Review_Words, "0"));

        initViewModel();

        layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(10.0F), true));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 span all three columns, and every other item takes one
                // photo cell. The lookup runs only during layout, after photoAdapter is assigned
                // below.
                if (photoAdapter.getItemViewType(position) == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        binding.sendButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(binding.sendButton);

            submitReview();
        });

        binding.backImage.setOnClickListener(view -> {
            ClickUtils.throttleFirst(binding.backImage);

            finish();
        });

        // Appending an empty string shows "null" rather than failing when no name was passed.
        binding.productNameText.setText(productName + "");
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.default_img_bg)
                .apply(new RequestOptions())
                .transform(new CenterCrop())
                .into(binding.productImage);

        //标题和内容输入过滤
        binding.titleEdit.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // Both fields get EmojiInputFilter. setFilters replaces any filters declared in the
        // layout.
        binding.reviewEdit.setFilters(new InputFilter[]{new EmojiInputFilter()});

        binding.reviewEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recounts the whole text, not just the change. Example: pasting 12
                // characters into 5 shows 17.
                String str = ReviewActivity.this.getString(R.string.Review_Words, "" + binding.reviewEdit.getText().toString().length());
                binding.wordsLabel.setText(str);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //照片列表设置
        photoAdapter = new PhotoAdater(this, photoPaths);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(photoAdapter);
    }

    private void initViewModel() {
        GAUtils.gaOpenScreen(this,"REVIEW", "APP_REVIEW");

        viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);

        // Each LiveData maps to one outcome of the submit request. started shows the blocking
        // loading dialog, and each of the others closes it.
        viewModel.started.observe(this, (Boolean show) -> {
            GoodsDialogs.showLoadingDialog(ReviewActivity.this);
        });

        viewModel.loadingShown.observe(this, (Boolean show) -> {
            GoodsDialogs.dismissLoadingDialog();

            // This outcome clears the stored session and opens the login screen without closing
            // this one.
            SpCacheUtils.INSTANCE.logout();
            ARouter.getInstance()
                    .build("/account/infinixLoginActivity")
                    .navigation();
        });

        viewModel.messageShown.observe(this, (Boolean show) -> {
            GoodsDialogs.dismissLoadingDialog();
        });

        viewModel.contentShown.observe(this, (Boolean show) -> {
            // Success shows a toast, dismisses the dialog and closes the screen.
            showSubmitSuccess(show);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before the binding is cleared, so no PhotoPickEvent reaches a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * Delivered on the main thread, which the permission request and the picker need. Each event
     * starts one permission check and, if granted, one pick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoPickEvent event) {
        //图片选择
        requestPermission();
    }

    //权限请求
    public final void requestPermission(){
        //权限请求
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // From Android 13 the storage permissions are replaced by the media-specific ones; camera
        // is requested on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };
        }
        new PermissionHelper()
                .setActivity(this)
                .setPermissions(permissions)
                .setCallback((allGranted, grantedList, deniedList) -> {

                    // The picker opens only when every listed permission is granted; any denial
                    // shows the storage permission dialog instead.
                    if (allGranted) {//选择照片
                        choosePhoto();
                    } else{
                        PermissionDialog.newInstance("STORAGE").show(getSupportFragmentManager(), "ReviewActivity");
                    }
                })
                .request();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen leaves the foreground.
        KeybordUtils.closeKeybord(binding.reviewEdit, this);
    }

    /** 提交评论到后台 */
    public final void submitReview() {

        try {
            //评论内容
            String reviewStr = binding.reviewEdit.getText().toString();
            String titleStr = binding.titleEdit.getText().toString();//评论标题
            //商品的评分
            float productStar = binding.productStar.starCount / 1.0f;
            if (productStar == 0){
                Toast.makeText(this, getString(R.string.review_goods_rate), Toast.LENGTH_SHORT).show();
                return;
            }

            // Checks run in this order: product rating, title, body, package, delivery, service.
            // The first missing value shows its toast and stops the submit.
            if (TextUtils.isEmpty(titleStr)){
                Toast.makeText(this, getString(R.string.review_title), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(reviewStr)){
                Toast.makeText(this, getString(R.string.review_message), Toast.LENGTH_SHORT).show();
                return;
            }

            float packageStar = binding.packageStar.starCount / 1.0f;
            if (packageStar == 0){
                Toast.makeText(this, getString(R.string.review_package), Toast.LENGTH_SHORT).show();
                return;
            }

            float speedStar = binding.speedStar.starCount / 1.0f;
            if (speedStar == 0){
                Toast.makeText(this, getString(R.string.review_speed), Toast.LENGTH_SHORT).show();
                return;
            }

            float attitudeStar = binding.attitudeStar.starCount / 1.0f;
            if (attitudeStar == 0){
                Toast.makeText(this, getString(R.string.review_service), Toast.LENGTH_SHORT).show();
                return;
            }

            // Anonymity is sent as 1 or 0, taken from the checkbox.
            int isAnonymous = binding.nameCheckBox.isChecked() ? 1 : 0;

            // The cast binds before the multiply, so the float is cut to an int and then scaled.
            // Example: 4 stars gives 4.0f, then 4, then 80; 5 stars gives 100.
            int productRating = (int) productStar * 20;
            int packageRating = (int) packageStar * 20;
            int deliveryRating = (int) speedStar * 20;
            int sellerRating = (int) attitudeStar * 20;
            ReviewBean reviewBean = new ReviewBean();
            reviewBean.setAllPercent(productRating);//商品的百分比
            reviewBean.setAnonymous(isAnonymous);//是否匿名
            reviewBean.setAttitudePercent(sellerRating);//服务态度百分比
            reviewBean.setSpeedPercent(deliveryRating);//物流评分 speedStar
            reviewBean.setPackagePercent(packageRating);//包装完整度百分比
            reviewBean.setDetail(reviewStr);//评论内容
            reviewBean.setTitle(titleStr);//评论标题
            reviewBean.setPhoneType(Build.MODEL + "");
            reviewBean.setProductId(productId);

            // The customer id is set only when cached user info exists; otherwise the bean is sent
            // without it.
            if (SpCacheUtils.INSTANCE.getUserInfo() != null) {
                reviewBean.setCustomerId(SpCacheUtils.INSTANCE.getUserInfo().getId());
            }

            List imagePaths = new ArrayList<>();

            if (photoPaths.size() > 0) {
                String imagePath = "";
                for (int i = 0; i < photoPaths.size(); i++) {
                    // Each stored sandbox path is read back as a file, and its bytes are sent
                    // inline.
                    File imgFile = new File((String) photoPaths.get(i));

                    // Builds a data URI string: the fixed PNG prefix followed by the base64 file
                    // content.
                    imagePath = "data:image/png;base64," + Base64Utils.encodeFile(imgFile);
                    imagePaths.add(imagePath);
                }
                // Images are set only when at least one photo was picked.
                reviewBean.setImages(imagePaths);
            }

            // The view model's results arrive later through the observers in initViewModel.
            viewModel.submitReview(reviewBean);

            // The GA event is sent as soon as the request is handed off, before its outcome is
            // known.
            GAUtils.gaAddReview(
                    this,
                    productName,
                    sku,
                    productRating,
                    packageRating,
                    deliveryRating,
                    sellerRating,
                    "APP_REVIEW"
            );

        } catch (Exception e) {
            // Any exception from reading fields, encoding photos or starting the request is logged
            // and shown as a generic failure toast.
            Logger.e(e, "submitReview failed");
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }

    }

    private void showSubmitSuccess(Boolean isShow) {
        Toast.makeText(this, getString(R.string.Detail_Success), Toast.LENGTH_SHORT).show();

        GoodsDialogs.dismissLoadingDialog();
        finish();
    }

    public final void choosePhoto() {
        // Opens the gallery for one image, with a camera entry. A single selection returns at
        // once, and the compress and sandbox engines prepare the file whose sandbox path
        // onActivityResult reads.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with the picker's request code and RESULT_OK are handled, so a cancelled
        // pick changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            Logger.d("log: selectList .xize: " + selectList.size());

            Logger.d("log: 压缩路径: " + selectList.get(0).getCompressPath());
            Logger.d("log: 文件名: " + selectList.get(0).getFileName());
            Logger.d("log: 初始路径:" + selectList.get(0).getPath());
            Logger.d("log: 绝对路径:" + selectList.get(0).getRealPath());
            Logger.d("log: getMimeType:" + selectList.get(0).getMimeType());
            Logger.d("log: 沙盒路径:" + selectList.get(0).getSandboxPath());

            // Only the first selected item is used, matching the single-selection mode. Its
            // sandbox path is what submitReview later encodes.
            String path = selectList.get(0).getSandboxPath();
            photoPaths.add(path);
            // The adapter holds the same list, so a full refresh is enough to show the new photo.
            photoAdapter.notifyDataSetChanged();

        }
    }
}
