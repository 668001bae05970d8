/*
 * Binds the checkout screen's layout to a CheckoutViewModel and five bean variables: coupon,
 * domestic ship method, international ship method, exchange and address. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. Observed beans and the view model's
 * LiveData report their changes through onFieldChange, which sets the bit of their local field id.
 * executeBindings takes and clears the flags under the object's lock, recomputes only the values
 * whose mask matches, and writes them to the views in one pass. invalidateAll sets the full-rebind
 * bit 0x800, which every mask includes, so all views are refreshed.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.draletra.xpark.cart.R;
import com.draletra.xpark.cart.checkout.CheckoutViewModel;
import com.draletra.xpark.common.entity.AddressBean;
import com.draletra.xpark.common.entity.EasyBuyTermResBean;
import com.draletra.xpark.common.entity.ExchangeBean;
import com.draletra.xpark.common.entity.ShipMethodBean;
import com.draletra.xpark.common.entity.cart.CartCouponBean;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import com.zenvanix.library.mvvm.BR;
import unnamed.ViewBindingAdapters;

/**
 * The variable fields such as mCoupon and mViewModel, and the view fields handed to super, are
 * inherited from ActivityCheckoutBinding; this class adds the dirty-flag bookkeeping and the view
 * updates.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, slots 24 to 46; the slots below 24
        // are filled by mapBindings from the views it finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingBar, 24);
        sViewsWithIds.put(R.id.roundedProgressBar, 25);
        sViewsWithIds.put(R.id.titleBarView, 26);
        sViewsWithIds.put(R.id.btnPlaceOrder, 27);
        sViewsWithIds.put(R.id.tvTotalLabel, 28);
        sViewsWithIds.put(R.id.tvTotalPrice, 29);
        sViewsWithIds.put(R.id.rlShipInfo, 30);
        sViewsWithIds.put(R.id.tvLabel, 31);
        sViewsWithIds.put(R.id.tvIntlShipLabel, 32);
        sViewsWithIds.put(R.id.rlDomesticShip, 33);
        sViewsWithIds.put(R.id.rvProductList, 34);
        sViewsWithIds.put(R.id.rvPaymentMethodList, 35);
        sViewsWithIds.put(R.id.loanAmountInfo, 36);
        sViewsWithIds.put(R.id.tvLoanAmountLabel, 37);
        sViewsWithIds.put(R.id.etLoanAmount, 38);
        sViewsWithIds.put(R.id.rvEasyBuyTermList, 39);
        sViewsWithIds.put(R.id.cbAgree, 40);
        sViewsWithIds.put(R.id.tvAgreement, 41);
        sViewsWithIds.put(R.id.rlCouponInfo, 42);
        sViewsWithIds.put(R.id.tvCouponLabel, 43);
        sViewsWithIds.put(R.id.tvPointsLabel, 44);
        sViewsWithIds.put(R.id.selectedCoins, 45);
        sViewsWithIds.put(R.id.rvPriceList, 46);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from slot 13; it receives the page state and the view model in executeBindings.
     */
    @NonNull
    public final com.draletra.xpark.common.widget.PageStatusView pageStatusView;
    /**
     * Filled from slot 22; its text is the Deduct_with string formatted with the exchange's
     * formatted worth.
     */
    @NonNull
    public final android.widget.TextView tvDeductWith;
    @NonNull
    public final android.widget.TextView tvMatchPoints;
    // the names this class binds; the base holds these views under its own names
    private final View viewLineUp, viewLineBottom, rlBottom, rlIntlShip;
    /**
     * Points to the same Switch the base class receives from slot 21; its checked state follows
     * the exchange's selected value.
     */
    private final android.widget.Switch tvSwich;
    private final android.widget.TextView tvParcelName, tvParcelPhone, tvAddress, tvNoAddress,
            tvIntlShipMethod, tvShipWayLabel, tvDomesticShipMethod, tvLoanAmountInfo, tvLoanAmountAlert,
            tvCouponName, tvCouponSelected, tvExchangeDescription;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 47-slot array, indices 0 to 46, that
        // the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 to 8, used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.mackhartley.roundedprogressbar.RoundedProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.Switch) bindings[21]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[26]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // These aliases copy the base class's references, so both names point to the same View
        // object.
        this.viewLineUp = divider2;
        this.viewLineBottom = divider1;
        this.rlBottom = couponLayout;
        this.rlIntlShip = coinsLayout;
        this.tvSwich = coinsSwitch;
        this.tvParcelName = productCountText;
        this.tvParcelPhone = phoneText;
        this.tvAddress = subtotalText;
        this.tvNoAddress = discountText;
        this.tvIntlShipMethod = couponText;
        this.tvShipWayLabel = exchangeText;
        this.tvDomesticShipMethod = payText;
        this.tvLoanAmountInfo = payMethodText;
        this.tvLoanAmountAlert = addressText;
        this.tvCouponName = totalText;
        this.tvCouponSelected = totalLabel;
        this.tvExchangeDescription = nameText;
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.tvCouponSelected.setTag(null);
        this.exchangeLayout.setTag(null);
        this.easyBuyLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageStatusView = (com.draletra.xpark.common.widget.PageStatusView) bindings[13];
        this.pageStatusView.setTag(null);
        this.tvDeductWith = (android.widget.TextView) bindings[22];
        this.tvDeductWith.setTag(null);
        this.tvMatchPoints = (android.widget.TextView) bindings[23];
        this.tvMatchPoints.setTag(null);
        this.scrollView.setTag(null);
        this.rlBottom.setTag(null);
        this.rlIntlShip.setTag(null);
        this.tvSwich.setTag(null);
        this.viewLineBottom.setTag(null);
        this.viewLineUp.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNoAddress.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvDomesticShipMethod.setTag(null);
        this.tvShipWayLabel.setTag(null);
        this.tvIntlShipMethod.setTag(null);
        this.tvLoanAmountAlert.setTag(null);
        this.tvLoanAmountInfo.setTag(null);
        this.tvParcelName.setTag(null);
        this.tvParcelPhone.setTag(null);
        this.tvExchangeDescription.setTag(null);
        // Tags the root with this binding so that it can be looked up from the root view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x800 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by setters or field changes since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((com.draletra.xpark.common.entity.cart.CartCouponBean) variable);
        }
        else if (BR.domesticShipMethod == variableId) {
            setDomesticShipMethod((com.draletra.xpark.common.entity.ShipMethodBean) variable);
        }
        else if (BR.intlShipMethod == variableId) {
            setIntlShipMethod((com.draletra.xpark.common.entity.ShipMethodBean) variable);
        }
        else if (BR.exchange == variableId) {
            setExchange((com.draletra.xpark.common.entity.ExchangeBean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.draletra.xpark.common.entity.AddressBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.draletra.xpark.cart.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.draletra.xpark.common.entity.cart.CartCouponBean Coupon) {
        // The coupon is not registered for change notifications, so later changes inside the bean
        // do not rebind; only another setCoupon call sets bit 0x200.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    @Override
    public void setDomesticShipMethod(@Nullable com.draletra.xpark.common.entity.ShipMethodBean DomesticShipMethod) {
        // Removes any listener on the previous bean and observes the new one as local field 0. Its
        // changes arrive in onFieldChange case 0 and set the same bit 0x1, which is 1 << 0.
        updateRegistration(0, DomesticShipMethod);
        this.mDomesticShipMethod = DomesticShipMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.domesticShipMethod);
        super.requestRebind();
    }
    @Override
    public void setIntlShipMethod(@Nullable com.draletra.xpark.common.entity.ShipMethodBean IntlShipMethod) {
        // Local field 2 pairs with bit 0x4, which is 1 << 2.
        updateRegistration(2, IntlShipMethod);
        this.mIntlShipMethod = IntlShipMethod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intlShipMethod);
        super.requestRebind();
    }
    @Override
    public void setExchange(@Nullable com.draletra.xpark.common.entity.ExchangeBean Exchange) {
        // Local field 4 pairs with bit 0x10, which is 1 << 4.
        updateRegistration(4, Exchange);
        this.mExchange = Exchange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.exchange);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.draletra.xpark.common.entity.AddressBean Address) {
        // Local field 8 pairs with bit 0x100. Passing null only removes the old listener.
        updateRegistration(8, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.draletra.xpark.cart.checkout.CheckoutViewModel ViewModel) {
        // The view model itself is not observed. Its LiveData are registered in executeBindings as
        // fields 1, 3, 5, 6 and 7 whenever bit 0x400 or 0x800 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. Ids outside 0 to 8 return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDomesticShipMethod((com.draletra.xpark.common.entity.ShipMethodBean) object, fieldId);
            case 1 :
                return onChangeViewModelPayableAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeIntlShipMethod((com.draletra.xpark.common.entity.ShipMethodBean) object, fieldId);
            case 3 :
                return onChangeViewModelShipWay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeExchange((com.draletra.xpark.common.entity.ExchangeBean) object, fieldId);
            case 5 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
            case 6 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEasyBuyTermResult((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.entity.EasyBuyTermResBean>) object, fieldId);
            case 8 :
                return onChangeAddress((com.draletra.xpark.common.entity.AddressBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDomesticShipMethod(com.draletra.xpark.common.entity.ShipMethodBean DomesticShipMethod, int fieldId) {
        // Only a whole-object notification marks the bit; a notification for a single property id
        // returns false, and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPayableAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelPayableAmount, int fieldId) {
        // LiveData value changes for the payable amount come in here with BR._all and set bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntlShipMethod(com.draletra.xpark.common.entity.ShipMethodBean IntlShipMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShipWay(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShipWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExchange(com.draletra.xpark.common.entity.ExchangeBean Exchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEasyBuyTermResult(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.entity.EasyBuyTermResBean> ViewModelEasyBuyTermResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddress(com.draletra.xpark.common.entity.AddressBean Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int easyBuyTermVisibility = 0;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so a setter called during the pass cannot mix old
        // and new values.
        CartCouponBean coupon = mCoupon;
        ShipMethodBean domesticShipMethod = mDomesticShipMethod;
        ShipMethodBean intlShipMethod = mIntlShipMethod;
        ExchangeBean exchange = mExchange;
        AddressBean address = mAddress;
        CheckoutViewModel viewModel = mViewModel;

        // coupon
        long couponDirty = dirtyFlags & 0xa00L;
        String couponName;
        int couponVisibility;
        // The coupon mask 0xa00 is 0x200 (coupon) combined with 0x800 (full rebind).
        if (couponDirty != 0L) {
            boolean couponNull = coupon == null;
            if (couponDirty != 0L) {
                dirtyFlags |= couponNull ? 0x8000L : 0x4000L;
            }
            couponName = coupon != null ? coupon.getName() : null;
            // A null coupon hides tvCouponSelected, and tvCouponName gets null text.
            couponVisibility = couponNull ? View.GONE : View.VISIBLE;
        } else {
            couponVisibility = 0;
            couponName = null;
        }

        // ship methods
        String domesticShipMethodTitle;
        // Mask 0x801 is the domestic bit plus full rebind. A null bean gives null text, which
        // clears tvDomesticShipMethod.
        if ((dirtyFlags & 0x801L) != 0L && domesticShipMethod != null) {
            domesticShipMethodTitle = domesticShipMethod.getMethod_title();
        } else {
            domesticShipMethodTitle = null;
        }
        String intlShipMethodTitle;
        if ((dirtyFlags & 0x804L) != 0L && intlShipMethod != null) {
            intlShipMethodTitle = intlShipMethod.getMethod_title();
        } else {
            intlShipMethodTitle = null;
        }

        // exchange
        long exchangeDirty = dirtyFlags & 0x810L;
        boolean exchangeChecked;
        String deductWithText;
        int exchangeVisibility;
        String exchangeDescription;
        String matchPointsText;
        // Mask 0x810 is the exchange bit plus full rebind.
        if (exchangeDirty != 0L) {
            String formattedWorth;
            int selected;
            String point;
            if (exchange != null) {
                selected = exchange.getSelected();
                point = exchange.getPoint();
                formattedWorth = exchange.getFormattedWorth();
                exchangeDescription = exchange.getDescription();
            } else {
                // With no exchange, selected 0 leaves the switch unchecked, and null values are
                // passed as the string resources' format arguments.
                selected = 0;
                point = null;
                formattedWorth = null;
                exchangeDescription = null;
            }
            boolean exchangeNull = exchange == null;
            if (exchangeDirty != 0L) {
                dirtyFlags |= exchangeNull ? 0x2000L : 0x1000L;
            }
            // Only a value of exactly 1 checks the switch; for example, 0 or 2 leave it unchecked.
            exchangeChecked = selected == 1;
            matchPointsText = tvMatchPoints.getResources().getString(R.string.Match_Points, point);
            deductWithText = tvDeductWith.getResources().getString(R.string.Deduct_with, formattedWorth);
            // exchangeLayout is hidden whenever the exchange bean is null.
            exchangeVisibility = exchangeNull ? View.GONE : View.VISIBLE;
        } else {
            exchangeVisibility = 0;
            exchangeChecked = false;
            matchPointsText = null;
            deductWithText = null;
            exchangeDescription = null;
        }

        // address
        long addressDirty = dirtyFlags & 0x900L;
        String addressText;
        String addressName;
        String addressTelephone;
        int noAddressVisibility;
        // Mask 0x900 is the address bit 0x100 plus full rebind.
        if (addressDirty != 0L) {
            if (address != null) {
                addressText = address.address();
                addressName = address.name();
                addressTelephone = address.getTelephone();
            } else {
                addressText = null;
                addressName = null;
                addressTelephone = null;
            }
            boolean addressNull = address == null;
            if (addressDirty != 0L) {
                dirtyFlags |= addressNull ? 0x20000000L : 0x10000000L;
            }
            // This is the inverse of the other visibilities: tvNoAddress is shown only when there
            // is no address.
            noAddressVisibility = addressNull ? View.VISIBLE : View.GONE;
        } else {
            noAddressVisibility = 0;
            addressText = null;
            addressName = null;
            addressTelephone = null;
        }

        // view model live data
        int lineBackgroundColor;
        int scheduleVisibility;
        String loanAmountAlertText;
        PageState pageState;
        String shipWayLabel;
        String loanAmountInfoText;
        int shipWayVisibility;
        boolean hasCheckoutSuccess;
        Boolean checkoutSuccessValue;
        // 0xcea is 0x800 | 0x400 | 0x80 | 0x40 | 0x20 | 0x08 | 0x02, so this block runs on a full
        // rebind, a new view model or any LiveData change. Each inner block tests its own bit
        // together with 0xc00.
        if ((dirtyFlags & 0xceaL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<?> payableAmount = viewModel != null ? viewModel.getPayableAmount() : null;
                // Registers the current LiveData as field 1, replacing one from an earlier view
                // model, so a value change sets 0x2. With no view model, null only removes the old
                // listener.
                updateLiveDataRegistration(1, payableAmount);
                Double amount = payableAmount != null ? (Double) payableAmount.getValue() : null;
                String amountText = amount != null ? amount.toString() : null;
                // Example: a value of 1250.0 becomes "1250.0" before formatPrice. A null value or
                // a missing view model passes null.
                String formattedAmount = PriceUtil.INSTANCE.formatPrice(amountText);
                loanAmountAlertText = String.format(tvLoanAmountAlert.getResources().getString(R.string.Loan_Amount_Alert), formattedAmount);
            } else {
                loanAmountAlertText = null;
            }

            long shipWayDirty = dirtyFlags & 0xc08L;
            if (shipWayDirty != 0L) {
                LiveData<?> shipWay = viewModel != null ? viewModel.getAlibabaFlag() : null;
                updateLiveDataRegistration(3, shipWay);
                // safeUnbox turns a null value into 0, so only a value of exactly 1 selects
                // Checkout_DomesticShip and shows rlIntlShip; any other value, or none, picks
                // Checkout_ShipWay and hides it.
                boolean isDomesticShip = ViewDataBinding.safeUnbox(shipWay != null ? (Integer) shipWay.getValue() : null) == 1;
                if (shipWayDirty != 0L) {
                    dirtyFlags |= isDomesticShip ? 0x280000L : 0x140000L;
                }
                shipWayLabel = tvShipWayLabel.getResources()
                        .getString(isDomesticShip ? R.string.Checkout_DomesticShip : R.string.Checkout_ShipWay);
                shipWayVisibility = isDomesticShip ? View.VISIBLE : View.GONE;
            } else {
                shipWayLabel = null;
                shipWayVisibility = 0;
            }

            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<?> state = viewModel != null ? viewModel.getState() : null;
                updateLiveDataRegistration(5, state);
                // pageState is null when there is no view model or the LiveData has no value yet.
                pageState = state != null ? (PageState) state.getValue() : null;
            } else {
                pageState = null;
            }

            long checkoutSuccessDirty = dirtyFlags & 0xc40L;
            if (checkoutSuccessDirty != 0L) {
                LiveData<?> checkoutSuccess = viewModel != null ? viewModel.getCheckoutSuccess() : null;
                updateLiveDataRegistration(6, checkoutSuccess);
                checkoutSuccessValue = checkoutSuccess != null ? (Boolean) checkoutSuccess.getValue() : null;
                // A null value and a present value are kept apart because the content visibility
                // and the line colour below both depend on it.
                hasCheckoutSuccess = checkoutSuccessValue != null;
                boolean checkoutSuccessNull = checkoutSuccessValue == null;
                if (checkoutSuccessDirty != 0L) {
                    dirtyFlags |= hasCheckoutSuccess ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    dirtyFlags |= checkoutSuccessNull ? 0x2000000L : 0x1000000L;
                }
                // black until the result arrives, then transparent
                if (checkoutSuccessNull) {
                    lineBackgroundColor = ViewDataBinding.getColorFromResource(viewLineBottom, R.color.black);
                } else {
                    lineBackgroundColor = ViewDataBinding.getColorFromResource(viewLineBottom, android.R.color.transparent);
                }
            } else {
                checkoutSuccessValue = null;
                hasCheckoutSuccess = false;
                lineBackgroundColor = 0;
            }

            // Mask 0xc80 is the easy-buy result bit 0x80 plus view model and full rebind.
            long easyBuyDirty = dirtyFlags & 0xc80L;
            if (easyBuyDirty != 0L) {
                LiveData<?> easyBuyTermResult = viewModel != null ? viewModel.getEasyBuyTermResult() : null;
                updateLiveDataRegistration(7, easyBuyTermResult);
                EasyBuyTermResBean termResult = easyBuyTermResult != null ? (EasyBuyTermResBean) easyBuyTermResult.getValue() : null;
                Object scheduleList = null;
                int maxLoanLmt;
                int minLoanLmt;
                if (termResult != null) {
                    scheduleList = termResult.getScheduleList();
                    maxLoanLmt = termResult.getMaxLoanLmt();
                    minLoanLmt = termResult.getMinLoanLmt();
                } else {
                    // With no result both limits are 0, so the info text is built from "0" and
                    // "0".
                    maxLoanLmt = 0;
                    minLoanLmt = 0;
                }
                boolean hasTermResult = termResult != null;
                if (easyBuyDirty != 0L) {
                    dirtyFlags |= hasTermResult ? 0x8000000L : 0x4000000L;
                }
                boolean scheduleListNull = scheduleList == null;
                String maxLoanText = String.valueOf(maxLoanLmt);
                String minLoanText = String.valueOf(minLoanLmt);
                // tvLoanAmountInfo follows whether a result exists, while easyBuyLayout follows
                // whether its schedule list exists. A result with a null list shows the info but
                // hides the layout.
                easyBuyTermVisibility = hasTermResult ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc80L) != 0L) {
                    dirtyFlags |= scheduleListNull ? 0x80000000L : 0x40000000L;
                }
                scheduleVisibility = scheduleListNull ? View.GONE : View.VISIBLE;
                PriceUtil priceUtil = PriceUtil.INSTANCE;
                String formattedMax = priceUtil.formatPrice(maxLoanText);
                String formattedMin = priceUtil.formatPrice(minLoanText);
                // Example: min 100 and max 5000 pass "100" and "5000" through formatPrice, and the
                // results fill the resource's placeholders min first, then max.
                loanAmountInfoText = String.format(tvLoanAmountInfo.getResources().getString(R.string.Loan_Amount_Information), formattedMin, formattedMax);
            } else {
                easyBuyTermVisibility = 0;
                scheduleVisibility = 0;
                loanAmountInfoText = null;
            }
        } else {
            // These defaults are never written to views, because each view update below tests a
            // mask inside 0xcea.
            scheduleVisibility = 0;
            hasCheckoutSuccess = false;
            checkoutSuccessValue = null;
            shipWayVisibility = 0;
            lineBackgroundColor = 0;
            pageState = null;
            loanAmountInfoText = null;
            shipWayLabel = null;
            loanAmountAlertText = null;
        }

        // content is shown only once the checkout result is true
        long contentDirty = dirtyFlags & 0xc40L;
        int contentVisibility;
        // 0xc40 lies inside 0xcea, so whenever this runs, hasCheckoutSuccess and
        // checkoutSuccessValue were set above.
        if (contentDirty != 0L) {
            boolean checkoutSuccess;
            if (hasCheckoutSuccess) {
                // The unboxing is guarded by hasCheckoutSuccess, so a null value never unboxes.
                // Null and false both give GONE.
                checkoutSuccess = checkoutSuccessValue;
            } else {
                checkoutSuccess = false;
            }
            contentVisibility = checkoutSuccess ? View.VISIBLE : View.GONE;
            if (contentDirty != 0L) {
                dirtyFlags |= checkoutSuccess ? 0x800000L : 0x400000L;
            }
        } else {
            contentVisibility = 0;
        }

        // Each view is written only when its mask matches, so views tied to unchanged data keep
        // their current state.
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.tvCouponSelected.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.tvCouponName, couponName);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            this.exchangeLayout.setVisibility(exchangeVisibility);
            TextViewBindingAdapter.setText(this.tvDeductWith, deductWithText);
            TextViewBindingAdapter.setText(this.tvMatchPoints, matchPointsText);
            CompoundButtonBindingAdapter.setChecked(this.tvSwich, exchangeChecked);
            ViewBindingAdapters.bindHtmlText(this.tvExchangeDescription, exchangeDescription);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.easyBuyLayout.setVisibility(scheduleVisibility);
            TextViewBindingAdapter.setText(this.tvLoanAmountInfo, loanAmountInfoText);
            this.tvLoanAmountInfo.setVisibility(easyBuyTermVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            PageStatusView.bindPageState(this.pageStatusView, pageState);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Runs on a new view model or a full rebind; null is passed when no view model is set.
            PageStatusView.bindViewModel(this.pageStatusView, viewModel);
        }
        // scrollView, rlBottom and viewLineUp share one visibility, while viewLineBottom changes
        // its background colour instead.
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.scrollView.setVisibility(contentVisibility);
            this.rlBottom.setVisibility(contentVisibility);
            // The colour int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.viewLineBottom, Converters.convertColorToDrawable(lineBackgroundColor));
            this.viewLineUp.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // rlIntlShip is visible only when the ship-way value is 1.
            this.rlIntlShip.setVisibility(shipWayVisibility);
            TextViewBindingAdapter.setText(this.tvShipWayLabel, shipWayLabel);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            this.tvNoAddress.setVisibility(noAddressVisibility);
            TextViewBindingAdapter.setText(this.tvParcelName, addressName);
            TextViewBindingAdapter.setText(this.tvParcelPhone, addressTelephone);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDomesticShipMethod, domesticShipMethodTitle);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(this.tvIntlShipMethod, intlShipMethodTitle);
        }
        // Mask 0xc02 is the payable amount bit plus view model and full rebind.
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLoanAmountAlert, loanAmountAlertText);
        }
    }
    // dirty flag: bits 0-8 are the observed fields (local field ids 0-8),
    // 0x200 coupon, 0x400 viewModel, 0x800 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
