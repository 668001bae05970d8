/*
 * Holds typed references to the views of R.layout.layout_vote_dialog: a ConstraintLayout root, a
 * Button, four TextViews, two RelativeLayouts, a Spinner and a plain View. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and call bind. bind
 * looks up all nine children by id in a fixed order, stopping at the first absent one and throwing
 * a NullPointerException that names its id. Callers read or change the views through the public
 * final fields; this class only looks them up and stores them.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

public final class LayoutVoteDialogBinding implements ViewBinding {
    public final Button saveButton;

    public final TextView titleText;

    public final TextView wayLabel;

    public final RelativeLayout wayLayout;

    public final ConstraintLayout rootView;

    public final RelativeLayout dateLayout;

    public final TextView dateLabel;

    public final TextView dateText;

    public final View voteLine;

    public final Spinner waySpinner;

    /**
     * Parameter order follows bind's lookup order (button, title, date label, way label, date
     * layout, way layout, line, spinner, date text), not field declaration order, so a new view
     * must be added in matching positions in both places.
     */
    public LayoutVoteDialogBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, View view, Spinner spinner, TextView textView4) {
        this.rootView = constraintLayout;
        this.saveButton = button;
        this.titleText = textView;
        this.dateLabel = textView2;
        this.wayLabel = textView3;
        this.dateLayout = relativeLayout;
        this.wayLayout = relativeLayout2;
        this.voteLine = view;
        this.waySpinner = spinner;
        this.dateText = textView4;
    }

    public static LayoutVoteDialogBinding bind(View view) {
        // i is reassigned before every lookup, so it always holds the id that failed; if
        // layout_way is missing, the message names R.id.layout_way and the later ids are never
        // checked.
        int i = R.id.btn_save;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.dialog_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.label_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.label_way;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.layout_date;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.layout_way;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.line_vote;
                                // line_vote is fetched as a plain View, so any view type in the
                                // layout is accepted for it; the other lookups are cast to their
                                // concrete widget classes.
                                View viewFindViewById = ViewBindings.findChildViewById(view, i);
                                if (viewFindViewById != null) {
                                    i = R.id.spinner_way;
                                    // A non-Spinner view with id spinner_way would raise
                                    // ClassCastException here rather than the missing-view
                                    // exception.
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
                                    if (spinner != null) {
                                        i = R.id.tv_date;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine lookups succeed.
                                            return new LayoutVoteDialogBinding((ConstraintLayout) view, button, textView, textView2, textView3, relativeLayout, relativeLayout2, viewFindViewById, spinner, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returns null; getResourceName turns the
        // numeric i into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutVoteDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutVoteDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs;
        // attaching is left to the explicit addView.
        View viewInflate = layoutInflater.inflate(R.layout.layout_vote_dialog, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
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
