/*
 * Declares the settings screen's views and the three values shown on it: the user profile, a label
 * and the app version. The subclass receives the views in constructor order and implements the
 * three setters. Each setter stores its value, marks it dirty and schedules a rebind that
 * refreshes only the views depending on that value. The remaining views, such as the exit button,
 * about-us item and title bar, are exposed only for the screen's own code.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.widget.CustomItemView;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final CustomItemView userItem;
    @NonNull
    public final CustomItemView labelItem;
    @NonNull
    public final CustomItemView btnAboutUs;
    @NonNull
    public final CustomItemView versionItem;

    public final ImageView avatarImage;
    public final RelativeLayout userInfoLayout;
    public final TextView arrowText;
    public final TextView btnExit;
    public final RelativeLayout rowLayout3;
    public final RelativeLayout rowLayout4;
    public final TextView idText;
    public final TextView nameText;
    @NonNull
    public final TitleBarView titleBar;

    // Данные
    @Bindable
    public UserInfoBean userInfo;
    // Поля
    public String label;
    @Bindable
    public String version;

    //-----------------------------------------------------------------------------------------------------------------

    public ActivitySettingBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CustomItemView btnAboutUs
            , @NonNull CustomItemView userItem
            , @NonNull CustomItemView textItem
            , @NonNull TextView btnExit
            , @NonNull CustomItemView versionItem
            , @NonNull TextView arrowText
            , @NonNull ImageView avatarImage
            , @NonNull RelativeLayout rl
            , @NonNull RelativeLayout rl3
            , @NonNull RelativeLayout rl4
            , @NonNull TitleBarView titleBar
            , @NonNull TextView idText
            , @NonNull TextView nameText) {
        // Parameter names differ from the fields: textItem goes to labelItem, rl to
        // userInfoLayout, and rl3 and rl4 to the two row layouts.
        super(bindingComponent, root, localFieldCount);
        this.btnAboutUs = btnAboutUs;
        this.userItem = userItem;
        this.labelItem = textItem;
        this.btnExit = btnExit;
        this.versionItem = versionItem;
        this.arrowText = arrowText;
        this.avatarImage = avatarImage;
        this.userInfoLayout = rl;
        this.rowLayout3 = rl3;
        this.rowLayout4 = rl4;
        this.titleBar = titleBar;
        this.idText = idText;
        this.nameText = nameText;
    }

    //-----------------------------------------------------------------------------------------------------------------

    public abstract void setUserInfo(@Nullable UserInfoBean info);

    //-----------------------------------------------------------------------------------------------------------------

    public abstract void setVersion(@Nullable String version);

    //-----------------------------------------------------------------------------------------------------------------

    public abstract void setLabel(@Nullable String label);
}
