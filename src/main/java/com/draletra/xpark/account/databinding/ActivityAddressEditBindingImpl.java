/*
 * Fills the address edit form from an address bean and shows or hides parts of it from a default
 * flag. setAddress registers the bean in slot 0, so its change notifications set the address bit
 * through onFieldChange; setIsDefault only sets its own bit. executeBindings takes the flags and
 * rebinds the text fields and checkbox state for address changes, and the visibilities for
 * isDefault changes. The checkbox has no inverse listener, so clicking it is not written back to
 * either variable.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.AddressBean;
import com.draletra.xpark.common.widget.LabelEditText;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views have ids but no bindings; lytEdit becomes slot 10, which the constructor
        // passes on as layoutEdit.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 9);
        sViewsWithIds.put(R.id.lytEdit, 10);
        sViewsWithIds.put(R.id.btnDelAddress, 11);
        sViewsWithIds.put(R.id.btnSaveThis, 12);
    }
    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): isDefault
        flag 2 (0x4L): null
    flag mapping end*/
    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 are tagged views and slots 9 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the address bean.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (CheckBox) bindings[8]
            , (LabelEditText) bindings[6]
            , (LabelEditText) bindings[3]
            , (LabelEditText) bindings[1]
            , (LabelEditText) bindings[2]
            , (LabelEditText) bindings[4]
            , (LabelEditText) bindings[5]
            , (LabelEditText) bindings[7]
            , (LinearLayout) bindings[10]
            , (TitleBarView) bindings[9]
            );
        this.checkBoxDefault.setTag(null);
        this.labelAddressData.setTag(null);
        this.labelEmail.setTag(null);
        this.labelFirstName.setTag(null);
        this.labelLastName.setTag(null);
        this.labelTelephone.setTag(null);
        this.labelPostcode.setTag(null);
        this.labelStreetData.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first full pass so every label and the checkbox get their starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x5 and 0x6, so the first pass binds the address
                // fields and the visibilities.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than isDefault and address return false.
        if (BR.isDefault == variableId) {
            setIsDefault((Boolean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(AddressBean Address) {
        // Registration comes first so that notifications from the new bean reach onFieldChange;
        // the bean goes to updateRegistration, so it is observable. The previous bean's
        // registration is replaced.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(Boolean IsDefault) {
        // isDefault is not observed, so its value only changes through this setter.
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDefault);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((AddressBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddress(AddressBean Address, int fieldId) {
        // Only a whole-object change (BR._all) marks the address bit; notifications for single
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDefault = mIsDefault;
        AddressBean address = mAddress;
        boolean addressDefaultAddress = false;
        int isDefaultBooleanGoneViewVisible;
        int isDefaultBooleanVisibleViewInvisible;

        if ((dirtyFlags & 0x6L) != 0) {
            // read isDefault
            boolean isDefaultUnboxed = ViewDataBinding.safeUnbox(isDefault);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isDefaultUnboxed) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // Example: isDefault true hides the email label (GONE) and shows the checkbox; false
            // or null shows the email label and makes the checkbox INVISIBLE, so it keeps its
            // space in the layout.
            isDefaultBooleanGoneViewVisible = isDefaultUnboxed ? View.GONE : View.VISIBLE;
            isDefaultBooleanVisibleViewInvisible = isDefaultUnboxed ? View.VISIBLE : View.INVISIBLE;
        } else {
            isDefaultBooleanVisibleViewInvisible = 0;
            isDefaultBooleanGoneViewVisible = 0;
        }

        String javaLangStringAddressEmail;
        String javaLangStringAddressFirstName;
        String javaLangStringAddressGetLastName;
        String javaLangStringAddressAddressData;
        String javaLangStringAddressTelephone;
        String javaLangStringAddressGetPostcode;
        String javaLangStringAddressStreetData;
        // Runs for an address change or the initial pass. A null address sends null to every label
        // and leaves the checkbox unchecked.
        if ((dirtyFlags & 0x5L) != 0 && address != null) {
            // read address.telephone
            javaLangStringAddressTelephone = address.getTelephone();
            // read address.streetData()
            javaLangStringAddressStreetData = address.streetData();
            // read address.postcode
            javaLangStringAddressGetPostcode = address.getPostcode();
            // read address.defaultAddress()
            addressDefaultAddress = address.defaultAddress();
            // read address.email
            javaLangStringAddressEmail = address.getEmail();
            // read address.lastName
            javaLangStringAddressGetLastName = address.getLastName();
            // read address.addressData()
            javaLangStringAddressAddressData = address.addressData();
            // read address.firstName
            javaLangStringAddressFirstName = address.getFirstName();
        } else {
            javaLangStringAddressFirstName = null;
            javaLangStringAddressGetLastName = null;
            javaLangStringAddressAddressData = null;
            javaLangStringAddressTelephone = null;
            javaLangStringAddressStreetData = null;
            javaLangStringAddressGetPostcode = null;
            javaLangStringAddressEmail = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The checked state comes from the bean's defaultAddress(), while the checkbox's
            // visibility comes from the separate isDefault variable.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxDefault, addressDefaultAddress);
            LabelEditText.bind(this.labelAddressData, javaLangStringAddressAddressData);
            LabelEditText.bind(this.labelEmail, javaLangStringAddressEmail);
            LabelEditText.bind(this.labelFirstName, javaLangStringAddressFirstName);
            LabelEditText.bind(this.labelLastName, javaLangStringAddressGetLastName);
            LabelEditText.bind(this.labelTelephone, javaLangStringAddressTelephone);
            LabelEditText.bind(this.labelPostcode, javaLangStringAddressGetPostcode);
            LabelEditText.bind(this.labelStreetData, javaLangStringAddressStreetData);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when isDefault changed or on the first pass; address changes do not
            // touch these visibilities.
            this.checkBoxDefault.setVisibility(isDefaultBooleanVisibleViewInvisible);
            this.labelEmail.setVisibility(isDefaultBooleanGoneViewVisible);
        }
    }
}
