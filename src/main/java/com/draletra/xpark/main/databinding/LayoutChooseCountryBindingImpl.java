/*
 * Shows a CountryDataBean in a row: the logo URL goes through IconBindingAdapter.loadImage to the
 * image view, and the name goes to the text view. setCountry, or setVariable with id BR.data,
 * stores the bean, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock; when bit 0 or the invalidate-all bit 1 is set, it reads both
 * getters and pushes the values to the views. The bean is not observed, so changes inside it show
 * only after setCountry is called again.
 */
package com.draletra.xpark.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.country.CountryDataBean;

import unnamed.IconBindingAdapter;
import com.zenvanix.library.mvvm.BR;

public class LayoutChooseCountryBindingImpl extends LayoutChooseCountryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup; mapBindings fills slot 0 with the root, slot 1 with the logo
        // and slot 2 with the name, matching the count 3 it is given.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // bit 0: country changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutChooseCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutChooseCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other uses.
        this.logoView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setCountry((CountryDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryDataBean Country) {
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryName = null;
        java.lang.String countryLogo = null;
        CountryDataBean country = mCountry;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves both values null, so the logo load receives a null URL and
                // the name text is cleared instead of keeping the old values.
                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.logo
                    countryLogo = country.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            IconBindingAdapter.loadImage(this.logoView, countryLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, countryName);
        }
    }
}
