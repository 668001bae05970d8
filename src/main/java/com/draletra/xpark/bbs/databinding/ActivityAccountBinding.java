/*
 * Resolves the account screen's views from a LinearLayout root and holds them in final fields.
 * inflate builds the layout with no parent and hands it to bind. bind looks up the twelve child
 * ids in a fixed order and either constructs the binding with all of them or throws, naming the
 * first id it could not find. A constructed instance therefore has every public field non-null,
 * and getRoot returns the root that was passed to bind.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.draletra.xpark.bbs.R;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds R.layout.activity_account (written as the view-binding generator would leave it). */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager accountViewPager;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView funText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MagicIndicator tabBbs;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance and no instance exists with a view
   * missing.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ViewPager accountViewPager, @NonNull AppBarLayout appBar, @NonNull TextView followText, @NonNull TextView funText, @NonNull ImageView imageBack, @NonNull ImageView imageEdit, @NonNull ImageView imageHeader, @NonNull ImageView imageSetting, @NonNull TextView nameText, @NonNull MagicIndicator tabBbs, @NonNull TextView tagText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountViewPager = accountViewPager;
    this.appBar = appBar;
    this.followText = followText;
    this.funText = funText;
    this.imageBack = imageBack;
    this.imageEdit = imageEdit;
    this.imageHeader = imageHeader;
    this.imageSetting = imageSetting;
    this.nameText = nameText;
    this.tabBbs = tabBbs;
    this.tagText = tagText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent. The caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_account, null, false));
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id last tried when a break jumps
    // out.
    int id;
    // Each lookup sets id before searching, so a failed check breaks with id naming that view. For
    // example, if image_edit is absent, the five earlier lookups have succeeded, id equals
    // R.id.image_edit, and the six views after it are never searched.
    missingId: {
      id = R.id.account_view_pager;
      ViewPager accountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accountViewPager == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.fun_text;
      TextView funText = ViewBindings.findChildViewById(rootView, id);
      if (funText == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tab_bbs;
      MagicIndicator tabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tabBbs == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, accountViewPager, appBar, followText, funText, imageBack, imageEdit, imageHeader, imageSetting, nameText, tabBbs, tagText, toolbar);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as a NullPointerException, rather than bind
    // returning null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
