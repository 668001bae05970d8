/*
 * Holds typed references to the views of R.layout.layout_report_choose: a ConstraintLayout root, a
 * Button, an ImageView, a RecyclerView and a TextView. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the result to bind. bind looks the
 * four children up by id in a fixed order and throws a NullPointerException naming the first one
 * missing. Nothing here fills the RecyclerView; it only exposes it.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

public final class LayoutReportChooseBinding implements ViewBinding {
    public final ImageView closeImage;

    public final RecyclerView reportList;

    public final ConstraintLayout rootView;

    public final TextView reportText;

    public final Button submitButton;

    /**
     * Parameters arrive in the same order bind looks the children up: button, image, list, text.
     */
    public LayoutReportChooseBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.submitButton = button;
        this.closeImage = imageView;
        this.reportList = recyclerView;
        this.reportText = textView;
    }

    public static LayoutReportChooseBinding bind(View view) {
        // i always holds the id currently sought, so if recyclerview_report is absent the
        // exception names that id.
        int i = R.id.btn_submit;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.image_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.recyclerview_report;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.tv_report;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast only after all four lookups succeed, so a missing child
                        // is reported before a wrong root type would raise ClassCastException.
                        return new LayoutReportChooseBinding((ConstraintLayout) view, button, imageView, recyclerView, textView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutReportChooseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutReportChooseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns this layout's root rather than the parent; when
        // z is true, viewGroup must be non-null for addView.
        View viewInflate = layoutInflater.inflate(R.layout.layout_report_choose, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
