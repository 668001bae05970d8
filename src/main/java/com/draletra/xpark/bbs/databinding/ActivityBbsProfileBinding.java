/*
 * Resolves the profile screen's views from a LinearLayout root. These are a back image, paired
 * layout and value views for birthday, gender, hobby and level, an email value, a phone field, a
 * submit button and a toolbar. inflate creates the layout without a parent and passes it to bind.
 * bind checks the thirteen ids one after another and stops at the first absent one, throwing with
 * its resource name. Only when all are present does it build the binding through the private
 * constructor, so every public field of an instance refers to a found view.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.activity_bbs_profile (written as the view-binding generator would leave it). */
public final class ActivityBbsProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * For each of birthday, gender, hobby and level, the row layout and its value TextView are
   * separate fields found under separate ids, so either one missing fails bind.
   */
  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayValue;

  /**
   * Bound only as a TextView, whereas the phone number below is the one EditText on this screen.
   */
  @NonNull
  public final TextView emailValue;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final LinearLayout hobbyLayout;

  @NonNull
  public final TextView hobbyValue;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelValue;

  /**
   * Typed EditText, so callers read the entered number from this field.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller.
   */
  private ActivityBbsProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayValue, @NonNull TextView emailValue, @NonNull LinearLayout genderLayout, @NonNull TextView genderValue, @NonNull LinearLayout hobbyLayout, @NonNull TextView hobbyValue, @NonNull LinearLayout levelLayout, @NonNull TextView levelValue, @NonNull EditText phoneEdit, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.birthdayLayout = birthdayLayout;
    this.birthdayValue = birthdayValue;
    this.emailValue = emailValue;
    this.genderLayout = genderLayout;
    this.genderValue = genderValue;
    this.hobbyLayout = hobbyLayout;
    this.hobbyValue = hobbyValue;
    this.levelLayout = levelLayout;
    this.levelValue = levelValue;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returns detached with no parent layout params, and the caller must attach getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.activity_bbs_profile, null, false));
  }

  @NonNull
  public static ActivityBbsProfileBinding bind(@NonNull View rootView) {
    // Keeps the most recent id tried, which is what the failure message reports.
    int id;
    // Lookups run in a fixed order and stop at the first null. If hobby_layout is missing, six
    // views were already found, id is R.id.hobby_layout, and hobby_value through toolbar are not
    // searched.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_value;
      TextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValue == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_value;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.hobby_layout;
      LinearLayout hobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLayout == null) {
        break missingId;
      }

      id = R.id.hobby_value;
      TextView hobbyValue = ViewBindings.findChildViewById(rootView, id);
      if (hobbyValue == null) {
        break missingId;
      }

      id = R.id.level_layout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_value;
      TextView levelValue = ViewBindings.findChildViewById(rootView, id);
      if (levelValue == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point, and the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityBbsProfileBinding((LinearLayout) rootView, backImage, birthdayLayout, birthdayValue, emailValue, genderLayout, genderValue, hobbyLayout, hobbyValue, levelLayout, levelValue, phoneEdit, submitButton, toolbar);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a layout lacking any of these views fails
    // at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
