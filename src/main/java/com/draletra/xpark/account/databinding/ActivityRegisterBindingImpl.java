/*
 * Binds the registration form layout without data expressions. It gathers sixteen id-mapped views
 * and the NestedScrollView root from the array built by mapBindings and passes the sixteen to
 * ActivityRegisterBinding. Nothing is observed and no variable is stored, so the dirty flag only
 * marks that a first bind is pending and executeBindings just clears it.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.widget.EditTextStatus;
import com.draletra.xpark.common.widget.TitleBarView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids fill slots 1 to 16, and slot 0 is kept for the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 1);
        sViewsWithIds.put(R.id.ivAppLogo, 2);
        sViewsWithIds.put(R.id.tvErrorTips, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.etConfirmPwd, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.layout_code, 9);
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.etCode, 11);
        sViewsWithIds.put(R.id.codeError, 12);
        sViewsWithIds.put(R.id.btn_send, 13);
        sViewsWithIds.put(R.id.vUnderLine, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.btnRegister, 16);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots in all: the root plus the sixteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The sole bit 0x1 means a full refresh. hasPendingBindings reports true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The arguments follow the parent's parameter order rather
        // than slot numbers, so each cast must match the view kept at that slot. For example, slot
        // 16 (btnRegister) is a TextView, slot 13 (btn_send) a Button, slot 11 (etCode) an
        // EditText, and slots 4 to 8 and 15 are EditTextStatus.
        super(bindingComponent, root, 0, (TextView) bindings[16], (Button) bindings[13], (ImageView) bindings[12],
                (EditText) bindings[11], (EditTextStatus) bindings[7], (EditTextStatus) bindings[8],
                (EditTextStatus) bindings[4], (EditTextStatus) bindings[5], (EditTextStatus) bindings[6],
                (EditTextStatus) bindings[15], (ImageView) bindings[2], (ImageView) bindings[10],
                (RelativeLayout) bindings[9], (TitleBarView) bindings[1], (TextView) bindings[3],
                (View) bindings[14]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, and the resulting first pass only clears the pending
        // flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
