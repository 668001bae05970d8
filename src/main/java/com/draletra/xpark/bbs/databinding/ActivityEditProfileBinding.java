/*
 * Resolves a small edit screen (an input field, a back image, a toolbar and a save text) from a
 * LinearLayout root. inflate creates the layout detached and passes it to bind. bind looks up the
 * four ids in order and either builds the binding or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.activity_edit_profile (written as the view-binding generator would leave it). */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo, @NonNull ImageView ivBack, @NonNull Toolbar titleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_edit_profile, null, false));
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when a break leaves the block.
    int id;
    // If only tv_save is missing, the first three lookups pass, id is R.id.tv_save at the break,
    // and the message names it.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ActivityEditProfileBinding((LinearLayout) rootView, etInfo, ivBack, titleBar, tvSave);
    }
    // Converts the id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
