/*
 * Holds typed references to the views of R.layout.layout_reply_dialog: a LinearLayout root, a
 * Button and an EditText. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and hand it to bind. bind requires both children and throws a NullPointerException
 * naming the first missing id. The root is stored as both rootView and replyLayout.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

public final class LayoutReplyDialogBinding implements ViewBinding {
    public final EditText commentEdit;

    public final Button sendButton;

    public final LinearLayout rootView;

    public final LinearLayout replyLayout;

    /**
     * Parameter order (root, button, edit text, layout) differs from field declaration order.
     */
    public LayoutReplyDialogBinding(LinearLayout linearLayout, Button button, EditText editText, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.sendButton = button;
        this.commentEdit = editText;
        this.replyLayout = linearLayout2;
    }

    public static LayoutReplyDialogBinding bind(View view) {
        // i tracks the id being sought so the message below names it; a missing edit_comment
        // leaves i at R.id.edit_comment.
        int i = R.id.btn_send;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.edit_comment;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                // The cast happens only after both lookups succeed, so a missing child is reported
                // before a wrong root type.
                LinearLayout linearLayout = (LinearLayout) view;
                // Passing the root twice makes replyLayout the same object as rootView.
                return new LayoutReplyDialogBinding(linearLayout, button, editText, linearLayout);
            }
        }
        // Reached only when btn_send or edit_comment is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutReplyDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutReplyDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root; when z is true,
        // viewGroup must be non-null for the manual addView.
        View viewInflate = layoutInflater.inflate(R.layout.layout_reply_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
