/*
 * Turns the activity_edit_comment layout into typed references for the form: a send button, an
 * anonymous-name check box, two text inputs, rating widgets, labels, the product header, a list
 * and a toolbar. inflate parses the layout detached, attaches it to a parent only on request, and
 * always hands the root to bind. bind runs twenty-three id lookups in a fixed order, reuses the
 * root as container, and either returns the binding or throws for the first id not found. The four
 * star fields use the RatingBar type from this product's widget package.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.widget.RatingBar;

public final class ActivityEditCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final CheckBox nameCheckBox;

  @NonNull
  public final EditText reviewEdit;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView attitudeLabel;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView wordsLabel;

  /**
   * Same object as rootView; filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Declared as plain View, so any view type carrying the line id is accepted without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  /**
   * RatingBar here is the widget imported from com.draletra.xpark.product.widget, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar productStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar attitudeStar;

  @NonNull
  public final RatingBar packageStar;

  @NonNull
  public final RatingBar speedStar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordsText;

  /**
   * Takes twenty-five references in field order: rootView, the twenty-three looked-up views and
   * container, which sits between wordsLabel and lineView. Many parameters share a type (five
   * TextView labels, four RatingBars, three ImageViews), so swapping two of the same type still
   * compiles.
   */
  public ActivityEditCommentBinding(@NonNull LinearLayout rootView, @NonNull Button sendButton,
      @NonNull CheckBox nameCheckBox, @NonNull EditText reviewEdit, @NonNull EditText titleEdit,
      @NonNull ImageView backImage, @NonNull ImageView reviewImage, @NonNull ImageView titleImage,
      @NonNull TextView attitudeLabel, @NonNull TextView packageLabel, @NonNull TextView shareLabel,
      @NonNull TextView speedLabel, @NonNull TextView wordsLabel, @NonNull LinearLayout container,
      @NonNull View lineView, @NonNull ImageView productImage, @NonNull TextView productNameText,
      @NonNull RatingBar productStar, @NonNull RecyclerView recyclerView,
      @NonNull RatingBar attitudeStar, @NonNull RatingBar packageStar, @NonNull RatingBar speedStar,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView wordsText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.nameCheckBox = nameCheckBox;
    this.reviewEdit = reviewEdit;
    this.titleEdit = titleEdit;
    this.backImage = backImage;
    this.reviewImage = reviewImage;
    this.titleImage = titleImage;
    this.attitudeLabel = attitudeLabel;
    this.packageLabel = packageLabel;
    this.shareLabel = shareLabel;
    this.speedLabel = speedLabel;
    this.wordsLabel = wordsLabel;
    this.container = container;
    this.lineView = lineView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productStar = productStar;
    this.recyclerView = recyclerView;
    this.attitudeStar = attitudeStar;
    this.packageStar = packageStar;
    this.speedStar = speedStar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.wordsText = wordsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the view detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the manual addView below attaches it while
    // bind still receives that root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first failure in
    // this order. For example, if both label_share and tv_words are missing, the exception names
    // label_share.
    missingId: {
      id = R.id.btn_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.check_name;
      CheckBox nameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_review;
      EditText reviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (reviewEdit == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // img_back, recyclerview, toolbar and tv_title also appear in the comments layout's binding;
      // lookups are confined to this root, so sharing ids between layouts does not mix their
      // views.
      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.label_attitude;
      TextView attitudeLabel = ViewBindings.findChildViewById(rootView, id);
      if (attitudeLabel == null) {
        break missingId;
      }

      id = R.id.label_package;
      TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.label_share;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.label_speed;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.label_words;
      TextView wordsLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordsLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else throws ClassCastException here instead of
      // the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.line;
      // The only lookup kept as plain View, so it checks presence only, not type.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.product_star;
      // The found view is cast to the product RatingBar on assignment; a view with this id but
      // another class throws ClassCastException instead of taking the break.
      RatingBar productStar = ViewBindings.findChildViewById(rootView, id);
      if (productStar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.star_attitude;
      RatingBar attitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (attitudeStar == null) {
        break missingId;
      }

      id = R.id.star_package;
      RatingBar packageStar = ViewBindings.findChildViewById(rootView, id);
      if (packageStar == null) {
        break missingId;
      }

      id = R.id.star_speed;
      RatingBar speedStar = ViewBindings.findChildViewById(rootView, id);
      if (speedStar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView wordsText = ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root appears twice, cast for
      // rootView and earlier as container.
      return new ActivityEditCommentBinding((LinearLayout) rootView, sendButton, nameCheckBox,
          reviewEdit, titleEdit, backImage, reviewImage, titleImage, attitudeLabel, packageLabel,
          shareLabel, speedLabel, wordsLabel, container, lineView, productImage, productNameText,
          productStar, recyclerView, attitudeStar, packageStar, speedStar, toolbar, titleText,
          wordsText);
    }
    // Only children are reported here; the root itself is never checked for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
