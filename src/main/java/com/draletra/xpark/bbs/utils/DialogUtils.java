/*
 * Builds and shows the app's pop-up dialogs (post actions, report reasons, comment list, comment
 * and reply composers, choice lists, vote settings, product list) and a centered loading dialog.
 * Choices go out as EventBus events, not callbacks. Each show method inflates a view binding,
 * makes a Dialog in the AppDialog style, wires its listeners, then sizes and shows it. Most call
 * setWindow for this and then apply an ImmersiveBarHelper setup to the shown window. The live
 * dialogs, and some of their views, sit in public static fields that close handlers dismiss and
 * then set to null. Every show method casts its Context to Activity, so callers must pass an
 * Activity.
 */
package com.draletra.xpark.bbs.utils;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.DialogAdapter;
import com.draletra.xpark.bbs.adapter.ProductAdapter;
import com.draletra.xpark.bbs.adapter.ReportChooseAdapter;
import com.draletra.xpark.bbs.databinding.LayoutDialogBinding;
import com.draletra.xpark.bbs.databinding.LayoutDialogCommentBinding;
import com.draletra.xpark.bbs.databinding.LayoutDialogProductBinding;
import com.draletra.xpark.bbs.databinding.LayoutDialogReportBinding;
import com.draletra.xpark.bbs.databinding.LayoutReplyDialogBinding;
import com.draletra.xpark.bbs.databinding.LayoutReportChooseBinding;
import com.draletra.xpark.bbs.databinding.LayoutVoteDialogBinding;
import com.draletra.xpark.bbs.entity.ProductDataBean;
import com.draletra.xpark.common.databinding.LoadingBinding;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.KeybordUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.SelectDateEvent;
import unnamed.ImmersiveBarHelper;
import unnamed.SubmitCommentEvent;
import unnamed.ReportPostEvent;
import unnamed.VoteWayEvent;
import unnamed.ShowCommentDialogEvent;
import unnamed.SelectionEvent;
import unnamed.HidePostEvent;
import unnamed.StickyPostEvent;
import unnamed.VoteConfirmEvent;
import unnamed.ReplySubmitEvent;

public class DialogUtils {

    /**
     * There is one field per dialog kind; each show method overwrites it without dismissing a
     * dialog it already held, except showLoading, which hides the previous one first.
     */
    public static Dialog profileDialog;
    public static Dialog commentDialog;
    /**
     * These hold views of the most recent comment dialog, assigned in showCommentDialog before
     * ShowCommentDialogEvent is posted; no close path clears them, so they keep pointing at the
     * last dialog's views.
     */
    public static RecyclerView recyclerViewComment;
    public static TextView tvCommentTitle;
    public static RelativeLayout layoutEmpty;
    public static Dialog newCommentDialog;
    public static Dialog loadingDialog;
    public static Dialog reportDialog;
    public static Dialog voteDialog;
    public static Dialog replyDialog;
    public static Dialog productDialog;
    public static Dialog reportChooseDialog;
    /**
     * Date label of the most recent vote dialog, set before the date row's listener can post
     * SelectDateEvent.
     */
    public static TextView tvDate;

