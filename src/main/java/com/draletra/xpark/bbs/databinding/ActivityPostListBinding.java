/*
 * Gives typed access to the back image, search field, search trigger and result list of the post
 * list layout. inflate creates the tree from activity_post_list without a parent and passes it to
 * bind. bind finds the four views in order and returns an instance only if all of them exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.activity_post_list (written as the view-binding generator would leave it). */
public final class ActivityPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The search trigger is typed as a TextView rather than a Button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEdit;

  private ActivityPostListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull RecyclerView recyclerView, @NonNull TextView searchButton, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and its layout_ attributes
    // are not resolved against a container.
    return bind(inflater.inflate(R.layout.activity_post_list, null, false));
  }

  @NonNull
  public static ActivityPostListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed, which the throw below reports.
    int id;
    // A null from any lookup jumps past the return to the throw, so a partly found set of views is
    // never handed out.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPostListBinding((LinearLayout) rootView, backImage, recyclerView, searchButton, searchEdit);
    }
    // Resolves the failed id to its resource name, so the message reads, for example, Missing
    // required view with ID: package:id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
