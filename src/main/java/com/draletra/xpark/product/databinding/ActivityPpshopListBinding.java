/*
 * Holds typed references to the views of the activity_ppshop_list layout, so callers use fields
 * instead of repeated lookups. inflate builds the tree from that layout and hands it to bind,
 * which looks up each required child by id in a fixed order. If any lookup returns null, bind
 * throws with the resource name of the first missing view; otherwise it builds the binding. The
 * layout has two PageStatusView instances and two RecyclerView instances, each under its own id,
 * so each can be driven separately. The root LinearLayout is exposed both as rootView and as
 * layoutRoot.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

public final class ActivityPpshopListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a ConstraintLayout container, not an ImageView; the lookup in bind uses the same
     * type.
     */
    @NonNull
    public final ConstraintLayout imageBg;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView imgBack;

    /**
     * The same object as rootView; bind takes it from the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final PageStatusView loadingView;

    /**
     * A second PageStatusView, separate from loadingView and found under its own id.
     */
    @NonNull
    public final PageStatusView pageLoading;

    @NonNull
    public final RecyclerView recyclerviewGoods;

    /**
     * Separate from recyclerviewGoods; the two lists are found under different ids.
     */
    @NonNull
    public final RecyclerView recyclerviewOption;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores every argument as given without checking; bind is the path that has already confirmed
     * each one is non-null.
     */
    public ActivityPpshopListBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout imageBg, @NonNull ImageView imageFlag,
            @NonNull ImageView imageLogo, @NonNull ImageView imgBack,
            @NonNull LinearLayout layoutRoot, @NonNull PageStatusView loadingView,
            @NonNull PageStatusView pageLoading, @NonNull RecyclerView recyclerviewGoods,
            @NonNull RecyclerView recyclerviewOption, @NonNull Toolbar toolbar,
            @NonNull TextView tvDetail, @NonNull TextView tvLocation, @NonNull TextView tvMobile,
            @NonNull TextView tvName, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.imageFlag = imageFlag;
        this.imageLogo = imageLogo;
        this.imgBack = imgBack;
        this.layoutRoot = layoutRoot;
        this.loadingView = loadingView;
        this.pageLoading = pageLoading;
        this.recyclerviewGoods = recyclerviewGoods;
        this.recyclerviewOption = recyclerviewOption;
        this.toolbar = toolbar;
        this.tvDetail = tvDetail;
        this.tvLocation = tvLocation;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvOption = tvOption;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPpshopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPpshopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is handled separately
        // below.
        View root = inflater.inflate(R.layout.activity_ppshop_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPpshopListBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that lookup's
        // id, skipping the return and falling through to the throw below.
        missingId: {
            // Lookups run in the order written, so with several views missing, the earliest is the
            // one reported. For example, a layout lacking both tv_mobile and tv_name fails on
            // tv_mobile.
            id = R.id.image_bg;
            ConstraintLayout imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.image_flag;
            ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageFlag == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // This step does no lookup and never breaks out. A root that is not a LinearLayout
            // throws ClassCastException here, before loadingView and the later children are
            // checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.loadingView;
            PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.pageLoading;
            PageStatusView pageLoading = ViewBindings.findChildViewById(rootView, id);
            if (pageLoading == null) {
                break missingId;
            }

            id = R.id.recyclerview_goods;
            RecyclerView recyclerviewGoods = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewGoods == null) {
                break missingId;
            }

            id = R.id.recyclerview_option;
            RecyclerView recyclerviewOption = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewOption == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast here repeats the earlier one, so it cannot fail once that one
            // succeeded.
            return new ActivityPpshopListBinding((LinearLayout) rootView, imageBg, imageFlag,
                    imageLogo, imgBack, layoutRoot, loadingView, pageLoading, recyclerviewGoods,
                    recyclerviewOption, toolbar, tvDetail, tvLocation, tvMobile, tvName, tvOption,
                    tvTitle);
        }
        // Converts the id of the lookup that returned null into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException at bind time, not as a null field
        // used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
