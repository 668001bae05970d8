/*
 * Wraps layout_dialog_comment: a comment list, an empty-state panel, a text field with a send
 * button, a close icon and a title. inflate builds the tree from that layout with no parent and
 * hands it to bind. bind looks up six children by id and also exposes the root as layoutRoot. It
 * returns an instance only if every lookup succeeds; otherwise it throws, naming the first missing
 * id.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.layout_dialog_comment (written as the view-binding generator would leave it). */
public final class LayoutDialogCommentBinding implements ViewBinding {
  /**
   * The same object as layoutRoot; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView imageClose;

  /**
   * A RelativeLayout, separate from the comment list, meant to be shown when there is nothing to
   * list.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * Not looked up by id: bind assigns the root itself here, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend, @NonNull EditText editComment, @NonNull ImageView imageClose, @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerViewComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.imageClose = imageClose;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.recyclerViewComment = recyclerViewComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout_ attributes are not
    // resolved against a container.
    return bind(inflater.inflate(R.layout.layout_dialog_comment, null, false));
  }

  @NonNull
  public static LayoutDialogCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the layoutRoot step leaves it unchanged, so a failure is
    // still reported against a real child id.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is reused as layoutRoot instead of being searched for; this cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutRoot.
      return new LayoutDialogCommentBinding((LinearLayout) rootView, btnSend, editComment, imageClose, layoutEmpty, layoutRoot, recyclerViewComment, tvTitle);
    }
    // Reports the missing child's resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
