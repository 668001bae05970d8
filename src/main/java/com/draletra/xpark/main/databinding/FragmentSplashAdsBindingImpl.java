/*
 * Binds a splash ad layout: one String URL variable is pushed to the image view, while the skip
 * text view is only looked up and never bound. Setting the URL sets bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags under the lock, and reloads
 * the image when bit 0 or the invalidate-all bit 1 is set. The constructor calls invalidateAll, so
 * the first pass loads the image even when the URL is still null.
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

import com.draletra.xpark.main.R;

import unnamed.IconBindingAdapter;
import com.zenvanix.library.mvvm.BR;

public class FragmentSplashAdsBindingImpl extends FragmentSplashAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvSkip has no binding expression, so it is located by id and stored at slot 2 of the
        // bindings array, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.tvSkip, 2);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // bit 0: adUrl changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentSplashAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: slot 0 is the root, slot 1 the image
        // and slot 2 the skip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSplashAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.adImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only the id BR.data is accepted, and its value must be a String or the cast throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setAdUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdUrl(@Nullable String AdUrl) {
        this.adUrl = AdUrl;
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
        java.lang.String adUrl = this.adUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            IconBindingAdapter.loadImage(this.adImage, adUrl);
        }
    }
}
