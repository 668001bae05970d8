/*
 * Binds one shipping method bean and its row index to a selectable row. Setters and bean change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and updates only the affected views. It sets the checked state, formats
 * the price through PriceUtil, hides the notes when they are empty, and hides the divider at index
 * 0. The box state is written from the bean only; no listener here sends a toggle back.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenvanix.library.mvvm.BR;

public class LayoutShipMethodBindingImpl extends LayoutShipMethodBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View dividerView;

    /**
     * Bit 0x1 means a new bean was set or all of its properties changed, 0x2 a new index, 0x4 a
     * change in the selected property, and 0x8 a full rebind. The field starts fully set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutShipMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the select box at 1, the method title at 2, the price at 3,
        // the notes at 4 and the divider at 5. No views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutShipMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the box, notes, price and title in that order, so slots 4, 3
        // and 2 are passed in reverse.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.selectBox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.notesView.setTag(null);
        this.priceView.setTag(null);
        this.methodTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setShipMethod((com.draletra.xpark.common.entity.ShipMethodBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShipMethod(com.draletra.xpark.common.entity.ShipMethodBean ShipMethod) {
        // Moves the slot-0 observer to the new bean so that its selected changes reach
        // onShipMethodChanged.
        updateRegistration(0, ShipMethod);
        this.shipMethod = ShipMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer Index) {
        // The index is not observed, so the divider updates only through this setter or a full
        // rebind.
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShipMethodChanged((com.draletra.xpark.common.entity.ShipMethodBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a whole-bean change or a selected change. Any other property id of the bean
     * is ignored and causes no rebind.
     */
    public final boolean onShipMethodChanged(com.draletra.xpark.common.entity.ShipMethodBean ShipMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Index = index;
        com.draletra.xpark.common.entity.ShipMethodBean ShipMethod = shipMethod;
        int dividerViewVisibleGone = 0;
        boolean shipMethodSelected = false;
        java.lang.String shipMethodNotes = null;
        int tvMethodDescVisibleGone = 0;
        java.lang.String priceSymbolPrice = null;
        java.lang.String shipMethodPrice = null;

        java.lang.String shipMethodMethodTitle = null;
        boolean indexOBJInt = false;

        // Runs for a new index or a full rebind. safeUnbox maps a null index to 0, which hides the
        // divider just as on the first row.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(index) == 0
            indexOBJInt = ViewDataBinding.safeUnbox(Index) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(indexOBJInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(index) == 0 ? View.GONE : View.VISIBLE
                dividerViewVisibleGone = ((ViewDataBinding.safeUnbox(Index) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // selected is read for any of 0x1, 0x4 or 0x8. A selected-only change skips the 0x9 block,
        // so the texts are not read or formatted again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ShipMethod != null) {
                    // read shipMethod.selected
                    shipMethodSelected = ShipMethod.getSelected();
                }
            if ((dirtyFlags & 0x9L) != 0) {



                    // With a null bean these values stay null, and the null price is still handed
                    // to formatPrice.
                    if (ShipMethod != null) {
                        // read shipMethod.price
                        shipMethodPrice = ShipMethod.getPrice();
                        // read shipMethod.method_title
                        shipMethodMethodTitle = ShipMethod.getMethod_title();
                        // read shipMethod.notes
                        shipMethodNotes = ShipMethod.getNotes();
                    }


                    // read PriceUtil.INSTANCE.formatPrice(shipMethod.price)
                    priceSymbolPrice = com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(shipMethodPrice);

                    // read TextUtils.isEmpty(shipMethod.notes)
                    boolean shipMethodNotesNotesEmpty = android.text.TextUtils.isEmpty(shipMethodNotes);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(shipMethodNotesNotesEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read TextUtils.isEmpty(shipMethod.notes) ? View.GONE : View.VISIBLE
                    tvMethodDescVisibleGone = ((android.text.TextUtils.isEmpty(shipMethodNotes)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The writes are applied in order: the box, then the divider, then the notes text and
        // visibility, the price and the title.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, shipMethodSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dividerView.setVisibility(dividerViewVisibleGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, shipMethodNotes);
            this.notesView.setVisibility(tvMethodDescVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceSymbolPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodTitleView, shipMethodMethodTitle);
        }
    }
}
