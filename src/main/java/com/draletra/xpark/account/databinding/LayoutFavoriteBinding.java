/*
 * Declares the binding contract for a favorite-product row: three bindable variables (badge count,
 * edit mode and the product item) and four view references fixed at construction. Callers change
 * the variables only through the abstract setters. The implementing class stores each value, marks
 * it dirty, and refreshes the affected views on the next binding pass.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.favorite.FavoriteItemBean;

public abstract class LayoutFavoriteBinding extends ViewDataBinding {
  @Bindable
  public Integer mBadgeCount;

  @Bindable
  public Integer mEditMode;

  @Bindable
  public FavoriteItemBean mItem;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView nameView;

  public LayoutFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, ImageView productImage, TextView priceView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.productImage = productImage;
    this.priceView = priceView;
    this.nameView = nameView;
  }

  public abstract void setBadgeCount(@Nullable Integer badgeCount);

  /**
   * Null is accepted here: the implementation unboxes a null edit mode as zero, and zero hides the
   * view tied to edit mode.
   */
  public abstract void setEditMode(@Nullable Integer editMode);

  public abstract void setItem(@Nullable FavoriteItemBean item);
}
