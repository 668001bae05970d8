/*
 * Binds an AddressBean and a position to an address-book row and writes checkbox changes back into
 * the bean. Setters and bean notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Name, address and telephone fill the text views, the bean's selected flag checks the
 * box, and only position 1 shows it.
 */
package com.draletra.xpark.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.R;

import com.zenvanix.library.mvvm.BR;

public class LayoutAddressBookBindingImpl extends LayoutAddressBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnEdit has an id but no binding expression, so this entry tells mapBindings to put it
        // in slot 5, where the constructor reads it.
        sViewsWithIds.put(R.id.btnEdit, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener selectBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox is toggled; with no bean bound, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of companion.selected
            boolean companionSelected = selectBox.isChecked();
            // companion is addressBean
            com.draletra.xpark.common.entity.AddressBean companion = mAddressBean;
            if (companion != null) {
                // setter
                companion.setSelected(companionSelected);
            }
        }
    };

    public LayoutAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the observed bean. Slots: 0 root, 1 selectBox, 2
        // tvPhone, 3 tvName, 4 tvAddress, 5 btnEdit.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.selectBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the texts, the checkbox and its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone yields a full pass because every mask tested in executeBindings
                // includes it; this replaces the field's all-ones starting value during
                // construction.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any other variable id; a value of the wrong type for position or bean
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setAddressBean((com.draletra.xpark.common.entity.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.draletra.xpark.common.entity.AddressBean AddressBean) {
        // Registers the bean as local field 0 so its later change notifications arrive in
        // onFieldChange.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBean((com.draletra.xpark.common.entity.AddressBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddressBean(com.draletra.xpark.common.entity.AddressBean AddressBean, int fieldId) {
        // A whole-bean change sets 0x1 and re-reads every bean value. A change to selected alone
        // sets 0x4, which refreshes the checkbox but not the texts. Returning true requests a
        // rebind.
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
            // Because the flags are taken and cleared under the lock, a change made during this
            // pass sets fresh bits for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanTelephone = null;
        java.lang.String addressBeanName = null;
        boolean addressBeanSelected = false;
        java.lang.String addressBeanAddress = null;
        java.lang.Integer position = this.mPosition;
        com.draletra.xpark.common.entity.AddressBean addressBean = this.mAddressBean;
        int positionVisibility = 0;

        // 0xa is position or full rebind. safeUnbox turns a null position into 0, so position 1
        // gives VISIBLE while null, 0 or 2 give GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read position == 1
                boolean positionInt1 = ViewDataBinding.safeUnbox(position) == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read position == 1 ? View.VISIBLE : View.GONE
                positionVisibility = ((positionInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd is bean, bean.selected or full rebind; the texts need 0x9. A lone 0x4 therefore
        // updates only the checked state. A null bean leaves the texts null and selected false.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (addressBean != null) {
                    // read addressBean.telephone
                    addressBeanTelephone = addressBean.getTelephone();
                    // read addressBean.name
                    addressBeanName = addressBean.name();
                    // read addressBean.address
                    addressBeanAddress = addressBean.address();
                }
            }
                if (addressBean != null) {
                    // read addressBean.selected
                    addressBeanSelected = addressBean.getSelected();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, addressBeanSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.selectBox.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; with a null change listener passed, only the
            // inverse listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addressBeanTelephone);
        }
    }
    // dirty flag: 0x1 addressBean, 0x2 position, 0x4 addressBean.selected, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
