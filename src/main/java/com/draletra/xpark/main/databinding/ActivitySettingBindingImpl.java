/*
 * Binds the settings screen's profile, label and version values to its views. Each setter stores
 * its value, sets its own dirty bit under the lock (1 version, 2 label, 4 userInfo), notifies
 * observers and requests a rebind. invalidateAll sets bit 8 instead. executeBindings takes and
 * clears the bits, then refreshes only the views whose mask matches, each mask being the value's
 * bit plus 8. For example, after setLabel alone the flags are 2, so only mask 10 matches and only
 * labelItem changes.
 */
package com.draletra.xpark.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.widget.CustomItemView;
import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.main.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set until invalidateAll in the constructor replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 7 hold the views that show bound values and have no entry here. This table
        // covers the other views at slots 8 to 13, making 14 slots with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 8);
        sViewsWithIds.put(R.id.btnExit, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.rl3, 11);
        sViewsWithIds.put(R.id.rl4, 12);
        sViewsWithIds.put(R.id.btnAboutUs, 13);
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order must match the base constructor: about-us 13, userItem 5, labelItem 6, exit
        // 9, versionItem 7, arrow 10, avatar 2, user info layout 1, rows 11 and 12, title bar 8,
        // id 4, name 3.
        super(bindingComponent, root, 0
                , (CustomItemView) bindings[13]
                , (CustomItemView) bindings[5]
                , (CustomItemView) bindings[6]
                , (TextView) bindings[9]
                , (CustomItemView) bindings[7]
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (TitleBarView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        // Clears the layout tags on the bound views now that they have been mapped.
        this.userItem.setTag(null);
        this.labelItem.setTag(null);
        this.versionItem.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoLayout.setTag(null);
        this.idText.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so one pass refreshes all views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @SuppressLint("UnknownNullness") Object variable) {
        // Признак того, что переменная установлена
        boolean variableSet = true;
        // Устанавливаем значение поля
        if (BR.version == variableId) {
            setVersion((String) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            // Unknown ids return false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;

        }
        return variableSet;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset happen under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Получаем поля
        String versionValue = version;
        String labelValue = label;
        UserInfoBean userInfoValue = userInfo;

        String versionText = null;
        String userId = null;
        String idString = null;
        String userName = null;
        String userIcon = null;
        int defaultLogo = 0;
        int userInfoVisibility = 0;

        // Mask 9 is a version change (1) or a full refresh (8).
        if ((dirtyFlags & 9L) != 0) {
            versionText = versionItem.getResources().getString(R.string.Version, versionValue);
        }
        // Mask 12 is a userInfo change (4) or a full refresh (8).
        if ((dirtyFlags & 12L) != 0) {
            boolean userInfoIsNull = userInfoValue == null;
            dirtyFlags |= userInfoIsNull ? 32L : 16L;

            // With no user, defaultLogo stays 0 and the name, id and icon stay null.
            if (userInfoValue != null) {
                defaultLogo = userInfoValue.defaultLogo();
                userName = userInfoValue.name();
                userId = userInfoValue.getId();
                userIcon = userInfoValue.getIcon();
            }

            // Без данных пользователя его блоки скрываются
            userInfoVisibility = userInfoIsNull ? View.GONE : View.VISIBLE;
            // Formatted even when there is no user, with a null id argument in that case.
            idString = idText.getResources().getString(R.string.idS, userId);
        }
        // Устанавливаем данные представлений
        if ((dirtyFlags & 10L) != 0) {
            CustomItemView.setItemValue(labelItem, labelValue);
        }
        if ((dirtyFlags & 9L) != 0) {
            CustomItemView.setItemValue(versionItem, versionText);
        }
        if ((dirtyFlags & 12L) != 0) {
            // userItem and userInfoLayout share one visibility value, so both hide together when
            // userInfo is null.
            userItem.setVisibility(userInfoVisibility);
            // Passes the icon and fallback logo to the shared adapter; with no user these are null
            // and 0.
            IconBindingAdapter.loadIcon(avatarImage, userIcon, defaultLogo);
            userInfoLayout.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(idText, idString);
            TextViewBindingAdapter.setText(nameText, userName);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void setUserInfo(@Nullable UserInfoBean info) {
        // Stored before the bit is set, so the pass that reads the bit also sees the new value.
        this.userInfo = info;
        synchronized (this) {
            // Bit 4 selects mask 12, refreshing the user views and the avatar.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void setVersion(@Nullable String version) {
        this.version = version;
        synchronized (this) {
            // Bit 1 selects mask 9, refreshing only the version row.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            // Bit 2 selects mask 10, refreshing only labelItem.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
}
