/*
 * Holds typed references to the nine views of the post editor layout so they are looked up by id
 * only once. inflate builds the tree from activity_post with no parent and hands it to bind. bind
 * resolves each id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and getRoot returns that
 * same root object.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.activity_post (written as the view-binding generator would leave it). */
public final class ActivityPostBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final Button postButton;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final LinearLayout voteLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull EditText contentEdit, @NonNull Button postButton, @NonNull LinearLayout productLayout, @NonNull RecyclerView productRecyclerView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tagLayout, @NonNull EditText titleEdit, @NonNull LinearLayout voteLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.postButton = postButton;
    this.productLayout = productLayout;
    this.productRecyclerView = productRecyclerView;
    this.recyclerView = recyclerView;
    this.tagLayout = tagLayout;
    this.titleEdit = titleEdit;
    this.voteLayout = voteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_ attributes have nothing to resolve against, so the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_post, null, false));
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the throw below; the block returns only when all nine lookups succeed.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityPostBinding((LinearLayout) rootView, backImage, contentEdit, postButton, productLayout, productRecyclerView, recyclerView, tagLayout, titleEdit, voteLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/vote_layout when
    // the last lookup failed, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