    /**
     * Sizes the dialog to fraction v of the real screen height at full width, applies the
     * animation style, makes it cancelable and shows it; for example v = 0.26f on a
     * 2400-pixel-tall display gives 0.26 * 2400 = 624 pixels. getRealMetrics counts the system bar
     * areas too, and a Context that is not an Activity makes the cast throw ClassCastException.
     */
    private static void setWindow(Dialog dialog, Context mContext, float v) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.GoodsSpecAnim);  //添加动画
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        lp.height = (int) (v * metrics.heightPixels);  // 高度设置为屏幕
        lp.x = 0;   //设置x坐标
        lp.y = (((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight());   //设置y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        dialog.onWindowAttributesChanged(lp);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows the post action sheet, where hasTop picks the label of the pin row; only a logged-in
     * administrator sees the pin and delete rows, and the sheet then takes 0.26 of the screen
     * height instead of 0.16.
     */
    public static void showReportDialog(Context mContext, boolean hasTop) {
        LayoutDialogReportBinding binding = LayoutDialogReportBinding.inflate(LayoutInflater.from(mContext));
        reportDialog = new Dialog(mContext, R.style.AppDialog);
        reportDialog.setContentView(binding.getRoot());

        binding.reportText.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            // The action sheet closes before the reason picker opens; the picker keeps its own
            // field, so clearing reportDialog afterwards leaves it untouched.
            reportDialog.dismiss();
            showReportChooseDialog(mContext);
            reportDialog = null;
        });
        binding.closeText.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            reportDialog.dismiss();
            reportDialog = null;
        });

        binding.deleteText.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            reportDialog.dismiss();
            reportDialog = null;

            // The event is posted after dismissal; no post is removed in this method, that is up
            // to a HidePostEvent subscriber.
            EventBus.getDefault().post(new HidePostEvent());
        });

        binding.cancelText.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            reportDialog.dismiss();
            reportDialog = null;

            EventBus.getDefault().post(new StickyPostEvent());

        });

        // When hasTop is true, the row reads Cancel topping; otherwise it reads Top.
        binding.cancelText.setText(hasTop ? "Cancel topping": "Top");
        //置顶，删除权限
        SpCacheUtils spCacheUtils = SpCacheUtils.INSTANCE;
        BBSUserBean bbsUserBean = spCacheUtils.getBbsUserInfo();
        // Three checks must pass: a cached user, the login flag and the administrator attribute;
        // getAttributes() is dereferenced without a null check.
        if (bbsUserBean != null && spCacheUtils.getLoginStatus() && bbsUserBean.getAttributes().is_administrator()) {
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.deleteText.setVisibility(View.VISIBLE);
            binding.cancelView.setVisibility(View.VISIBLE);
            binding.deleteView.setVisibility(View.VISIBLE);
            setWindow(reportDialog, mContext, 0.26f);
        } else {
            setWindow(reportDialog, mContext, 0.16f);
        }
        // Runs after setWindow has already shown the dialog.
        if (reportDialog.getWindow() != null) {
            ImmersiveBarHelper.INSTANCE.setupEdgeToEdge(reportDialog.getWindow(), binding.dialogLayout);
        }
    }

    /**
     * Shows the comment list with a send box at 0.6 of screen height; only a layout manager is set
     * on the list here, not an adapter, and the list, title and empty views are published in
     * static fields before ShowCommentDialogEvent is posted.
     */
    public static void showCommentDialog(Context mContext) {
        LayoutDialogCommentBinding binding = LayoutDialogCommentBinding.inflate(LayoutInflater.from(mContext));
        commentDialog = new Dialog(mContext, R.style.AppDialog);
        commentDialog.setContentView(binding.getRoot());
        recyclerViewComment = binding.recyclerViewComment;
        tvCommentTitle = binding.tvTitle;
        layoutEmpty = binding.layoutEmpty;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewComment.setLayoutManager(linearLayoutManager);

        binding.imageClose.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            commentDialog.dismiss();
            commentDialog = null;
        });
        binding.btnSend.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            // A logged-out user is routed to the login screen and the typed text stays in the box;
            // empty text is ignored without a toast, unlike the other send buttons.
            boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
            if (!loginStatus) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            String comment = binding.editComment.getText().toString();
            if (TextUtils.isEmpty(comment)) {
                return;
            }

            // The raw text is sent untrimmed, so whitespace-only input passes the isEmpty check.
            EventBus.getDefault().post(new SubmitCommentEvent(comment));
            KeybordUtils.closeKeybord(binding.editComment, mContext);
            commentDialog.dismiss();
            commentDialog = null;
        });

        setWindow(commentDialog, mContext, 0.6f);

        EventBus.getDefault().post(new ShowCommentDialogEvent());

        ImmersiveBarHelper.INSTANCE.setupWindowInsets(commentDialog.getWindow(), binding.layoutRoot, null);
    }

    /**
     * Shows a single-choice list of contents at the given height fraction; picking row i writes
     * contents[i] into textView and posts SelectionEvent with from and i, so subscribers get both
     * the source tag and the index.
     */
    public static void showDialog(Context mContext, String from, String[] contents, String title, final TextView textView, float height) {
        LayoutDialogBinding binding = LayoutDialogBinding.inflate(LayoutInflater.from(mContext), null, false);
        profileDialog = new Dialog(mContext, R.style.AppDialog);
        profileDialog.setContentView(binding.getRoot());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.dialogContent.setLayoutManager(linearLayoutManager);
        DialogAdapter dialogAdapter = new DialogAdapter(contents);
        binding.dialogContent.setAdapter(dialogAdapter);

        //dialog内容
        if ("Jenis kelamin".equals(title)) {
            binding.dialogTitle.setText("Silakan pilih Jenis kelamin Anda");
        } else if ("tingkat pendidikan".equals(title)) {
            binding.dialogTitle.setText("Silakan pilih tingkat pendidikan Anda");
        } else if ("hobi".equals(title)) {
            binding.dialogTitle.setText("Silakan pilih hobi Anda");
        } else {
            binding.dialogTitle.setText(binding.dialogTitle.getText() + " " + title);
        }

        binding.button.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            if (profileDialog != null) {
                profileDialog.dismiss();
                profileDialog = null;
            }
        });
        dialogAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // i indexes contents directly, so the adapter rows must keep the order of the array
            // passed in.
            textView.setText(contents[i]);
            EventBus.getDefault().post(new SelectionEvent(from, i));
            if (profileDialog != null) {
                profileDialog.dismiss();
                profileDialog = null;
            }
        });

        // These are the same sizing steps as setWindow, inlined with the caller's fraction; for
        // example height 0.4f on a 2000-pixel display gives 800 pixels, and the edge-to-edge setup
        // then runs on the shown window.
        Window window = profileDialog.getWindow();
        window.setWindowAnimations(R.style.GoodsSpecAnim);  //添加动画
        WindowManager.LayoutParams lp = profileDialog.getWindow().getAttributes();

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        lp.height = (int) (height * metrics.heightPixels);  // 高度设置为屏幕
        lp.x = 0;   //设置x坐标
        lp.y = (((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight());   //设置y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        profileDialog.onWindowAttributesChanged(lp);
        profileDialog.setCancelable(true);
        profileDialog.show();
        ImmersiveBarHelper.INSTANCE.setupEdgeToEdge(window, binding.getRoot());
    }

    /**
     * Does nothing when no loading dialog is held; otherwise dismisses it and clears the field, so
     * a second call is a no-op.
     */
    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Replaces any loading dialog already held, then shows a centered square of 36% of the real
     * screen width; a 1080-pixel-wide screen gives 0.36 * 1080 = 388.8, truncated to 388 for both
     * sides.
     */
    public static void showLoading(Context mContext) {
        hideLoading();
        LoadingBinding binding = LoadingBinding.inflate(LayoutInflater.from(mContext));
        loadingDialog = new Dialog(mContext, R.style.AppDialog);
        // A touch outside does not close it, but setCancelable(true) below still lets the back key
        // cancel it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(binding.getRoot());
        Window window = loadingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        lp.height = lp.width = (int) (0.36 * metrics.widthPixels);
        loadingDialog.onWindowAttributesChanged(lp);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Shows vote settings at 0.32 of screen height; way preselects the spinner row, and the save
     * and date-row taps only post events while the dialog stays open.
     */
    public static void showVoteDailog(Context mContext, int way, String date) {
        LayoutVoteDialogBinding binding = LayoutVoteDialogBinding.inflate(LayoutInflater.from(mContext));
        voteDialog = new Dialog(mContext, R.style.AppDialog);
        voteDialog.setContentView(binding.getRoot());
        tvDate = binding.dateText;
        if (!TextUtils.isEmpty(date)) {
            // Only the first ten characters are shown, so a non-empty date shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            date = date.substring(0,10);
            binding.dateText.setText(date);
        }
        binding.saveButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            EventBus.getDefault().post(new VoteConfirmEvent());
        });

        binding.dateLayout.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            EventBus.getDefault().post(new SelectDateEvent());
        });

        // The listener is attached after this call, but the spinner may still report the initial
        // selection to it once laid out, which posts a VoteWayEvent without a user tap.
        binding.waySpinner.setSelection(way);
        binding.waySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 maps to false and every other row to true; for example position 2 posts
                // VoteWayEvent(true).
                EventBus.getDefault().post(new VoteWayEvent(position != 0));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        setWindow(voteDialog, mContext, 0.32f);
        if (voteDialog.getWindow() != null) {
            ImmersiveBarHelper.INSTANCE.setupEdgeToEdge(voteDialog.getWindow(), binding.getRoot());
        }
    }

    /**
     * Shows a composer at 0.1 of screen height using the reply layout; it posts the same
     * SubmitCommentEvent as the comment list dialog, but an empty box shows a toast instead of
     * doing nothing.
     */
    public static void showNewCommentDialog(Context mContext) {
        LayoutReplyDialogBinding binding = LayoutReplyDialogBinding.inflate(LayoutInflater.from(mContext));
        newCommentDialog = new Dialog(mContext, R.style.AppDialog);
        newCommentDialog.setContentView(binding.getRoot());

        binding.sendButton.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
            if (!loginStatus) {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }
            String comment = binding.commentEdit.getText().toString();
            if (TextUtils.isEmpty(comment)) {
                Toast.makeText(mContext, mContext.getString(R.string.enter_comment), Toast.LENGTH_SHORT).show();
                return;
            }
            EventBus.getDefault().post(new SubmitCommentEvent(comment));
            // The keyboard is closed through the edit view before the dialog is dismissed.
            KeybordUtils.closeKeybord(binding.commentEdit, mContext);
            newCommentDialog.dismiss();
            newCommentDialog = null;
        });

        setWindow(newCommentDialog, mContext, 0.1f);

        if (newCommentDialog.getWindow() != null) {
            ImmersiveBarHelper.INSTANCE.setupWindowInsets(newCommentDialog.getWindow(), binding.rootView, null);
        }
    }

    /**
     * Shows the same composer for a reply; when to is non-empty it becomes an @-mention hint, and
     * type, replyId, pId, pIndex and cIndex go unchanged into ReplySubmitEvent with the typed
     * text.
     */
    public static void showReplyDialog(Context mContext, String to, String type, String replyId, String pId, int pIndex, int cIndex, boolean isPost) {
        LayoutReplyDialogBinding binding = LayoutReplyDialogBinding.inflate(LayoutInflater.from(mContext));
        replyDialog = new Dialog(mContext, R.style.AppDialog);
        replyDialog.setContentView(binding.getRoot());

        if (!TextUtils.isEmpty(to)) {
            binding.commentEdit.setHint("Reply @" + to + ":");
        }
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickUtils.throttleFirst(view);

                boolean loginStatus = SpCacheUtils.INSTANCE.getLoginStatus();
                if (!loginStatus) {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                    return;
                }
                String comment = binding.commentEdit.getText().toString();
                if (TextUtils.isEmpty(comment)) {
                    Toast.makeText(mContext, mContext.getString(R.string.enter_comment), Toast.LENGTH_SHORT).show();
                    return;
                }

                // All arguments except the text were fixed when the dialog opened, so repeated
                // sends reuse the same ids and indices; sending leaves the dialog open and the
                // keyboard up.
                EventBus.getDefault().post(new ReplySubmitEvent(type, replyId, comment, pId, pIndex, cIndex));
            }
        });
        setWindow(replyDialog, mContext, 0.1f);

        if (replyDialog.getWindow() != null) {
            ImmersiveBarHelper.INSTANCE.setupWindowInsets(replyDialog.getWindow(), binding.rootView, null);
        }
    }

    /**
     * Shows the product list at 0.62 of screen height under a title that counts the entries, so
     * three items give All Products (3); productList must not be null, because size() is called on
     * it.
     */
    public static void showProductDialog(Context mContext, List<ProductDataBean.ProductListBean> productList) {
        LayoutDialogProductBinding binding = LayoutDialogProductBinding.inflate(LayoutInflater.from(mContext), null, false);
        productDialog = new Dialog(mContext, R.style.AppDialog);
        productDialog.setContentView(binding.getRoot());
        productDialog.setCancelable(true);

        binding.tvTitle.setText("All Products (" + productList.size() + ")");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewProduct.setLayoutManager(linearLayoutManager);
        ProductAdapter productAdapter = new ProductAdapter(productList);
        binding.recyclerViewProduct.setAdapter(productAdapter);

        binding.imgClose.setOnClickListener(view -> {
            ClickUtils.throttleFirst(view);

            if (productDialog != null) {
                productDialog.dismiss();
                productDialog = null;
            }
        });

        setWindow(productDialog, mContext, 0.62f);

        if (productDialog.getWindow() != null) {
            ImmersiveBarHelper.INSTANCE.setupEdgeToEdge(productDialog.getWindow(), binding.layoutRoot);
        }
    }

    /**
     * Shows the report reason picker at 0.48 of screen height; submit then dismisses it and posts
     * ReportPostEvent with the label and the text from the adapter.
     */
    public static void showReportChooseDialog(Context mContext) {
        LayoutReportChooseBinding binding = LayoutReportChooseBinding.inflate(LayoutInflater.from(mContext));
        reportChooseDialog = new Dialog(mContext, R.style.AppDialog);
        reportChooseDialog.setContentView(binding.getRoot());

        // The order of these labels matters, because the adapter's index selects the reason sent
        // in ReportPostEvent.
        String[] contents = new String[]{"Off topic", "Inappropriate", "Spam", "Other"};
        List<String> list = Arrays.asList(contents);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.reportList.setLayoutManager(linearLayoutManager);
        ReportChooseAdapter reportChooseAdapter = new ReportChooseAdapter(list);
        binding.reportList.setAdapter(reportChooseAdapter);

        binding.closeImage.setOnClickListener(view -> {
            reportChooseDialog.dismiss();
            reportChooseDialog = null;
        });

        binding.submitButton.setOnClickListener(view -> {
            // The check reads the adapter's content text, not the picked label, so choosing a
            // reason alone does not pass it.
            if (TextUtils.isEmpty(reportChooseAdapter.content)) {
                Toast.makeText(mContext, "please write content", Toast.LENGTH_SHORT).show();
                return;
            }
            reportChooseDialog.dismiss();
            reportChooseDialog = null;

            // The adapter index picks the label, so index 2 sends Spam; it must stay within the
            // four entries of contents.
            EventBus.getDefault().post(new ReportPostEvent(contents[reportChooseAdapter.index] ,reportChooseAdapter.content));
        });

        setWindow(reportChooseDialog, mContext, 0.48f);
        if (reportChooseDialog != null) {
            ImmersiveBarHelper.INSTANCE.setupWindowInsets(reportChooseDialog.getWindow(), binding.getRoot(), null);
        }
    }
}
