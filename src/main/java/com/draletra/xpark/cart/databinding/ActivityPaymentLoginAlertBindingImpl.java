/*
 * Renders the payment login alert from two inputs: a nullable result code that drives the icon,
 * and a nullable success flag that drives the texts, button styles and visibilities. Each setter
 * stores its value, sets its bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under this object's lock and rewrites only the views whose inputs
 * changed. Bit 0x1 marks the code, 0x2 the success flag and 0x4 a full refresh, which the
 * constructor requests so that the first pass draws every view.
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

public class ActivityPaymentLoginAlertBindingImpl extends ActivityPaymentLoginAlertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title bar is located by id, into slot 6 of the bindings array. The root, the
        // icon, both messages and both buttons fill slots 0 to 5.
        sViewsWithIds.put(R.id.titleBarView, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvResultMessage;
    @NonNull
    public final TextView tvLoginAlertMessage;


    /**
     * Guarded by this object's monitor. It starts at -1, but the constructor replaces it with 0x4
     * through invalidateAll before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentLoginAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentLoginAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the primary button, slot 4 the secondary and slot 6 the title bar. The
        // remaining slots are cast below.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TitleBarView) bindings[6]);
        // Clears the tags that were needed only to locate these views.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvResultMessage = (TextView) bindings[2];
        this.tvResultMessage.setTag(null);
        this.tvLoginAlertMessage = (TextView) bindings[3];
        this.tvLoginAlertMessage.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass. With both inputs still null, this shows the failure styling
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
            // Replaces the flags rather than OR-ing into them. Bit 0x4 alone matches both the 0x6
            // and 0x5 masks in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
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
        // The field is written before the lock is taken, and executeBindings reads it after
        // releasing the lock, so only the flag update is guarded.
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        // Only schedules a pass. Several setter calls made before it runs are handled by one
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
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never marks the binding dirty.
        return false;
    }

    /**
     * The visibility values are computed into plain ints, which lint would otherwise flag when
     * they are passed to setVisibility.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears in one locked step. A setter that runs during this pass keeps its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer code = mCode;
        java.lang.Boolean success = mSuccess;

        java.lang.String loginMsgText = null;
        int loginMsgVisible = 0;
        int primaryBtnVisible = 0;
        int primaryBtnTextColor = 0;
        android.graphics.drawable.Drawable primaryBtnDrawable = null;
        android.graphics.drawable.Drawable secondaryBtnDrawable = null;
        java.lang.String tvResultMessageText = null;
        int secondaryBtnTextColor = 0;

        // Bit 0x2 or 0x4 means the success flag changed or a full refresh was requested. For
        // example, after setCode(3) alone the flags are 0x1, so this block and the next one are
        // skipped and only the icon is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false, so an unset flag shows the failure layout.
            boolean success_boolean = androidx.databinding.ViewDataBinding.safeUnbox(success);
            if ((dirtyFlags & 0x6L) != 0) {
                if (success_boolean) {
                    dirtyFlags |= 0x55550L;
                } else {
                    dirtyFlags |= 0x2AAA8L;
                }
            }
            // On failure the login message also gets the failure text, but loginMsgVisible hides
            // it.
            loginMsgText = tvLoginAlertMessage.getResources().getString(success_boolean ? R.string.Pay_LoginAlertMsg : R.string.Pay_FailedMsg);
            // Success hides the primary button and shows the login message. Failure shows the
            // primary button and hides the message.
            primaryBtnVisible = (success_boolean) ? View.GONE : View.VISIBLE;
            // The two buttons swap styles. On success the primary has the themed fill with white
            // text and the secondary has the border with red text; on failure it is the reverse.
            primaryBtnTextColor = success_boolean ? getColorFromResource(btnPrimary, R.color.white) :
                    getColorFromResource(btnPrimary, R.color.new_red);
            primaryBtnDrawable = success_boolean ? AppCompatResources.getDrawable(btnPrimary.getContext(), R.drawable.round22_theme_bg) :
                    AppCompatResources.getDrawable(btnPrimary.getContext(), R.drawable.round22_border_theme);
            loginMsgVisible = success_boolean ? View.VISIBLE : View.GONE;
            secondaryBtnDrawable = success_boolean ? AppCompatResources.getDrawable(btnSecondary.getContext(), R.drawable.round22_border_theme) :
                    AppCompatResources.getDrawable(btnSecondary.getContext(), R.drawable.round22_theme_bg);
            tvResultMessageText = success_boolean ? tvResultMessage.getResources().getString(R.string.Pay_SuccessfulMsg) : tvResultMessage.getResources().getString(R.string.Pay_FailedMsg);
            secondaryBtnTextColor = success_boolean ? getColorFromResource(btnSecondary, R.color.new_red) : getColorFromResource(btnSecondary, R.color.white);
        }
        // Uses the same mask as the block above, so the values computed there are applied only
        // when they were actually computed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.btnPrimary, primaryBtnDrawable);
            this.btnPrimary.setTextColor(primaryBtnTextColor);
            this.btnPrimary.setVisibility(primaryBtnVisible);
            ViewBindingAdapter.setBackground(this.btnSecondary, secondaryBtnDrawable);
            this.btnSecondary.setTextColor(secondaryBtnTextColor);
            TextViewBindingAdapter.setText(this.tvResultMessage, tvResultMessageText);
            TextViewBindingAdapter.setText(this.tvLoginAlertMessage, loginMsgText);
            this.tvLoginAlertMessage.setVisibility(loginMsgVisible);
        }
        // Bit 0x1 or 0x4 means the code changed or a full refresh was requested. setSuccess alone
        // (0x2) leaves the icon untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // The code may be null and is passed on as it is.
            IconBindingAdapter.setIcon(this.iconView, code);
        }
    }
}
