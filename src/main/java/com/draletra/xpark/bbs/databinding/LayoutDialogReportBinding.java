/*
 * Holds typed references to the views of R.layout.layout_dialog_report: a RelativeLayout root,
 * four TextViews and three plain Views. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the given parent, and then pass it to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root appears twice, as rootView and as dialogLayout, because bind passes the
 * same RelativeLayout for both.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

public final class LayoutDialogReportBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView cancelText;

    public final TextView closeText;

    public final RelativeLayout dialogLayout;

    public final TextView deleteText;

    public final View deleteView;

    public final TextView reportText;

    public final View reportView;

    /**
     * Parameter order differs from field declaration order: the two layouts come first, then the
     * four texts, then the three views in cancel, delete, report order.
     */
    public LayoutDialogReportBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, View view2, View view3) {
        this.rootView = relativeLayout;
        this.dialogLayout = relativeLayout2;
        this.cancelText = textView;
        this.closeText = textView2;
        this.deleteText = textView3;
        this.reportText = textView4;
        this.cancelView = view;
        this.deleteView = view2;
        this.reportView = view3;
    }

    /**
     * The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
     * ClassCastException before any missing child is reported.
     */
    public static LayoutDialogReportBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i always holds the id being looked up, so the throw below can name it; if tv_report is
        // absent, i is R.id.tv_report when control falls through.
        int i = R.id.tv_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_close;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tv_delete;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_report;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.view_cancel;
                        View viewFindViewById = ViewBindings.findChildViewById(view, i);
                        if (viewFindViewById != null) {
                            i = R.id.view_delete;
                            View viewFindViewById2 = ViewBindings.findChildViewById(view, i);
                            if (viewFindViewById2 != null) {
                                i = R.id.view_report;
                                View viewFindViewById3 = ViewBindings.findChildViewById(view, i);
                                if (viewFindViewById3 != null) {
                                    // The same RelativeLayout fills both the rootView and
                                    // dialogLayout parameters.
                                    return new LayoutDialogReportBinding(relativeLayout, relativeLayout, textView, textView2, textView3, textView4, viewFindViewById, viewFindViewById2, viewFindViewById3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returns null; getResourceName turns i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutDialogReportBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither attached nor sized against a container.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDialogReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, because attaching is done by the explicit
        // addView below; inflate then returns the layout's own root, which bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.layout_dialog_report, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Filled from the view_cancel lookup, the seventh constructor parameter, even though it is
     * declared after the methods.
     */
    public final View cancelView;
}
