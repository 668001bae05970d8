/*
 * Binds one cart-item row's views to a CartItemBean plus three loose variables (selectedBoolean,
 * position, qty) and tracks what changed in the bitmask mDirtyFlags. The setters and onFieldChange
 * set bits under the object's lock and ask for a rebind. executeBindings later takes a copy of the
 * mask, clears it, works out only the values whose bits are set, and writes them into the views.
 * The checkbox also writes back into the bean through checkedListener, so the selected state moves
 * both ways. Bit 0x40 forces a full pass, and only that pass installs the checkbox listener.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.cart.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;
import unnamed.ViewBindingAdapters;

public class LayoutShoppingCartItemBindingImpl extends LayoutShoppingCartItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnAddNum is found by its id and placed in slot 11, the first ImageView handed to the
        // base constructor. The other views are found through their binding tags.
        sViewsWithIds.put(R.id.btnAddNum, 11);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View spacer;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            // localize variables for thread safety
            com.draletra.xpark.common.entity.cart.CartItemBean data = LayoutShoppingCartItemBindingImpl.this.mData;

            if (data != null) {
                data.setSelected(checked);
            }
        }
    };

    public LayoutShoppingCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array (indices 0 to 11)
        // from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutShoppingCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base class declares its view fields. The 1 is the
        // number of observed local fields: only data, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already read the binding tags, so clearing them leaves each view's tag
        // free for other uses.
        this.btnReduceNum.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer = (android.view.View) bindings[10];
        this.spacer.setTag(null);
        this.qtyText.setTag(null);
        this.errorText.setTag(null);
        this.optionsText.setTag(null);
        this.nameText.setTag(null);
        this.skuText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings runs every block, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Every mask tested in executeBindings includes
                // 0x40, so this single bit makes every block run.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.draletra.xpark.common.entity.cart.CartItemBean) variable);
        }
        else if (BR.selectedBoolean == variableId) {
            setSelectedBoolean((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.qty == variableId) {
            setQty((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.draletra.xpark.common.entity.cart.CartItemBean Data) {
        // This moves the property-change listener from the old bean to the new one as local field
        // 0. Afterwards the bean's own notifications arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelectedBoolean(Boolean SelectedBoolean) {
        // selectedBoolean is not observed. Only this setter marks bit 0x2, so changes made inside
        // a Boolean holder elsewhere never reach the view.
        this.mSelectedBoolean = SelectedBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedBoolean);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setQty(Integer Qty) {
        this.mQty = Qty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.qty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Data is the only registered local field, so any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.draletra.xpark.common.entity.cart.CartItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.draletra.xpark.common.entity.cart.CartItemBean Data, int fieldId) {
        // BR._all means the whole bean may have changed. It is treated like a fresh setData and
        // recomputes every bean-derived value.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.qty) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during the pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedBoolean = false;
        com.draletra.xpark.common.entity.cart.CartItemBean data = mData;
        java.lang.Boolean selectedBoolean = mSelectedBoolean;
        java.lang.Integer position = mPosition;
        boolean dataGetSelectedData = false;
        java.lang.String dataGetRow_total = null;
        int dataGetQty1ColorBlackColorGrey1 = 0;
        boolean dataGetQty1 = false;
        java.lang.Integer qty = mQty;
        java.lang.String dataGetSku = null;
        java.lang.String dataErrorEmptyData = null;
        int dataGetQty = 0;
        java.lang.String javaLangStringValueOfDataGetQty = null;
        java.lang.String dataImage = null;
        java.lang.String dataOptions = null;
        java.lang.String dataName = null;
        java.lang.String formatPrice = null;
        java.lang.String errorEmptyDataError = null;
        boolean errorEmptyDataError1 = false;
        boolean dataEmptyDataTvOptions = false;
        int errorEmptyDataErrorViewGONEViewVISIBLE = 0;
        int dataEmptyDataTvOptionsViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxQty = false;
        int androidxDatabindingViewDataBindingSafeUnboxQtyViewGONEViewVISIBLE = 0;

        // 0x71 covers data (0x1), data.selected (0x10), data.qty (0x20) and full rebind (0x40).
        // These are every source of bean-derived values.
        if ((dirtyFlags & 0x71L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // If the bean is null, all the strings stay null. TextUtils.isEmpty(null) is
                    // true, so the error and options texts end up GONE.
                    if (data != null) {
                        // read data.error()
                        errorEmptyDataError = data.error();
                        // read data.getRow_total()
                        dataGetRow_total = data.getRow_total();
                        // read data.getSku()
                        dataGetSku = data.getSku();
                        // read data.error()
                        dataErrorEmptyData = data.error();
                        // read data.getImage()
                        dataImage = data.getImage();
                        // read data.options()
                        dataOptions = data.options();
                        // read data.getName()
                        dataName = data.getName();
                    }


                // read TextUtils.isEmpty(data.error())
                errorEmptyDataError1 = android.text.TextUtils.isEmpty(errorEmptyDataError);
                // read PriceUtil.formatPrice(data.getRow_total())
                formatPrice = com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(dataGetRow_total);
                // read TextUtils.isEmpty(data.options())
                dataEmptyDataTvOptions = android.text.TextUtils.isEmpty(dataOptions);
                if((dirtyFlags & 0x41L) != 0) {
                    if(errorEmptyDataError1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataEmptyDataTvOptions) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(data.error()) ? View.GONE : View.VISIBLE
                errorEmptyDataErrorViewGONEViewVISIBLE = ((errorEmptyDataError1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.options()) ? View.GONE : View.VISIBLE
                dataEmptyDataTvOptionsViewGONEViewVISIBLE = ((dataEmptyDataTvOptions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With a null bean, dataGetSelectedData stays false and the checkbox is shown
            // unchecked.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.getSelected()
                        dataGetSelectedData = data.getSelected();
                    }
            }
            // 0x61 covers a new bean, a change to the bean's qty, or a full rebind. Both the tint
            // and the quantity text derive from getQty.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.getQty()
                        dataGetQty = data.getQty();
                    }


                    // read (data.getQty() > 1)
                    dataGetQty1 = (dataGetQty) > (1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(dataGetQty1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                // read data.getQty() > 1 ? @color/black : @color/grey_1
                dataGetQty1ColorBlackColorGrey1 = ((dataGetQty1) ? (getColorFromResource(btnReduceNum, R.color.black)) : (getColorFromResource(btnReduceNum, R.color.grey_1)));
                // read String.valueOf(data.getQty())
                javaLangStringValueOfDataGetQty = java.lang.String.valueOf(dataGetQty);
            }
        }
        // The checkbox's visibility comes only from selectedBoolean. safeUnbox turns null into
        // false, so the box stays GONE unless the value is TRUE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read ViewDataBinding.safeUnbox(selectedBoolean)
                androidxDatabindingViewDataBindingSafeUnboxSelectedBoolean = ViewDataBinding.safeUnbox(selectedBoolean);
                if((dirtyFlags & 0x42L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


            // read ViewDataBinding.safeUnbox(selectedBoolean) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This uses the loose qty variable, not the bean's. Null unboxes to 0, which hides the
        // spacer. For example, qty 2 makes the spacer VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {



                // read ViewDataBinding.safeUnbox(qty) == 0
                androidxDatabindingViewDataBindingSafeUnboxQty = (ViewDataBinding.safeUnbox(qty)) == (0);
                if((dirtyFlags & 0x48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxQty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


            // read ViewDataBinding.safeUnbox(qty) == 0 ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxQtyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxQty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The view writes come after every value is computed. Each write is guarded by the
            // same mask that computed its value, so a view is only touched when its inputs
            // changed.
            IconBindingAdapter.setTint(this.btnReduceNum, dataGetQty1ColorBlackColorGrey1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, javaLangStringValueOfDataGetQty);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataGetSelectedData);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.checkBox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full rebind. It installs checkedListener as the inverse-binding
            // listener with no extra OnCheckedChangeListener, so a user toggle reaches the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            IconBindingAdapter.loadImage(this.imageView, dataImage);
            // errorText takes its text from a second data.error() read. Its visibility comes from
            // the first read, so both follow the same method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, dataErrorEmptyData);
            this.errorText.setVisibility(errorEmptyDataErrorViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsText, dataOptions);
            this.optionsText.setVisibility(dataEmptyDataTvOptionsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuText, dataGetSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formatPrice);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // position, possibly null, is handed unchanged to the adapter that picks the row
            // background. Only bit 0x4 or a full rebind reapplies it.
            ViewBindingAdapters.bindBackgroundResource(this.rootLayout, position);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The spacer follows the loose qty variable: it is hidden at 0 or null and shown for
            // any other value.
            this.spacer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxQtyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selectedBoolean
        flag 2 (0x4L): position
        flag 3 (0x8L): qty
        flag 4 (0x10L): data.selected
        flag 5 (0x20L): data.qty
        flag 6 (0x40L): null (full rebind)
        higher flags record which branch of each conditional expression was taken
    flag mapping end*/
}
