/*
 * Builds and submits a forum post from a title, content, one or more category tags, uploaded
 * pictures or a video, and, for administrators, a poll and linked products. Picked media goes
 * through the picture selector; videos over 1 MB are re-encoded at a lower bitrate on a worker
 * thread, and each file is sent as multipart data by the view model. Upload results come back
 * through LiveData observers that append type-prefixed entries to urlList and pathList. Tag, poll
 * and product choices return from routed screens through onActivityResult, and EventBus events
 * start the picker, clear the poll or drop an upload. The post button validates these shared
 * lists, assembles a DiscussionBean and hands it to the view model, whose success observer closes
 * the page.
 */
package com.draletra.xpark.bbs.view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.ChooseFileAdapter;
import com.draletra.xpark.bbs.adapter.PostProductAdapter;
import com.draletra.xpark.bbs.databinding.ActivityPostBinding;
import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.bbs.entity.DiscussionBean;
import com.draletra.xpark.bbs.entity.OptionBean;
import com.draletra.xpark.bbs.entity.TagListBean;
import com.draletra.xpark.bbs.entity.UploadBean;
import com.draletra.xpark.bbs.model.BBSPostViewModel;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.permission.PermissionDialog;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.GlideEngine;
import com.draletra.xpark.common.utils.ImageFileCompressEngine;
import com.draletra.xpark.common.utils.MeSandboxFileEngine;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.hw.videoprocessor.VideoProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddPhotoEvent;
import unnamed.ClearVoteEvent;
import unnamed.ImmersiveBarHelper;
import unnamed.IntHolder;
import unnamed.PermissionHelper;

/**
 * BBs Posting Page
 */
@Route(path = "/bbs/BBSPostActivity")
public class BBSPostActivity extends BaseActivity {
    /**
     * Distinct request codes that onActivityResult uses to tell the routed screens apart; the
     * media picker instead returns under PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_VOTE_CODE = 0x1000;
    private static final int REQUEST_TAG_CODE = 0x1002;
    private static final int REQUEST_PRODUCT_CODE = 0x1001;
    private ActivityPostBinding binding;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager productLayoutManager;
    private ChooseFileAdapter chooseFileAdapter;
    private PostProductAdapter productAdapter;
    //Uploaded file links, prefixed with their type
    private List<String> urlList;
    //Uploaded file previews shown in the grid, prefixed with their type
    private List<String> pathList;
    //Voting options
    private ArrayList<OptionBean> voteList;
    //Storage of category labels
    private ArrayList<TagListBean.TagBean> checkList;
    //Storage of Products
    private ArrayList<BBSProductData.BBSProductBean> productList;
    /**
     * Poll settings returned by VoteActivity. An empty voteTitle means no poll is set up, which
     * decides whether the vote screen opens blank or prefilled; ClearVoteEvent resets all three.
     */
    private String voteDate;
    private boolean voteWay;
    private String voteTitle;
    /**
     * Assigned in initViewModel at the end of onCreate; the click handlers and uploadFile depend
     * on it.
     */
    private BBSPostViewModel mViewModel;

