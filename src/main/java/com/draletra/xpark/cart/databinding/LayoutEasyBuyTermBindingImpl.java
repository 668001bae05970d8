/*
 * Shows one easy-buy term bean as a check box and two formatted text lines. Setting the bean or a
 * change in it marks bits in mDirtyFlags. executeBindings then reads the current store's price
 * pattern from SpCacheUtils to build a price symbol, formats the per-term amount and the term
 * count through string resources, and sets the box from the bean's selected flag. The store is
 * read only during binding, so a store switch shows up only after the bean is set again or
 * invalidateAll runs.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import com.draletra.xpark.cart.R;

import com.zenvanix.library.mvvm.BR;

public class LayoutEasyBuyTermBindingImpl extends LayoutEasyBuyTermBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 4 is located by its id. It is the divider that the constructor hands to the base class
     * from bindings[4].
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 4);
    }

    public final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 means a new bean was set or all of its properties changed, 0x4 means its selected
     * property changed, and 0x8 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public LayoutEasyBuyTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the select box at 1, the terms view at 2, the term info view
        // at 3 and the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutEasyBuyTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.selectBox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termInfoView.setTag(null);
        this.termsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, so the next pass redoes every view, including the store
            // lookup.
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
            setEasyBuyTerm((com.draletra.xpark.common.entity.EasyBuyTermBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEasyBuyTerm(com.draletra.xpark.common.entity.EasyBuyTermBean EasyBuyTerm) {
        updateRegistration(0, EasyBuyTerm);
        this.easyBuyTerm = EasyBuyTerm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.index = Index;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEasyBuyTermChanged((com.draletra.xpark.common.entity.EasyBuyTermBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a whole-bean change or a selected change. Any other property id of the bean
     * is ignored and triggers no rebind.
     */
    public final boolean onEasyBuyTermChanged(com.draletra.xpark.common.entity.EasyBuyTermBean EasyBuyTerm, int fieldId) {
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
        com.draletra.xpark.common.entity.EasyBuyTermBean EasyBuyTerm = easyBuyTerm;
        java.lang.String termInfoViewPrice = null;
        java.lang.String termsViewTerms = null;
        float EasyBuyTermRecPerTerm = 0f;
        int EasyBuyTermTerms = 0;
        boolean EasyBuyTermSelected = false;
        java.lang.String priceSymbol = null;

        // Runs for a new bean or a full rebind but not for a selected-only change, because the
        // symbol feeds only the two text lines.
        if ((dirtyFlags & 0x9L) != 0) {
            // read SpCacheUtils.getCurrentStore()
            com.draletra.xpark.common.entity.country.StoreBean currentStoreInSpCacheUtils = com.draletra.xpark.common.utils.SpCacheUtils.INSTANCE.getCurrentStore();

            // read currentStore.getPrice_pattern()
            java.lang.String currentStorePricePattern = null;
            if (currentStoreInSpCacheUtils != null) {
                currentStorePricePattern = currentStoreInSpCacheUtils.getPrice_pattern();
            }


            // read substring(0, pricePattern.length() - 2)
            priceSymbol = null;
            if (currentStorePricePattern != null) {
                // Drops the last two characters of the pattern; for example, a six-character
                // pattern keeps its first four.
                priceSymbol = currentStorePricePattern.substring(0, ((currentStorePricePattern != null) ? currentStorePricePattern.length() : 0) - 2);
            }
        }
        // 0xd covers a new bean, a selected change and a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {



                    // With a null bean the amount stays 0f and the count stays 0, and those values
                    // are still formatted into the texts.
                    if (EasyBuyTerm != null) {
                        // read easyBuyTerm.recPerTerm
                        EasyBuyTermRecPerTerm = EasyBuyTerm.getRecPerTerm();
                        // read easyBuyTerm.terms
                        EasyBuyTermTerms = EasyBuyTerm.getTerms();
                    }


                    // read String.format(tvLoanTermsInfo.getResources().getString(R.string.Loan_Terms_Info), priceSymbol, easyBuyTerm.recPerTerm)
                    termInfoViewPrice = java.lang.String.format(termInfoView.getResources().getString(R.string.Loan_Terms_Info), priceSymbol, EasyBuyTermRecPerTerm);
                    // read String.format(tvLoanTerms.getResources().getString(R.string.Loan_Terms), easyBuyTerm.terms)
                    termsViewTerms = java.lang.String.format(termsView.getResources().getString(R.string.Loan_Terms), EasyBuyTermTerms);
            }
            if (EasyBuyTerm != null) {
                // read easyBuyTerm.selected
                EasyBuyTermSelected = EasyBuyTerm.getSelected();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This only pushes state into the box. This class attaches no listener, so a user
            // toggle is not written back to the bean here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, EasyBuyTermSelected);
        }
        // Example: a selected-only change sets just 0x4, so the texts keep their last values and
        // only the box is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termInfoView, termInfoViewPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsView, termsViewTerms);
        }
    }
}
