/*
 * Binds a TotalBean and an Integer flag onto the price info views. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then takes the bits under the lock,
 * works out list and divider visibility from the flag and the title and price text from the total,
 * and writes only the views whose inputs changed. Bit 0x1 marks the flag, 0x2 the total and 0x4 a
 * full refresh. Because the constructor sets 0x4, the first pass binds everything.
 */
package com.draletra.xpark.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.cart.TotalBean;
import com.draletra.xpark.common.utils.PriceUtil;

import com.zenvanix.library.mvvm.BR;

/**
 * Binds a TotalBean and a flag to the price info layout.
 */
public class LayoutPriceInfoBindingImpl extends LayoutPriceInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout root;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public long dirtyFlags = -1;

    public LayoutPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array that the other constructor
        // unpacks by index: 0 is the root, 1 the divider, 2 the price text, 3 the title text and 4
        // the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LayoutPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        // Each found view has its tag set to null, so the tags used during lookup do not stay on
        // the views.
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setFlag((Integer) variable);
        }
        else if (BR.total == variableId) {
            setTotal((TotalBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotal(@Nullable TotalBean Total) {
        this.total = Total;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Integer Flag) {
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A setter that runs after this step
            // sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer flag = this.flag;
        TotalBean total = this.total;

        int recyclerViewVisibility = 0;
        int dividerVisibility = 0;
        String totalTitle = null;
        String formattedValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A flag of 0 shows the list and hides the divider; any other value does the opposite.
            boolean flagIsZero = ViewDataBinding.safeUnbox(flag) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flagIsZero ? 0x50L : 0x28L;
            }
            // safeUnbox turns a null flag into 0, so a missing flag gives the same result as 0:
            // the list is shown and the divider is gone.
            dividerVisibility = flagIsZero ? View.GONE : View.VISIBLE;
            recyclerViewVisibility = flagIsZero ? View.VISIBLE : View.GONE;
        }
        // Example: if only setTotal ran, the bits are 0x2. 0x2 & 0x5 is 0, so visibility is left
        // unchanged. 0x2 & 0x6 is 2, so the title and price are rebound. A null total leaves the
        // title null and passes a null value to formatPrice.
        if ((dirtyFlags & 0x6L) != 0) {
            String totalValue = null;
            if (total != null) {
                totalTitle = total.getTitle();
                totalValue = total.getValue();
            }
            formattedValue = PriceUtil.INSTANCE.formatPrice(totalValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, totalTitle);
            TextViewBindingAdapter.setText(this.priceText, formattedValue);
        }
    }
}
