/*
 * Connects one observable GoodsDetailBean to the views of a layout and derives three view values
 * from the bean's pre-order join status: the buy button's text, the buy button's visibility and
 * the visibility of an inner container. The constructor locates the views once through
 * mapBindings, using the slot table built in the static block, and passes them to the superclass.
 * Changes arrive through setBean, or through onFieldChange when the registered bean sends a
 * notification. Each path sets bits in mDirtyFlags and requests a rebind, and executeBindings
 * later consumes those bits and writes to the views. Every read and write of mDirtyFlags happens
 * under the instance lock, so setters can run while a rebind is pending.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.product.R;

import com.zenvanix.library.mvvm.BR;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry here;
        // the constructor reads those views straight from the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layout_share, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.layout_constraint, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.layout_buy, 10);
        sViewsWithIds.put(R.id.layout_service, 11);
        sViewsWithIds.put(R.id.img_service, 12);
        sViewsWithIds.put(R.id.line_service, 13);
        sViewsWithIds.put(R.id.layout_collect, 14);
        sViewsWithIds.put(R.id.img_collect, 15);
        sViewsWithIds.put(R.id.line_star, 16);
        sViewsWithIds.put(R.id.layout_cart, 17);
        sViewsWithIds.put(R.id.img_cart, 18);
        sViewsWithIds.put(R.id.line_cart, 19);
        sViewsWithIds.put(R.id.btn_cart, 20);
        sViewsWithIds.put(R.id.btn_buy, 21);
        sViewsWithIds.put(R.id.loadingView, 22);
        sViewsWithIds.put(R.id.img_livechat, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one more than the highest slot in sViewsWithIds
        // (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks; its only slot, 0, holds
        // the bean registered in setBean. The casts must follow both the slot numbers in
        // sViewsWithIds and the parameter order of the superclass constructor, or views end up in
        // the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.draletra.xpark.common.widget.PageStatusView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.btnBuy.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 2 is the container whose visibility executeBindings always sets opposite to the buy
        // button's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if setBean is
        // never called. With no bean, the status reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x7 mask. Assigning it
                // replaces earlier bits, which loses nothing because any bit in that mask
                // recomputes all three values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is accepted. Any other variable id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean Bean) {
        // Registers the bean in observer slot 0, replacing whatever object was in that slot, so
        // the bean's property notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks the bean reference itself as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Defers the view writes to executeBindings instead of doing them here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean Bean, int fieldId) {
        // Only a change to all properties or to these two marks the binding dirty; any other field
        // returns false and causes no rebind. All bits fall in the 0x7 mask, so any one recomputes
        // all three view values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.preOrderJoinStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.joinStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock and then computing outside it means a change that
        // arrives mid-pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnBuyText = null;
        int mboundView0Visibility = 0;
        com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean bean = mBean;
        int beanPreOrderJoinStatus = 0;
        int btnBuyVisibility = 0;
        boolean hasJoinStatus = false;
        boolean isJoined = false;

        // Worked values: status 2 sets isJoined and hasJoinStatus, so the button shows
        // Product_Joined and is visible while mboundView0 is gone. Status 1 gives Product_Join
        // with the button visible. A status of 0 or below hides the button and shows mboundView0.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null bean leaves the status at 0, which gives the no-status state:
                // Product_Join text, hidden button, visible mboundView0.
                if (bean != null) {
                    // read bean.preOrderJoinStatus
                    beanPreOrderJoinStatus = bean.getPreOrderJoinStatus();
                }


                // read bean.preOrderJoinStatus == 2
                isJoined = (beanPreOrderJoinStatus) == (2);
                // read bean.preOrderJoinStatus > 0
                hasJoinStatus = (beanPreOrderJoinStatus) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(isJoined) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasJoinStatus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read bean.preOrderJoinStatus == 2 ? Product_Joined : Product_Join
                btnBuyText = btnBuy.getResources().getString((isJoined) ? (R.string.Product_Joined) : (R.string.Product_Join));
                // read bean.preOrderJoinStatus > 0 ? View.GONE : View.VISIBLE
                mboundView0Visibility = ((hasJoinStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.preOrderJoinStatus > 0 ? View.VISIBLE : View.GONE
                btnBuyVisibility = ((hasJoinStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only when a bit in the 0x7 mask was set; a pass with no dirty bits
        // leaves them untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            // The text goes through the library's TextViewBindingAdapter rather than a direct
            // setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, btnBuyText);
            this.btnBuy.setVisibility(btnBuyVisibility);
            // Both visibilities come from the same hasJoinStatus flag, so exactly one of the
            // button and mboundView0 is shown.
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
