/*
 * Binds the views of the activity_vote layout to typed fields: buttons, images, labels, three
 * ConstraintLayout sections, two lists, a toolbar and several text views. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds every required child by id and
 * builds the binding, or throws a NullPointerException naming the first id it could not find. The
 * binding stores only references, and getRoot returns the root LinearLayout.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

/**
 * bind and the inflate overloads guarantee that every field refers to a real view from the layout.
 * Calling the constructor directly gives no such guarantee.
 */
public final class ActivityVoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView labelOption;

  @NonNull
  public final TextView labelQuestion;

  @NonNull
  public final ConstraintLayout layoutAdd;

  /**
   * bind fills this with the root itself, so it and rootView always point to the same LinearLayout
   * when built through bind.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final RecyclerView recyclerviewAdd;

  @NonNull
  public final RecyclerView recyclerviewSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the twenty references in the order the fields are declared, with no checks. When called
   * from bind, the root arrives both as rootView and again as layoutContainer.
   */
  public ActivityVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull FrameLayout content, @NonNull EditText editQuestion, @NonNull ImageView imageDelete,
      @NonNull ImageView imageEdit, @NonNull ImageView imageEmpty, @NonNull ImageView imgBack,
      @NonNull TextView labelOption, @NonNull TextView labelQuestion,
      @NonNull ConstraintLayout layoutAdd, @NonNull LinearLayout layoutContainer,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutSave,
      @NonNull RecyclerView recyclerviewAdd, @NonNull RecyclerView recyclerviewSave,
      @NonNull Toolbar toolbar, @NonNull TextView tvQuestionTitle, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.content = content;
    this.editQuestion = editQuestion;
    this.imageDelete = imageDelete;
    this.imageEdit = imageEdit;
    this.imageEmpty = imageEmpty;
    this.imgBack = imgBack;
    this.labelOption = labelOption;
    this.labelQuestion = labelQuestion;
    this.layoutAdd = layoutAdd;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutSave = layoutSave;
    this.recyclerviewAdd = recyclerviewAdd;
    this.recyclerviewSave = recyclerviewSave;
    this.toolbar = toolbar;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the root detached and without container
   * layout params.
   */
  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater size the root for that
    // parent without adding it. The manual addView then attaches only on request, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If several views are absent, only the
   * earliest is named; with btn_add and content both missing, for example, only btn_add appears in
   * the message.
   */
  @NonNull
  public static ActivityVoteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.label_option;
      TextView labelOption = ViewBindings.findChildViewById(rootView, id);
      if (labelOption == null) {
        break missingId;
      }

      // The field labelQuestion is read from R.id.label_qustion, so the layout must keep exactly
      // that id for the lookup to succeed.
      id = R.id.label_qustion;
      TextView labelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelQuestion == null) {
        break missingId;
      }

      id = R.id.layout_add;
      ConstraintLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // This cast runs after ten successful lookups. If the root is not a LinearLayout, it throws
      // ClassCastException instead of reaching the missing-id message.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_save;
      ConstraintLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.recyclerview_add;
      RecyclerView recyclerviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAdd == null) {
        break missingId;
      }

      id = R.id.recyclerview_save;
      RecyclerView recyclerviewSave = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed alongside the separately cast
      // layoutContainer, so both parameters receive the same object.
      return new ActivityVoteBinding((LinearLayout) rootView, btnAdd, content, editQuestion,
          imageDelete, imageEdit, imageEmpty, imgBack, labelOption, labelQuestion, layoutAdd,
          layoutContainer, layoutEmpty, layoutSave, recyclerviewAdd, recyclerviewSave, toolbar,
          tvQuestionTitle, tvSave, tvTitle);
    }
    // id holds the last value assigned before the break. For example, a missing tv_save leaves id
    // equal to R.id.tv_save, and getResourceName turns it into the package-qualified name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
