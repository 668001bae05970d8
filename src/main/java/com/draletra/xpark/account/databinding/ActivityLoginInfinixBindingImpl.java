/*
 * Binds the alternate login layout. Seven views go to the base class's fields, and countryLogo,
 * the only bound value, is passed to IconBindingAdapter.loadImage with secondaryImageView.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

/**
 * Binds countryLogo (the selected country's logo URL) onto the image that opens the country
 * chooser. Dirty bit 0x1 is countryLogo, 0x2 a full rebind.
 */
public class ActivityLoginInfinixBindingImpl extends ActivityLoginInfinixBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 7; slot 0 is the root and slot 1 is the tagged secondaryImageView.
        sViewsWithIds.put(R.id.titleBarView, 2);
        sViewsWithIds.put(R.id.loginTipTextView, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.oldLoginTextView, 5);
        sViewsWithIds.put(R.id.oldLoginArrowView, 6);
        sViewsWithIds.put(R.id.termsTextView, 7);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginInfinixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityLoginInfinixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slots are passed in the base constructor's order: for example,
        // loginButton is slot 4 and secondaryImageView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.secondaryImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the first rebind calls loadImage even when
            // countryLogo is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.countryLogo is accepted; any other id returns false without touching the
        // binding.
        if (BR.countryLogo == variableId) {
            setCountryLogo((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCountryLogo(@Nullable String CountryLogo) {
        // Stores the value before setting bit 0x1, so the rebind requested below sees it;
        // notifyPropertyChanged tells property-change listeners on this binding.
        this.mCountryLogo = CountryLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryLogo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock; a change that comes in during the pass sets
        // bits again and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countryLogo = mCountryLogo;
        // Example: setCountryLogo alone gives 0x1, and 0x1 & 0x3 is non-zero, so loadImage runs; a
        // pass with no bits set skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            IconBindingAdapter.loadImage(this.secondaryImageView, countryLogo);
        }
    }
}