    @Override
    public View getBindView() {
        // The binding created here is used throughout onCreate and released in onDestroy.
        binding = ActivityPostBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Opens the gallery for images and videos with the camera tile shown, GIFs excluded and single
     * selection returned directly. The result arrives in onActivityResult under CHOOSE_REQUEST.
     * This is reached only from the permission callback in requestPermission.
     */
    private void chooseFile() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true).setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false).isGif(false)
                .isPreviewVideo(true).setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns one item, and only the first selected item is read. Any failure in
        // this branch is caught and reported with a message.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                List<LocalMedia> selectlist = PictureSelector.obtainSelectorList(data);
                String mimeType = selectlist.get(0).getMimeType();
                String androidQToPath = selectlist.get(0).getSandboxPath();
                String path = selectlist.get(0).getPath();
                // Rejects a second video: each urlList entry's text before the first "+" is its
                // type. For example, with urlList ["image+u1", "video+u2"], picking a "video/mp4"
                // file shows the message and uploads nothing.
                if (urlList.size() > 0) {
                    for (int i = 0; i < urlList.size(); i++) {
                        if (urlList.get(i).split("\\+")[0].contains("video") &&
                                mimeType.contains("video")) {
                            Toast.makeText(this, "Only 1 video file can be uploaded",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // For videos, the original path is used when there is no sandbox copy. For other
                // types, the sandbox path is kept as read.
                if (mimeType.contains("video")) {
                    if (TextUtils.isEmpty(androidQToPath)) {
                        androidQToPath = path;
                    }
                } else {
                    androidQToPath = selectlist.get(0).getSandboxPath();
                }
                if (mimeType.contains("video")) {
                    long length = new File(androidQToPath).length();
                    // Bitrate divisor: larger videos are compressed harder
                    int zipper;
                    // Sizes are in bytes. A 25 MB file (26,214,400 bytes) is above 10 MB and at
                    // most 30 MB, so zipper is 15. A file of exactly 1 MB still counts as small
                    // and is uploaded without re-encoding.
                    if (length <= 1 * 1024 * 1024){
                        zipper = 1;
                    } else if (length > 1 * 1024 * 1024
                            && length <= 10 * 1024 * 1024){
                        zipper = 10;
                    } else if (length > 10 * 1024 * 1024
                            && length <= 30 * 1024 * 1024){
                        zipper = 15;
                    } else {
                        zipper = 20;
                    }
                    // Small videos skip transcoding and upload from the main thread, like images.
                    if (zipper == 1){
                        DialogUtils.showLoading(this);
                        uploadFile(mimeType, androidQToPath);
                    } else {
                        // The compressed copy goes in the source's own folder under a
                        // millisecond-timestamp name. A path with no "/" makes substring throw,
                        // and the outer catch then ends the pick with a failure message.
                        String filepath = androidQToPath.substring(0, androidQToPath.lastIndexOf("/"));
                        File file = new File(filepath + "/" + System.currentTimeMillis() + ".mp4");
                        // Effectively final copies for the lambda, because androidQToPath and
                        // zipper are reassigned above.
                        String sourcePath = androidQToPath;
                        int zipperTemp = zipper;
                        DialogUtils.showLoading(this);
                        // Transcoding blocks, so it runs on its own thread; the loading dialog
                        // stays up until an upload observer or this thread's catch hides it.
                        new Thread(() -> {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(this, Uri.parse(sourcePath));
                                // parseInt throws when the bitrate metadata is absent. The catch
                                // below then hides the loading dialog, only prints the error and
                                // ends the thread without uploading.
                                int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                                // The target bitrate is the source bitrate divided by the size
                                // divisor. For example, 8,000,000 bps with zipper 15 gives 533,333
                                // bps, written to the timestamped file.
                                VideoProcessor.processor(this).input(Uri.parse(sourcePath)).output(file.getAbsolutePath()).bitrate(bitrate / zipperTemp).process();
                            } catch (Exception e){
                                DialogUtils.hideLoading();
                                e.printStackTrace();
                                return;
                            } finally {
                                try {
                                    retriever.release();
                                } catch (Exception ignored) {
                                }
                            }
                            // Uploads the re-encoded copy rather than the source, from the worker
                            // thread.
                            uploadFile(mimeType, file.getAbsolutePath());
                        }).start();
                    }
                } else {
                    DialogUtils.showLoading(this);
                    uploadFile(mimeType, androidQToPath);
                }
            } catch (Exception e) {
                // Hides the dialog in case it was shown before the failure, such as when
                // uploadFile throws.
                DialogUtils.hideLoading();
                Toast.makeText(this, getString(R.string.image_upload_fail),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_TAG_CODE && resultCode == Activity.RESULT_OK) {
            // The tag screen's result replaces the whole selection. TagActivity receives the
            // current checkList under "tag", so it can start from what is already chosen.
            checkList.clear();
            //Get Category Label
            Bundle bundle = data.getExtras();
            checkList.addAll(bundle.getParcelableArrayList("list"));
        } else if (requestCode == REQUEST_VOTE_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            //Get voting options
            ArrayList<OptionBean> optionList = bundle.getParcelableArrayList("list");
            //Get the voting deadline
            voteDate = data.getStringExtra("date");
            //Voting way
            voteWay = data.getBooleanExtra("way", false);
            //Get the title
            voteTitle = data.getStringExtra("title");
            // The returned options replace the previous poll; they are cleared and refilled in
            // place so the same list can be passed back to VoteActivity.
            voteList.clear();
            voteList.addAll(optionList);
        } else if (requestCode == REQUEST_PRODUCT_CODE && resultCode == Activity.RESULT_OK) {
            // The product result replaces the selection in place, and the adapter built on
            // productList is told to redraw.
            productList.clear();
            productList.addAll(data.getParcelableArrayListExtra("list"));
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, true, true, false,
                null, null);
        GAUtils.gaOpenScreen(this, "BBS_POST", "APP_BBS_POST");
        // The lists are created here, before initRecyclerView and initProductRecyclerView pass
        // them to the adapters. The rest of the class changes them in place and never reassigns
        // them.
        urlList = new ArrayList<>();
        voteList = new ArrayList<>();
        checkList = new ArrayList<>();
        pathList = new ArrayList<>();
        productList = new ArrayList<>();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // Cached user info is read three times, each step null-checked; the product and vote
        // entries are made visible only for administrators.
        if (SpCacheUtils.INSTANCE.getBbsUserInfo() != null &&
                SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes() != null &&
                SpCacheUtils.INSTANCE.getBbsUserInfo().getAttributes().is_administrator()) {
            binding.productLayout.setVisibility(View.VISIBLE);
            binding.voteLayout.setVisibility(View.VISIBLE);
        }
        // back
        binding.backImage.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            finish();
        });
        // Selection of labels
        binding.tagLayout.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // Sends the current tag selection so the tag screen opens with it; the choice comes
            // back under REQUEST_TAG_CODE.
            ARouter.getInstance().build("/bbs/TagActivity")
                    .withParcelableArrayList("tag", checkList)
                    .navigation(this, REQUEST_TAG_CODE);
        });
        // Product Select
        binding.productLayout.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // No current selection is passed; whatever the product screen returns replaces
            // productList.
            ARouter.getInstance().build("/bbs/BBSProductListActivity")
                    .navigation(this, REQUEST_PRODUCT_CODE);
        });
        //Voting
        binding.voteLayout.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // Without a poll title, the vote screen opens blank. Otherwise it is prefilled with
            // the current title, options, deadline and mode, so the existing poll is edited.
            if (TextUtils.isEmpty(voteTitle)) {
                ARouter.getInstance().build("/bbs/VoteActivity")
                        .navigation(this, REQUEST_VOTE_CODE);
            } else {
                ARouter.getInstance().build("/bbs/VoteActivity")
                        .withString("title", voteTitle)
                        .withParcelableArrayList("list", voteList)
                        .withString("date", voteDate)
                        .withBoolean("way", voteWay)
                        .navigation(this, REQUEST_VOTE_CODE);
            }
        });
        //Post
        binding.postButton.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            try {
                String title = binding.titleEdit.getText().toString();
                String content = binding.contentEdit.getText().toString();
                // Checks run in order, and the first failure shows a message and stops the post:
                // non-empty title, at least 3 characters (so "Hi" is rejected), non-empty content,
                // at least one tag, and at least one upload.
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(this, getString(R.string.please_enter_title), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (title.length() < 3) {
                    Toast.makeText(this, "The title must be at least 3 characters.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "please enter content", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (checkList.size() < 1) {
                    Toast.makeText(this, getString(R.string.classification_sselect),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (urlList.size() < 1) {
                    Toast.makeText(this, "Please select a picture or video", Toast.LENGTH_SHORT).show();
                    return;
                }
                DiscussionBean discussionBean = new DiscussionBean();
                DiscussionBean.DiscussionData discussionData = new DiscussionBean.DiscussionData();
                discussionData.type = "discussions";
                DiscussionBean.AttributeDataBean attributeData = new DiscussionBean.AttributeDataBean();
                attributeData.title = title;
                attributeData.content = content;
                // The cover is the text after "+" in the first pathList entry containing "video",
                // which holds the video preview. For example, pathList ["image+a", "video+p"]
                // gives cover "p".
                for (int i = 0; i < pathList.size(); i++) {
                    if (pathList.get(i).contains("video")) {
                        attributeData.cover = pathList.get(i).split("\\+")[1];
                        break;
                    }
                }
                if (TextUtils.isEmpty(attributeData.cover)) {
                    // Without a video, the first uploaded file is the cover
                    attributeData.cover = urlList.get(0).split("\\+")[1];
                }
                // images lists every uploaded URL with its type prefix removed, in upload order;
                // validation above ensures urlList is not empty.
                if (urlList.size() > 0) {
                    List<String> coverList = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        coverList.add(urlList.get(i).split("\\+")[1]);
                    }
                    attributeData.images = coverList;
                }
                DiscussionBean.RelationShipDataBean relationShipData = new DiscussionBean.RelationShipDataBean();
                DiscussionBean.TagDataBean tagData = new DiscussionBean.TagDataBean();
                tagData.data = new ArrayList<>();
                // Each selected tag becomes a relationship entry of type "tags" carrying that
                // tag's id.
                for (int i = 0; i < checkList.size(); i++) {
                    DiscussionBean.TagTypeBean tagTypeBean = new DiscussionBean.TagTypeBean();
                    tagTypeBean.type = "tags";
                    tagTypeBean.id = checkList.get(i).id;
                    tagData.data.add(tagTypeBean);
                }
                // A poll is attached only when options exist. publicPoll comes from voteWay, and
                // endDate stays unset when no deadline was chosen.
                if (voteList.size() > 0) {
                    DiscussionBean.PollBean pollBean = new DiscussionBean.PollBean();
                    pollBean.publicPoll = voteWay;
                    pollBean.question = voteTitle;
                    if (!TextUtils.isEmpty(voteDate)) pollBean.endDate = voteDate;
                    DiscussionBean.RelationBean relationBean = new DiscussionBean.RelationBean();
                    List<String> options = new ArrayList<>();
                    for (OptionBean optionBean : voteList) {
                        options.add(optionBean.content);
                    }
                    relationBean.options = options;
                    pollBean.relationships = relationBean;
                    attributeData.poll = pollBean;
                }
                // Each product carries its numeric id plus a detail copy of its name, image,
                // symbol, URL, final price and max price.
                if (productList.size() > 0) {
                    List<DiscussionBean.PollProductBean> productData = new ArrayList<>();
                    for (int i = 0; i < productList.size(); i++) {
                        DiscussionBean.PollProductBean productBean = new DiscussionBean.PollProductBean();
                        // product_id must parse as an int. Otherwise the outer catch ends the post
                        // with a failure message and no loading is shown.
                        productBean.id = Integer.parseInt(productList.get(i).product_id);
                        DiscussionBean.DetailBean detailBean = new DiscussionBean.DetailBean();
                        detailBean.product_id = productList.get(i).product_id;
                        detailBean.product_name = productList.get(i).name;
                        detailBean.product_img = productList.get(i).img_url;
                        detailBean.product_symbol = productList.get(i).symbol;
                        detailBean.product_url = productList.get(i).product_url;
                        detailBean.product_price = productList.get(i).final_price;
                        detailBean.product_origin_price = productList.get(i).max_price;
                        productBean.detail = detailBean;
                        productData.add(productBean);
                    }
                    attributeData.products = productData;
                }
                // The tag relationships and attributes are nested into data, which becomes the
                // request body.
                relationShipData.tags = tagData;
                discussionData.attributes = attributeData;
                discussionData.relationships = relationShipData;
                discussionBean.data = discussionData;
                // The publish observers in initViewModel hide this loading dialog, whether the
                // post succeeds or fails.
                DialogUtils.showLoading(this);
                mViewModel.publishDiscussion(discussionBean);
            } catch (Exception e) {
                // Any exception while building the request, such as a bad product_id or a URL
                // entry without "+", ends here with a generic failure message.
                Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
        // Called after the click handlers are set but before any click can arrive; initViewModel
        // must run before uploadFile or publishing can use mViewModel.
        initRecyclerView();
        initProductRecyclerView();
        initViewModel();
    }

    private void initProductRecyclerView() {
        // Products show in two columns with 4 dp spacing, including edges.
        productLayoutManager = new GridLayoutManager(this, 2);
        binding.productRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                UIUtils.dp2px(4.0F), true));
        productAdapter = new PostProductAdapter(productList);
        binding.productRecyclerView.setLayoutManager(productLayoutManager);
        binding.productRecyclerView.setAdapter(productAdapter);
    }

    private void initRecyclerView() {
        // Picked files show in three columns with 15 dp spacing.
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                UIUtils.dp2px(15.0F), true));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 spans the whole row
                if (chooseFileAdapter.getItemViewType(position) == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        chooseFileAdapter = new ChooseFileAdapter(this, pathList);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(chooseFileAdapter);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(BBSPostViewModel.class);
        // Only the first item of the upload response is read. Images add the same URL to both
        // lists. Anything else is treated as video: urlList gets the playable URL and pathList the
        // preview, so type "video/mp4" with url u and preview p gives "video+u" and "video+p".
        mViewModel.uploadData.observe(this, uploadBean -> {
            DialogUtils.hideLoading();
            UploadBean.AttributesBean attributesBean =
                    uploadBean.list.get(0).attributes;
            if (attributesBean.type.contains("image")) {
                urlList.add("image+" + attributesBean.url);
                pathList.add("image+" + attributesBean.url);
            } else {
                pathList.add("video+" + attributesBean.video_preview);
                urlList.add("video+" + attributesBean.url);
            }
            chooseFileAdapter.notifyDataSetChanged();
        });
        // Shows the server's upload message, or the generic upload failure text when it is empty.
        mViewModel.uploadErrorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                DialogUtils.hideLoading();
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.image_upload_fail);
                }
                Toast.makeText(BBSPostActivity.this, message,
                        Toast.LENGTH_LONG).show();
            }
        });
        // Failure without a message: the dialog is hidden and the generic upload failure is shown.
        mViewModel.uploadErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSPostActivity.this, getString(R.string.image_upload_fail),
                        Toast.LENGTH_LONG).show();
            }
        });
        // Publish failure without a message: the dialog is hidden and the generic failure text is
        // shown.
        mViewModel.publishErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSPostActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
        // Shows the server's publish message, or the generic failure text when it is empty.
        mViewModel.publishErrorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                DialogUtils.hideLoading();
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.failed);
                }
                Toast.makeText(BBSPostActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // A successful publish closes the page, discarding the local lists.
        mViewModel.publishSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DialogUtils.hideLoading();
                Toast.makeText(BBSPostActivity.this,
                        getString(R.string.Success), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Receives every posted object on the main thread and acts by its type. AddPhotoEvent starts
     * the permission and picker flow, ClearVoteEvent removes the poll, and IntHolder removes an
     * upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object result) {
        if (result instanceof AddPhotoEvent) {
            requestPermission();
        } else if (result instanceof ClearVoteEvent) {
            // With an empty title, the vote entry opens a blank screen; with an empty voteList, no
            // poll is attached when posting.
            voteTitle = "";
            voteWay = false;
            voteDate = "";
            voteList.clear();
        } else if(result instanceof IntHolder){
            // value is an int, so remove takes it as an index into urlList; an index outside the
            // list throws.
            int position = ((IntHolder) result).value;
            urlList.remove(position);
        }
    }

    private void requestPermission() {
        String[] permissions;
        // API 33 and above ask for the separate image and video read permissions; older versions
        // ask for storage access. Camera is requested in both cases because the picker shows a
        // camera tile.
        if (Build.VERSION.SDK_INT >= 33){
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        // Opens the picker only when every permission is granted; otherwise a storage permission
        // dialog is shown.
        new PermissionHelper().setActivity(this)
                .setPermissions(permissions)
                .setCallback((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        chooseFile();
                    } else {
                        PermissionDialog.newInstance("STORAGE").show(getSupportFragmentManager(),
                                "BBsAccountActivity");
                    }
                })
                .request();
    }

    /**
     * Sends the file as a multipart "files[]" part typed with the picker's MIME type, plus a
     * second body holding the file name under the same type. It is called from the main thread for
     * small files and from the transcoding thread for re-encoded videos.
     */
    private void uploadFile(String mimeType, String androidQToPath) {
        File file = new File(androidQToPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        RequestBody type = RequestBody.create(MediaType.parse(mimeType), file.getName());
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files[]", file.getName(), requestBody);
        mViewModel.uploadFile(filePart, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released and the EventBus registration made in onCreate is removed, so no
        // events reach the destroyed page.
        binding = null;
        EventBus.getDefault().unregister(this);
    }
}
