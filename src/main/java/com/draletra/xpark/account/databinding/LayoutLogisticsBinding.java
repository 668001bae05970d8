/*
 * Declares the binding contract for a shipment's logistics block: five bindable variables (the
 * shipment, a track adapter, a product adapter and two visibility switches) and nine view
 * references fixed at construction. The implementing class turns these variables into list
 * adapters, text and view visibility. The two adapter getters return whatever the last setter
 * stored, which may be null.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.adapter.ShipProductAdapter;
import com.draletra.xpark.account.adapter.TrackInfoAdapter;
import com.draletra.xpark.common.entity.order.ShipmentInfoBean;

public abstract class LayoutLogisticsBinding extends ViewDataBinding {
  @Bindable
  public ShipProductAdapter mProductAdapter;

  @Bindable
  public Boolean mProductsVisible;

  @Bindable
  public ShipmentInfoBean mShipment;

  @Bindable
  public TrackInfoAdapter mTrackAdapter;

  @Bindable
  public Boolean mTrackVisible;

  /**
   * This field is not the layout's root view passed as _root; the implementation fills it with
   * slot 10 of the bindings array, which is found through sViewsWithIds.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView trackList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView methodView;

  @NonNull
  public final TextView methodLabel;

  @NonNull
  public final TextView logisticsNoView;

  @NonNull
  public final TextView logisticsNoLabel;

  @NonNull
  public final View productsDivider;

  @NonNull
  public final View trackDivider;

  public LayoutLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView trackList, RecyclerView productList, TextView methodView,
      TextView methodLabel, TextView logisticsNoView, TextView logisticsNoLabel,
      View productsDivider, View trackDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.trackList = trackList;
    this.productList = productList;
    this.methodView = methodView;
    this.methodLabel = methodLabel;
    this.logisticsNoView = logisticsNoView;
    this.logisticsNoLabel = logisticsNoLabel;
    this.productsDivider = productsDivider;
    this.trackDivider = trackDivider;
  }

  public abstract void setProductAdapter(@Nullable ShipProductAdapter productAdapter);

  @Nullable
  public ShipProductAdapter getProductAdapter() {
    return mProductAdapter;
  }

  /**
   * The implementation unboxes a null value as false, so null hides the product list and its
   * divider; only an explicit true shows them.
   */
  public abstract void setProductsVisible(@Nullable Boolean productsVisible);

  public abstract void setShipment(@Nullable ShipmentInfoBean shipment);

  public abstract void setTrackAdapter(@Nullable TrackInfoAdapter trackAdapter);

  @Nullable
  public TrackInfoAdapter getTrackAdapter() {
    return mTrackAdapter;
  }

  /**
   * The same rule applies as for productsVisible: null or false hides the track list and its
   * divider.
   */
  public abstract void setTrackVisible(@Nullable Boolean trackVisible);
}
