/*
 * Holds typed references to the views of the activity_goods_topic layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first missing view. The layout's root must be a LinearLayout, because bind
 * casts it, and every field is final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ActivityGoodsTopicBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTopic;

    /**
     * loadingList and loadingView are two separate PageStatusView instances, each found under its
     * own id.
     */
    @NonNull
    public final PageStatusView loadingList;

    @NonNull
    public final PageStatusView loadingView;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final RecyclerView recyclerViewTab;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLatest;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Stores its arguments as given without checking them; bind is the path that has already
     * confirmed each one is non-null.
     */
    public ActivityGoodsTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llTopic, @NonNull PageStatusView loadingList,
            @NonNull PageStatusView loadingView, @NonNull RecyclerView recyclerViewList,
            @NonNull RecyclerView recyclerViewTab, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull Toolbar toolbar, @NonNull TextView tvLatest, @NonNull TextView tvRanking,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTopic = llTopic;
        this.loadingList = loadingList;
        this.loadingView = loadingView;
        this.recyclerViewList = recyclerViewList;
        this.recyclerViewTab = recyclerViewTab;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvLatest = tvLatest;
        this.tvRanking = tvRanking;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent, when given, only supplies layout params here; attaching
        // is done separately below, after inflation.
        View root = inflater.inflate(R.layout.activity_goods_topic, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and that case requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsTopicBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
        // This skips the return and falls through to the throw below.
        missingId: {
            id = R.id.ivBack;
            // Lookups run in a fixed order, so when several views are missing, the earliest in
            // this sequence is reported. For example, a layout lacking both tvTips and tvTitle
            // fails on tvTips.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llTopic;
            LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
            if (llTopic == null) {
                break missingId;
            }

            id = R.id.loadingList;
            PageStatusView loadingList = ViewBindings.findChildViewById(rootView, id);
            if (loadingList == null) {
                break missingId;
            }

            id = R.id.loadingView;
            PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerViewList;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.recyclerViewTab;
            RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTab == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLatest;
            TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvLatest == null) {
                break missingId;
            }

            id = R.id.tvRanking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopicName;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            // The root cast happens only after every child was found; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ActivityGoodsTopicBinding((LinearLayout) rootView, ivBack, llTopic,
                    loadingList, loadingView, recyclerViewList, recyclerViewTab, smartRefresh,
                    toolbar, tvLatest, tvRanking, tvTips, tvTitle, tvTopicName);
        }
        // Converts the numeric id into its resource name for the message. At this point id always
        // holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
