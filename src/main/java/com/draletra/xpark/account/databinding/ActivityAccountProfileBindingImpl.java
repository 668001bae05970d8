/*
 * Keeps the profile form in step with a view model and a user info bean. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the widgets that depend on them. Two checkbox listeners write user
 * clicks back into the view model's status and error fields. The status and error values also
 * drive which form fields are visible, so the order of reads inside executeBindings matters.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.profile.MyProfileViewModel;
import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.widget.LabelEditText;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;

public class ActivityAccountProfileBindingImpl extends ActivityAccountProfileBinding  {

    /**
     * No layouts are included, so sIncludes stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and save button carry ids but no bindings, so they are placed at slots 9
        // and 10 of the 11-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener checkBoxFirstandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.status.set(checkBoxFirst.isChecked())
            boolean checkBoxFirstChecked = checkBoxFirst.isChecked();
            // mViewModel is read when the click happens, not when the listener is created; with no
            // view model or a null status field the new checked state is dropped.
            MyProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelStatus = viewModel.getStatus();
                if (viewModelStatus != null) {
                    viewModelStatus.set(checkBoxFirstChecked);
                }
            }
        }
    };
    public InverseBindingListener checkBoxSecondandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.error.set(checkBoxSecond.isChecked())
            boolean checkBoxSecondChecked = checkBoxSecond.isChecked();
            // Mirrors the first listener, but writes the second checkbox's state into the view
            // model's error field.
            MyProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelError = viewModel.getError();
                if (viewModelError != null) {
                    viewModelError.set(checkBoxSecondChecked);
                }
            }
        }
    };

    /**
     * The all-ones start is replaced by 0x10 when the constructor calls invalidateAll. Bits 0x20
     * and higher are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public ActivityAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 are views tagged for binding and slots 9 and 10 come from sViewsWithIds,
        // which gives 11 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks viewModel.error and slot 1 tracks viewModel.status,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[10]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (LabelEditText) bindings[6]
            , (LabelEditText) bindings[4]
            , (LabelEditText) bindings[3]
            , (LabelEditText) bindings[1]
            , (LabelEditText) bindings[2]
            , (LabelEditText) bindings[5]
            , (TitleBarView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags cannot be
        // mistaken for app data later.
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.labelEditFirst.setTag(null);
        this.labelEditSecond.setTag(null);
        this.labelEmail.setTag(null);
        this.labelFirstName.setTag(null);
        this.labelLastName.setTag(null);
        this.labelEditExtra.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every widget gets its initial value and the checkbox
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but each mask tested in executeBindings (0x14, 0x19, 0x1a,
                // 0x1b, 0x10) contains it, so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting to be applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than userInfo and viewModel return false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Marks only the userInfo bit; under the 0x14 mask this rebinds the three text fields
            // and leaves the view-model-driven widgets alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MyProfileViewModel ViewModel) {
        // The error and status observables are not registered here; executeBindings re-reads them
        // from the new view model and moves the slot registrations over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for error and 1 for status. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelError(ObservableField<Boolean> ViewModelError, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the error
        // bit. Other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(ObservableField<Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while binding is in
        // progress sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoBean userInfo = mUserInfo;
        MyProfileViewModel viewModel = mViewModel;
        String javaLangStringEmail;
        String javaLangStringFirstName;
        String javaLangStringLastName;

        // Runs for a userInfo change or the initial pass. A null bean sends null to all three text
        // fields.
        if ((dirtyFlags & 0x14L) != 0 && userInfo != null) {
            // read userInfo.email
            javaLangStringEmail = userInfo.getEmail();
            // read userInfo.firstName
            javaLangStringFirstName = userInfo.getFirstName();
            // read userInfo.lastName
            javaLangStringLastName = userInfo.getLastName();
        } else {
            javaLangStringLastName = null;
            javaLangStringEmail = null;
            javaLangStringFirstName = null;
        }

        ObservableField<Boolean> viewModelError;
        Boolean viewModelErrorGet;
        int viewModelErrorVisibility;
        boolean viewModelStatusGet;
        int viewModelStatusVisibility;
        boolean viewModelErrorGetUnboxed;
        // 0x1b covers error, status, viewModel and the initial bit; 0x19 leaves out status, so the
        // error branch is skipped when only status changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                // Moves slot 0 to the current error field; passing null drops the old registration
                // when there is no view model.
                updateRegistration(0, viewModelError);
                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                } else {
                    viewModelErrorGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing error value counts as
                // unchecked.
                viewModelErrorGetUnboxed = ViewDataBinding.safeUnbox(viewModelErrorGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelErrorGetUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.error.get() ? View.VISIBLE : View.GONE
                viewModelErrorVisibility = viewModelErrorGetUnboxed ? View.VISIBLE : View.GONE;
            } else {
                // Reached when only status changed. The error value is left false here and may be
                // read again further down.
                viewModelErrorVisibility = 0;
                viewModelErrorGetUnboxed = false;
                viewModelError = null;
                viewModelErrorGet = null;
            }

            ObservableField<Boolean> viewModelStatus;
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            } else {
                viewModelStatus = null;
            }
            // Slot 1 always tracks whichever status field the current view model holds.
            updateRegistration(1, viewModelStatus);
            // read viewModel.status.get()
            viewModelStatusGet = ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
            // 0x1a is status, viewModel or the initial bit; a pass caused only by error skips this
            // choice.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelStatusGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelStatusGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // Bit 0x800 means status is false, which makes the block below load the
                        // real error value.
                        dirtyFlags |= 0x800L;
                }
            }
            // read viewModel.status.get() ? View.VISIBLE : View.GONE
            viewModelStatusVisibility = (dirtyFlags & 0x1aL) != 0 ? (viewModelStatusGet ? View.VISIBLE : View.GONE) : 0;
        } else {
            viewModelStatusVisibility = 0;
            viewModelStatusGet = false;
            viewModelError = null;
            viewModelErrorVisibility = 0;
            viewModelErrorGet = null;
            viewModelErrorGetUnboxed = false;
        }

        // Starts as 0, which equals View.VISIBLE, and becomes GONE only when both status and error
        // are false.
        int viewModelStatusOrErrorVisibility = 0;
        // status is false, so the error value decides the shared visibility
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            updateRegistration(0, viewModelError);
            // Falls back to the value already read when the error field is null, so a missing
            // field still counts as false.
            viewModelErrorGetUnboxed = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.get() : viewModelErrorGet);
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelErrorGetUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.status.get() || viewModel.error.get()
            boolean viewModelStatusOrError = viewModelStatusGet || viewModelErrorGetUnboxed;
            if (viewModelStatusOrError) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (!viewModelStatusOrError) {
                viewModelStatusOrErrorVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Status drives both the first checkbox's checked state and whether the email label is
            // shown.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, viewModelStatusGet);
            this.labelEmail.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass. After that, clicks flow back through the inverse
            // listeners into the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFirst, null, checkBoxFirstandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, null, checkBoxSecondandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Error drives the second checkbox and the visibility of two labels at once.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, viewModelErrorGetUnboxed);
            this.labelEditFirst.setVisibility(viewModelErrorVisibility);
            this.labelEditExtra.setVisibility(viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Rebound whenever status or error may have changed, since it depends on both.
            this.labelEditSecond.setVisibility(viewModelStatusOrErrorVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // labelEmail gets its text here, but its visibility comes from status above; the two
            // are updated on different flags.
            LabelEditText.bind(this.labelEmail, javaLangStringEmail);
            LabelEditText.bind(this.labelFirstName, javaLangStringFirstName);
            LabelEditText.bind(this.labelLastName, javaLangStringLastName);
        }
    }
}
