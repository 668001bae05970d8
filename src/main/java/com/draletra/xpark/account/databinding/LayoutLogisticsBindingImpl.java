/*
 * Binds the logistics block of a shipment by locating twelve views once and refreshing them on
 * each pass. A pass sets the shipping method and tracking-number text and hides the number's label
 * when the number is empty. It shows or hides an expandable section, and updates an icon, from the
 * shipment's expanded flag. It also attaches the track and product adapters and toggles both
 * lists. The shipment is the only observed variable, so a change to its expanded property alone
 * redraws just the expandable parts. The other variables reach the views only through their
 * setters, which set a dirty bit and request a rebind; executeBindings consumes the bits.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.adapter.ShipProductAdapter;
import com.draletra.xpark.account.adapter.TrackInfoAdapter;
import com.draletra.xpark.common.entity.order.ShipmentInfoBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;
import unnamed.RecyclerBindingAdapter;

public class LayoutLogisticsBindingImpl extends LayoutLogisticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 are found through these ids. The constructor reads slots 0 to 11, so the
        // size 12 passed to mapBindings must stay in step with the highest slot.
        sViewsWithIds.put(R.id.rlShipInfo, 10);
        sViewsWithIds.put(R.id.tvShipMethodLabel, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;

    public LayoutLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setShipment fills. Slot 10 goes
        // to the field named root and slot 11 to methodLabel, while slot 0, the layout root, is
        // kept in mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags are cleared only on views that receive bound values. The two views taken from slots
        // 10 and 11 keep theirs.
        this.trackList.setTag(null);
        this.productList.setTag(null);
        this.methodView.setTag(null);
        this.logisticsNoView.setTag(null);
        this.logisticsNoLabel.setTag(null);
        this.productsDivider.setTag(null);
        this.trackDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and belongs to every mask in executeBindings (0x44,
                // 0x48, 0x61, 0x41, 0x42, 0x50), so one pass redraws everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The shipment is reached through BR.data. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.trackAdapter == variableId) {
            setTrackAdapter((TrackInfoAdapter) variable);
        }
        else if (BR.trackVisible == variableId) {
            setTrackVisible((Boolean) variable);
        }
        else if (BR.productsVisible == variableId) {
            setProductsVisible((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setShipment((ShipmentInfoBean) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((ShipProductAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductAdapter(@Nullable ShipProductAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductsVisible(@Nullable Boolean ProductsVisible) {
        this.mProductsVisible = ProductsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productsVisible);
        super.requestRebind();
    }
    @Override
    public void setShipment(@Nullable ShipmentInfoBean Shipment) {
        // Registration comes before the assignment so that observer slot 0 follows the new
        // shipment. Its property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Shipment);
        this.mShipment = Shipment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setTrackAdapter(@Nullable TrackInfoAdapter TrackAdapter) {
        this.mTrackAdapter = TrackAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackAdapter);
        super.requestRebind();
    }
    @Override
    public void setTrackVisible(@Nullable Boolean TrackVisible) {
        this.mTrackVisible = TrackVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trackVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the shipment, is observed, so every other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onShipmentChanged((com.draletra.xpark.common.entity.order.ShipmentInfoBean) object, fieldId);
        }
        return false;
    }
    public final boolean onShipmentChanged(ShipmentInfoBean ShipmentInfoBean, int fieldId) {
        // BR._all means any property may have changed, so it sets the whole-shipment bit 0x1.
        // BR.expanded sets only 0x20, which limits the next pass to the views that depend on
        // expanded. Any other property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means bits set by a concurrent setter
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trackAdapter
        com.draletra.xpark.account.adapter.TrackInfoAdapter trackAdapter = mTrackAdapter;
        // trackVisible
        java.lang.Boolean trackVisible = mTrackVisible;
        // productsVisible
        java.lang.Boolean productsVisible = mProductsVisible;
        // shipment
        com.draletra.xpark.common.entity.order.ShipmentInfoBean shipment = mShipment;
        // productAdapter
        com.draletra.xpark.account.adapter.ShipProductAdapter productAdapter = mProductAdapter;
        // shipment.logistics_no
        java.lang.String shipmentLogisticsNo = null;
        // shipment.expanded
        boolean shipmentExpanded = false;
        // safeUnbox(trackVisible)
        boolean safeUnboxTrackVisible = false;
        // safeUnbox(productsVisible)
        boolean safeUnboxProductsVisible = false;
        // trackVisible ? View.VISIBLE : View.GONE
        int trackVisibletrackVisibleIntVISIBLEViewGONE = 0;
        // shipment.method
        java.lang.String shipmentMethod = null;
        // TextUtils.isEmpty(shipment.logistics_no) ? View.GONE : View.VISIBLE
        int shipmentLogisticsNoIsEmpty0x80ViewGONEViewVISIBLE = 0;
        // shipment.expanded ? View.VISIBLE : View.GONE
        int shipmentExpandedIntVISIBLEViewGONE = 0;
        // productsVisible ? View.VISIBLE : View.GONE
        int productsVisibleIntVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(shipment.logistics_no)
        boolean shipmentLogisticsNoIsEmpty = false;

        // This block runs when trackVisible changed (0x4) or on a full refresh, and safeUnbox maps
        // null to false. Example: null gives false, sets branch bit 0x200 and yields 0x8 (GONE).
        // TRUE sets 0x400 and yields 0x0 (VISIBLE).
        if ((dirtyFlags & 0x44L) != 0) {
                    // safeUnbox(trackVisible)
                    safeUnboxTrackVisible = androidx.databinding.ViewDataBinding.safeUnbox(trackVisible);
                if((dirtyFlags & 0x44L) != 0) {
                    if(safeUnboxTrackVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // val trackVisibletrackVisibleIntVISIBLEViewGONE = (trackVisible ? View.VISIBLE : View.GONE)
                    trackVisibletrackVisibleIntVISIBLEViewGONE = ((((dirtyFlags & 0x400L) != 0) ? (safeUnboxTrackVisible ? 0x0 : 0x8) : (((dirtyFlags & 0x200L) != 0) ? (!safeUnboxTrackVisible ? 0x8 : 0x0) : 0x0)));
        }
        // The same rule applies to productsVisible (0x8), using branch bits 0x800 and 0x1000: only
        // an explicit true shows the product list.
        if ((dirtyFlags & 0x48L) != 0) {
                    // safeUnbox(productsVisible)
                    safeUnboxProductsVisible = androidx.databinding.ViewDataBinding.safeUnbox(productsVisible);
                if((dirtyFlags & 0x48L) != 0) {
                    if(safeUnboxProductsVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // val productsVisibleIntVISIBLEViewGONE = (productsVisible ? View.VISIBLE : View.GONE)
                    productsVisibleIntVISIBLEViewGONE = ((((dirtyFlags & 0x1000L) != 0) ? (safeUnboxProductsVisible ? 0x0 : 0x8) : (((dirtyFlags & 0x800L) != 0) ? (!safeUnboxProductsVisible ? 0x8 : 0x0) : 0x0)));
        }
        // This block is entered when the whole shipment changed (0x1), when only expanded changed
        // (0x20), or on a full refresh. The text values are read only under 0x41, so an
        // expanded-only change leaves shipmentMethod and shipmentLogisticsNo null here. The 0x41
        // apply block that would use them is skipped in that case as well.
        if ((dirtyFlags & 0x61L) != 0) {


                if((dirtyFlags & 0x41L) != 0) {
                        if (shipment != null) {
                            // read shipment.logistics_no
                            shipmentLogisticsNo = shipment.getLogistics_no();
                        }


                    // val TextUtils.isEmpty(shipment.logistics_no)
                    shipmentLogisticsNoIsEmpty = android.text.TextUtils.isEmpty(shipmentLogisticsNo);
                    // TextUtils.isEmpty is true for both null and an empty string, so a missing
                    // shipment or number hides the label. An empty number sets 0x100 and yields
                    // 0x8 (GONE); a non-empty number sets 0x80 and yields 0x0 (VISIBLE).
                    if((dirtyFlags & 0x41L) != 0) {
                        if(shipmentLogisticsNoIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // val shipmentLogisticsNoIsEmpty0x80ViewGONEViewVISIBLE = (TextUtils.isEmpty(shipment.logistics_no) ? View.GONE : View.VISIBLE)
                        shipmentLogisticsNoIsEmpty0x80ViewGONEViewVISIBLE = ((((dirtyFlags & 0x100L) != 0) ? (shipmentLogisticsNoIsEmpty ? 0x8 : 0x0) : (((dirtyFlags & 0x80L) != 0) ? (shipmentLogisticsNoIsEmpty ? 0x8 : 0x0) : 0x0)));
                        if (shipment != null) {
                            // read shipment.method
                            shipmentMethod = shipment.getMethod();
                        }
                }

                    // Expanded is read for all three triggers. A null shipment leaves it false,
                    // which takes the 0x2000 branch, yields 0x8 for the section and passes false
                    // to setExpandedIcon.
                    if (shipment != null) {
                        // read shipment.expanded
                        shipmentExpanded = shipment.getExpanded();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(shipmentExpanded) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // val shipmentExpandedIntVISIBLEViewGONE = (shipment.expanded ? View.VISIBLE : View.GONE)
                    shipmentExpandedIntVISIBLEViewGONE = ((((dirtyFlags & 0x4000L) != 0) ? (shipmentExpanded ? 0x0 : 0x8) : (((dirtyFlags & 0x2000L) != 0) ? (!shipmentExpanded ? 0x8 : 0x0) : 0x0)));
        }

        // The icon and the section both follow expanded, and they are the only views refreshed for
        // an expanded-only change. Example: with dirty bits 0x20, 0x20 & 0x61 is non-zero but 0x20
        // & 0x41 is zero.
        if ((dirtyFlags & 0x61L) != 0) {

            IconBindingAdapter.setExpandedIcon(this.mboundView1, shipmentExpanded);
            this.mboundView5.setVisibility(shipmentExpandedIntVISIBLEViewGONE);
        }
        // The track list and its divider always share one visibility value.
        if ((dirtyFlags & 0x44L) != 0) {

            this.trackList.setVisibility(trackVisibletrackVisibleIntVISIBLEViewGONE);
            this.trackDivider.setVisibility(trackVisibletrackVisibleIntVISIBLEViewGONE);
        }
        // The track adapter is re-attached only when it changed (0x2) or on a full refresh, and a
        // null adapter is passed to the helper unchanged.
        if ((dirtyFlags & 0x42L) != 0) {

            RecyclerBindingAdapter.setAdapter(this.trackList, trackAdapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.productList.setVisibility(productsVisibleIntVISIBLEViewGONE);
            this.productsDivider.setVisibility(productsVisibleIntVISIBLEViewGONE);
        }
        // The product adapter is re-attached only when it changed (0x10) or on a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            RecyclerBindingAdapter.setAdapter(this.productList, productAdapter);
        }
        // Method and number text are set even when null, while only the label's visibility depends
        // on whether the number is empty.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodView, shipmentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsNoView, shipmentLogisticsNo);
            this.logisticsNoLabel.setVisibility(shipmentLogisticsNoIsEmpty0x80ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipment
        flag 1 (0x2L): trackAdapter
        flag 2 (0x4L): trackVisible
        flag 3 (0x8L): productsVisible
        flag 4 (0x10L): productAdapter
        flag 5 (0x20L): shipment.expanded
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(shipment.logistics_no) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(shipment.logistics_no) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): trackVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): trackVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): productsVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): productsVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): shipment.expanded ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): shipment.expanded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
