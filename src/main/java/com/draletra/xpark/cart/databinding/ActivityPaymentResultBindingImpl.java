/*
 * Renders the payment result screen from a nullable result code, which drives the icon, and a
 * nullable success flag, which picks the result text and both button styles. Setters store a
 * value, set a bit in mDirtyFlags (0x1 for code, 0x2 for success) and schedule a rebind.
 * executeBindings then clears the bits under this object's lock and rewrites only the affected
 * views. Bit 0x4 requests a full refresh and is set by the constructor. Unlike the login alert, no
 * visibility is changed here.
 */
package com.draletra.xpark.cart.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.draletra.xpark.cart.R;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title bar is located by id, into slot 5. Slots 0 to 4 hold the root, icon,
        // result text and the two buttons.
        sViewsWithIds.put(R.id.titleBarView, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvResultMessage;

    /**
     * Guarded by this object's monitor. It starts at -1 and is replaced by 0x4 in the constructor
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the primary button, slot 4 the secondary and slot 5 the title bar.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TitleBarView) bindings[5]);
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvResultMessage = (TextView) bindings[2];
        this.tvResultMessage.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass. With both inputs still null, the failure styling is shown.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies both the 0x6 and 0x5 masks, so every bound view is
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A wrongly typed value fails its
        // cast.
        boolean variableSet = true;
        if (BR.code == variableId) {
            setCode((Integer) variable);
        } else if (BR.success == variableId) {
            setSuccess((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCode(@Nullable Integer Code) {
        // Only the flag update is locked. The field itself is read later outside the lock.
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        // Schedules a pass, so several setter calls made before it runs are handled by one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears atomically, so a setter running during this pass keeps its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer code = mCode;
        java.lang.Boolean success = mSuccess;

        int primaryBtnTextColor = 0;
        android.graphics.drawable.Drawable primaryBtnDrawable = null;
        android.graphics.drawable.Drawable secondaryBtnDrawable = null;
        java.lang.String tvResultMessageText = null;
        int secondaryBtnTextColor = 0;
        // The success flag changed or a full refresh was requested. For example, setCode(7) alone
        // leaves the flags at 0x1, so only the icon is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false, so an unset flag renders as failure.
            boolean success_boolean = androidx.databinding.ViewDataBinding.safeUnbox(success);
            if ((dirtyFlags & 0x6L) != 0) {
                if (success_boolean) {
                    dirtyFlags |= 0x1550L;
                } else {
                    dirtyFlags |= 0xAA8L;
                }
            }
            // Success gives the primary button the border and red text and the secondary the
            // themed fill and white text. Failure swaps them. This is the opposite pairing to the
            // login alert.
            primaryBtnDrawable = success_boolean ? AppCompatResources.getDrawable(btnPrimary.getContext(), R.drawable.round22_border_theme) :
                    AppCompatResources.getDrawable(btnPrimary.getContext(), R.drawable.round22_theme_bg);
            secondaryBtnDrawable = success_boolean ? AppCompatResources.getDrawable(btnSecondary.getContext(), R.drawable.round22_theme_bg) :
                    AppCompatResources.getDrawable(btnSecondary.getContext(), R.drawable.round22_border_theme);
            primaryBtnTextColor = success_boolean ? getColorFromResource(btnPrimary, R.color.new_red) :
                    getColorFromResource(btnPrimary, R.color.white);
            tvResultMessageText = success_boolean ? tvResultMessage.getResources().getString(R.string.Pay_SuccessfulMsg) : tvResultMessage.getResources().getString(R.string.Pay_FailedMsg);
            secondaryBtnTextColor = success_boolean ? getColorFromResource(btnSecondary, R.color.white) : getColorFromResource(btnSecondary, R.color.new_red);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.btnPrimary, primaryBtnDrawable);
            this.btnPrimary.setTextColor(primaryBtnTextColor);
            ViewBindingAdapter.setBackground(this.btnSecondary, secondaryBtnDrawable);
            this.btnSecondary.setTextColor(secondaryBtnTextColor);
            TextViewBindingAdapter.setText(this.tvResultMessage, tvResultMessageText);
        }
        // The code changed or a full refresh was requested. A lone setSuccess call skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            // The code may be null and is passed on unchanged.
            IconBindingAdapter.setIcon(this.iconView, code);
        }
    }
}
