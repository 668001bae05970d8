/*
 * Wraps layout_dialog, a LinearLayout with a title, a RecyclerView for content and a single text
 * button. inflate builds the tree, attaches it to parent only when attachToParent is true, and
 * passes it to bind. bind finds button, dialog_content and dialog_title in that order. It returns
 * a binding when all three exist and otherwise throws, naming the first one missing.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.layout_dialog (written as the view-binding generator would leave it). */
public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action control is a TextView, not a Button, so only TextView methods are available through
   * this field.
   */
  @NonNull
  public final TextView button;

  /**
   * The dialog body is a RecyclerView, so the content is supplied through an adapter rather than
   * as plain text.
   */
  @NonNull
  public final RecyclerView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull RecyclerView dialogContent, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.button = button;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the layout root instead of parent, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // After a break, id identifies the missing view; for a layout missing all three, that is
    // button.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      RecyclerView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDialogBinding((LinearLayout) rootView, button, dialogContent, dialogTitle);
    }
    // The missing id's resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
