/*
 * Binds a CouponBean, a position and a checkbox-visibility flag to a coupon row. Setters and bean
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings snapshots the bits
 * and derives extra ones: 0x2000 asks for the grey card and 0x4000 for the gradient card, and
 * others record which arm of each condition was taken. It then loads the drawables it needs and
 * updates only the affected views. The first position gets the gradient card and the themed
 * description border, later positions get the grey variants. An empty description picks the other
 * drawable of each card pair and hides the description.
 */
package com.draletra.xpark.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.draletra.xpark.common.R;
import com.draletra.xpark.common.utils.PriceUtil;

import com.zenvanix.library.mvvm.BR;

public class LayoutCouponBindingImpl extends LayoutCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id-to-slot entries are needed here, unlike the address-book row.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 backgroundLayout, 2 tvPrice, 3 selectBox, 4 tvIndate, 5 tvName, 6
        // tvDescription, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the observed coupon bean.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.selectBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvIndate.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone yields a full pass. Every top-level mask in executeBindings includes
                // it, and the position block derives 0x2000 or 0x4000 from there. This replaces
                // the field's all-ones starting value during construction.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable selectable feeds setSelected. It is distinct from the coupon's own
        // selected property, which arrives through onChangeCouponBean.
        if (BR.selectable == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setCouponBean((com.draletra.xpark.common.entity.CouponBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
    @Override
    public void setCouponBean(@Nullable com.draletra.xpark.common.entity.CouponBean CouponBean) {
        // Registers the bean as local field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, CouponBean);
        this.mCouponBean = CouponBean;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponBean((com.draletra.xpark.common.entity.CouponBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCouponBean(com.draletra.xpark.common.entity.CouponBean CouponBean, int fieldId) {
        // A whole-bean change sets 0x1. A change to its selected property alone sets 0x8, which
        // passes the 0x19 check for the checked state but not the 0x11 text block.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        int selectedViewGONEViewVISIBLE = 0;
        com.draletra.xpark.common.entity.CouponBean couponBean = this.mCouponBean;
        java.lang.String couponBeanDiscount_amount = null;
        java.lang.String couponBeanDescription = null;
        java.lang.String couponBeanName = null;
        boolean couponBeanSelected = false;
        java.lang.Integer position = this.mPosition;
        java.lang.String formattedPrice = null;
        java.lang.String couponBeanInDateRange = null;
        boolean couponBeanDescriptionEmpty = false;
        int couponBeanDescriptionViewVISIBLEViewGONE = 0;
        boolean positionInt0 = false;
        Drawable positionBackground = null;
        Drawable greyBackground = null;
        Drawable gradientBackground = null;
        Drawable backgroundLayoutBackground = null;

        // 0x12 is the selected variable or a full rebind; a null flag unboxes to false and hides
        // the checkbox.
        if ((dirtyFlags & 0x12L) != 0) {

                // read selected
                boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read selected ? View.VISIBLE : View.GONE
                selectedViewGONEViewVISIBLE = ((selectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19 is bean, bean.selected or full rebind. Texts and the description test need 0x11, so
        // a lone 0x8 refreshes only couponBeanSelected.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponBean != null) {
                    couponBeanInDateRange = couponBean.inDateRange();
                    couponBeanDiscount_amount = couponBean.getDiscount_amount();
                    couponBeanDescription = couponBean.getDescription();
                    couponBeanName = couponBean.getName();
                }
                // Called even when couponBean is null, in which case it receives a null amount.
                formattedPrice = PriceUtil.INSTANCE.formatPrice(couponBeanDiscount_amount);
                couponBeanDescriptionEmpty = TextUtils.isEmpty(couponBeanDescription);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (couponBeanDescriptionEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The setters never set 0x2000 or 0x4000; only the position block further down
                // does. So these branches take effect in the 0x6000 block, which repeats this
                // test.
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (couponBeanDescriptionEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (couponBeanDescriptionEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read description empty ? View.GONE : View.VISIBLE
                couponBeanDescriptionViewVISIBLEViewGONE = ((couponBeanDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (couponBean != null) {
                // read couponBean.selected
                couponBeanSelected = couponBean.getSelected();
            }
        }

        // 0x15 includes the bean because the card drawable also depends on the description. A null
        // position unboxes to 0 and is treated as the first coupon.
        if ((dirtyFlags & 0x15L) != 0) {

                // read position == 0
                positionInt0 = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(positionInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x4000 asks for the gradient drawable and 0x2000 for the grey one.
            if((dirtyFlags & 0x15L) != 0) {
                if(positionInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Example: position 0 gives border5_bottom_theme1, and position 2 gives
            // border5_bottom_greg1.
            if ((dirtyFlags & 0x14L) != 0) {
                // read position == 0 ? @drawable/border5_bottom_theme1 : @drawable/border5_bottom_greg1
                positionBackground = AppCompatResources.getDrawable(tvDescription.getContext(),
                        (positionInt0) ? (R.drawable.border5_bottom_theme1) : (R.drawable.border5_bottom_greg1));
            }
        }
        // Re-reads the description because this block can run without the bean block above. For
        // example, on a position-only change (0x4), 0x11 is clear but the position block still
        // sets 0x2000 or 0x4000.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (couponBean != null) {
                couponBeanDescription = couponBean.getDescription();
            }
            couponBeanDescriptionEmpty = TextUtils.isEmpty(couponBeanDescription);
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponBeanDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (couponBeanDescriptionEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (couponBeanDescriptionEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // Example: position 3 with description "x" sets 0x2000 and picks round5_top_greg1; a
            // null or empty description picks round5_greg1.
            if ((dirtyFlags & 0x2000L) != 0) {
                greyBackground = AppCompatResources.getDrawable(backgroundLayout.getContext(),
                        (couponBeanDescriptionEmpty) ? (R.drawable.round5_greg1) : (R.drawable.round5_top_greg1));
            }
            // Example: position 0 with an empty description picks round5_sff9a44_to_fc6076, and a
            // non-empty one picks round5_top_sff9a44_to_fc6076.
            if ((dirtyFlags & 0x4000L) != 0) {
                gradientBackground = AppCompatResources.getDrawable(backgroundLayout.getContext(),
                        (couponBeanDescriptionEmpty) ? (R.drawable.round5_sff9a44_to_fc6076) : (R.drawable.round5_top_sff9a44_to_fc6076));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // the first coupon gets the gradient background, the others the grey one
            backgroundLayoutBackground = (positionInt0) ? (gradientBackground) : (greyBackground);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // Unchecked whenever the bean is null; runs on bean, bean.selected or full changes.
            CompoundButtonBindingAdapter.setChecked(this.selectBox, couponBeanSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.selectBox.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on bean, position or full changes, since both decide the card drawable.
            ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundLayoutBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setBackground(this.tvDescription, positionBackground);
        }
        // Text and description visibility change only with the bean or a full rebind; a null or
        // empty description is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, couponBeanDescription);
            this.tvDescription.setVisibility(couponBeanDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvIndate, couponBeanInDateRange);
            TextViewBindingAdapter.setText(this.tvName, couponBeanName);
            TextViewBindingAdapter.setText(this.tvPrice, formattedPrice);
        }
    }
    // dirty flag: 0x1 couponBean, 0x2 selected, 0x4 position, 0x8 couponBean.selected, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
