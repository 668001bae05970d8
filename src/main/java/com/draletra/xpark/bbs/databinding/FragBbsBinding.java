/*
 * Binds the frag_bbs layout, a ConstraintLayout holding login controls and a list, to typed
 * fields. inflate builds the layout and hands its root to bind. bind looks up the login button,
 * image, container, tip text and list, and either returns a binding holding them all or throws a
 * NullPointerException naming the first id it could not find. The binding keeps no other state.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;

public final class FragBbsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final RecyclerView recyclerview;

  public FragBbsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView imageLogin, @NonNull RelativeLayout layoutLogin,
      @NonNull TextView loginTip, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageLogin = imageLogin;
    this.layoutLogin = layoutLogin;
    this.loginTip = loginTip;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here, so callers always choose the parent and whether
   * to attach. A null parent is allowed only with attachToParent false.
   */
  @NonNull
  public static FragBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from the parent. The
    // explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.frag_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in field order. A layout missing both login_tip and recyclerview
   * therefore reports only login_tip.
   */
  @NonNull
  public static FragBbsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.image_login;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type is detected only after
      // all five children are found.
      return new FragBbsBinding((ConstraintLayout) rootView, btnLogin, imageLogin, layoutLogin,
          loginTip, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
